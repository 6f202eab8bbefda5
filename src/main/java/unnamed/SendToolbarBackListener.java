package unnamed;

import android.view.View;

import com.teltario.glidex.ui.filetransfer.SendActivity;

/**
 * Navigation (back) button of the send screen's toolbar: goes back like the system back key.
 */
public final class SendToolbarBackListener implements View.OnClickListener {
    public final SendActivity activity;

    public SendToolbarBackListener(SendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
