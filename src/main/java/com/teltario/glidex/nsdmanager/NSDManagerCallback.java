package com.teltario.glidex.nsdmanager;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.util.concurrent.ConcurrentSkipListMap;

import unnamed.ConnectionInfo;
import unnamed.ConnectionMessage;

/**
 * Callback interface for NSDManager events.
 */
public interface NSDManagerCallback {
    /**
     * Called when a device is found.
     */
    void onDeviceFound(String iconResId, String deviceName, TargetDeviceInfo targetDeviceInfo, ConnectionInfo connectionInfo);
    
    /**
     * Called when discovery is stopped.
     */
    void onDiscoveryStopped();
    
    /**
     * Called when a device is lost.
     */
    void onServiceLost(String deviceName, String deviceType);
    
    /**
     * Called when the status of a device changes.
     */
    void onStatusChanged(String type, String deviceName, TargetDeviceStatus status);
    
    /**
     * Called to update the map of devices.
     */
    void onDevicesUpdated(String type, ConcurrentSkipListMap<String, TargetDeviceInfo> nsdMap);
    
    /**
     * Called when a device has been resolved.
     */
    void onServiceResolved(String registerType, String deviceName);
    
    /**
     * Called when an error occurs.
     */
    void onError(int errorCode, String errorMessage);
    
    /**
     * Called with the result of a connection attempt.
     */
    void onConnectionResult(String deviceName, String deviceGroup, ConnectionMessage result);

    /**
     * Called when a transfer task has connected to the device.
     */
    default void onConnected(String deviceId, String mode) {
    }

    /**
     * Called when a transfer task lost its connection.
     */
    default void onDisconnected(String deviceId, String mode, String reason) {
    }

    /**
     * Called when a transfer task was stopped.
     */
    default void onStopped(String deviceId, String mode) {
    }
}
