package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class DecodedStrings extends StringBuilderUtils {

    public static String appendTo(long id, StringBuilder sb) {
        return appendAndGet(id, sb);
    }

    public static String appendAndBuild(long id, StringBuilder sb) {
        return appendAndGet(id, sb);
    }
}
