package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.math.MathUtils;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec;

/**
 * Draws circular indicator arcs. prepareDrawing must run first because it sets radius,
 * strokeWidth, capRadius, useRoundCaps and shownFraction.
 */
public final class CircularIndicatorDelegate extends IndicatorDelegate {

    public float radius;
    public float strokeWidth;
    public float capRadius;
    public boolean useRoundCaps;
    public float shownFraction;

    public final int getIndicatorSize() {
        return ((CircularProgressIndicatorSpec) spec).indicatorSize
                + ((CircularProgressIndicatorSpec) spec).indicatorInset * 2;
    }

    public CircularIndicatorDelegate(BaseProgressIndicatorSpec baseSpec) {
        super(baseSpec);
    }

    @Override
    public final void prepareDrawing(Canvas canvas, Rect bounds, float trackThickness,
                               boolean adjustTrackThicknessWhenCapsArePresent, boolean adjustAmplitudeWhenMinHideThresholdNotMet) {
        // Scales the indicator size onto the bounds. For example, 96 px bounds with size 48 gives
        // 2.
        float scaledWidth = (float) bounds.width() / (float) getIndicatorSize();
        float scaledHeight = (float) bounds.height() / (float) getIndicatorSize();

        CircularProgressIndicatorSpec circularSpec = (CircularProgressIndicatorSpec) spec;
        float actualVisualSize = circularSpec.indicatorSize / 2.0F + circularSpec.indicatorInset;
        // Moves the origin to the centre of the scaled box.
        canvas.translate((float) bounds.left + actualVisualSize * scaledWidth,
                (float) bounds.top + actualVisualSize * scaledHeight);
        // Rotating by -90 makes angle 0 point up instead of right.
        canvas.rotate(-90.0F);
        canvas.scale(scaledWidth, scaledHeight);
        // A non-zero indicatorDirection mirrors the canvas vertically, which reverses the sweep direction.
        if (circularSpec.indicatorDirection != 0) {
            canvas.scale(1.0F, -1.0F);
        }

        canvas.clipRect(-actualVisualSize, -actualVisualSize, actualVisualSize, actualVisualSize);
        // Integer division: with trackThickness 5, trackThickness / 2 is 2.
        useRoundCaps = circularSpec.trackThickness / 2 <= circularSpec.trackCornerRadius;
        strokeWidth = (float) circularSpec.trackThickness * trackThickness;
        capRadius = (float) Math.min(circularSpec.trackThickness / 2, circularSpec.trackCornerRadius) * trackThickness;
        radius = ((float) circularSpec.indicatorSize - (float) circularSpec.trackThickness) / 2.0F;
        // When thickness is scaled down, the radius shifts by half the lost thickness, outward in
        // the first branch and inward in the second. For example, trackThickness 4 and thickness 0.5 give a
        // shift of 1.
        if (adjustTrackThicknessWhenCapsArePresent || adjustAmplitudeWhenMinHideThresholdNotMet) {
            if ((!adjustTrackThicknessWhenCapsArePresent || circularSpec.showAnimationBehavior != 2) && (!adjustAmplitudeWhenMinHideThresholdNotMet || circularSpec.hideAnimationBehavior != 1)) {
                if ((adjustTrackThicknessWhenCapsArePresent && circularSpec.showAnimationBehavior == 1) || (adjustAmplitudeWhenMinHideThresholdNotMet && circularSpec.hideAnimationBehavior == 2)) {
                    radius -= (1.0F - trackThickness) * (float) circularSpec.trackThickness / 2.0F;
                }
            } else {
                radius += (1.0F - trackThickness) * (float) circularSpec.trackThickness / 2.0F;
            }
        }

        // Here the visible arc range shrinks to trackThickness.
        if (adjustAmplitudeWhenMinHideThresholdNotMet && circularSpec.hideAnimationBehavior == 3) {
            shownFraction = trackThickness;
        } else {
            shownFraction = 1.0F;
        }
    }

    @Override
    public final void drawTrack(Canvas canvas, Paint paint, int trackColor,
                          int trackAlpha) {
    }

    @Override
    public final void drawWithMetrics(Canvas canvas, Paint paint,
                                LayoutMetrics metrics, int drawableAlpha) {
        int trackColor = MaterialColors.compositeARGBWithAlpha(metrics.gravity, drawableAlpha);
        this.drawArc(
                canvas,
                paint,
                metrics.scale,
                metrics.alpha,
                trackColor,
                metrics.flags,
                metrics.flags);
    }

    @Override
    public final void drawSegment(
            Canvas canvas,
            Paint paint,
            float trackThickness,
            float noDrawGap,
            int colorIndex,
            int drawableAlpha,
            int indicatorSize) {
        int color = MaterialColors.compositeARGBWithAlpha(colorIndex, drawableAlpha);
        this.drawArc(
                canvas, paint, trackThickness, noDrawGap, color, indicatorSize, indicatorSize);
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.getIndicatorSize();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.getIndicatorSize();
    }

    public final void drawArc(
            Canvas canvas,
            Paint paint,
            float trackThickness,
            float maxAngle,
            int color,
            int drawableAlpha,
            int indicatorSize) {
        // Arc runs from start fraction trackThickness to end fraction maxAngle and wraps past 1.
        // For example, 0.8 to 0.2 gives length 0.4.
        float length = maxAngle >= trackThickness ? maxAngle - trackThickness : maxAngle + 1.0F - trackThickness;
        float paddedTrackThickness = trackThickness % 1.0F;
        // An arc that crosses 1.0 inside a partial shown window is split at 1.0. The start trim
        // goes only to the first piece and the end trim only to the second.
        if (this.shownFraction < 1.0F && paddedTrackThickness + length > 1.0F) {
            this.drawArc(
                    canvas, paint, paddedTrackThickness, 1.0F, color, drawableAlpha, 0);
            this.drawArc(
                    canvas, paint, 1.0F, paddedTrackThickness + length, color, 0, indicatorSize);
        } else {
            float capAngleDegrees = (float) Math.toDegrees(capRadius / radius);

            // Near a full circle, the length grows by up to two cap angles so the caps meet. At
            // length 1.0 the full 2·cap/360 is added.
            if (paddedTrackThickness == 0.0F && length >= 0.99F) {
                length += 2.0F * capAngleDegrees / 360.0F * (length - 0.99F) / 0.01F;
            }

            // Maps the start and end fractions into the shown window of size shownFraction.
            float arcStartFraction = MathUtils.lerp(1.0F - shownFraction, 1.0F, paddedTrackThickness);
            float arcEndFraction = MathUtils.lerp(0.0F, shownFraction, length);
            // drawableAlpha and indicatorSize act as pixel lengths converted to degrees (length /
            // radius radians). For example, 10 px at radius 50 gives about 11.46°.
            float startDrawableAlphaDegrees = (float) Math.toDegrees(
                    drawableAlpha / radius);
            float sweepAngle =
                    arcEndFraction * 360.0F
                            - startDrawableAlphaDegrees
                            - (float) Math.toDegrees(
                            indicatorSize / radius);
            float startAngle =
                    arcStartFraction * 360.0F
                            + startDrawableAlphaDegrees;
            // Zero, negative or NaN sweeps draw nothing.
            if (!(sweepAngle <= 0.0F)) {
                paint.setAntiAlias(true);
                paint.setColor(color);
                paint.setStrokeWidth(strokeWidth);
                // Too short for two caps, so a single filled cap scaled by progress is drawn
                // instead.
                if (sweepAngle < capAngleDegrees * 2.0F) {
                    float progress = sweepAngle / (capAngleDegrees * 2.0F);
                    paint.setStyle(Paint.Style.FILL);
                    this.drawRoundCap(
                            canvas,
                            paint,
                            startAngle + capAngleDegrees * progress,
                            capRadius * 2.0F,
                            strokeWidth,
                            progress);
                } else {
                    RectF circleBounds = new RectF(-radius, -radius, radius, radius);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeCap(useRoundCaps ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                    // The stroke spans only between the cap centres; round stroke caps extend past
                    // them.
                    canvas.drawArc(
                            circleBounds,
                            startAngle + capAngleDegrees,
                            sweepAngle - capAngleDegrees * 2.0F,
                            false,
                            paint);
                    // With butt caps, rounded-rectangle caps are drawn at both ends instead.
                    if (!useRoundCaps && capRadius > 0.0F) {
                        paint.setStyle(Paint.Style.FILL);
                        this.drawRoundCap(
                                canvas,
                                paint,
                                startAngle + capAngleDegrees,
                                capRadius * 2.0F,
                                strokeWidth,
                                1.0F);
                        this.drawRoundCap(
                                canvas,
                                paint,
                                startAngle + sweepAngle - capAngleDegrees,
                                capRadius * 2.0F,
                                strokeWidth,
                                1.0F);
                    }
                }
            }
        }
    }

    /**
     * Draws one rounded-rectangle cap at the given angle on the circle. save and restore keep the
     * canvas transform for later calls.
     */
    public final void drawRoundCap(Canvas canvas, Paint paint, float angle, float capSize, float trackThickness, float scale) {
        // The int cast truncates, so 7.6 becomes 7.
        int adjustedTrackThickness = (int) Math.min(trackThickness, strokeWidth);
        // Cap radius scales with the thickness ratio.
        float adjustedCapRadius = capRadius * (float) adjustedTrackThickness / strokeWidth;
        float halfCapSize = capSize / 2.0F;
        float cornerRadius = Math.min(halfCapSize, adjustedCapRadius);
        float halfLengthAdjustedTrackThickness = (float) adjustedTrackThickness / 2.0F;
        RectF capBounds = new RectF(-halfLengthAdjustedTrackThickness, -capSize / 2.0F, halfLengthAdjustedTrackThickness, halfCapSize);
        canvas.save();
        canvas.translate((float) (radius * Math.cos(Math.toRadians((double) angle))), (float) (radius * Math.sin(Math.toRadians((double) angle))));
        canvas.rotate(angle);
        canvas.scale(scale, scale);
        canvas.drawRoundRect(capBounds, cornerRadius, cornerRadius, paint);
        canvas.restore();
    }
}
