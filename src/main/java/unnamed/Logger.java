package unnamed;

/**
 * The same log as Logger2, under the name that part of the code calls it by, with the tag rule of
 * the background work code.
 */
public class Logger extends Logger2 {
    /** "WM-" and the tag, cut to 23 characters in all (the limit of an Android log tag). */
    public static String tagWithPrefix(String tag) {
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        sb.append(tag.length() > 20 ? tag.substring(0, 20) : tag);
        return sb.toString();
    }
}
