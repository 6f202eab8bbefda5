package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Chooses an implementation by API level and delegates all work to impl.
 */
public final class WindowInsetsControllerCompat {
    public final BaseTask impl;

    /**
     * Creates a new instance of {@link WindowInsetsControllerCompat}, associated with the given
     * {@link android.view.WindowInsetsController}.
     *
     * @param insetsController The associated {@link android.view.WindowInsetsController} instance.
     */
    public WindowInsetsControllerCompat(WindowInsetsController insetsController) {
        // Always uses the API 30 implementation, because WindowInsetsController exists only from
        // API 30.
        this.impl = new WindowInsetsControllerApi30(insetsController, new ActivityBinding(insetsController));
    }

    /**
     * Creates a new instance of {@link WindowInsetsControllerCompat} to serve as an abstracted
     * WindowInsetsController for the given {@link Window}. In case of API 30+, the {@link BaseTask}
     * queries system's {@link android.view.WindowInsetsController} from the {@link Window}.
     *
     * @param window The {@link Window} to abstract the {@link android.view.WindowInsetsController}
     *               from.
     * @param view The {@link View} associated with the window.
     */
    public WindowInsetsControllerCompat(Window window, View view) {
        ActivityBinding binding = new ActivityBinding(view);
        // From API 30 the system controller is taken from the window; on older levels no such
        // controller exists.
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            WindowInsetsControllerApi30 impl = new WindowInsetsControllerApi30(insetsController,
                    binding);
            impl.window = window;
            this.impl = impl;
        } else {
            // Every level below 30 uses WindowInsetsControllerApi26, despite its name.
            this.impl = new WindowInsetsControllerApi26(window, binding);
        }
    }
}
