// Stand-in for a class of the QQ Open SDK (com.tencent.open / com.tencent.tauth internals) that
// the app carries under a renamed name; no registry here serves that SDK. Only the members the
// sources call. Passes what the sign-in page or the download page reports on to the caller's listener.
package unnamed;

import android.app.Dialog;

import com.tencent.tauth.IUiListener;

public class AuthListener implements IUiListener {
    public Dialog dialog;
    public String action;
    public String url;
    public IUiListener listener;

    public AuthListener() {
    }

    public AuthListener(Dialog dialog, String url, IUiListener listener) {
        this.dialog = dialog;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onComplete(Object response) {
        if (listener != null) {
            listener.onComplete(response);
        }
    }

    @Override
    public void onError(PaintSpec error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void onCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }
}
