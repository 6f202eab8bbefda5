package unnamed;

/**
 * Motion layout attributes that the key cycles and property sets read, from the Material library's R.
 */
public final class MotionAttrs {
    private MotionAttrs() {
    }

    public static final int KeyTimeCycle_android_alpha = com.google.android.material.R.styleable.KeyTimeCycle_android_alpha;
    public static final int KeyTimeCycle_android_elevation = com.google.android.material.R.styleable.KeyTimeCycle_android_elevation;
    public static final int KeyTimeCycle_android_rotation = com.google.android.material.R.styleable.KeyTimeCycle_android_rotation;
    public static final int KeyTimeCycle_android_rotationX = com.google.android.material.R.styleable.KeyTimeCycle_android_rotationX;
    public static final int KeyTimeCycle_android_rotationY = com.google.android.material.R.styleable.KeyTimeCycle_android_rotationY;
    public static final int KeyTimeCycle_android_scaleX = com.google.android.material.R.styleable.KeyTimeCycle_android_scaleX;
    public static final int KeyTimeCycle_android_scaleY = com.google.android.material.R.styleable.KeyTimeCycle_android_scaleY;
    public static final int KeyTimeCycle_android_translationX = com.google.android.material.R.styleable.KeyTimeCycle_android_translationX;
    public static final int KeyTimeCycle_android_translationY = com.google.android.material.R.styleable.KeyTimeCycle_android_translationY;
    public static final int KeyTimeCycle_android_translationZ = com.google.android.material.R.styleable.KeyTimeCycle_android_translationZ;
    public static final int KeyTimeCycle_curveFit = com.google.android.material.R.styleable.KeyTimeCycle_curveFit;
    public static final int KeyTimeCycle_framePosition = com.google.android.material.R.styleable.KeyTimeCycle_framePosition;
    public static final int KeyTimeCycle_motionProgress = com.google.android.material.R.styleable.KeyTimeCycle_motionProgress;
    public static final int KeyTimeCycle_motionTarget = com.google.android.material.R.styleable.KeyTimeCycle_motionTarget;
    public static final int KeyTimeCycle_transitionEasing = com.google.android.material.R.styleable.KeyTimeCycle_transitionEasing;
    public static final int KeyTimeCycle_transitionPathRotate = com.google.android.material.R.styleable.KeyTimeCycle_transitionPathRotate;
    public static final int KeyTimeCycle_waveOffset = com.google.android.material.R.styleable.KeyTimeCycle_waveOffset;
    public static final int KeyTimeCycle_wavePeriod = com.google.android.material.R.styleable.KeyTimeCycle_wavePeriod;
    public static final int KeyTimeCycle_waveShape = com.google.android.material.R.styleable.KeyTimeCycle_waveShape;
    public static final int[] PropertySet = com.google.android.material.R.styleable.PropertySet;
    public static final int PropertySet_android_alpha = com.google.android.material.R.styleable.PropertySet_android_alpha;
    public static final int PropertySet_android_visibility = com.google.android.material.R.styleable.PropertySet_android_visibility;
    public static final int PropertySet_visibilityMode = com.google.android.material.R.styleable.PropertySet_visibilityMode;
    public static final int PropertySet_motionProgress = com.google.android.material.R.styleable.PropertySet_motionProgress;
}
