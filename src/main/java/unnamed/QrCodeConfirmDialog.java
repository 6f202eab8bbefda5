package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.teltario.glidex.ui.component.DialogStruct;

/** Asks the user to confirm a scanned QR code; qrCodeInfo holds where the code came from and its action. */
public class QrCodeConfirmDialog extends Dialog {
    public final DialogStruct qrCodeInfo;

    public QrCodeConfirmDialog(Context context, DialogStruct qrCodeInfo) {
        super(context);
        this.qrCodeInfo = qrCodeInfo;
    }
}
