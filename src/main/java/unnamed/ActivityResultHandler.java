/*
 * Handles activity results returned to CommunicationActivity, with kind choosing one of two
 * reactions. Kind 0 calls the activity's requestBluetoothEnable when the result is OK and the
 * adapter is on. Any other kind acts on a non-cancelled result when the intent has the
 * auto-connect extra: it starts a discovery scan for the target read from the intent and arms two
 * 30-second timeouts, one on the shared BluetoothHolder and one on the activity.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.teltario.glidex.App;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;

import java.util.Timer;

public final class ActivityResultHandler implements ActivityResultCallback {
    public final int kind;
    public final CommunicationActivity activity;

    public ActivityResultHandler(CommunicationActivity communicationActivity, int kind) {
        this.kind = kind;
        this.activity = communicationActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        CommunicationActivity communicationActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (kind) {
            case 0: {
                int state = CommunicationActivity.DEFAULT_STATE;
                // -1 is Activity.RESULT_OK. An OK result with the adapter still off does nothing,
                // and any other result drops the intent extra instead.
                if (activityResult.getResultCode() == -1) {
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        communicationActivity.requestBluetoothEnable();
                    }
                } else {
                    communicationActivity.getIntent().removeExtra(StringDecoder.decode(-1101397459343427080L));
                }
                return;
            }
            default: {
                int state = CommunicationActivity.DEFAULT_STATE;
                // 0 is RESULT_CANCELED, so every other code continues, including RESULT_OK and
                // custom codes, but only when the launching intent carries the auto-connect extra.
                if (activityResult.getResultCode() != 0 && communicationActivity.hasAutoConnectExtra()) {
                    String stringExtra = communicationActivity.getIntent().getStringExtra(StringDecoder.decode(-1101401870274840072L));
                    BluetoothHolder holder = BluetoothHolder.getInstance(App.appContext);
                    Logger2.logInfo(StringDecoder.decode(-1102766282600531464L), StringDecoder.decode(-1102766342730073608L) + stringExtra);
                    DoubleFunction request = new DoubleFunction(2);
                    StringDecoder.decode(-1102765522391320072L);
                    // The pending request and its target are stored on the holder before
                    // startDiscovery, so they are already in place when the scan begins.
                    holder.pendingRequest = request;
                    request.target = stringExtra;
                    holder.adapter.startDiscovery();
                    // Any earlier scan timer is cancelled before a new one is stored, so only one
                    // 30 000 ms DispatchTimerTask (kind 10) stays pending on the holder.
                    Timer scanTimer = holder.scanTimer;
                    if (scanTimer != null) {
                        scanTimer.cancel();
                        holder.scanTimer = null;
                    }
                    (holder.scanTimer = new Timer()).schedule(new DispatchTimerTask(holder, 10), 30000L);
                    ServerRequestLog.logConnection(communicationActivity, LogUploader.getInstance(App.appContext).isNetworkConnected, StringDecoder.decode(-1101401926109414920L), StringDecoder.decode(-1101402020598695432L));
                    // The activity's own timer is replaced the same way, which gives a second
                    // 30-second timeout that runs DispatchTimerTask kind 3 on the activity.
                    Timer timer = communicationActivity.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    (communicationActivity.timer = new Timer()).schedule(new DispatchTimerTask(communicationActivity, 3), 30000L);
                }
                // Runs after every result of this kind, whether or not a scan started, and removes
                // the same extra that kind 0 removes on a non-OK result.
                communicationActivity.getIntent().removeExtra(StringDecoder.decode(-1101397459343427080L));
                return;
            }
        }
    }
}
