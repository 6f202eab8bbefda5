package unnamed;

/**
 * Result codes of the app's own requests.
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static final int DEFAULT_CODE = 0;
    public static int value = DEFAULT_CODE;
}
