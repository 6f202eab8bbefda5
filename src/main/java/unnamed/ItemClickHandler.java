/*
 * One list-item click listener that serves two uses, chosen by kind. Kind 0 passes the click to an
 * alert dialog's click listener; any other kind opens a help FAQ link and starts an analytics
 * worker. What target and data must hold depends on kind, and the casts in onItemClick throw
 * ClassCastException if they don't match.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.HelpCenterActivity;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ItemClickHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                AlertDialogController controller = (AlertDialogController) this.target;
                DialogInterface.OnClickListener onClickListener = controller.onClickListener;
                AlertDialogHolder alertDialogHolder = (AlertDialogHolder) this.data;
                onClickListener.onClick(alertDialogHolder.dialog, i);
                // Single-choice lists keep the dialog open. Other lists dismiss it, but only after
                // the listener has run with the clicked position.
                if (controller.isSingleChoice) {
                    return;
                }
                alertDialogHolder.dialog.dismiss();
                return;
            default:
                HelpCenterActivity helpCenterActivity = (HelpCenterActivity) this.target;
                // The clicked position indexes two parallel string arrays, the FAQ URIs and their
                // analytics numbers. Both arrays must have an entry at every list position, or the
                // lookup throws ArrayIndexOutOfBoundsException.
                String uri = helpCenterActivity.getResources().getStringArray(R.array.HelpCenterFAQ_URI)[i];
                AppUtils.openUrl(helpCenterActivity, uri);
                String biNumber = helpCenterActivity.getResources().getStringArray(R.array.HelpCenterFAQ_BI_number)[i];
                ((AppConfig) this.data).startWorker(AnalyticsUtils.eventCategory, 70106, -1, AnalyticsUtils.prefix + StringDecoder.decode(-1101285107293931016L) + biNumber);
                return;
        }
    }
}
