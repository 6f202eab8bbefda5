package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * In-process broadcast state that a MessageDispatcher of kind 6 drains: the registered receivers
 * (also the lock of the pending list) and the broadcasts waiting for delivery.
 */
public class BroadcastDispatcher {
    public Context context;
    public final HashMap receivers = new HashMap();
    public final ArrayList pendingBroadcasts = new ArrayList();
}
