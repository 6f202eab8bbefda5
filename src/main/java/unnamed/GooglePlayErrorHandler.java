/*
 * Handler that, on message 1, checks Google Play services availability against the client
 * library's version code and posts an error notification for a few status codes. It runs on the
 * creating thread's looper, or on the main looper when that thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.internal.base.zau;
import com.google.android.gms.internal.common.zzd;

public final class GooglePlayErrorHandler extends zau {

  public final AvailabilityChecker availability;
  public final Context context;

  public GooglePlayErrorHandler(AvailabilityChecker availability, Context context) {
    super(
        Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
    this.availability = availability;
    // Keeps the application context, so the handler does not hold the context it was given.
    this.context = context.getApplicationContext();
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what != 1) {
      return;
    }
    int minVersion = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    AvailabilityChecker availability = this.availability;
    Context context = this.context;
    int status = availability.isAvailable(context, minVersion);
    int serviceUnknown = GmsPackageChecker.NO_STATE;
    // Only statuses 1, 2, 3 and 9 lead to a notification; any other status returns without
    // notifying.
    if (status != 1 && status != 2 && status != 3 && status != 9) {
      return;
    }
    Intent availabilityErrorIntent = availability.getErrorResolutionIntent(status, context, "");
    PendingIntent pendingIntent = null;
    // Without a resolution intent, the notification is still shown, with a null PendingIntent.
    if (availabilityErrorIntent != null) {
      pendingIntent =
          PendingIntent.getActivity(
              context,
              0,
              availabilityErrorIntent,
              zzd.zza | 134217728);
    }
    availability.showErrorNotification(
        context,
        status,
        pendingIntent);
  }
}
