package unnamed;

import android.content.Context;

/**
 * The in-process broadcasts of LocalBroadcast, under the name that part of the code calls them by.
 */
public class LocalBroadcaster extends LocalBroadcast {
    private LocalBroadcaster(Context context) {
        super(context);
    }
}
