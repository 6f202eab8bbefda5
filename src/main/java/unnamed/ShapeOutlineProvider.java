/*
 * Supplies a view's outline from a shape-owning object selected by shapeKind. A Chip owner gives
 * its drawable's outline. The two ShapeableDelegate kinds read fields that are not public through
 * HiddenMembers.get, by name, and set a round rect or a path. When a delegate's shape is not
 * ready, the outline is left as the view system passed it.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.shape.ShapeableDelegate;

/**
 * Serves three owner kinds selected by shapeKind: 0 expects a Chip, 1 material's round-rect
 * ShapeableDelegate (V22), and any other value its path ShapeableDelegate (V33). A mismatched owner throws ClassCastException.
 */
public final class ShapeOutlineProvider extends ViewOutlineProvider {
    public final int shapeKind;
    public final Object owner;

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (shapeKind) {
            case 0:
                ChipDrawable chipOutlineShape = (ChipDrawable) ((Chip) owner).getChipDrawable();
                if (chipOutlineShape != null) {
                    chipOutlineShape.getOutline(outline);
                    return;
                } else {
                    // With no chip drawable the outline is made fully transparent instead of being
                    // left unset.
                    outline.setAlpha(0.0f);
                    return;
                }
            case 1:
                // The library's round-rect delegate (ShapeableDelegateV22); its state is not public.
                ShapeableDelegate roundedRectShape = (ShapeableDelegate) owner;
                RectF maskBounds = (RectF) HiddenMembers.get(roundedRectShape, ShapeableDelegate.class, "maskBounds");
                // Both a shape model and non-empty mask bounds are needed; otherwise the outline
                // is not touched.
                if (HiddenMembers.get(roundedRectShape, ShapeableDelegate.class, "shapeAppearanceModel") != null && !maskBounds.isEmpty()) {
                    RectF rect = maskBounds;
                    // Float bounds are truncated to ints, so a left edge of 10.7 becomes 10. The
                    // corner radius is looked up on the owner's runtime class rather than on
                    // ShapeableDelegate.
                    outline.setRoundRect((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom,
                            (Float) HiddenMembers.get(roundedRectShape, roundedRectShape.getClass(), "cornerRadius"));
                    return;
                }
                return;
            default:
                // The library's path delegate (ShapeableDelegateV33).
                ShapeableDelegate pathShape = (ShapeableDelegate) owner;
                android.graphics.Path shapePath = (android.graphics.Path) HiddenMembers.get(pathShape, ShapeableDelegate.class, "shapePath");
                // An empty path leaves the outline unchanged.
                if (!shapePath.isEmpty()) {
                    outline.setPath(shapePath);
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
