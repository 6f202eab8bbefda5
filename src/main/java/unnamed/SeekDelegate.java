package unnamed;

import com.google.android.material.shape.MarkerEdgeTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * The marker edge: a pointed edge drawn by the served MarkerEdgeTreatment. An edge of this kind
 * always counts as extended (ServiceHelper.isExtended).
 */
public class SeekDelegate extends ServiceHelper {
    public final MarkerEdgeTreatment marker;

    public SeekDelegate(float radius) {
        super(0);
        this.marker = new MarkerEdgeTreatment(radius);
    }

    public void applyScaled(float length, float center, float interpolation, ShapePath shapePath) {
        marker.getEdgePath(length, center, interpolation, shapePath);
    }
}
