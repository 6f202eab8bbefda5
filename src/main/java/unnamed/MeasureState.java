package unnamed;

/**
 * Mutable holder whose fields start at Java defaults: false, 0 and null.
 */
public final class MeasureState {
    public boolean enabled;
    public float startScale;
    public float endScale;
    public int flags;
    public Object payload;

    public MeasureState() {
    }
}
