package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * Changes go to the insets controller. When window is non-null, each change is also mirrored into
 * the decor view's system UI visibility flags.
 */
public final class WindowInsetsControllerApi30 extends BaseTask {
    public final WindowInsetsController insetsController;
    public final ActivityBinding host;
    public Window window;

    public WindowInsetsControllerApi30(WindowInsetsController insetsController, ActivityBinding host) {
        this.insetsController = insetsController;
        this.host = host;
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        Window window = this.window;
        WindowInsetsController insetsController = this.insetsController;
        if (isLight) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x10);
            }
            // The second argument is the mask: only those bits change. (16, 16) sets the bit and
            // (0, 16) clears it, leaving other appearance bits alone.
            insetsController.setSystemBarsAppearance(16, 16);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                // -17 is ~0x10, so only that one flag is cleared and the rest are kept.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -17);
            }
            insetsController.setSystemBarsAppearance(0, 16);
        }
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        Window window = this.window;
        WindowInsetsController insetsController = this.insetsController;
        if (isLight) {
            if (window != null) {
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x2000);
            }
            insetsController.setSystemBarsAppearance(8, 8);
        } else {
            if (window != null) {
                View decorView2 = window.getDecorView();
                // -8193 is ~0x2000, so only that one flag is cleared.
                decorView2.setSystemUiVisibility(decorView2.getSystemUiVisibility() & -8193);
            }
            insetsController.setSystemBarsAppearance(0, 8);
        }
    }

    @Override
    public final boolean isLightNavigationBars() {
        WindowInsetsController insetsController = this.insetsController;
        insetsController.setSystemBarsAppearance(0, 0);
        return (insetsController.getSystemBarsAppearance() & 16) != 0;
    }

    @Override
    public final void setDefaultBehavior() {
        this.insetsController.setSystemBarsBehavior(2);
    }

    @Override
    public final void showSystemBars() {
        ((KeyboardControllerImpl) this.host.impl).show();
        this.insetsController.show(0);
    }

    @Override
    public final void hideSystemBars(int types) {
        // Bit 8 goes to the keyboard controller and is masked off before the remaining types reach
        // hide. For example, types 9 hides type 1 here.
        if ((types & 8) != 0) {
            ((KeyboardControllerImpl) this.host.impl).hide();
        }
        this.insetsController.hide(types & -9);
    }
}
