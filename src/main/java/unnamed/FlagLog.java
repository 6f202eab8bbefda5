package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class FlagLog extends StringBuilderUtils {
    public static void printFlag(long id, StringBuilder sb, Object value, String tag) {
        appendAndLog(id, sb, value, tag);
    }
}
