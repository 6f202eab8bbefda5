package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Runs when a screen's error dialog closes. Given a log tag (a String), the error was fatal for
 * the screen, which then finishes; given a kind number, the screen stays open.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final Object kind;

    public DialogDismissListener(Activity activity, Object kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (kind instanceof String) {
            Logger2.logMessage((String) kind, "error dialog dismissed, closing the screen");
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
