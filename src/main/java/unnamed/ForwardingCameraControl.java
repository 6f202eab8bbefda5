/*
 * Wraps a CameraControlInternal and passes each of its seven overridden calls straight to the
 * wrapped delegate, returning the delegate's results unchanged and adding no state or checks of
 * its own.
 */
package unnamed;

import android.graphics.Rect;

import androidx.camera.core.ImageCapture.ScreenFlash;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.Config;

public final class ForwardingCameraControl implements CameraControlInternal {
   /**
    * Every call goes to this object; it is set once in the constructor and never replaced.
    */
   public final CameraControlInternal delegate;

   public ForwardingCameraControl(CameraControlInternal delegate, androidx.camera.core.streamsharing.a control) {
      super();
      this.delegate = delegate;
   }

   @Override
   public final Rect a() {
      return this.delegate.a();
   }

   @Override
   public final void b(int mode) {
      this.delegate.b(mode);
   }

   @Override
   public final void c(SessionConfigBuilder builder) {
      this.delegate.c(builder);
   }

   @Override
   public final Config d() {
      return this.delegate.d();
   }

   @Override
   public final void e(Config config) {
      this.delegate.e(config);
   }

   @Override
   public final void f(ScreenFlash screenFlash) {
      this.delegate.f(screenFlash);
   }

   @Override
   public final void g() {
      this.delegate.g();
   }
}
