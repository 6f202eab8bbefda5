package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class StringUtil extends StringBuilderUtils {

    /** Appends the text, then the decoded id. */
    public static void append(StringBuilder sb, String text, long id) {
        sb.append(text);
        sb.append(StringDecoder.decode(id));
    }
}
