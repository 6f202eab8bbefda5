/*
 * A click listener for PermissionManagerActivity that toggles its expanded notification state.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.PermissionManagerActivity;

public final class PermissionToggleListener implements View.OnClickListener {
  public final PermissionManagerActivity activity;

  public PermissionToggleListener(PermissionManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    int permissionState = PermissionManagerActivity.defaultCode;
    PermissionManagerActivity activity = this.activity;
    // When isStandalone is false the click does nothing; otherwise notificationExpanded flips.
    if (activity.isStandalone()) {
      // The current value is read from the same activity it is written to, so two clicks return it
      // to where it started.
      activity.setNotificationExpanded(!activity.notificationExpanded);
    }
  }
}
