package unnamed;

import android.app.Notification;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartRunnable implements Runnable {
    public final SystemForegroundService service;
    public final int notificationId;
    public final int foregroundServiceType;
    public final Notification notification;

    /**
     * Stores the arguments for a later run, typically posted to the service's thread.
     */
    public ForegroundStartRunnable(
            SystemForegroundService service,
            int notificationId,
            Notification notification,
            int foregroundServiceType) {
        this.service = service;
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        // Android 10 (API 29) added the startForeground overload that takes a service type, and 31
        // gets its own helper. Below 29 the two-argument call is used and foregroundServiceType is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Api31Impl.startForeground(
                    service,
                    notificationId,
                    notification,
                    foregroundServiceType);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Impl.startForeground(
                    service,
                    notificationId,
                    notification,
                    foregroundServiceType);
        } else {
            service.startForeground(notificationId, notification);
        }
    }
}
