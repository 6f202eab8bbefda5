package unnamed;

import com.teltario.glidex.ui.misc.TransparentActivity;

/**
 * Posted shortly after the transparent screen resumes: from then on, the screen closes as soon
 * as it loses focus.
 */
public final class PendingCloseTask implements Runnable {
    public final TransparentActivity activity;

    public PendingCloseTask(TransparentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pendingClose = true;
    }
}
