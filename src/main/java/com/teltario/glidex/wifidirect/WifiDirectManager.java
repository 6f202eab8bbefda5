package com.teltario.glidex.wifidirect;

/** Holds where a Wi-Fi Direct connection was started from. */
public class WifiDirectManager {

    public enum StartFrom {
        None("None"),
        QrCode("QrCode"),
        CloudTransfer("CloudTransfer");

        public final String value;

        StartFrom(String value) {
            this.value = value;
        }
    }
}
