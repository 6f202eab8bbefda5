package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

import com.teltario.glidex.ui.extendedmonitor.CustomFabView;

/**
 * Shows a menu row when its opening animation starts (modes 0 right, 2 left) and hides it when its
 * closing animation ends (modes 1 right, 3 left).
 */
public final class FabAnimationListener extends AnimatorListenerAdapter {
    public final CustomFabView fabView;
    public final LinearLayout row;
    public final int mode;

    public FabAnimationListener(CustomFabView fabView, LinearLayout row, int mode) {
        this.fabView = fabView;
        this.row = row;
        this.mode = mode;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (mode == 0 || mode == 2) {
            row.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (mode == 1 || mode == 3) {
            row.setVisibility(View.GONE);
        }
    }
}
