package unnamed;

/**
 * Decodes hidden string ids as StringDecoder does (a token made from the id; see there).
 */
public final class EncodedStrings {
    private EncodedStrings() {
    }

    public static String decode(long id) {
        return StringDecoder.decode(id);
    }

    /** The two decoded texts and the text, one after the other. */
    public static String join(long firstId, long secondId, String text) {
        return StringDecoder.decode(firstId) + StringDecoder.decode(secondId) + text;
    }
}
