/*
 * Handles the camera device lifecycle for SharedCamActivity. Every callback first releases the
 * activity's open/close lock. On open, the device is stored and the next step depends on a
 * recorder-support status kept in preferences. If the status was never checked, it builds a trial
 * record session that feeds preview, MediaRecorder and frame reader surfaces together, and
 * RecorderSessionCallback records the outcome. If the status is already known, it sets
 * recorderSupported, posts UI work and starts the preview. On disconnect or error, the device is
 * closed and its reference cleared. Errors other than camera-disabled also finish the activity.
 */
package com.teltario.glidex.ui.camera;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import com.teltario.glidex.ui.camera.SharedCamActivity.RecorderStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.CameraDeviceUiTask;
import unnamed.Logger2;
import unnamed.ReportHelper;
import unnamed.StringDecoder;
import unnamed.PrefsHelper;

public final class CameraDeviceCallback extends CameraDevice.StateCallback {
    public final SharedCamActivity activity;

    public CameraDeviceCallback(SharedCamActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOpened(CameraDevice cameraDevice) {
        Logger2.logInfo(StringDecoder.decode(-1103248182226109960L), StringDecoder.decode(-1103248259535521288L));
        SharedCamActivity _activity = this.activity;
        // Released in each of the three callbacks, so the lock is given back whatever the outcome
        // of opening.
        _activity.cameraOpenCloseLock.release();
        SharedCamActivity sharedCamActivity = this.activity;
        sharedCamActivity.cameraDevice = cameraDevice;
        // The trial below runs on every open until RecorderSessionCallback stores supported or
        // unsupported. A value matching none of the three statuses leaves the device open with no
        // preview started.
        int supportedStatus = PrefsHelper.getSharedCamRecordStatus(sharedCamActivity.getApplicationContext());

        if (supportedStatus == RecorderStatus.NeverCheckRecorderSupported.getRecorderStatus()) {
            // If the texture is not available yet or previewSize is unset, the trial is skipped.
            // In that case neither a session nor a preview is started in this call.
            if ((this.activity.cameraDevice != null) && (this.activity.textureView.isAvailable() && (this.activity.previewSize != null))) {
                try {
                    SharedCamActivity activity = this.activity;
                    // MediaRecorder.getSurface() works only after prepare(), so the recorder is
                    // set up before its surface is read below.
                    activity.setUpMediaRecorder();
                    SurfaceTexture texture = activity.textureView.getSurfaceTexture();

                    // Makes the camera deliver frames of previewSize into the texture instead of
                    // the texture's default buffer size.
                    texture.setDefaultBufferSize(activity.previewSize.getWidth(), activity.previewSize.getHeight());
                    activity.captureRequestBuilder = activity.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);

                    List<Surface> surfaces = new ArrayList<>();
                    Surface previewSurface = new Surface(texture);

                    surfaces.add(previewSurface);
                    activity.captureRequestBuilder.addTarget(previewSurface);

                    Surface surface = activity.mediaRecorder.getSurface();
                    surfaces.add(surface);
                    activity.captureRequestBuilder.addTarget(surface);

                    // A request may target only surfaces that belong to its session, so these
                    // three targets match the output list passed to createCaptureSession.
                    activity.captureRequestBuilder.addTarget(activity.frameReader.getSurface());

                    // Whether the device accepts these three outputs together is reported through
                    // RecorderSessionCallback on backgroundHandler.
                    activity.cameraDevice.createCaptureSession(Arrays.asList(previewSurface,
                            surface,
                            activity.frameReader.getSurface()),
                            new RecorderSessionCallback(activity),
                            activity.backgroundHandler);
                } catch (Exception e) {
                    // The stored status is not changed on this path, so the trial is tried again
                    // on the next open.
                    Logger2.logException(StringDecoder.decode(-1103280948531611144L), StringDecoder.decode(-1103281025841022472L), e);
                }
            }
        } else if (supportedStatus == RecorderStatus.RecorderIsSupported.getRecorderStatus()) {
            // reportHelper is created only in this branch, so it is set only when the recorder is
            // known to work.
            this.activity.recorderSupported = true;
            this.activity.reportHelper = new ReportHelper(this.activity.getApplicationContext(), this.activity.reportCallback);
            this.activity.runOnUiThread(new CameraDeviceUiTask(this, 0));

            // The UI task is posted through runOnUiThread, while the preview is started directly
            // from this callback.
            this.activity.startPreview();
        } else if (supportedStatus == RecorderStatus.RecorderIsNotSupported.getRecorderStatus()) {
            this.activity.recorderSupported = false;
            this.activity.runOnUiThread(new CameraDeviceUiTask(this, 1));
            this.activity.startPreview();
        }
    }

    @Override
    public final void onDisconnected(CameraDevice cameraDevice) {
        Logger2.logInfo(StringDecoder.decode(-1103248388384540168L), StringDecoder.decode(-1103248465693951496L));
        this.activity.cameraOpenCloseLock.release();
        cameraDevice.close();
        // Clearing the reference makes PreviewSessionCallback.onConfigured ignore any session that
        // finishes configuring later.
        this.activity.cameraDevice = null;
    }

    @Override
    public final void onError(CameraDevice cameraDevice, int error) {
        Logger2.logError(StringDecoder.decode(-1103248620312774152L), StringDecoder.decode(-1103248697622185480L));
        // Only ERROR_CAMERA_DISABLED clears this flag. Unknown codes fall to default and still
        // finish the activity.
        boolean needExit = true;

        switch (error) {
            case ERROR_CAMERA_IN_USE:
                Logger2.logError(StringDecoder.decode(-1103248822176237064L), StringDecoder.decode(-1103248899485648392L));
                break;
            case ERROR_MAX_CAMERAS_IN_USE:
                Logger2.logError(StringDecoder.decode(-1103248985384994312L), StringDecoder.decode(-1103249062694405640L));
                break;
            case ERROR_CAMERA_DISABLED:
                Logger2.logMessage(StringDecoder.decode(-1103249170068588040L), StringDecoder.decode(-1103249247377999368L));
                needExit = false;
                break;
            case ERROR_CAMERA_DEVICE:
                Logger2.logError(StringDecoder.decode(-1103249436356560392L), StringDecoder.decode(-1103249513665971720L));
                break;
            case ERROR_CAMERA_SERVICE:
                Logger2.logError(StringDecoder.decode(-1103249599565317640L), StringDecoder.decode(-1103249676874728968L));
                break;
            default:
                break;
        }

        // Same cleanup as onDisconnected, done before the activity may be finished.
        this.activity.cameraOpenCloseLock.release();
        cameraDevice.close();
        this.activity.cameraDevice = null;

        if (needExit && (this.activity != null)) {
            this.activity.finish();
        }
    }
}
