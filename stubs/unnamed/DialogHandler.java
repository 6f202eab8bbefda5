// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The handler of a sign-in or download dialog, on the activity's main looper.
package unnamed;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

public class DialogHandler extends Handler {
    public final Dialog dialog;
    public final AuthListener listener;
    public final int kind;

    public DialogHandler(Dialog dialog, AuthListener listener, Looper looper, int kind) {
        super(looper);
        this.dialog = dialog;
        this.listener = listener;
        this.kind = kind;
    }
}
