package unnamed;

import com.teltario.glidex.utils.Constants;

import java.util.TimerTask;

/**
 * Fires when the bind code of a device list runs out: the code is dropped and the list offers to
 * refresh it.
 */
public final class DiscoveryTimerTask extends TimerTask {
    public final DeviceListFragment fragment;

    public DiscoveryTimerTask(DeviceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.bindCode = "";
        fragment.discoveryTimer = null;
        fragment.showHint(Constants.CloudTransferHintType.Refreshable);
    }
}
