package unnamed;

/**
 * Shared constants and helpers. profileVersionS / profileVersionP: the version magic of the
 * baseline profile format expected on API 31+ and on API 28-30.
 */
public final class ColorUtils {
    public static final byte[] profileVersionS = {'0', '1', '5', 0};
    public static final byte[] profileVersionP = {'0', '1', '0', 0};

    private ColorUtils() {
    }
}
