package unnamed;

import android.util.Property;

/**
 * A float property of an animator, read and written through the owner's own state; kind picks
 * the owner. Kind 16: the animation fraction of a LinearIndeterminateAnimator.
 */
public final class FloatPropertyImpl extends Property {
    public final int kind;

    public FloatPropertyImpl(String name, int kind, Class type) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        if (kind == 16) {
            return ((LinearIndeterminateAnimator) object).fraction;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }

    @Override
    public void set(Object object, Object value) {
        if (kind == 16) {
            ((LinearIndeterminateAnimator) object).setAnimationFraction((Float) value);
            return;
        }
        throw new UnsupportedOperationException("kind " + kind);
    }
}
