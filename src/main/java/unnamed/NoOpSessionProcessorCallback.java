/*
 * Session-processor capture callback with no overrides, so only the interface's default methods
 * run.
 */
package unnamed;

import androidx.camera.core.impl.SessionProcessor;

public final class NoOpSessionProcessorCallback implements SessionProcessor.CaptureCallback {
}
