package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Insets controller below API 30: the same changes as WindowInsetsControllerApi30, made through
 * the decor view's system UI visibility flags and the window's flags.
 */
public final class WindowInsetsControllerApi26 extends BaseTask {
    public final Window window;
    public final ActivityBinding host;

    public WindowInsetsControllerApi26(Window window, ActivityBinding host) {
        this.window = window;
        this.host = host;
    }

    private void setFlag(int flag, boolean set) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(set ? flags | flag : flags & ~flag);
    }

    @Override
    public final void setLightNavigationBars(boolean isLight) {
        setFlag(0x10, isLight);
    }

    @Override
    public final void setLightStatusBars(boolean isLight) {
        setFlag(0x2000, isLight);
    }

    @Override
    public final boolean isLightNavigationBars() {
        return (window.getDecorView().getSystemUiVisibility() & 0x10) != 0;
    }

    @Override
    public final void setDefaultBehavior() {
        // Transient bars by swipe: sticky immersive instead of plain immersive.
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE, false);
        setFlag(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY, true);
    }

    @Override
    public final void showSystemBars() {
        ((KeyboardControllerImpl) this.host.impl).show();
    }

    @Override
    public final void hideSystemBars(int types) {
        if ((types & 1) != 0) {
            setFlag(View.SYSTEM_UI_FLAG_FULLSCREEN, true);
        }
        if ((types & 2) != 0) {
            setFlag(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, true);
        }
        if ((types & 8) != 0) {
            ((KeyboardControllerImpl) this.host.impl).hide();
        }
    }
}
