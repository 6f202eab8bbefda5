package unnamed;

import android.webkit.ValueCallback;

/**
 * A non-Boolean result throws ClassCastException, while null is accepted and discarded.
 */
public final class BooleanValueCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object result) {
        // The result is only cast and otherwise ignored
        Boolean value = (Boolean) result;
    }

}
