package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.tencent.tauth.IUiListener;

/**
 * The QQ sign-in page's dialog: retryUrl is the page being loaded, whose timeout (TaskRunner kind
 * 27) reports an error to listener and closes the dialog.
 */
public class QqAuthDialog extends Dialog {
    public String retryUrl;
    public final IUiListener listener;

    public QqAuthDialog(Context context, IUiListener listener) {
        super(context);
        this.listener = listener;
    }
}
