package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.teltario.glidex.filetransfer.service.FileTransferService;

/**
 * Tells whether the app's file transfer service is running.
 */
public final class ServiceState {

    public static boolean isRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the app's own services are listed here.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (FileTransferService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
