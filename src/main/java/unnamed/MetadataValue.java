package unnamed;

/**
 * A metadata value that remembers whether the user set it or it is still the default.
 */
public final class MetadataValue {
    public final boolean userProvided;
    public final Object value;

    private MetadataValue(Object value, boolean userProvided) {
        this.userProvided = userProvided;
        this.value = value;
    }

    public static MetadataValue withDefault(Object value) {
        return new MetadataValue(value, false);
    }

    public static MetadataValue withUserValue(Object value) {
        return new MetadataValue(value, true);
    }
}
