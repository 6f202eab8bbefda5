package unnamed;

import com.google.zxing.ResultPoint;

/**
 * A possible alignment pattern centre in a QR code image, with the module size estimated there.
 */
public final class PatternCenter extends ResultPoint {
    public final float x;
    public final float y;
    public final float estimatedModuleSize;

    public PatternCenter(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.x = x;
        this.y = y;
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
