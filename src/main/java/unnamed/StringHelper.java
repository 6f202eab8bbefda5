package unnamed;

/**
 * The same text helpers as StringBuilderUtils, under the name that part of the code calls them by.
 */
public class StringHelper extends StringBuilderUtils {

    /** Appends the value and the text; returns the whole text. */
    public static String appendAndBuild(StringBuilder sb, Object value, String text) {
        sb.append(value);
        sb.append(text);
        return sb.toString();
    }

    public static String finishDecoded(long id, StringBuilder sb) {
        return appendAndGet(id, sb);
    }
}
