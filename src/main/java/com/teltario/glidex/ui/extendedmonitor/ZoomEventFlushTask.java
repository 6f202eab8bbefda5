/*
 * Timer task that delivers the owner's queued motion events to the texture view's listener in one
 * batch, then clears the owner's timer reference.
 */
package com.teltario.glidex.ui.extendedmonitor;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.TimerTask;

import unnamed.Logger2;
import unnamed.StringDecoder;

public final class ZoomEventFlushTask extends TimerTask {
   public final MatrixTouchHandler owner;

   public ZoomEventFlushTask(MatrixTouchHandler owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      String tag = StringDecoder.decode(-1103349805447300616L);
      StringBuilder message = new StringBuilder();
      message.append(StringDecoder.decode(-1103349899936581128L));
      message.append(this.owner.pendingEvents.size());
      Logger2.info(tag, message.toString());
      if (this.owner.view.textureListener != null) {
         ZoomableTextureView.OnZoomableTextureListener textureListener = this.owner.view.textureListener;
         // The owner's own list is passed, not a copy, and it is cleared as soon as the callback
         // returns. Without a listener, the events stay queued.
         LinkedList pendingEvents = this.owner.pendingEvents;
         textureListener.onMotionEvents(pendingEvents);
         pendingEvents.clear();
      }

      this.owner.longPressTimer = null;
   }
}
