/*
 * Handles the Wi-Fi Direct connection info delivered after a peer connection, steering a
 * P2pConnectionManager by how the connection was started and whether this device became group
 * owner. Each call first resets the retry counter and stops peer discovery, and afterwards cancels
 * the retry and group timers unless an exception cuts it short. Exceptions are logged, not thrown.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import com.teltario.glidex.wifidirect.WifiDirectManager.StartFrom;
import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

import java.util.Timer;

public final class WifiConnectionInfoListener implements WifiP2pManager.ConnectionInfoListener {
    public final P2pConnectionManager owner;

    public WifiConnectionInfoListener(P2pConnectionManager p2pConnectionManager) {
        this.owner = p2pConnectionManager;
    }

    @Override // android.net.wifi.p2p.WifiP2pManager.ConnectionInfoListener
    public final void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        P2pConnectionManager p2pConnectionManager = this.owner;
        try {
            Logger2.logMessage(p2pConnectionManager.tag, StringDecoder.decode(-1101940875785586184L) + wifiP2pInfo);
            // Resetting retryCount makes a later failure count its retries from zero.
            p2pConnectionManager.retryCount = 0;
            p2pConnectionManager.stopPeerDiscovery();
            // Connections started from a QR code require this device to be a client; as group
            // owner, the IncorrectGroupOwner result is reported and the manager released.
            if (p2pConnectionManager.startFrom.equals(StartFrom.QrCode.value)) {
                if (!wifiP2pInfo.isGroupOwner) {
                    P2pConnectionManager.onConnectionInfoAvailable(p2pConnectionManager, wifiP2pInfo);
                } else {
                    Logger2.logWarning(p2pConnectionManager.tag, StringDecoder.decode(-1101941047584278024L));
                    p2pConnectionManager.reportResult(Result.IncorrectGroupOwner.getNumericType());
                    p2pConnectionManager.release(StringDecoder.decode(-1101941391181661704L));
                }
            } else if (!wifiP2pInfo.isGroupOwner) {
                // Outside the QR code path, a client hands the connection to TaskRunner task 22 on
                // a new thread, so this callback returns without waiting for it.
                Logger2.logDebug(p2pConnectionManager.tag, StringDecoder.decode(-1101941477081007624L) + wifiP2pInfo.groupOwnerAddress);
                new Thread(new TaskRunner(22, p2pConnectionManager, wifiP2pInfo)).start();
            } else {
                // As group owner, any pending removeTimer is cancelled and a TimeoutTask is
                // scheduled to fire 10 s after lastTime: with lastTime 3000 ms ago the delay is
                // 7000 ms. Once more than 10 s have passed the delay is negative, Timer.schedule
                // throws IllegalArgumentException, and the catch below logs it, skipping the two
                // cancels.
                P2pConnectionManager.cancelRemoveTimer(p2pConnectionManager);
                long delay = 10000L - (System.currentTimeMillis() - p2pConnectionManager.lastTime);
                Logger2.logDebug(p2pConnectionManager.tag, StringDecoder.decode(-1101941683239437832L) + delay + StringDecoder.decode(-1101941962412312072L));
                Timer timer = new Timer();
                p2pConnectionManager.removeTimer = timer;
                timer.schedule(new TimeoutTask(p2pConnectionManager, 0), delay);
            }
            // Runs after each branch that completes, including the QR code release path.
            p2pConnectionManager.cancelRetryTimer();
            p2pConnectionManager.cancelGroupTimer();
        } catch (Exception e) {
            Logger2.logException(p2pConnectionManager.tag, StringDecoder.decode(-1101941975297213960L), e);
        }
    }
}
