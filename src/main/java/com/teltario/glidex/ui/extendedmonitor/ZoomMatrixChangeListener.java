/*
 * Listener that responds to each zoom matrix change by having the same texture view reapply its
 * animation matrix.
 */
package com.teltario.glidex.ui.extendedmonitor;

public final class ZoomMatrixChangeListener implements ZoomableTextureView.OnMatrixChangeListener {
   public final ZoomableTextureView textureView;

   public ZoomMatrixChangeListener(ZoomableTextureView textureView) {
      this.textureView = textureView;
   }

   public final void onMatrixChanged() {
      int mode = ZoomableTextureView.NO_MODE;
      this.textureView.applyAnimationMatrix();
   }
}
