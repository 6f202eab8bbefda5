package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Listens, for FileTransferManager, to the connection state broadcasts and keeps the manager's
 * state in step; every change is passed on to the manager's own state broadcast.
 */
public final class StateReceiver extends BroadcastReceiver {
    public final FileTransferManager owner;

    public StateReceiver(FileTransferManager owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onState(intent.getIntExtra("state", owner.state));
    }

    public void onState(int state) {
        Logger2.logInfo("StateReceiver", "state " + owner.state + " -> " + state);
        owner.state = state;
        owner.broadcastState();
    }
}
