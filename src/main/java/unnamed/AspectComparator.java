/*
 * Orders candidates for a best-fit choice in one of two modes, fixed by which constructor ran. In
 * mode 0 the target holds a Rational (4:3 when none is given) and the reference holds the rect of
 * the first ratio, sized against that target. compare then builds a rect for each ratio with
 * computeRect. Rects that cover the reference rank first, and the smaller area wins among them;
 * otherwise the larger overlap with the reference wins. In mode 1 the target is a
 * PreviewScalingStrategy and the reference a Size, and sizes sort by descending strategy score,
 * read through a reflective call.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

import java.util.Comparator;

/**
 * Mode 0 orders Rational aspect ratios by how well their rect fits the reference rect. Mode 1
 * orders Size values by PreviewScalingStrategy score against one reference size.
 */
public final class AspectComparator implements Comparator {
    /**
     * Set to 0 by the Rational constructor and 1 by the Size constructor; compare treats any value
     * other than 0 as the Size mode.
     */
    public final int mode;

    /**
     * A Rational in mode 0 and a PreviewScalingStrategy in mode 1; compare casts it according to
     * mode.
     */
    public final Object target;

    /**
     * A RectF in mode 0 and a Size in mode 1.
     */
    public final Object reference;

    public AspectComparator(PreviewScalingStrategy target, Size reference) {
        mode = 1;
        this.target = target;
        this.reference = reference;
    }

    public AspectComparator(Rational aspectRatio, Rational targetRatio) {
        mode = 0;

        // The target must be assigned before computeRect runs on the next line, because
        // computeRect reads it as a Rational; with the two lines swapped, the cast value would be
        // null and floatValue would throw.
        this.target = (targetRatio == null) ? new Rational(4, 3) : targetRatio;
        this.reference = computeRect(aspectRatio);
    }

    /**
     * Multiplies the smaller width by the smaller height. Every rect passed in comes from
     * computeRect and starts at the origin, so this is their overlap area; for example, 4x3 and
     * 4x2.25 give 4 * 2.25 = 9.
     */
    public static float intersectionArea(RectF rect1, RectF rect2) {
        return (rect1.width() < rect2.width() ? rect1.width() : rect2.width())
                * (rect1.height() < rect2.height() ? rect1.height() : rect2.height());
    }

    /**
     * Fits the ratio inside the target's numerator-by-denominator box. A wider ratio keeps the
     * target width and shrinks the height, and a narrower one keeps the height and shrinks the
     * width. With target 4:3, ratio 16:9 gives 4 by 9*4/16 = 2.25, and ratio 1:1 gives 1*3/1 = 3
     * by 3.
     */
    public RectF computeRect(Rational aspectRatio) {
        // Any ratio whose float value equals the target's gets the full target box.
        if (aspectRatio.floatValue() == ((Rational)this.target).floatValue())
            return new RectF(0.0F, 0.0F, ((Rational)this.target).getNumerator(), ((Rational)this.target).getDenominator());
        if (aspectRatio.floatValue() > ((Rational)this.target).floatValue()) {
            float left = 0.0F;
            float top = 0.0F;
            float right = ((Rational)this.target).getNumerator();
            float scaledHeight = ((float) aspectRatio.getDenominator() * ((Rational)this.target).getNumerator());
            float numerator = aspectRatio.getNumerator();
            return new RectF(left, top, right, scaledHeight / numerator);
        }
        float left = 0.0F;
        float top = 0.0F;
        float scaledWidth = ((float) aspectRatio.getNumerator() * ((Rational)this.target).getDenominator());
        float denominator = aspectRatio.getDenominator();
        return new RectF(left, top, scaledWidth / denominator, ((Rational)this.target).getDenominator());
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 0: {
                // prefer ratios whose rect covers the reference rect, then the smaller one
                Rational ratio1 = (Rational) obj1;
                Rational ratio2 = (Rational) obj2;
                RectF referenceRect = (RectF) this.reference;
                // Equal ratios compare as 0 without building any rects.
                boolean equals = ratio1.equals(ratio2);
                int result = 0;
                if (!equals) {
                    RectF rect1 = computeRect(ratio1);
                    RectF rect2 = computeRect(ratio2);
                    boolean covers1;
                    // A rect covers the reference only when it is at least as wide and at least as
                    // tall.
                    if (rect1.width() >= referenceRect.width() && rect1.height() >= referenceRect.height()) {
                        covers1 = true;
                    } else {
                        covers1 = false;
                    }
                    boolean covers2 = false;
                    if (rect2.width() >= referenceRect.width() && rect2.height() >= referenceRect.height()) {
                        covers2 = true;
                    }
                    if (covers1 && covers2) {
                        float width1 = rect1.width();
                        float area1 = rect1.height() * width1;
                        float width2 = rect2.width();
                        // Among covering rects the smaller area sorts first. Only the sign of the
                        // float difference is kept, so a difference of 0.5 still gives 1.
                        result = (int) Math.signum(area1 - rect2.height() * width2);
                    } else if (covers1) {
                        result = -1;
                    } else if (covers2) {
                        result = 1;
                    } else {
                        // When neither rect covers, the larger overlap sorts first, hence the
                        // negation. With a 4x3 reference, 16:9 (4x2.25, overlap 9) against 2:3
                        // (2x3, overlap 6) gives -signum(3) = -1, so 16:9 comes first.
                        result = -(int) Math.signum(intersectionArea(rect1, referenceRect) - intersectionArea(rect2, referenceRect));
                    }
                }
                return result;
            }
            default: {
                // higher score first
                Size size1 = (Size) obj1;
                Size size2 = (Size) obj2;
                PreviewScalingStrategy scorer = (PreviewScalingStrategy) this.target;
                Size referenceSize = (Size) this.reference;
                float score1 = score(scorer, size1, referenceSize);
                // Scores are passed in reverse order to Float.compare, so the higher score sorts
                // first.
                return Float.compare(score(scorer, size2, referenceSize), score1);
            }
        }
    }

    /** The strategy's score of a size against the desired one (getScore, protected in the library). */
    private static float score(PreviewScalingStrategy scorer, Size size, Size desired) {
        // Calls the protected getScore through HiddenMembers; the Float result is unboxed for the
        // return.
        return (Float) HiddenMembers.call(scorer, PreviewScalingStrategy.class, "getScore", new Class[]{Size.class, Size.class}, size, desired);
    }
}
