package unnamed;

/**
 * Constants of the source that stands in with a placeholder timeline until the real one is known.
 */
public final class MaskingSource {
    /** Uid of the single period of the placeholder timeline. */
    public static final Object PLACEHOLDER_PERIOD_UID = new Object();

    private MaskingSource() {
    }
}
