package unnamed;

import android.view.View;

public final class FadeVisibility extends ProgressSetterBase {
    /**
     * The body is empty, so this override never changes the view's alpha.
     */
    @Override
    public final void setAlphaProgress(View view, float f) {
    }
}
