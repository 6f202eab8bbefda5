/*
 * Orientation listener that, on each event, reads the display rotation from its owner's window
 * manager. Only when the rotation differs from owner.lastRotation does it record the new value and
 * post a DispatchRunnable with code 7 to the camera preview's handler, 250 ms later.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import com.journeyapps.barcodescanner.CameraPreview;

public final class OrientationWatcher extends OrientationEventListener {
   public final NetworkMonitor owner;

   public OrientationWatcher(NetworkMonitor owner, Context context) {
      super(context, 3);
      this.owner = owner;
   }

   @Override
   public final void onOrientationChanged(int orientation) {
      NetworkMonitor owner = this.owner;
      WindowManager windowManager = (WindowManager)owner.windowManager;
      ReportHelper listener = (ReportHelper)owner.listener;
      // Events are ignored until the owner has both a window manager and a listener.
      if (windowManager != null && listener != null) {
         int rotation = windowManager.getDefaultDisplay().getRotation();
         // Orientation events arrive for small angle changes, but only a change of display
         // rotation triggers the dispatch.
         if (rotation != owner.lastRotation) {
            owner.lastRotation = rotation;
            // The preview's state handler is private in zxing-android-embedded 4.3.0.
            ((Handler) HiddenMembers.get(listener.preview, CameraPreview.class, "stateHandler")).postDelayed(new DispatchRunnable(listener, 7), 250L);
         }
      }
   }
}
