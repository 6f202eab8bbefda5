package unnamed;

import android.os.Bundle;

import com.teltario.glidex.App;

/**
 * Passes a dialog's result bundle on to whoever listens inside the app, as a local broadcast
 * carrying the bundle's extras.
 */
public final class BundleHelper {
    public static final String ACTION_DIALOG_RESULT = "unnamed.BundleHelper.DIALOG_RESULT";

    public static void handleBundle(Bundle bundle) {
        android.content.Intent intent = new android.content.Intent(ACTION_DIALOG_RESULT);
        intent.putExtras(bundle);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }
}
