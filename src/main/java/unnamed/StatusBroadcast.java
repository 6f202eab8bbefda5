package unnamed;

/**
 * Local broadcast of the unified transfer session's connection status; the status travels in an
 * extra under the same name.
 */
public final class StatusBroadcast {
    public static final String ACTION = "com.teltario.glidex.action.UNIFY_STATUS";
}
