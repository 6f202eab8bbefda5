/*
 * Callback for an audio task: payload bytes, status byte, start and stop.
 */
package com.teltario.glidex.audio;

public interface AudioServiceTaskCallback {
    void onDataReceived(byte[] data);

    void onStatusChanged(byte status);

    void onStarted();

    void onStopped();
}
