package unnamed;

import android.view.View;

import com.teltario.glidex.ui.camera.RecorderSessionCallback;
import com.teltario.glidex.ui.camera.SharedCamActivity;

/**
 * Runs on the UI thread when the recording-support probe ends: kind 0 means supported, kind 1 not.
 * The record button follows the result and the plain preview starts.
 */
public final class RecorderSessionUiTask implements Runnable {
    public final RecorderSessionCallback callback;
    public final int kind;

    public RecorderSessionUiTask(RecorderSessionCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        SharedCamActivity activity = callback.activity;
        activity.recorderSupported = kind == 0;
        activity.recordButton.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
        activity.startPreview();
    }
}
