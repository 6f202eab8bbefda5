package unnamed;

import android.content.Context;

/**
 * Starts (and binds) the app's file transfer service through the transfer manager.
 */
public final class ServiceLauncher {

    public static void start(Context context) {
        FileTransferManager.getInstance(context).startFileService();
    }
}
