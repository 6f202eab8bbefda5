/*
 * Handles the result of the trial record session built in CameraDeviceCallback.onOpened. Success
 * stores RecorderIsSupported and failure stores RecorderIsNotSupported, so later opens skip the
 * trial. Both paths release the MediaRecorder, delete the trial recording file and post a
 * RecorderSessionUiTask to the UI thread, with 0 on success and 1 on failure.
 */
package com.teltario.glidex.ui.camera;

import android.hardware.camera2.CameraCaptureSession;

import com.teltario.glidex.ui.camera.SharedCamActivity.RecorderStatus;

import java.io.File;

import unnamed.Logger2;
import unnamed.RecorderSessionUiTask;
import unnamed.StringDecoder;
import unnamed.PrefsHelper;

public final class RecorderSessionCallback extends CameraCaptureSession.StateCallback {
    public final SharedCamActivity activity;

    public RecorderSessionCallback(SharedCamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        Logger2.logInfo(StringDecoder.decode(-1103257777183049224L), StringDecoder.decode(-1103257854492460552L));
        // Stored in preferences, so the result holds for the next camera open.
        PrefsHelper.setSharedCamRecordStatus(this.activity.getApplicationContext(), RecorderStatus.RecorderIsSupported.getRecorderStatus());
        String tag = SharedCamActivity.TAG;
        // The trial recorder is released before its output file is deleted.
        activity.releaseMediaRecorder();

        File file = new File(activity.recordFilePath);
        if (file.exists()) {
            file.delete();
            // recordFilePath is cleared only when the file existed; otherwise it keeps its value.
            activity.recordFilePath = null;
        }
        this.activity.runOnUiThread(new RecorderSessionUiTask(this, 0));
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Logger2.logError(StringDecoder.decode(-1103258000521348616L), StringDecoder.decode(-1103258077830759944L));
        // Stored before cleanup, so the next open takes the unsupported branch even if the cleanup
        // below throws.
        PrefsHelper.setSharedCamRecordStatus(this.activity.getApplicationContext(), RecorderStatus.RecorderIsNotSupported.getRecorderStatus());
        String tag = SharedCamActivity.TAG;
        activity.releaseMediaRecorder();

        File file = new File(activity.recordFilePath);
        if (file.exists()) {
            file.delete();
            activity.recordFilePath = null;
        }
        activity.runOnUiThread(new RecorderSessionUiTask(this, 1));
    }
}
