package unnamed;

import android.util.Size;
import android.view.Surface;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

/**
 * Passes every call through to the wrapped reader. Images it returns are wrapped again by
 * wrapProxy, and null stays null.
 */
public final class ImageReaderProxyWrapper implements ImageReaderProxy {

  public final ImageReaderProxy mImageReaderProxy;

  public ImageReaderProxyWrapper(ImageReaderProxy imageReaderProxy) {
    mImageReaderProxy = imageReaderProxy;
  }

  @Override
  public ImageProxy b() {
    return wrapProxy(mImageReaderProxy.b());
  }

  @Override
  public ImageProxy h() {
    return wrapProxy(mImageReaderProxy.h());
  }

  @Override
  public void close() {
    mImageReaderProxy.close();
  }

  @Override
  public void d() {
    mImageReaderProxy.d();
  }

  @Override
  public int getHeight() {
    return mImageReaderProxy.getHeight();
  }

  @Override
  public int a() {
    return mImageReaderProxy.a();
  }

  @Override
  public int c() {
    return mImageReaderProxy.c();
  }

  @Override
  public int e() {
    return mImageReaderProxy.e();
  }

  @Override
  public Surface getSurface() {
    return mImageReaderProxy.getSurface();
  }

  @Override
  public void f(OnImageAvailableListener listener,
                Executor executor) {
    // The listener is not registered on the inner reader directly; it goes in inside a
    // MultiTypeCallback that also holds this wrapper.
    mImageReaderProxy.f(
        new MultiTypeCallback(11, this, listener), executor);
  }

  /**
   * Each call creates a new wrapper with a fresh Size and capture info taken from the image. Null
   * in gives null out, so callers must still check.
   */
  public static WrappedImageProxy wrapProxy(ImageProxy image) {
    if (image == null) {
      return null;
    }

    return new WrappedImageProxy(
        image, new Size(image.a(), image.getHeight()),
        new CaptureResultImageInfo(new CaptureResultWithFallback(null, nh2.b,
            image.X().b())));
  }
}
