package unnamed;

import android.view.View;

import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

public final class CommunicationClickListener implements View.OnClickListener {
    public final CommunicationActivity activity;

    public CommunicationClickListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is ignored, so every click has the same effect.
     */
    @Override
    public void onClick(View view) {
        int i = CommunicationActivity.DEFAULT_STATE;
        // Asks the activity to turn Bluetooth on.
        activity.requestBluetoothEnable();
    }
}
