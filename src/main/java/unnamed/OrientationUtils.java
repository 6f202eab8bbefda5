package unnamed;

/**
 * Reads a requested screen orientation (ActivityInfo.SCREEN_ORIENTATION_*). Unspecified (-1), user
 * (2) and the sensor-free kinds are neither portrait nor landscape.
 */
public final class OrientationUtils {
    public static boolean isPortrait(int orientation) {
        return orientation == 1 || orientation == 7 || orientation == 9 || orientation == 12;
    }

    public static boolean isLandscape(int orientation) {
        return orientation == 0 || orientation == 6 || orientation == 8 || orientation == 11;
    }
}
