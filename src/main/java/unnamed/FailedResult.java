/*
 * Holds the throwable behind a failed result and shows it as FAILURE with that throwable's
 * message.
 */
package unnamed;

/**
 * Failed result
 */
public final class FailedResult extends ResultState {
    public final Throwable cause;

    public FailedResult(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + cause.getMessage() + ")";
    }
}
