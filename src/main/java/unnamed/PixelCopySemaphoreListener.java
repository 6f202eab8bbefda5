/*
 * Releases a semaphore when a PixelCopy request finishes, so a thread blocked on acquire can go
 * on.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopySemaphoreListener implements PixelCopy.OnPixelCopyFinishedListener {
  public final Semaphore semaphore;

  public PixelCopySemaphoreListener(Semaphore semaphore) {
    this.semaphore = semaphore;
  }

  @Override
  public final void onPixelCopyFinished(int copyResult) {
    // copyResult is ignored, so success and failure both wake the waiting thread.
    semaphore.release();
  }
}
