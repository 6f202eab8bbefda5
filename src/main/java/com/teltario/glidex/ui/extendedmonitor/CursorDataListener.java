/*
 * Forwards raw bytes from the activity's listener callback to its ZoomableTextureView as cursor
 * data, and drops them while the activity has no texture view.
 */
package com.teltario.glidex.ui.extendedmonitor;

public final class CursorDataListener implements ExtendedMonitorActivity.OnExtendedMonitorListener {
    public final ExtendedMonitorActivity activity;

    public CursorDataListener(ExtendedMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataReceived(byte[] data) {
        ZoomableTextureView textureView = activity.textureView;

        if (textureView != null) {
            textureView.setCursorData(data);
        }
    }
}
