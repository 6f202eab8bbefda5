package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the software keyboard: through the window's insets controller where there is
 * one (API 30+), else through the input method manager for the given view.
 */
public final class KeyboardControllerImpl {
    private final View view;
    private final WindowInsetsController insetsController;

    public KeyboardControllerImpl(View view, WindowInsetsController insetsController) {
        this.view = view;
        this.insetsController = insetsController;
    }

    private WindowInsetsController controller() {
        if (insetsController != null) {
            return insetsController;
        }
        if (view != null && Build.VERSION.SDK_INT >= 30) {
            return view.getWindowInsetsController();
        }
        return null;
    }

    public void show() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
            return;
        }
        if (view == null) {
            return;
        }
        // An editor view takes the focus itself; otherwise the window's focused view (or its
        // content view) gets the keyboard, once the window has focus.
        View target = view;
        if (target.isInEditMode() || target.onCheckIsTextEditor()) {
            target.requestFocus();
        } else {
            target = target.getRootView().findFocus();
        }
        if (target == null) {
            target = view.getRootView().findViewById(android.R.id.content);
        }
        if (target != null && target.hasWindowFocus()) {
            final View focused = target;
            focused.post(() -> {
                InputMethodManager imm = (InputMethodManager) focused.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(focused, 0);
            });
        }
    }

    public void hide() {
        WindowInsetsController controller = controller();
        if (controller != null) {
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
