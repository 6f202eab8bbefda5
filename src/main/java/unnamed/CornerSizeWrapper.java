package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator;

public final class CornerSizeWrapper implements CornerSizeUnaryOperator {
    public final float radius;

    public CornerSizeWrapper(float radius) {
        this.radius = radius;
    }

    @Override
    public final CornerSize apply(CornerSize size) {
        // Absolute sizes are returned unchanged. Any other size is wrapped together with the
        // stored radius.
        return size instanceof AbsoluteCornerSize ? size : new OffsetCornerSize(this.radius, size);
    }
}
