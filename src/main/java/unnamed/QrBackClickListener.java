/*
 * Click handler that treats a click on any view it is attached to as a back press on its QR
 * description activity.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.QRCodeDescriptionActivity;

public final class QrBackClickListener implements View.OnClickListener {
    public final QRCodeDescriptionActivity activity;

    public QrBackClickListener(QRCodeDescriptionActivity qRCodeDescriptionActivity) {
        this.activity = qRCodeDescriptionActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
