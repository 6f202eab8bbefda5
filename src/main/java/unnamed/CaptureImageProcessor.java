/*
 * Image analyzer step that pulls each frame from the reader and passes it to analyzeImage. Once
 * the returned future settles, the outcome goes, together with the image, through a CallbackRouter
 * on the shared callback executor.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import com.google.common.util.concurrent.ListenableFuture;

public final class CaptureImageProcessor extends AbstractImageAnalyzer {

    @Override
    public final ImageProxy getImage(ImageReaderProxy imageReaderProxy) {
        return imageReaderProxy.h();
    }

    /**
     * Keeps no per-image state, so reset has nothing to clear.
     */
    @Override
    public final void reset() { }

    @Override
    public final void processImage(ImageProxy image) {
        ListenableFuture future = analyzeImage(image);
        final CallbackRouter callback = new CallbackRouter(image);
        final CallbackExecutor executor = EmojiTextProcessor.callbackExecutor();
        future.addListener(new BackgroundTask(0, future, callback), executor);
    }

}
