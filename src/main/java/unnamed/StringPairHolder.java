/*
 * Passes its two strings unchanged to RetryPolicyWrapperBase and adds no behavior.
 */
package unnamed;

public final class StringPairHolder extends RetryPolicyWrapperBase {
    public StringPairHolder(String first, String second) {
        super(first, second);
    }
}
