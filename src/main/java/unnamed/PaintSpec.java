package unnamed;

/**
 * The QQ SDK's error report (its UiError): an error code, a message and a detail.
 */
public class PaintSpec {
    public int code;
    public String message;
    public String detail;

    public PaintSpec(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }
}
