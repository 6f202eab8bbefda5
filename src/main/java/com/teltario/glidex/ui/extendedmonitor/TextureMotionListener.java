/*
 * Sends each MotionEvent batch from ZoomableTextureView to the activity's remote session in list
 * order, one sendTouchEvent call per event.
 */
package com.teltario.glidex.ui.extendedmonitor;

import android.view.MotionEvent;

import java.util.Iterator;
import java.util.LinkedList;

import unnamed.Logger2;
import unnamed.StringDecoder;

public final class TextureMotionListener implements ZoomableTextureView.OnZoomableTextureListener {
    public final ExtendedMonitorActivity activity;

    public TextureMotionListener(ExtendedMonitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMotionEvents(LinkedList events) {
        Logger2.info(StringDecoder.decode(-1103334145996539400L), StringDecoder.decode(-1103334249075754504L)
                + events);

        // Both the texture view and the remote session must exist; otherwise the batch is only
        // logged. The raw list is read as MotionEvents, so any other element type fails with
        // ClassCastException.
        if (activity.textureView != null) {
            if (activity.remoteSession != null) {
                Iterator<MotionEvent> iter = events.iterator();

                while (iter.hasNext()) {
                    MotionEvent event = iter.next();
                    activity.remoteSession.sendTouchEvent(event);
                }
            }
        }
    }
}
