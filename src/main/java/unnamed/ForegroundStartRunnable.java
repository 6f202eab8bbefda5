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
        // ignored. (The library's Api31Impl/Api29Impl helpers are package-private; they make the same
        // platform call, which the service, a LifecycleService not on the class path, inherits.)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ((android.app.Service) (Object) service).startForeground(
                    notificationId,
                    notification,
                    foregroundServiceType);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((android.app.Service) (Object) service).startForeground(
                    notificationId,
                    notification,
                    foregroundServiceType);
        } else {
            ((android.app.Service) (Object) service).startForeground(notificationId, notification);
        }
    }
}
