package unnamed;

import android.content.BroadcastReceiver;

/** A registered in-process receiver; a dead one is no longer delivered to. */
public class ReceiverRecord {
    public BroadcastReceiver receiver;
    public boolean dead;
}
