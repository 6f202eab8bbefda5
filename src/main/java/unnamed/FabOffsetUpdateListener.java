package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.teltario.glidex.ui.extendedmonitor.CustomFabView;

/**
 * The floating button's left-side menu: the menu opens towards the left, so each animation step
 * widens the button by the offset and moves it left by as much from its snapped x (mode 0 opens,
 * 1 closes).
 */
public final class FabOffsetUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CustomFabView fabView;
    public final float baseX;
    public final LinearLayout row;
    public final ImageButton mainButton;
    public final int mode;

    public FabOffsetUpdateListener(CustomFabView fabView, float baseX, LinearLayout row, ImageButton mainButton, int mode) {
        this.fabView = fabView;
        this.baseX = baseX;
        this.row = row;
        this.mainButton = mainButton;
        this.mode = mode;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float offset = (Float) animation.getAnimatedValue();
        ViewGroup.LayoutParams params = fabView.getLayoutParams();
        params.width = (int) (mainButton.getWidth() + offset);
        fabView.setLayoutParams(params);
        fabView.setX(baseX - offset);
    }
}
