package unnamed;

/**
 * Decodes hidden string ids as StringDecoder does (a token made from the id; see there).
 */
public final class RSABase64Handler {
    private RSABase64Handler() {
    }

    public static String decode(long id) {
        return StringDecoder.decode(id);
    }
}
