/*
 * Handles the configure result of a preview capture session. The recording flag changes only the
 * log text and what happens on failure. On success, the session is stored. On the first
 * configuration only, a connected client is sent the rotation and told the preview is ready.
 * Continuous-picture autofocus is then set, and the repeating request starts with captureCallback
 * on backgroundHandler. A failed recording session, with the device still open, stops the client,
 * reports a false status and falls back to startPreview.
 */
package com.teltario.glidex.ui.camera;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import unnamed.Logger2;
import unnamed.StringDecoder;

public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final SharedCamActivity activity;
    public final boolean recording;

    public PreviewSessionCallback(SharedCamActivity activity, boolean recording) {
        this.activity = activity;
        this.recording = recording;
    }

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // The device reference is cleared on disconnect or error, so a session that finishes
        // configuring after that is neither stored nor started.
        if (activity.cameraDevice == null) {
            return;
        }
        activity.captureSession = session;

        Logger2.logMessage(StringDecoder.decode(-1103249767069042184L), StringDecoder.decode(-1103249844378453512L) +
                (recording ? StringDecoder.decode(-1103250093486556680L) : ((activity.clientConnected) ? StringDecoder.decode(-1103250213745640968L) : StringDecoder.decode(-1103250334004725256L))));

        try {
            if (activity.firstConfigure) {
                // Cleared even when no client is connected, so a client that connects later does
                // not get these two calls from here.
                activity.firstConfigure = false;
                if (activity.clientConnected) {
                    activity.sharedCamClient.sendRotation(activity.displayImageRotation.ordinal(), activity.rotationExtra);
                    activity.sharedCamClient.onPreviewReady();
                }
            }
            // The shared builder is changed in place, so this AF mode stays in every request built
            // from it later.
            activity.captureRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // A repeating request replaces any earlier repeating request on this session.
            activity.captureSession.setRepeatingRequest(activity.captureRequestBuilder.build(), activity.captureCallback, activity.backgroundHandler);
        } catch (Exception ex) {
            // On failure the error is only logged. The session stays stored, but no preview frames
            // are requested.
            Logger2.logException(StringDecoder.decode(-1103250389839300104L), StringDecoder.decode(-1103250467148711432L), ex);
        }
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        Logger2.logError(StringDecoder.decode(-1103250561637991944L), StringDecoder.decode(-1103250638947403272L) + recording);
        // A failed non-recording session is only logged; nothing is retried.
        if (this.recording) {
            if (this.activity.cameraDevice != null) {
                Logger2.logError(StringDecoder.decode(-1103250797861193224L),
                        StringDecoder.decode(-1103250875170604552L));
                this.activity.sharedCamClient.stop();
                this.activity.sharedCamClient.sendStatus(this.activity.currentStatus, false);
                this.activity.startPreview();
            }
        }
    }
}
