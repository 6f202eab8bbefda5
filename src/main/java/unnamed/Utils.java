package unnamed;

/**
 * Media field keys and a text helper.
 */
public class Utils extends StringBuilderUtils {

    /**
     * Stands where five bundle field keys were defined; the callers keep no key, so there is
     * nothing to hold.
     */
    public static void defineFields(int a, int b, int c, int d, int e) {
    }
}
