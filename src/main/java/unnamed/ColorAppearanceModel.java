/*
 * Holds viewing-condition parameters for a color appearance model, all fixed at construction.
 * buildDefault derives them once from the white point, conversion matrix and background luminance
 * in ColorConstants, and the static initializer stores the result in DEFAULT.
 */
package unnamed;

public final class ColorAppearanceModel {

    public final float achromaticResponse;

    public final float surroundNc;

    public final float fLRoot;

    public final float luminanceFactor;

    public final float[] rgbFactors;

    public final float surroundImpact;

    public final float brightnessInduction;

    public final float chromaticInduction;

    public final float backgroundRatio;

    public final float zFactor;
    
    public static final ColorAppearanceModel DEFAULT;

    private static ColorAppearanceModel buildDefault() {
        float[] whitePoint = ColorConstants.whitePoint;
        // Adapting luminance is the background luminance scaled by a fixed factor; it feeds both
        // the adaptation degree and the luminance factor below.
        float adaptingLuminance = (float) (ColorConstants.backgroundY() * 63.66197723675813 / 100.0);
        float[][] matrix = ColorConstants.xyzToCone;
        // Each of x, y and z is one matrix row dotted with the white point, giving the white's
        // three cone responses.
        float x = (whitePoint[0] * matrix[0][0])
                + (whitePoint[1] * matrix[0][1])
                + (whitePoint[2] * matrix[0][2]);
        float y = (whitePoint[0] * matrix[1][0])
                + (whitePoint[1] * matrix[1][1])
                + (whitePoint[2] * matrix[1][2]);
        float z = (whitePoint[0] * matrix[2][0])
                + (whitePoint[1] * matrix[2][1])
                + (whitePoint[2] * matrix[2][2]);
        // The condition compares two constants and is always true, so surroundImpact is always
        // 0.69.
        float surroundImpact = 1f >= 0.9 ? 0.69f : 0.655f;
        float adaptFactorD = (1f - (float) Math.exp((-adaptingLuminance - 42f) / 92f) * 0.2777778f) * 1f;
        // Clamping keeps the adaptation degree in [0, 1].
        adaptFactorD = adaptFactorD > 1.0 ? 1f : adaptFactorD < 0.0 ? 0f : adaptFactorD;
        // Each channel factor blends full adaptation (100 over the white's response) with none (1)
        // by the degree: with degree 1 and x of 50 it is 2, and with degree 0 it is 1.
        float d = (100f / x * adaptFactorD) + 1f - adaptFactorD;
        float d2 = (100f / y * adaptFactorD) + 1f - adaptFactorD;
        float d3 = (100f / z * adaptFactorD) + 1f - adaptFactorD;
        float[] rgbFactors = {d, d2, d3};
        float k = 1.0f / ((5.0f * adaptingLuminance) + 1.0f);
        float k4Round = k * k * k * k;
        // The luminance factor blends a cube-root term with the adapting luminance, weighted by k
        // to the fourth; the same statement sets backgroundRatio to background Y over the white's
        // Y and derives zFactor and nbb from it.
        float luminanceFactor = (0.1f * (1.0f - k4Round) * (1.0f - k4Round)
                        * (float) Math.cbrt(adaptingLuminance * 5.0))
                + (k4Round * adaptingLuminance),
                 backgroundRatio = ColorConstants.backgroundY() / whitePoint[1],
                 zFactor =
                        ((float) Math.sqrt(backgroundRatio) + 1.48f),
                  nbb = 0.725f
                        / ((float) Math.pow(backgroundRatio, 0.2));
        // The adapted white responses are compressed by a 0.42 power, then by a saturating curve
        // that stays below 400.
        float[] rgbAF = {
                (float) Math.pow(rgbFactors[0] * luminanceFactor * x / 100.0, 0.42),
                (float) Math.pow(rgbFactors[1] * luminanceFactor * y / 100.0, 0.42),
                (float) Math.pow(rgbFactors[2] * luminanceFactor * z / 100.0, 0.42)};
        float[] rgbA = {
                rgbAF[0] * 400f / (rgbAF[0] + 27.13f),
                rgbAF[1] * 400f / (rgbAF[1] + 27.13f),
                400f * rgbAF[2] / (rgbAF[2] + 27.13f)};
        // Brightness and chromatic induction share one value.
        float brightnessInduction = nbb, chromaticInduction = nbb;
        float achromaticResponse = ((rgbA[0] * 2.0f + rgbA[1]) + (rgbA[2] * 0.05f)) * nbb;
        float fLRoot = (float) Math.pow(luminanceFactor, 0.25);
        // surroundNc is passed as a constant 1 rather than computed.
        return new ColorAppearanceModel(backgroundRatio, achromaticResponse, brightnessInduction, chromaticInduction, surroundImpact, 1f, rgbFactors, luminanceFactor, fLRoot, zFactor);
    }
    
    public ColorAppearanceModel(float backgroundRatio,
		float achromaticResponse, float brightnessInduction,
		float chromaticInduction, float surroundImpact, float surroundNc,
		float[] rgbFactors, float luminanceFactor, float fLRoot,
		float zFactor) {
	this.backgroundRatio = backgroundRatio;
	this.achromaticResponse = achromaticResponse;
	this.brightnessInduction = brightnessInduction;
	this.chromaticInduction = chromaticInduction;
	this.surroundImpact = surroundImpact;
	this.surroundNc = surroundNc;
	// The array is kept by reference, so writes through rgbFactors change this model.
	this.rgbFactors = rgbFactors;
	this.luminanceFactor = luminanceFactor;
	this.fLRoot = fLRoot;
	this.zFactor = zFactor;
    }
    
    
    static {
        DEFAULT = ColorAppearanceModel.buildDefault();
    }
}
