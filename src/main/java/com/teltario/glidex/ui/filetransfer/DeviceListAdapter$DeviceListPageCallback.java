/*
 * Callback that receives the selected device as a string.
 */
package com.teltario.glidex.ui.filetransfer;

public interface DeviceListAdapter$DeviceListPageCallback {
    void onDeviceSelected(String device);
}
