/*
 * Callback contract between transfer tasks and their owner: four required methods cover
 * cancellation, connection, outgoing packets and introduction replies. Six default no-op hooks
 * cover errors, device list updates, discovery stop, status changes, found devices and lost
 * services, so implementers override only what they handle.
 */
package com.teltario.glidex.transfer;

import com.teltario.glidex.common.TargetDeviceInfo;

import unnamed.Packet;

import java.util.concurrent.ConcurrentSkipListMap;

import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

public interface NSDTransferCallaBack {
    void onCancelled();
    void onConnected(boolean needUserConfirm, TargetDeviceInfo targetDevice, boolean isCurrentClient);
    void sendPacket(Packet packet);
    void onIntroductionReply(Packet packet);

    default void onError(int errorCode, String errorMessage) {
    }

    default void onDevicesUpdated(String type, ConcurrentSkipListMap<String, TargetDeviceInfo> nsdMap) {
    }

    default void onDiscoveryStopped() {
    }

    default void onStatusChanged(String type, String deviceName, TargetDeviceStatus status) {
    }

    default void onDeviceFound(String deviceKey, String type, TargetDeviceInfo targetDeviceInfo, unnamed.ConnectionInfo connectionInfo) {
    }

    default void onServiceLost(String deviceKey, String type) {
    }
}
