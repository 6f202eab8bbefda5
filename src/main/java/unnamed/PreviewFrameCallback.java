/*
 * Turns each camera preview frame into a LuminanceFrame and posts it to a decode handler,
 * reporting failures through the controller. Both resolution and controller must be set before
 * frames arrive, or the frames are dropped.
 */
package unnamed;

import android.hardware.Camera;

public final class PreviewFrameCallback implements Camera.PreviewCallback {

    public final CameraConfig config;
    public com.journeyapps.barcodescanner.Size resolution;
    public CallbackRouter controller;

    public PreviewFrameCallback(CameraConfig cameraConfig) {
        this.config = cameraConfig;
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        CameraConfig config = this.config;
        com.journeyapps.barcodescanner.Size resolution = this.resolution;
        CallbackRouter controller = this.controller;
        // Without a resolution the frame cannot be sized; the failure is reported only when a
        // controller exists to receive it.
        if ((resolution == null) || (controller == null)) {
            if (controller != null) {
                new Exception("No resolution available");
                controller.notifyPreviewFailed();
            }
            return;
        }
        try {
            if (data == null) {
                throw new NullPointerException("No preview data received");
            }
            int format = camera.getParameters().getPreviewFormat();
            LuminanceFrame frame = new LuminanceFrame(resolution.width, data, resolution.height, format, config.rotation);
            // Frames from a camera whose facing value is 1 are marked inverted.
            if (config.cameraInfo.facing == 1) {
                frame.inverted = true;
            }
            // The lock guards the running flag, so a frame is posted only while the monitor is
            // running.
            synchronized (((AudioDeviceMonitor) controller.target).lock) {
                AudioDeviceMonitor monitor = (AudioDeviceMonitor) controller.target;
                if (monitor.running) {
                    monitor.handler.obtainMessage(ResourceIds.zxing_decode, frame).sendToTarget();
                }
            }
        } catch (RuntimeException e) {
            // Null data, parameter lookup errors and frame construction errors all land here and
            // are reported as preview failures.
            controller.notifyPreviewFailed();
        }
    }
}
