package unnamed;

import android.content.Context;

/** Ends the remote access session with the browsed device: its connection state is reset. */
public final class SessionHelper {
    private SessionHelper() {
    }

    public static void clearSession(Context context) {
        Logger2.logInfo("SessionHelper", "clearSession");
        FileTransferManager.getInstance(context).reset(false, false);
    }
}
