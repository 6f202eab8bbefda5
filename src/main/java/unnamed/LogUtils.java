package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class LogUtils extends StringBuilderUtils {

    public static void info(String tag, String msg) {
        Logger2.info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Logger2.warn(tag, msg);
    }
}
