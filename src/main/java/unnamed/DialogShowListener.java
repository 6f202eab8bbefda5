package unnamed;

import android.content.DialogInterface;

/**
 * Logs that a screen's error dialog came up.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
        Logger2.logMessage("DialogShowListener", "error dialog shown");
    }
}
