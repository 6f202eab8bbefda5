package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;

/**
 * Stops the pending token refresh of a CallbackHub (kind 25) when the app goes to the background.
 */
public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final CallbackHub hub;
    public final int kind;

    public BackgroundStateListener(CallbackHub hub, int kind) {
        this.hub = hub;
        this.kind = kind;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        if (background) {
            ((TokenRefreshScheduler) this.hub.target).cancel();
        }
    }
}
