package unnamed;

import android.view.View;

/**
 * The "retry" button of the device list's hint bar (BackgroundTask type 17, whose owner is the
 * fragment): asks for the cloud device list again.
 */
public final class RefreshClickListener implements View.OnClickListener {
    public final BackgroundTask task;

    public RefreshClickListener(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        ((DeviceListFragment) task.owner).requestCloudTransfer();
    }
}
