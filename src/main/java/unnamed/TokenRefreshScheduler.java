package unnamed;

import android.os.Handler;

import com.google.android.gms.common.logging.Logger;

/**
 * Holds the handler thread and the task that refresh the sign-in token of one app instance.
 */
public final class TokenRefreshScheduler {
    public static final Logger logger = new Logger("TokenRefresher", "FirebaseAuth:");
    public Handler handler;
    public RefreshTask refreshTask;

    /** Drops any refresh that is still waiting on the handler. */
    public final void cancel() {
        if (this.handler != null && this.refreshTask != null) {
            this.handler.removeCallbacks(this.refreshTask);
        }
    }
}
