package unnamed;

import android.content.Context;

/**
 * The in-process broadcasts of LocalBroadcast, under the name that part of the code calls them by.
 */
public class LocalBroadcasts extends LocalBroadcast {
    private LocalBroadcasts(Context context) {
        super(context);
    }
}
