package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Same role as the library's private Slide.CalculateSlide (not reachable from outside androidx.transition).
public final class SlideDistanceCalculator {
    // <editor-fold desc="Fields">

    /** Which edge to slide on. */
    public final int edge;

    // </editor-fold>

    public SlideDistanceCalculator(int edge) {
        super();
        this.edge = edge;
    }

    // <editor-fold desc="Methods">

    public final float b(ViewGroup sceneRoot, View view) {
        // Offset is the current translation plus or minus the scene width, e.g. width 1080 and
        // translation 0 give -1080 for edge 0.
        switch (this.edge) {
            case 0:
                return view.getTranslationX() - sceneRoot.getWidth();
            case 1:
                // Layout direction 1 is right-to-left, which mirrors the side.
                return sceneRoot.getLayoutDirection() == 1 ? view.getTranslationX() + sceneRoot.getWidth() : view.getTranslationX() - sceneRoot.getWidth();
            case 2:
                return view.getTranslationX() + sceneRoot.getWidth();
            case 3:
            // Any unknown edge behaves like 3.
            default:
                return sceneRoot.getLayoutDirection() == 1 ? view.getTranslationX() - sceneRoot.getWidth() : view.getTranslationX() + sceneRoot.getWidth();
        }
    }

    // </editor-fold>
}
