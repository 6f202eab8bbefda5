package androidx.coordinatorlayout.widget;

/**
 * Reaches CoordinatorLayout's package-private child update: the app's copy of the layout's
 * pre-draw listener lets the children react to their dependencies through this.
 */
public final class CoordinatorLayoutAccess {
    private CoordinatorLayoutAccess() {
    }

    // type 0 is the pre-draw event.
    public static void onChildViewsChanged(CoordinatorLayout layout, int type) {
        layout.onChildViewsChanged(type);
    }
}
