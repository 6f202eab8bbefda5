package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The app's Google Play services availability checker; it asks the served GoogleApiAvailability.
 */
public class AvailabilityChecker {

    public int isAvailable(Context context, int minVersion) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, minVersion);
    }

    public Intent getErrorResolutionIntent(int status, Context context, String trackingSource) {
        return GoogleApiAvailability.getInstance().getErrorResolutionIntent(context, status, trackingSource);
    }

    /** Shows the notification for the status; the library builds its own resolution intent. */
    public void showErrorNotification(Context context, int status, PendingIntent resolution) {
        GoogleApiAvailability.getInstance().showErrorNotification(context, status);
    }
}
