package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Mode 0 builds the widget's reveal cache when the animation starts and destroys it when it ends; any other mode
 * sets the reveal radius to Float.MAX_VALUE at the end.
 */
public final class CircularRevealListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealWidget widget;

    public CircularRevealListener(CircularRevealWidget widget, int mode) {
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0:
                widget.destroyCircularRevealCache();
                return;
            default:
                CircularRevealWidget view = widget;
                CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
                revealInfo.radius = Float.MAX_VALUE;
                // The edited info is passed back so the widget receives the new radius.
                view.setRevealInfo(revealInfo);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                widget.buildCircularRevealCache();
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
