/*
 * Notified with true when the app enters the foreground, otherwise false.
 */
package com.teltario.glidex.common;

public interface OnApplicationStateListener {
    void onStateChanged(boolean isAppInForeground);
}
