/*
 * Click handler that flips the activity's gallery expansion only while isStandalone() is true; in
 * any other case the click does nothing.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.PermissionManagerActivity;

public final class PermissionToggleClickListener implements View.OnClickListener {
    public final PermissionManagerActivity activity;

    public PermissionToggleClickListener(PermissionManagerActivity permissionManagerActivity) {
        this.activity = permissionManagerActivity;
    }

    @Override
    public void onClick(View view) {
        int i = PermissionManagerActivity.defaultCode;
        PermissionManagerActivity permissionManagerActivity = this.activity;
        if (permissionManagerActivity.isStandalone()) {
            permissionManagerActivity.setGalleryExpanded(!permissionManagerActivity.galleryExpanded);
        }
    }
}
