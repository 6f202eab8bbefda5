package unnamed;

/**
 * The text codec that the flatbuffer tables share (ViewTagIterator's table role): made once, by
 * the first table built, and kept in INSTANCE. Kind 21 is the safe UTF-8 codec.
 */
public final class SharedState {
    public static SharedState INSTANCE;

    public final int kind;

    public SharedState(int kind) {
        this.kind = kind;
    }
}
