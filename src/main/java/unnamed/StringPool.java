package unnamed;

/**
 * Decodes hidden string ids as StringDecoder does (a token made from the id; see there).
 */
public final class StringPool {
    private StringPool() {
    }

    public static String get(long id) {
        return StringDecoder.decode(id);
    }
}
