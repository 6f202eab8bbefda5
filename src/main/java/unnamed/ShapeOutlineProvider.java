package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

/**
 * Serves three owner kinds selected by shapeKind: 0 expects a Chip, 1 a RoundedRectShape, and any
 * other value a PathShape. A mismatched owner throws ClassCastException.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int shapeKind;
    public final Object owner;

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (shapeKind) {
            case 0:
                ChipOutlineShape chipOutlineShape = ((Chip) owner).chipDrawable;
                if (chipOutlineShape != null) {
                    chipOutlineShape.getOutline(outline);
                    return;
                } else {
                    // Without a drawable, the outline is made fully transparent.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                RoundedRectShape roundedRectShape = (RoundedRectShape) owner;
                if (roundedRectShape.shapeAppearanceModel != null && !roundedRectShape.maskBounds.isEmpty()) {
                    RectF rect = roundedRectShape.maskBounds;
                    // The int casts truncate the bounds, so a left edge of 10.7 becomes 10.
                    outline.setRoundRect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom, roundedRectShape.cornerRadius);
                    return;
                }
                // With no shape model or empty bounds, the outline is left unchanged.
                return;
            default:
                OutlineShape pathShape = (PathShape) owner;
                if (!pathShape.shapePath.isEmpty()) {
                    outline.setPath(pathShape.shapePath);
                    return;
                }
                return;
        }
    }

    public ShapeOutlineProvider(Object owner, int shapeKind) {
        super();
        this.shapeKind = shapeKind;
        this.owner = owner;
    }
}
