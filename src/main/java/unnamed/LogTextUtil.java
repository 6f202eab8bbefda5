package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class LogTextUtil extends StringBuilderUtils {
    public static String appendLabeled(Object value, long id, StringBuilder sb) {
        return appendInt(value, id, sb);
    }
}
