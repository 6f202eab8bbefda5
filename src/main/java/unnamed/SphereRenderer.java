package unnamed;

import android.opengl.Matrix;
import android.view.View;

/**
 * The touch-driven part of a 360° video view's camera: the pitch and yaw the user dragged to, as
 * rotation matrices. Writers hold the object's monitor while they change them.
 */
public final class SphereRenderer {
    /** The view shown; taps on the sphere click it. */
    public final View view;
    /** Rotation by the dragged pitch, about the horizon axis. */
    public final float[] pitchMatrix = new float[16];
    /** Rotation by the dragged yaw, about the vertical axis. */
    public final float[] yawMatrix = new float[16];
    /** The dragged pitch, in degrees. */
    public float touchPitch;
    /** The device's roll, in radians; it tilts the axis of the pitch rotation. */
    public float roll;

    public SphereRenderer(View view) {
        this.view = view;
        Matrix.setIdentityM(pitchMatrix, 0);
        Matrix.setIdentityM(yawMatrix, 0);
    }
}
