package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.PermissionManagerActivity;

/**
 * Every permission row of the permission screen: a click asks for that row's permission, by the
 * system dialog (the request codes that onRequestPermissionsResult handles) or by the settings
 * screen that grants it.
 */
public final class RowClickListener implements View.OnClickListener {
    public final PermissionManagerActivity activity;

    public RowClickListener(PermissionManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.item_mirror_display_top || id == R.id.item_unify_display_top
                || id == R.id.item_app_streaming_display_top || id == R.id.item_shared_cam_display_top
                || id == R.id.item_gallery_display_top) {
            PermissionManagerActivity.finishWithStatusResult(activity);
        } else if (id == R.id.item_shared_cam_modify_system) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)));
        } else if (id == R.id.item_mirror_screen_capture) {
            AppPermissions.requestScreenCapture(activity);
        } else if (id == R.id.item_mirror_accessibility) {
            PermissionManagerActivity.requestAccessibilityService(activity);
        } else if (id == R.id.item_app_streaming_virtual_device) {
            VirtualDeviceHelper.getInstance().associate(activity);
        } else if (id == R.id.item_qr_code_camera || id == R.id.item_sharedcam_camera) {
            PermissionRequester.requestPermissions(activity, AppPermissions.cameraPermissions, 106);
        } else if (id == R.id.item_unify_storage) {
            PermissionManagerActivity.showPermissionDialog(activity);
        } else if (id == R.id.item_shared_cam_storage || id == R.id.item_file_transfer_storage) {
            PermissionRequester.requestPermissions(activity, AppPermissions.STORAGE_PERMISSIONS, 107);
        } else if (id == R.id.item_gallery_storage) {
            PermissionRequester.requestPermissions(activity, AppPermissions.galleryPermissions, 118);
        } else if (id == R.id.item_sharedcam_microphone) {
            PermissionRequester.requestPermissions(activity, AppPermissions.microphonePermissions, 109);
        } else if (id == R.id.item_file_transfer_location || id == R.id.item_communication_location
                || id == R.id.item_qr_code_location) {
            PermissionRequester.requestPermissions(activity, AppPermissions.LOCATION_PERMISSIONS, 112);
        } else if (id == R.id.item_use_location || id == R.id.item_communication_use_location
                || id == R.id.item_qr_code_use_location) {
            PermissionManagerActivity.finishWithStorageResult(activity);
        } else if (id == R.id.item_notification_access) {
            activity.startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        }
    }
}
