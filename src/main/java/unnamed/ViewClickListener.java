/*
 * Handles a click by checking the owning fragment's showBlockingHint. Only when that returns false
 * does it connect through the device connector and then request a cloud transfer.
 */
package unnamed;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
    public final BackgroundTask owner;

    public ViewClickListener(BackgroundTask bgTask) {
        super();
        this.owner = bgTask;
    }

    @Override
    public void onClick(View view) {
        // The owner's owner must be a DeviceListFragment; anything else makes this cast throw
        // ClassCastException.
        DeviceListFragment fragment = (DeviceListFragment) this.owner.owner;
        int flags = DeviceListFragment.DEFAULT_FLAGS;

        if (fragment.showBlockingHint()) {
            return;
        }

        fragment.deviceConnector.connect(fragment.mode, fragment.callbackRouter);
        fragment.requestCloudTransfer();
    }
}
