/*
 * Builds a lookup once, at class load, from KeyTimeCycle styleable attribute indices to small
 * integer codes that identify each of the nineteen attributes listed.
 */
package unnamed;

import android.util.SparseIntArray;

public abstract class KeyTimeCycleAttributes {
    /**
     * Keys are attribute indices and values are the codes; the codes run from 1 to 21 with 3 and
     * 11 unassigned, and waveShape gets 19 even though it is appended after 20 and 21.
     */
    public static final SparseIntArray ATTR_MAP = new SparseIntArray();

    static {
        // append is keyed by the attribute index, and SparseIntArray falls back to an ordered
        // insert when a key is not larger than the last one, so the order of these lines does not
        // change lookups.
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_alpha, 1);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_elevation, 2);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_rotation, 4);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_rotationX, 5);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_rotationY, 6);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_scaleX, 7);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_transitionPathRotate, 8);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_transitionEasing, 9);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_motionTarget, 10);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_framePosition, 12);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_curveFit, 13);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_scaleY, 14);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_translationX, 15);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_translationY, 16);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_android_translationZ, 17);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_motionProgress, 18);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_wavePeriod, 20);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_waveOffset, 21);
        ATTR_MAP.append(MotionAttrs.KeyTimeCycle_waveShape, 19);
    }
}
