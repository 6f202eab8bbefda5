/*
 * Picks which discovered Wi-Fi Direct peer to connect to and starts the connection, using state
 * held on the shared P2pConnectionManager. Each peer-list callback is checked against the
 * manager's target device, using the rule set by its start mode. The first match sets the
 * cancelled flag, which stops any later match. It then replaces the timeout timer with a retry
 * timer and asks WifiP2pManager to connect.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.text.TextUtils;

import com.teltario.glidex.wifidirect.WifiDirectManager.StartFrom;

import java.util.Timer;

public final class WifiDirectPeerListener implements WifiP2pManager.PeerListListener {
    /**
     * Holds the target, flags, timers and channel that this listener reads and changes, so its
     * state is shared with other callbacks.
     */
    public final P2pConnectionManager connector;

    public WifiDirectPeerListener(P2pConnectionManager connector) {
        this.connector = connector;
    }

    @Override
    public final void onPeersAvailable(WifiP2pDeviceList wifiP2pDeviceList) {
        // The loop keeps running after a match, but the cancelled flag set below makes every later
        // peer be skipped.
        for (WifiP2pDevice wifiP2pDevice : wifiP2pDeviceList.getDeviceList()) {
            P2pConnectionManager p2pConnectionManager = this.connector;
            String tag = p2pConnectionManager.tag;
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(-1101940205770688008L));
            StringBuilderHelper.appendWithDecoded(builder, wifiP2pDevice.deviceName, -1101940472058660360L);
            StringBuilderHelper.appendWithDecoded(builder, wifiP2pDevice.deviceAddress, -1101940549368071688L);
            builder.append(p2pConnectionManager.cancelled);
            Logger2.logDebug(tag, builder.toString());
            if (p2pConnectionManager.targetDevice != null) {
                if (p2pConnectionManager.targetDevice.wifiDirectInfo != null) {
                    if (!p2pConnectionManager.cancelled) {
                        boolean z = false;
                        // A CloudTransfer start needs an exact case-insensitive name match, and
                        // any start mode other than these two never matches.
                        if (p2pConnectionManager.startFrom.equals(StartFrom.CloudTransfer.value)) {
                            z = wifiP2pDevice.deviceName.equalsIgnoreCase(p2pConnectionManager.targetDevice.wifiDirectInfo.deviceName);
                        } else if (p2pConnectionManager.startFrom.equals(StartFrom.QrCode.value)) {
                            // A QrCode start with a target name matches on a case-insensitive
                            // substring of the name or on an equal address. For example, the
                            // target name "phone" matches the peer "My-Phone-5G" here, but it
                            // would not match in CloudTransfer mode.
                            if (!TextUtils.isEmpty(p2pConnectionManager.targetDevice.wifiDirectInfo.deviceName)) {
                                z = (wifiP2pDevice.deviceName.toLowerCase().contains(p2pConnectionManager.targetDevice.wifiDirectInfo.deviceName.toLowerCase())) | (wifiP2pDevice.deviceAddress.equalsIgnoreCase(p2pConnectionManager.targetDevice.wifiDirectInfo.address));
                            } else {
                                // With no target name, only the MAC address can identify the peer.
                                z = wifiP2pDevice.deviceAddress.equalsIgnoreCase(p2pConnectionManager.targetDevice.wifiDirectInfo.address);
                            }
                        }
                        if (z) {
                            String str = p2pConnectionManager.tag;
                            StringBuilder builder2 = new StringBuilder();
                            builder2.append(StringDecoder.decode(-1101940691101992456L));
                            builder2.append(wifiP2pDevice.deviceName);
                            Logger2.logMessage(str, builder2.toString());
                            WifiP2pConfig wifiP2pConfig = new WifiP2pConfig();
                            wifiP2pConfig.deviceAddress = wifiP2pDevice.deviceAddress;
                            // WPS setup 0 is push-button configuration.
                            wifiP2pConfig.wps.setup = 0;
                            // Group owner intent ranges from 0 to 15. A QrCode start gives 0 so
                            // the peer tends to become group owner, and the other modes give 15 so
                            // this device asks to be owner.
                            wifiP2pConfig.groupOwnerIntent = p2pConnectionManager.startFrom.equals(StartFrom.QrCode.value) ? 0 : 15;
                            p2pConnectionManager.cancelTimeoutTimer();
                            String str2 = p2pConnectionManager.tag;
                            StringBuilder builder3 = new StringBuilder();
                            builder3.append(StringDecoder.decode(-1101955603228444168L));
                            builder3.append(wifiP2pConfig);
                            Logger2.logMessage(str2, builder3.toString());
                            try {
                                // The flag is set before connecting so that peer lists arriving
                                // during the attempt cannot start a second connection. It stays
                                // set even if connect throws.
                                p2pConnectionManager.cancelled = true;
                                p2pConnectionManager.cancelRetryTimer();
                                p2pConnectionManager.retryTimer = new Timer();
                                // Any earlier retry timer is cancelled first, so only one
                                // TimeoutTask of kind 2 is pending, and it fires 10000 ms after
                                // this point.
                                p2pConnectionManager.retryTimer.schedule(new TimeoutTask(p2pConnectionManager, 2), 10000);
                                p2pConnectionManager.lastTime = System.currentTimeMillis();
                                WifiP2pManager wifiP2pManager = p2pConnectionManager.manager;
                                WifiP2pManager.Channel channel = p2pConnectionManager.channel;
                                wifiP2pManager.connect(channel, wifiP2pConfig, new WifiDirectActionListener(p2pConnectionManager, 1));
                            } catch (Exception exc) {
                                // Failures are only logged, and the retry timer started above
                                // stays scheduled.
                                Logger2.logException(p2pConnectionManager.tag, StringDecoder.decode(-1101955766437201416L), exc);
                            }
                        }
                    }
                }
            }
        }
    }
}
