package unnamed;

import android.accessibilityservice.GestureDescription;

/**
 * Mutable state of one gesture stroke: its start and end points plus three outcome flags.
 */
public final class GestureStep {
    public GestureDescription.StrokeDescription stroke;
    public float startX, startY;
    public float endX, endY;
    public boolean released;
    public boolean cancelled;
    public boolean tapped;
}
