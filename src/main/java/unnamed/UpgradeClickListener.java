package unnamed;

import android.content.Intent;
import android.view.View;

import com.teltario.glidex.billing.SubscriptionActivity;

/**
 * The "upgrade" button of the device list's hint bar (BackgroundTask type 17, whose owner is the
 * fragment): opens the subscription screen. Its result comes back to the fragment under request
 * code 113, which then asks for the device list again.
 */
public final class UpgradeClickListener implements View.OnClickListener {
    public final BackgroundTask task;

    public UpgradeClickListener(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View view) {
        DeviceListFragment fragment = (DeviceListFragment) task.owner;
        fragment.startActivityForResult(new Intent(fragment.requireContext(), SubscriptionActivity.class), 113);
    }
}
