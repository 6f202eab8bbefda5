/*
 * Takes the local Wi-Fi Direct device info, saves the device name to preferences, opens a server
 * socket at the given address through the helper, and hands the result to the callback. An empty
 * reported name is first replaced by the stored preference value, or its fallback. Any exception
 * in these steps, including a null device, instead gives the callback null info and the numeric
 * GetDeviceNameFailed result.
 */
package unnamed;

import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.common.WifiDirectInfo;
import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

public final class WifiDirectDeviceNameListener implements WifiP2pManager.DeviceInfoListener {
    public final String address;
    public final WifiDirectWebSocketChannel callback;
    public final P2pConnectionManager helper;
    public final String tag;

    public WifiDirectDeviceNameListener(P2pConnectionManager helper, String className, String serverSocketAddress, WifiDirectWebSocketChannel callback) {
        this.helper = helper;
        this.tag = className;
        this.address = serverSocketAddress;
        this.callback = callback;
    }

    @Override
    public final void onDeviceInfoAvailable(WifiP2pDevice device) {
        try {
            Logger2.debug(this.tag, StringDecoder.decode(-1101937001725085192L) + device.deviceName);
            if (device.deviceName.isEmpty()) {
                device.deviceName = BaseTask.getPrefString(App.instance, com.teltario.glidex.common.Preference.PrefKey.WifiDirectDeviceName.name(), StringDecoder.decode(-1102347849706685960L));
            }
            String wifiDeviceName = device.deviceName;
            Logger2.info(StringDecoder.decode(-1102347854001653256L), StringDecoder.decode(-1102347901246293512L) + wifiDeviceName);
            BaseTask.putPrefString(App.instance, com.teltario.glidex.common.Preference.PrefKey.WifiDirectDeviceName.name(), wifiDeviceName);
            // The WifiDirectInfo is built around the socket from createServerSocket, so a failure
            // opening it goes to the catch branch instead of reaching setWifiDirectInfo.
            WifiDirectInfo wifiDirectInfo = new WifiDirectInfo(this.helper.createServerSocket(this.address));
            wifiDirectInfo.deviceName = device.deviceName;
            this.callback.setWifiDirectInfo(wifiDirectInfo);
        } catch (Exception e) {
            Logger2.logException(this.tag, StringDecoder.decode(-1101937152048940552L), e);
            this.callback.setWifiDirectInfo(null);
            this.callback.notifyResult(Result.GetDeviceNameFailed.getNumericType());
        }
    }
}
