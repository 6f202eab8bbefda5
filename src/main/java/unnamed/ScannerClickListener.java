package unnamed;

import android.view.View;

import com.teltario.glidex.ui.filetransfer.SendActivity;

/**
 * Scanner icon of the send screen's toolbar: starts the QR code scan for the page shown.
 */
public final class ScannerClickListener implements View.OnClickListener {
    public final SendActivity activity;

    public ScannerClickListener(SendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.connect(activity.currentRoute);
    }
}
