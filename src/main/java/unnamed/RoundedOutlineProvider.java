package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final int mode;
    public final ImageFilterView view;

    public RoundedOutlineProvider(ImageFilterView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    /**
     * Size comes from the captured ImageFilterView, not the view argument.
     */
    @Override public void getOutline(View view, Outline outline) {
         ImageFilterView imageFilterView = this.view;
        switch (this.mode) {
            case 0 -> {
                int w = imageFilterView.getWidth();
                int h = imageFilterView.getHeight();
                // mRoundPercent scales half the shorter side. For example, 200x100 at 1.0 gives
                // radius 50, a pill shape, while 0 gives square corners.
                outline.setRoundRect(0, 0, w, h, Math.min(w, h) * imageFilterView.getRoundPercent() / 2.0F);
            }
            // Here mRound is used directly as the radius in pixels.
            default -> outline.setRoundRect(0, 0, imageFilterView.getWidth(), imageFilterView.getHeight(), imageFilterView.getRound());
        }
    }
}
