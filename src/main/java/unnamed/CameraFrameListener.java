/*
 * Handles each frame from an ImageReader. It saves one frame when a capture is requested, counts
 * frames per window of at least one second and posts a DispatchTask with that count to the UI
 * thread when showFrameRate is set. It passes the frame to the activity's frame processor when
 * streaming is enabled, transfer is ready and the frame queue is below its time-based limit. The
 * image is closed at the end of every call that acquired one, including when an exception is
 * thrown.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;

import com.teltario.glidex.ui.camera.SharedCamActivity;

public final class CameraFrameListener implements ImageReader.OnImageAvailableListener {

    /**
     * Start of the current counting window, in wall-clock milliseconds. It is reset when a window
     * of at least 1000 ms closes.
     */
    public long lastFrameTime;
    public final SharedCamActivity activity;
    /**
     * Frames seen since lastFrameTime.
     */
    public int frameCount;

    public CameraFrameListener(SharedCamActivity activity) {
        this.activity = activity;
        this.frameCount = 0;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        Image image = null;
        boolean failed = false;
        try {
            try {
                if (reader != null) {
                    image = reader.acquireNextImage();
                }
                if (image == null) {
                    Logger2.logWarning(
                            RSABase64Handler.decode(-1103258245334484488L),
                            RSABase64Handler.decode(-1103258322643895816L));
                    return;
                }
                // The flag is cleared before saving so only one frame is saved per request.
                if (this.activity.captureNextFrame) {
                    this.activity.captureNextFrame = false;
                    SharedCamActivity.saveImage(this.activity, image);
                }
                // Example: 500 ms into the window the limit is (int)(30 * 500 / 1000) = 15, so
                // with 15 or more frames queued this frame is not processed.
                long elapsedTime = System.currentTimeMillis() - this.lastFrameTime;
                // frames beyond a 30 fps budget are not forwarded while the queue is that full
                boolean isQueueFull =
                        this.activity.frameQueue.size() >= (int) (30L * elapsedTime / 1000L);

                // Includes the current frame, so the count posted for a window covers it.
                int frames = ++this.frameCount;

                if (elapsedTime >= 1000L) {
                    if (this.activity.showFrameRate) {
                        this.activity.runOnUiThread(
                                new DispatchTask(
                                        frames,
                                        6,
                                        this.activity));
                    }
                    this.lastFrameTime = System.currentTimeMillis();
                    this.frameCount = 0;
                }

                if (!isQueueFull
                        && this.activity.streamingEnabled
                        && this.activity.transferReady) {
                    // The image is closed as soon as this returns, so the processor has to be done
                    // with it, or have copied it, by then.
                    this.activity.frameProcessor.process(image);
                }
            } catch (Exception e) {
                Logger2.logException(
                        RSABase64Handler.decode(-1103258958299055624L),
                        RSABase64Handler.decode(-1103259035608466952L),
                        e);
                failed = true;
            }
        } catch (Throwable t) {
            if (image != null) {
                try {
                    image.close();
                } catch (Exception e) {
                    Logger2.logException(
                            RSABase64Handler.decode(-1103259404975654408L),
                            RSABase64Handler.decode(-1103259482285065736L),
                            e);
                }
            }
            // Errors that are not Exceptions still close the image and then propagate to the
            // caller.
            throw t;
        }

        if (failed) {
            if (image == null) {
                return;
            }
            try {
                image.close();
            } catch (Exception e) {
                Logger2.logException(
                        RSABase64Handler.decode(-1103259181637355016L),
                        RSABase64Handler.decode(-1103259258946766344L),
                        e);
            }
            return;
        }

        // Reached only with a non-null image. Closing frees its buffer so the reader can hand out
        // later frames.
        try {
            image.close();
        } catch (Exception e) {
            Logger2.logException(
                    RSABase64Handler.decode(-1103258734960756232L),
                    RSABase64Handler.decode(-1103258812270167560L),
                    e);
        }
    }
}
