/*
 * Callback that receives string messages one at a time.
 */
package com.teltario.glidex.blegattmanager;

public interface BLEGattCallback {
    void onMessage(String message);
}
