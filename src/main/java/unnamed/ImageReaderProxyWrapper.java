/*
 * Wraps a CameraX ImageReaderProxy and forwards each call to it. Acquired images are rewrapped as
 * SettableImageProxy instances whose image info keeps only the original timestamp. The
 * image-available listener is passed on wrapped in a MultiTypeCallback together with this wrapper.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.internal.CameraCaptureResultImageInfo;

import java.util.concurrent.Executor;

public final class ImageReaderProxyWrapper implements ImageReaderProxy {

  public final ImageReaderProxy mImageReaderProxy;

  public ImageReaderProxyWrapper(ImageReaderProxy imageReaderProxy) {
    mImageReaderProxy = imageReaderProxy;
  }

  @Override
  public ImageProxy acquireLatestImage() {
    // Both acquire calls go through the same rewrapping.
    return wrapProxy(mImageReaderProxy.acquireLatestImage());
  }

  @Override
  public ImageProxy acquireNextImage() {
    return wrapProxy(mImageReaderProxy.acquireNextImage());
  }

  @Override
  public void close() {
    mImageReaderProxy.close();
  }

  @Override
  public void clearOnImageAvailableListener() {
    mImageReaderProxy.clearOnImageAvailableListener();
  }

  @Override
  public int getHeight() {
    return mImageReaderProxy.getHeight();
  }

  @Override
  public int getWidth() {
    return mImageReaderProxy.getWidth();
  }

  @Override
  public int getImageFormat() {
    return mImageReaderProxy.getImageFormat();
  }

  @Override
  public int getMaxImages() {
    return mImageReaderProxy.getMaxImages();
  }

  @Override
  public Surface getSurface() {
    return mImageReaderProxy.getSurface();
  }

  @Override
  public void setOnImageAvailableListener(OnImageAvailableListener listener,
                Executor executor) {
    mImageReaderProxy.setOnImageAvailableListener(
        new MultiTypeCallback(11, this, listener), executor);
  }

  public static SettableImageProxy wrapProxy(ImageProxy image) {
    // No image available stays null instead of being wrapped.
    if (image == null) {
      return null;
    }

    // The size is read from the image itself. The new info has no capture result and an empty tag
    // bundle, so only the timestamp carries over from the original info.
    return new SettableImageProxy(
        image, new Size(image.getWidth(), image.getHeight()),
        new CameraCaptureResultImageInfo(new CaptureResultWithFallback(null, TagBundle.emptyBundle(),
            image.getImageInfo().getTimestamp())));
  }
}
