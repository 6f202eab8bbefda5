package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Swallows only the back key; every other key returns false and gets the dialog's normal handling.
 */
public final class BackKeyListener implements DialogInterface.OnKeyListener {
    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is the back key; it is consumed so the dialog stays open
        boolean consumed;
        if (keyCode == 4) {
            consumed = true;
        } else {
            consumed = false;
        }
        return consumed;
    }
}
