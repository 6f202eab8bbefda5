package unnamed;

import com.teltario.glidex.ui.LandingActivity;

/**
 * Runs on the landing screen's UI thread with the flow state read before it was posted: with a
 * flow pending the screen waits for its end (LandingFlowManager.finishFlow), otherwise it goes on.
 */
public final class LandingStateRunnable implements Runnable {
    public final Object owner;
    public final boolean pending;
    public final int kind;

    public LandingStateRunnable(Object owner, boolean pending, int kind) {
        this.owner = owner;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!this.pending) {
            ((LandingActivity) this.owner).continueLaunch();
        }
    }
}
