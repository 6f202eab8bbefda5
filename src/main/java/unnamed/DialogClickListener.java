package unnamed;

import android.content.Intent;
import android.view.View;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.utils.component.UserData;

public final class DialogClickListener implements View.OnClickListener {
    public final QrCodeConfirmDialog dialog;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        QrCodeConfirmDialog dialog = this.dialog;
        // Only the positive and negative buttons are handled. Any other id returns without
        // dismissing the dialog.
        if (id != R.id.dialog_negative) {
            if (id != R.id.dialog_positive) {
                return;
            }
            // Positive button: broadcasts the QR code details with 1202, then dismisses. The extra
            // object must be a UserData, or the cast throws ClassCastException.
            Intent intent = new Intent(StringDecoder.decode(-1101555277916718600L));
            intent.putExtra(StringDecoder.decode(-1101555458305345032L), 1202);
            intent.putExtra(StringDecoder.decode(-1101555475485214216L), dialog.qrCodeInfo.qrCodeFromWhere);
            intent.putExtra(StringDecoder.decode(-1101555582859396616L), dialog.qrCodeInfo.qrCodeAction);
            intent.putExtra(StringDecoder.decode(-1101555668758742536L), (UserData) dialog.qrCodeInfo.extraObject);
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
            dialog.dismiss();
            return;
        }
        // Negative button: the comparison's result is not used, so this branch only dismisses. A
        // null qrCodeAction throws before dismiss is reached.
        String qrCodeAction = dialog.qrCodeInfo.qrCodeAction;
        if (qrCodeAction.hashCode() == 103149417) {
            qrCodeAction.equals(StringDecoder.decode(-1101555711708415496L));
        }
        dialog.dismiss();
    }

    public DialogClickListener(QrCodeConfirmDialog dialog) {
        this.dialog = dialog;
    }
}
