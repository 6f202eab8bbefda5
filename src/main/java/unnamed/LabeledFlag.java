package unnamed;

/**
 * Holds the three values exactly as given, with no checks.
 */
public final class LabeledFlag {
    public final String label;
    public final String value;
    public final boolean enabled;

    public LabeledFlag(String label, String value, boolean enabled) {
        this.label = label;
        this.value = value;
        this.enabled = enabled;
    }
}
