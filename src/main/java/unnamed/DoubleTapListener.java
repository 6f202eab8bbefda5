/*
 * Double-tap callback that reads the tap position without using it and reports every double tap to
 * the GestureDetector as handled.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Gesture listener that consumes double taps. */
public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {

    public final MultiRoleFactory host;

    public DoubleTapListener(MultiRoleFactory outer) { this.host = outer; }

    @Override
    public final boolean onDoubleTap(MotionEvent event) {
        // A null event fails here, reported under the parameter name e.
        Preconditions.checkNotNullParameter(event, "e");
        event.getX();
        event.getY();

        return true;
    }

}
