package unnamed;

import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.PermissionManagerActivity;

import java.io.Serializable;

/**
 * The answer to the permission screen's dialogs. Mode 0: the all-files confirmation (positive asks
 * for all-files access). Mode 1: a permission the system no longer asks for (positive opens the
 * app's settings). Mode 2: leaving while the requested permission is missing (positive leaves and
 * returns the request's bundle; negative stays).
 */
public final class PermissionDialogListener implements DialogCallback, Serializable {
    public final transient PermissionManagerActivity activity;
    public final int mode;

    public PermissionDialogListener(PermissionManagerActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onPositiveClick() {
        if (activity == null) return;
        switch (mode) {
            case 0:
                AppPermissions.requestAllFilesAccess(activity);
                break;
            case 1:
                AppUtils.openAppSettings(activity);
                break;
            case 2:
                if (activity.launchIntent != null) {
                    PermissionManagerActivity.handleReturnBundle(activity);
                }
                activity.finish();
                AppUtils.overridePageTransition(activity);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNegativeClick() {
    }
}
