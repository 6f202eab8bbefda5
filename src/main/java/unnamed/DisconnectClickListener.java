package unnamed;

import android.view.View;

import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

/** The disconnect button: closes the Bluetooth channel and redraws the panels. */
public final class DisconnectClickListener implements View.OnClickListener {
    public final CommunicationActivity activity;

    public DisconnectClickListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BluetoothHolder.getInstance(activity.getApplicationContext()).release();
        activity.updateConnectionView();
    }
}
