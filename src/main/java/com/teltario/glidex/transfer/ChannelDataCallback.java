/*
 * Callback that a data channel uses to pass up raw packets and parsed messages by session id, and
 * to ask for connection state and the target device.
 */
package com.teltario.glidex.transfer;

import com.teltario.glidex.common.TargetDeviceInfo;

import unnamed.ConnectionMessage;

public interface ChannelDataCallback {
    void onPacketReceived(int sessionId, int packIndex, short flags, byte opCode,
                          byte subChannel, byte[] data);
    void onDataReceived(int sessionId, ConnectionMessage message);
    boolean isConnected();
    TargetDeviceInfo getTargetDevice();
}
