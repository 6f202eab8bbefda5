package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class LogUtil extends StringBuilderUtils {

    public static void logException(String tag, String msg, Throwable tr) {
        Logger2.logException(tag, msg, tr);
    }

    /** (a - b) * c + d; with a = 1 and b = t it moves from c at t = 0 to d at t = 1 when d is the end value times t. */
    public static float interpolate(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
