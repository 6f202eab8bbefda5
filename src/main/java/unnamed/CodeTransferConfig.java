package unnamed;

/**
 * Configuration value read before a bind code is sent to a found service.
 */
public final class CodeTransferConfig {
    public static int value;
}
