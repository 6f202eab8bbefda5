package unnamed;

import android.app.Activity;

import com.teltario.glidex.ui.LandingActivity;

import java.lang.ref.WeakReference;

/**
 * The landing screen's update flow. A pending request is launched on the activity by the
 * launcher; without in-app support startFlow opens the store page; finishFlow ends the flow and
 * lets the screen of the callback go on with its launch.
 */
public class LandingFlowManager {
    public WeakReference<Activity> activityRef = new WeakReference<>(null);
    public FlowRequest pendingRequest;
    public final Launcher launcher = (request, activity) -> activity.startActivity(request.intent);
    private FlowCallback callback;

    public void setCallback(FlowCallback callback) {
        this.callback = callback;
    }

    public boolean isFlowPending() {
        return this.pendingRequest != null;
    }

    public void startFlow(LandingActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        AppUpdateChecker.getInstance(activity.getApplicationContext()).openStoreFromActivity(activity);
    }

    public void finishFlow() {
        this.pendingRequest = null;
        if (this.callback != null) {
            ((LandingActivity) this.callback.owner).continueLaunch();
        }
    }

    /** Opens the screen of a flow request on the activity. */
    public interface Launcher {
        void launch(FlowRequest request, Activity activity);
    }
}
