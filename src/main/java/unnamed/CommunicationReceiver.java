package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

/**
 * Kind 1: the connection broadcasts (in-process); kind 0: the Bluetooth adapter's state. Either
 * way the screen redraws its connected or disconnected panel.
 */
public final class CommunicationReceiver extends BroadcastReceiver {
    public final CommunicationActivity activity;
    public final int kind;

    public CommunicationReceiver(CommunicationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.logInfo(StringDecoder.decode(-1101397270364866056L), kind + " " + intent.getAction());
        activity.runOnUiThread(activity::updateConnectionView);
    }
}
