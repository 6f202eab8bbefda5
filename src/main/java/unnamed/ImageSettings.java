/*
 * Immutable value object holding a type, a ratio and a min and max value, with value-based equals
 * and hashCode.
 */
package unnamed;

public final class ImageSettings {
    public static final ImageSettings DEFAULT = new ImageSettings(0, 1.0f, 0, 0);
    public final int maxValue;

    public final int minValue;
    public final float ratio;

    public final int type;

    static {
        Util2.validateField(0);
        Util2.validateField(1);
        Util2.validateField(2);
        Util2.validateField(3);
    }

    /**
     * Arguments come in the order type, ratio, min, max, which differs from the order the fields
     * are declared in.
     */
    public ImageSettings(int i, float f, int i2, int i3) {
        this.type = i;
        this.minValue = i2;
        this.maxValue = i3;
        this.ratio = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageSettings) {
            ImageSettings imageSettings = (ImageSettings) obj;
            if (this.type == imageSettings.type && this.minValue == imageSettings.minValue && this.maxValue == imageSettings.maxValue && this.ratio == imageSettings.ratio) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For DEFAULT (0, 1.0f, 0, 0) the integer part is 217·31³ = 6,464,647, and the bits of
        // 1.0f add 1,065,353,216, giving 1,071,817,863.
        return Float.floatToRawIntBits(this.ratio) + ((((((this.type + 217) * 31) + this.minValue) * 31) + this.maxValue) * 31);
    }
}
