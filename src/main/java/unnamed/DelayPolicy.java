package unnamed;

/**
 * Merged helper whose kind picks its role (kind 19: the backoff sleeper that FirebaseClientConfig
 * holds). Callers add the members of their own kind.
 */
public class DelayPolicy {
    public final int kind;

    public DelayPolicy(int kind) {
        this.kind = kind;
    }

    /** The shared instance that the background work code logs through. */
    public static final DelayPolicy SHARED = new DelayPolicy(0);

    public static DelayPolicy getInstance() {
        return SHARED;
    }

    /** The log tag of a component of the background work code. */
    public static String createTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
