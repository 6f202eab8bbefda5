package unnamed;

import java.util.HashMap;

/** Per-view store of animated values (such as the phase of a wave cycle), keyed by view and property name. */
public final class Resolver {
    public final int kind;
    public final HashMap<Object, HashMap<String, float[]>> valuesByView = new HashMap<>();

    public Resolver(int kind) {
        this.kind = kind;
    }

    /** The first stored value of the view's property, or NaN when none is stored. */
    public float getAnimatedValue(Object view, String name) {
        HashMap<String, float[]> propertyValues = valuesByView.get(view);
        if (propertyValues == null) {
            return Float.NaN;
        }
        float[] values = propertyValues.get(name);
        if (values == null || values.length == 0) {
            return Float.NaN;
        }
        return values[0];
    }
}
