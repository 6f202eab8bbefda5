package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltario.glidex.ui.extendedmonitor.CustomFabView;

/** The floating button's right-side menu: each animation step sets the button's width (mode 0 opens, 1 closes). */
public final class FabWidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final CustomFabView fabView;
    public final LinearLayout row;

    public FabWidthUpdateListener(int mode, CustomFabView fabView, LinearLayout row) {
        this.mode = mode;
        this.fabView = fabView;
        this.row = row;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = fabView.getLayoutParams();
        params.width = (int) (float) (Float) animation.getAnimatedValue();
        fabView.setLayoutParams(params);
    }
}
