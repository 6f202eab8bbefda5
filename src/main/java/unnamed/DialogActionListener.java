package unnamed;

import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

import java.io.Serializable;

/**
 * The Bluetooth screen's dialogs. Mode 0: the permission the system no longer asks for (positive
 * opens the app's settings). Mode 1: an auto-connect launch while already connected (the
 * auto-connect request is dropped; positive goes on to make the device discoverable).
 */
public final class DialogActionListener implements DialogCallback, Serializable {
    public final transient CommunicationActivity activity;
    public final int mode;

    public DialogActionListener(CommunicationActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPositiveClick() {
        if (activity == null) return;
        if (mode == 0) {
            AppUtils.openAppSettings(activity);
        } else {
            activity.getIntent().removeExtra(StringDecoder.decode(-1101397403508852232L));
            activity.requestBluetoothEnable();
        }
    }

    @Override
    public void onNegativeClick() {
        if (activity != null && mode == 1) {
            activity.getIntent().removeExtra(StringDecoder.decode(-1101397403508852232L));
        }
    }
}
