package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.UpdateAvailability;

import com.teltario.glidex.manager.CheckForceUpdateCallback;

/**
 * Finishes a forced-update check of a store install once the store's update info arrives: the
 * update is forced only when the store has one available.
 */
public class UpdateInfoListener implements OnSuccessListener {
    public final TaskRunner runner;
    public final boolean isTopActivity;
    public final boolean hasUpdateSetter;

    public UpdateInfoListener(TaskRunner runner, boolean isTopActivity, boolean hasUpdateSetter) {
        this.runner = runner;
        this.isTopActivity = isTopActivity;
        this.hasUpdateSetter = hasUpdateSetter;
    }

    @Override
    public void onSuccess(Object result) {
        AppUpdateChecker checker = (AppUpdateChecker) runner.target;
        AppUpdateInfo info = (AppUpdateInfo) result;
        checker.pendingInfo = info;
        boolean available = info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        AppUpdateChecker.notifyCallback(checker, (CheckForceUpdateCallback) runner.payload, isTopActivity, available, hasUpdateSetter);
    }
}
