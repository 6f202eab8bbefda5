package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.tencent.tauth.IUiListener;

/**
 * The QQ sign-in page's dialog: retryUrl is the page being loaded, whose timeout (TaskRunner kind
 * 27) reports an error to listener and closes the dialog.
 */
public class QqAuthDialog extends Dialog {
    public String retryUrl;
    public IUiListener listener;
    /** Set up by the sign-in task (BackgroundTask type 7): page state, the page and its helpers. */
    public boolean loaded;
    public long startTime;
    public long timeout;
    public Activity activity;
    public String url;
    public AuthListener authListener;
    public DialogHandler handler;
    public String action;
    public DialogCallback callback;

    public QqAuthDialog(Context context, IUiListener listener) {
        super(context);
        this.listener = listener;
    }

    public QqAuthDialog(Context context, int theme) {
        super(context, theme);
    }
}
