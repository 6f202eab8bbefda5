package com.teltario.glidex.common;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QrCodeIpInfo implements Serializable {
    public String ip;
    public boolean hasBeenProcessed;
    public boolean isWfd;

    public QrCodeIpInfo(String ip) {
        // Decodes the class tag string; the result is unused.
        StringDecoder.decode(-1102348661455504904L);
        // Each entry starts unprocessed and without the Wi-Fi Direct flag. Callers change these
        // flags as the address is handled.
        hasBeenProcessed = false;
        isWfd = false;

        this.ip = ip;
    }

}
