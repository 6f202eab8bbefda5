package unnamed;

import androidx.camera.core.impl.utils.TransformUtils;

/**
 * Rotation helpers.
 */
public final class RotationUtils {
    private RotationUtils() {
    }

    /** The rotation in degrees brought into [0, 360). */
    public static int normalizeDegrees(int degrees) {
        return TransformUtils.within360(degrees);
    }
}
