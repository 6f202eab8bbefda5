package unnamed;

import android.animation.ValueAnimator;

import androidx.camera.core.ImageCapture.ScreenFlash;
import androidx.camera.view.ScreenFlashView;

public final class ScreenFlashImpl implements ImageCapture$ScreenFlash {

    public final ScreenFlashView view;

    public ValueAnimator flashAnimator;

    public ScreenFlashImpl(ScreenFlashView screenFlash) {
        this.view = screenFlash;
    }

    @Override
    public void clear() {
        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator = null;
        }
        view.setAlpha(0);
        ScreenFlashView.a(view, 0f);
    }
}
