/*
 * On dialog dismissal, calls JniInterface.clearAllPWD only when JniInterface.a is true. Any
 * Exception from that check or call is swallowed, so dismissal continues.
 */
package unnamed;

import android.content.DialogInterface;

import com.tencent.open.web.security.JniInterface;

public final class JniPasswordClearListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        try {
            if (JniInterface.a) {
                JniInterface.clearAllPWD();
            }
        } catch (Exception e) {
        }
    }
}
