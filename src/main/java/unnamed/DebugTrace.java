package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class DebugTrace extends StringBuilderUtils {

    public static String appendDecoded(long id, StringBuilder sb) {
        return appendAndGet(id, sb);
    }
}
