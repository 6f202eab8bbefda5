package com.teltario.glidex.wifidirect;

import com.teltario.glidex.common.WifiDirectInfo;

/** Receives this device's Wi-Fi Direct name and server port once they are known (null when not). */
public interface WifiDirectInfoCallback {
    void setWifiDirectInfo(WifiDirectInfo wifiDirectInfo);
}
