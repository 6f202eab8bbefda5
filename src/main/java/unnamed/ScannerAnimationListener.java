package unnamed;

import android.view.animation.Animation;

import com.teltario.glidex.ui.AsusCustomScannerActivity;

public final class ScannerAnimationListener implements Animation.AnimationListener {

    public final int kind;
    public final AsusCustomScannerActivity activity;

    public ScannerAnimationListener(AsusCustomScannerActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(final Animation animation1) {
        // Each end starts the opposite sweep. Kind 0 follows with the down animation, any other
        // kind with the up animation.
        switch (kind) {
            case 0:
                activity.scanBar.startAnimation(activity.scanBarDownAnimation);
                return;
            default:
                activity.scanBar.startAnimation(activity.scanBarUpAnimation);
                return;
        }
    }

    @Override
    public void onAnimationRepeat(final Animation animation1) {
    }

    @Override
    public void onAnimationStart(final Animation animation1) {

    }
}
