/*
 * Value object pairing an int code with a cause that may be null; equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

public final class StateError {
    public final int code;
    public final Throwable cause;

    public StateError(int i, Throwable cause) {
        this.code = i;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (obj instanceof StateError) {
            StateError other = (StateError)obj;
            Throwable cause = other.cause;
            if (code == other.code) {
                Throwable thisCause = this.cause;
                // Causes match when both are null or when they are equal by their own equals.
                if (thisCause == null ? (cause == null) : thisCause.equals(cause))
                    return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = code;
        // Mixes the code as (code ^ 1000003) * 1000003, then XORs in the cause hash, or 0 when
        // there is no cause. With code 0, for example, this is 1000003 * 1000003, which wraps in
        // int arithmetic.
        int i = 1000003 * (hash ^ 0xF4243);
        Throwable throwable = cause;
        return i ^ ((throwable == null) ? 0 : throwable.hashCode());
    }

    @Override
    public final String toString() {
        int code = this.code;
        // String.valueOf prints the text null when there is no cause.
        String throwable = String.valueOf(this.cause);
        StringBuilder result = new StringBuilder();
        result.append("StateError{code=");
        result.append(code);
        result.append(", cause=");
        result.append(throwable);
        result.append("}");
        return result.toString();
    }
}
