package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Keeps the screen through which the screen-mirroring session asks the user (the transparent
 * activity), so the session can reach it while it is shown.
 */
public final class MirrorManager {
    private static MirrorManager instance;
    public final Context context;
    public Activity attached;

    private MirrorManager(Context context) {
        this.context = context;
    }

    public static synchronized MirrorManager getInstance(Context context) {
        if (instance == null) {
            instance = new MirrorManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Forgets the screen, if it is the one kept. */
    public synchronized void detach(Activity activity) {
        if (attached == activity) {
            attached = null;
        }
    }
}
