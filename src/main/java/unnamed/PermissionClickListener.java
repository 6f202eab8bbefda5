package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The "settings" button of the device list's permission hint (BackgroundTask type 17, whose owner
 * is the fragment): opens the app's system settings page. The result comes back to the fragment
 * under request code 112, which then asks for the device list again.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final BackgroundTask task;

    public PermissionClickListener(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        DeviceListFragment fragment = (DeviceListFragment) task.owner;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
        fragment.startActivityForResult(intent, 112);
    }
}
