package unnamed;

import android.view.Window;

import androidx.annotation.DoNotInline;

public abstract class PointerCaptureCompat {
    @DoNotInline
    public static void setPointerCapture(Window.Callback callback, boolean enableCapture) {
        callback.onPointerCaptureChanged(enableCapture);
    }
}
