/*
 * Callback for network service discovery transfers. It gets device status changes, status and
 * error reports, and received packets and messages, and it also supplies the target device and the
 * connection info in use.
 */
package com.teltario.glidex.transfer;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import unnamed.ConnectionInfo;
import unnamed.ConnectionMessage;

public interface NSDTransferCallback {
    void onDeviceStatusChanged(String id, com.teltario.glidex.utils.Constants.TargetDeviceStatus status);
    void onStatusChanged(int statusType, String message);
    TargetDeviceInfo getTargetDevice();
    ConnectionInfo getServiceInfo();
    void onPacketReceived(PacketInfo packetInfo);
    void onMessageReceived(ConnectionMessage message);
    void onServiceError(int errorType, String s);
}
