/*
 * One unit of transport data: channel choice, function type and subtype bytes, payload,
 * acknowledgement flags, sequence number, target device and task id. The Bundle is transient, so
 * it is dropped when the packet is serialized, while the other fields are kept.
 */
package com.teltario.glidex.common;

import android.os.Bundle;

import java.io.Serializable;

import unnamed.StringDecoder;

public class PacketInfo implements Serializable {
    public boolean useBtChannel;
    public byte funType;
    public byte funSubType;
    public byte[] data = null;
    public boolean isNeedAck = false;
    public boolean isAck = false;
    /**
     * Starts at 0; the constructor sets no sequence number.
     */
    public short sequenceNumber = 0;

    public TargetDeviceInfo targetDeviceInfo = new TargetDeviceInfo();
    public String taskId = StringDecoder.decode(-1102336468043351560L);

    public transient Bundle bundle = null;

    public boolean isResend = false;

    public PacketInfo(boolean useBtChannel, byte funType, byte funSubType, byte[] data){
        this.useBtChannel = useBtChannel;
        this.funType = funType;
        this.funSubType = funSubType;
        this.data = data;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }
}
