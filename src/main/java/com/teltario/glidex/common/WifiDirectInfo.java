/*
 * Serializable Wi-Fi Direct endpoint. The constructor sets the port, while the address, device
 * name and task id start at decoded defaults and, being public, are assigned directly.
 */
package com.teltario.glidex.common;

import java.io.Serializable;

import unnamed.StringDecoder;

public class WifiDirectInfo implements Serializable {
    static {
        // Decodes the class tag string; the result is unused.
        StringDecoder.decode(-1102349168261645832L);
    }

    public int port ;
    public String address = StringDecoder.decode(-1102349155376743944L);
    public String deviceName = StringDecoder.decode(-1102349159671711240L);
    public String taskId = StringDecoder.decode(-1102349163966678536L);

    public WifiDirectInfo(int portValue){
        this.port = portValue;
    }
}
