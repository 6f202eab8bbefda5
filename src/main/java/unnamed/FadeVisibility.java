package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.utils.ViewSpline;

public final class FadeVisibility extends ViewSpline {
    /**
     * The body is empty, so this override never changes the view.
     */
    @Override
    public final void setProperty(View view, float f) {
    }
}
