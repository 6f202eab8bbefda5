// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. The dialog that offers to download the QQ app when sign-in cannot run here.
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.tencent.tauth.IUiListener;

import java.lang.ref.WeakReference;

public class DownloadDialog extends Dialog {
    public static final Object lock = new Object();
    public WeakReference activityRef;
    public String url;
    public AuthListener authListener;
    public DialogHandler handler;
    public IUiListener listener;

    public DownloadDialog(Context context) {
        super(context);
    }
}
