package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

/**
 * An {@link ImageOutput} that drops {@link #onImageAvailable} and {@link #a} calls.
 */
public final class NoOpImageOutput implements ImageOutput {

  /**
   * The bitmap is neither stored nor recycled here.
   */
  @Override
  public void onImageAvailable(long presentationTimeUs, Bitmap bitmap) {
    // Do nothing.
  }

  @Override
  public void onDisabled() {
    // Do nothing.
  }
}
