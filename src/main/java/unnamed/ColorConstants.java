package unnamed;

public class ColorConstants {

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** The D65 white point in XYZ, as androidx.core's CamUtils holds it. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** XYZ to CAM16 cone responses, one row per component (CamUtils' XYZ_TO_CAM16RGB). */
    public static final float[][] xyzToCone = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Luminance Y of the default background, L* 50, converted as CamUtils.yFromLStar does. */
    public static float backgroundY() {
        float lStar = 50.0f;
        if (lStar > 8.0f) {
            return (float) Math.pow((lStar + 16.0d) / 116.0d, 3.0d) * 100.0f;
        }
        return lStar / 903.2963f * 100.0f;
    }
}
