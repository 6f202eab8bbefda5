/*
 * Close listener for a CameraX ImageProxy that, when that image is closed, also closes a second
 * ImageProxy given at construction.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy.OnImageCloseListener;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageCloseAction implements OnImageCloseListener {
    public final int kind;
    public final ImageProxy closeable;
    public final ImageProxy proxy;

    public ImageCloseAction(ImageProxy imageProxy, ImageProxy otherImageProxy, int kind) {
        this.kind = kind;
        this.proxy = imageProxy;
        this.closeable = otherImageProxy;
    }

    @Override
    public final void onImageClose(ImageProxy image) {
        int kind = this.kind;
        ImageProxy autoCloseable = this.closeable;
        switch (kind) {
            case 0: {
                // Kind 0 tolerates a null second proxy, while every other kind closes it
                // unconditionally and so needs it non-null.
                if (autoCloseable != null) {
                    autoCloseable.close();
                }
                return;
            }
            default: {
                autoCloseable.close();
                return;
            }
        }
    }
}
