package unnamed;

import android.view.View;

import com.teltario.glidex.ui.camera.CameraDeviceCallback;

/**
 * Runs on the UI thread after the camera opened: kind 0 shows the record button (recording is
 * supported), kind 1 hides it.
 */
public final class CameraDeviceUiTask implements Runnable {
    public final CameraDeviceCallback callback;
    public final int kind;

    public CameraDeviceUiTask(CameraDeviceCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.activity.recordButton.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
