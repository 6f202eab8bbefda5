/*
 * Timer callback for connection timeouts that acts on either an introduction task or a
 * P2pConnectionManager, depending on the constructor used. With introTask set, run logs the
 * timeout, marks the target device as not responding when kind is 1, and aborts the introduction.
 * Otherwise kind picks one of four manager timeouts; each logs, reports a matching Result code,
 * stops the attempt and posts a message to the main thread.
 */
package unnamed;

import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    /**
     * Its meaning depends on the constructor. Any value other than 0 to 2 falls to the discovery
     * branch for a manager.
     */
    public final int kind;
    public final P2pConnectionManager owner;

    /** Set instead of owner for the two timeouts of an introduction. */
    public final com.teltario.glidex.transfer.DeviceIntroTask introTask;

    public TimeoutTask(P2pConnectionManager manager, int i) {
        this.kind = i;
        this.owner = manager;
        // Exactly one of owner and introTask is non-null, and run relies on that.
        this.introTask = null;
    }

    /** kind 0: the user did not answer a connection request; 1: the peer did not answer ours. */
    public TimeoutTask(com.teltario.glidex.transfer.DeviceIntroTask introTask, int i) {
        this.kind = i;
        this.owner = null;
        this.introTask = introTask;
    }

    public final void runIntroTimeout() {
        com.teltario.glidex.transfer.DeviceIntroTask task = this.introTask;
        Logger2.logWarning(task.logTag, "introduction timeout " + kind);
        // Only the peer timeout marks the device NoResponse, and only when a transfer is attached.
        if (kind == 1 && task.transfer != null) {
            task.transfer.onDeviceStatusChanged(task.targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.NoResponse);
        }
        // Both kinds abort the introduction.
        task.abortWithReason(new ConnectionMessage("introduction timeout"));
    }

    @Override
    public final void run() {
        // Checked first because owner is null in this case.
        if (this.introTask != null) {
            runIntroTimeout();
            return;
        }
        switch (this.kind) {
            case 0: {
                P2pConnectionManager manager = this.owner;
                Logger2.log(manager.tag, StringDecoder.decode(-1101943551550211592L));
                // Case 0 cancels the manager's remove timer, then reports TCPAcceptTimeout and
                // cancels the connection.
                P2pConnectionManager.cancelRemoveTimer(manager);
                manager.reportResult(Result.TCPAcceptTimeout.getNumericType());
                manager.cancelConnect();
                AppUtils.postToMainThread(StringDecoder.decode(-1101943667514328584L));
                return;
            }
            case 1: {
                P2pConnectionManager manager = this.owner;
                Logger2.log(manager.tag, StringDecoder.decode(-1101943783478445576L));
                // Case 1 cancels the group timer instead.
                manager.cancelGroupTimer();
                manager.reportResult(Result.AdvertisementTimeout.getNumericType());
                manager.cancelConnect();
                AppUtils.postToMainThread(StringDecoder.decode(-1101943929507333640L));
                return;
            }
            case 2: {
                P2pConnectionManager manager = this.owner;
                Logger2.log(manager.tag, StringDecoder.decode(-1101944075536221704L));
                // Case 2 and the default call release rather than cancelConnect, passing it a
                // decoded string.
                manager.reportResult(Result.ConnectingTimeout.getNumericType());
                manager.release(StringDecoder.decode(-1101944204385240584L));
                AppUtils.postToMainThread(StringDecoder.decode(-1101944333234259464L));
                return;
            }
            default: {
                P2pConnectionManager manager = this.owner;
                Logger2.log(manager.tag, StringDecoder.decode(-1101944462083278344L));
                manager.reportResult(Result.DiscoveryTimeout.getNumericType());
                manager.release(StringDecoder.decode(-1101944599522231816L));
                AppUtils.postToMainThread(StringDecoder.decode(-1101944736961185288L));
                return;
            }
        }
    }
}
