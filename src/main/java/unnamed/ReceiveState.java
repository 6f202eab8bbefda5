package unnamed;

/**
 * The states of the receive dialog: loading a bind code, showing its QR code, an error, and the
 * two states its countdown ends in.
 */
public final class ReceiveState {
    public static final String LOADING = "loading";
    public static final String QR_CODE = "qr_code";
    public static final String ERROR = "error";
    public static final String PRIMARY = "primary";
    public static final String FALLBACK = "fallback";

    private ReceiveState() {
    }
}
