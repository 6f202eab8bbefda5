package unnamed;

/** Told of each new device orientation. */
public interface OrientationChangeListener {
    /**
     * @param roll the device's roll, in radians
     * @param orientationMatrix the device's orientation as a 4x4 column-major matrix
     */
    void onOrientationChanged(float roll, float[] orientationMatrix);
}
