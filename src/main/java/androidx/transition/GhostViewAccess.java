package androidx.transition;

import android.view.View;
import android.view.ViewGroup;

/**
 * Reaches a ghost view's package-private pending view transition (its start parent and start
 * view): the app's copy of the ghost's pre-draw listener ends that transition through these.
 */
public final class GhostViewAccess {
    private GhostViewAccess() {
    }

    public static ViewGroup startParent(View ghost) {
        return ((GhostViewPort) ghost).mStartParent;
    }

    public static View startView(View ghost) {
        return ((GhostViewPort) ghost).mStartView;
    }

    public static void clearStart(View ghost) {
        GhostViewPort port = (GhostViewPort) ghost;
        port.mStartParent = null;
        port.mStartView = null;
    }
}
