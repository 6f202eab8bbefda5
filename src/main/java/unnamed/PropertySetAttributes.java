/*
 * Reads a view's alpha, visibility, visibility mode and motion progress from XML attributes
 * through the PropertySet styleable in MotionAttrs, storing them in public fields. Attributes
 * absent from the set leave their field's prior value, because each is read with that value as its
 * default.
 */
package unnamed;

import android.view.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class PropertySetAttributes {
    public float alpha;
    /**
     * Set to true by any loadAttributes call, even when the set carries none of the four
     * attributes.
     */
    public boolean hasAttributes;
    public float motionProgress;
    public int visibility;
    public int visibilityMode;

    public final void loadAttributes(Context context, AttributeSet attributeSet) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, MotionAttrs.PropertySet);
        this.hasAttributes = true;
        // Only attributes actually present in the set are iterated; any other styleable index
        // matches no branch and is skipped.
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == MotionAttrs.PropertySet_android_alpha) {
                this.alpha = obtainStyledAttributes.getFloat(index, this.alpha);
            } else if (index == MotionAttrs.PropertySet_android_visibility) {
                // Example: a raw 2 selects View.GONE (8), and a raw 1 selects View.INVISIBLE (4).
                int i2 = obtainStyledAttributes.getInt(index, this.visibility);
                this.visibility = i2;
                // The raw value is used as an index into androidx.constraintlayout.widget.d.h and
                // replaced by that entry; a value outside the array throws
                // ArrayIndexOutOfBoundsException.
                // ConstraintSet's visibility flags: VISIBLE, INVISIBLE, GONE.
                this.visibility = new int[]{View.VISIBLE, View.INVISIBLE, View.GONE}[i2];
            } else if (index == MotionAttrs.PropertySet_visibilityMode) {
                this.visibilityMode = obtainStyledAttributes.getInt(index, this.visibilityMode);
            } else if (index == MotionAttrs.PropertySet_motionProgress) {
                this.motionProgress = obtainStyledAttributes.getFloat(index, this.motionProgress);
            }
        }
        // The TypedArray is recycled only after the loop and must not be read afterwards; an
        // exception inside the loop skips this call.
        obtainStyledAttributes.recycle();
    }
}
