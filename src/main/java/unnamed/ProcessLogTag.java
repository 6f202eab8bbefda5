/*
 * Loading the class builds a "ProcessUtils" log tag and passes it to Preconditions.checkValue.
 */
package unnamed;

public abstract class ProcessLogTag {
    public static final int FLAG_NONE = 0;

    static {
        Preconditions.checkValue(DelayPolicy.createTag("ProcessUtils"), "tagWithPrefix(\"ProcessUtils\")");
    }
}
