/*
 * Wraps a SeekDelegate, subtracts a fixed offset from y and forwards each applyScale call, which
 * shifts what it draws by -offset on y. isExtended always reports true.
 */
package unnamed;

import com.google.android.material.shape.ShapePath;

public final class VerticalOffsetSource extends ServiceHelper {
    public final SeekDelegate delegate;
    public final float offset;

    public VerticalOffsetSource(SeekDelegate delegate, float offset) {
        super(0);
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final boolean isExtended() {
        return true;
    }

    @Override
    public final void applyScale(float x, float y, float z, ShapePath out) {
        float shifted = y - offset;
        delegate.applyScaled(x, shifted, z, out);
    }
}
