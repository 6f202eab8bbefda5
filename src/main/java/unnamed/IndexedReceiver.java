package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** A receiver whose kind picks what its owner does on a broadcast. */
public final class IndexedReceiver extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public IndexedReceiver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 15:
                // Notification settings changed: the rows are redrawn from the current state.
                ((NotificationSettingsFragment) owner).refreshStates();
                return;
            default:
                return;
        }
    }
}
