package unnamed;

/**
 * Decodes hidden string ids as StringDecoder does (a token made from the id; see there).
 */
public final class FileSize2 {
    private FileSize2() {
    }

    public static String decode(long id) {
        return StringDecoder.decode(id);
    }
}
