package unnamed;

import androidx.camera.core.processing.Operation;

/**
 * Implements Operation without adding any members of its own.
 */
public final class EmptyOperation implements Operation {
}
