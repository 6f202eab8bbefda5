package unnamed;

/**
 * The outcome of checking a gallery request: valid, or the error code and message to answer with,
 * under the response type that belongs to the request.
 */
public final class ValidationResult {
    public boolean valid = true;
    public byte errorCode;
    public String message;
    public byte responseType;
}
