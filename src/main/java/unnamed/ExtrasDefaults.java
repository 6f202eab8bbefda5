package unnamed;

/** Shared extras values. */
public final class ExtrasDefaults {
    /** Extras with no entries. */
    public static final MutableExtras EMPTY = new MutableExtras();

    private ExtrasDefaults() {
    }
}
