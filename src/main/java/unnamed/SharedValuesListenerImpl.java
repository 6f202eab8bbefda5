/*
 * Receives ConstraintLayout shared-value change callbacks and ignores them, since onNewValue has
 * an empty body.
 */
package unnamed;

import androidx.constraintlayout.widget.SharedValues.SharedValuesListener;

public final class SharedValuesListenerImpl implements SharedValuesListener {

    public SharedValuesListenerImpl() {
    }

    @Override
    public void onNewValue(int key, int newValue, int oldValue) {
    }
}
