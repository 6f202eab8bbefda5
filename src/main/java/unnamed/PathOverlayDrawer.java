/*
 * Draws a MotionLayout debug overlay for one motion path: the path polyline, circles at its start
 * and end, diamond markers at the keyframes, and dashed measurement guides labelled with
 * two-decimal fractions. The mode argument picks the kind of measurement. points, pointCount,
 * controlPoints, flags and path must be set before drawOverlay is called; the constructor only
 * allocates controlPoints and flags. All draw calls share the paints built in the constructor and
 * reuse textBounds as scratch space for measuring labels.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.constraintlayout.motion.widget.MotionController;
import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.ArrayList;

public final class PathOverlayDrawer {
    /**
     * Dashed stroke used for the start-to-end line, the bounding-box edges and every measurement
     * guide.
     */
    public final Paint dashPaint;
    /**
     * Flat x,y pairs along the path; the first pair is the start and the last pair is the end.
     * drawLines reads them four floats per segment.
     */
    public float[] points;
    /**
     * Number of flags entries scanned by mode 4 to decide which shared guides to draw.
     */
    public int pointCount;
    public Path path;
    public final MotionLayout motionLayout;
    public final float[] cornerPoints;
    public final Paint linePaint;
    public final Paint pointPaint;
    /**
     * Keyframe positions stored as x,y pairs; keyframe i uses entries 2i and 2i+1, so 100 floats
     * cover the same 50 keyframes as flags.
     */
    public final float[] controlPoints;
    public final Rect textBounds;
    public final Paint textPaint;
    /**
     * Measurement kind per keyframe in mode 4, read at index i-1: 1 is diagonal, 0 is horizontal
     * and 2 is vertical.
     */
    public final int[] flags;
    /**
     * Fills the diamond markers; its color is never set, so it keeps Paint's default.
     */
    public final Paint fillPaint;

    public PathOverlayDrawer(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.textBounds = new Rect();
        unit = 1;
        Paint lPaint = new Paint();
        this.linePaint = lPaint;
        lPaint.setAntiAlias(true);
        this.linePaint.setColor(-21965);
        this.linePaint.setStrokeWidth(2.0f);
        this.linePaint.setStyle(Paint.Style.STROKE);
        Paint pPaint = new Paint();
        this.pointPaint = pPaint;
        pPaint.setAntiAlias(true);
        this.pointPaint.setColor(-2067046);
        this.pointPaint.setStrokeWidth(2.0f);
        this.pointPaint.setStyle(Paint.Style.STROKE);
        Paint dPaint = new Paint();
        this.dashPaint = dPaint;
        dPaint.setAntiAlias(true);
        this.dashPaint.setColor(-13391360);
        this.dashPaint.setStrokeWidth(2.0f);
        this.dashPaint.setStyle(Paint.Style.STROKE);
        Paint tPaint = new Paint();
        this.textPaint = tPaint;
        tPaint.setAntiAlias(true);
        this.textPaint.setColor(-13391360);
        // The 12 is scaled by display density, so labels stay about 12dp tall on any screen.
        this.textPaint.setTextSize(12.0f * motionLayout.getContext().getResources().getDisplayMetrics().density);
        this.cornerPoints = new float[8];
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        // Dashes 4 pixels long with gaps of 8, starting at phase 0.
        DashPathEffect effect = new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f);
        this.dashPaint.setPathEffect(effect);
        this.controlPoints = new float[100];
        this.flags = new int[50];
    }

    /**
     * Mode 2 measures every keyframe diagonally against the start-end line, mode 3 against the
     * bounding box, mode 6 against the layout, and mode 4 follows each keyframe's flag; any other
     * mode draws only the path, the diamonds and the end circles.
     */
    public final void drawOverlay(Canvas canvas, int mode, int keyframeCount, MotionController sb) {
        int cx;
        int cy;
        int i;
        int[] flagsArray = this.flags;
        // Mode 4 first scans the flags to find which shared guides are needed: any diagonal
        // keyframe needs the start-end line, and any horizontal keyframe needs the box edges.
        if (mode == 4) {
            boolean hasSlope = false;
            boolean hasReference = false;
            i = 0;
            while (i < this.pointCount) {
                int f = flagsArray[i];
                if (f == 1) {
                    hasSlope = true;
                }
                if (f == 0) {
                    hasReference = true;
                }
                i = i + 1;
            }
            if (hasSlope) {
                canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], this.dashPaint);
            }
            if (hasReference) {
                this.drawBounds(canvas);
            }
        }
        if (mode == 2) {
            canvas.drawLine(this.points[0], this.points[1], this.points[this.points.length - 2], this.points[this.points.length - 1], this.dashPaint);
        }
        if (mode == 3) {
            this.drawBounds(canvas);
        }
        // The path is drawn after the guides, so it lies on top of the dashed lines.
        canvas.drawLines(this.points, this.linePaint);
        // The target view's size feeds drawVerticalMeasure; if there is no view, both sizes are 0.
        if (sb.getView() != null) {
            cx = sb.getView().getWidth();
            cy = sb.getView().getHeight();
        } else {
            cx = 0;
            cy = 0;
        }
        i = 1;
        // Indices 0 and keyframeCount-1 are the start and end, which get circles instead of
        // diamonds; for example, keyframeCount 4 draws diamonds for i = 1 and 2.
        while (i < keyframeCount - 1) {
            // In mode 4, a keyframe flagged 0 gets no diamond and no measurement.
            if (!(mode == 4 && flagsArray[i - 1] == 0)) {
                float x = this.controlPoints[i * 2];
                float y = this.controlPoints[(i * 2) + 1];
                // The shared path is rebuilt as a diamond whose corners are 10 pixels from the
                // keyframe centre.
                this.path.reset();
                this.path.moveTo(x, y + 10.0f);
                this.path.lineTo(x + 10.0f, y);
                this.path.lineTo(x, y - 10.0f);
                this.path.lineTo(x - 10.0f, y);
                this.path.close();
                // Fetches this keyframe's mMotionPaths entry through HiddenMembers; get throws
                // IndexOutOfBoundsException if the list has fewer than i entries.
                Object keyFrame = ((ArrayList) HiddenMembers.get(sb, MotionController.class, "mMotionPaths")).get(i - 1);
                if (mode == 4) {
                    int f2 = flagsArray[i - 1];
                    if (f2 == 1) {
                        drawDiagonalMeasure(canvas, x - 0.0f, y - 0.0f);
                    } else if (f2 == 0) {
                        drawHorizontalMeasure(canvas, x - 0.0f, y - 0.0f);
                    } else if (f2 == 2) {
                        drawVerticalMeasure(canvas, x - 0.0f, y - 0.0f, cx, cy);
                    }
                    canvas.drawPath(this.path, this.fillPaint);
                }
                if (mode == 2) {
                    drawDiagonalMeasure(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 3) {
                    drawHorizontalMeasure(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 6) {
                    drawVerticalMeasure(canvas, x - 0.0f, y - 0.0f, cx, cy);
                }
                canvas.drawPath(this.path, this.fillPaint);
            }
            i = i + 1;
        }
        // Circles of radius 8 mark the first and last pairs.
        if (this.points.length > 1) {
            canvas.drawCircle(this.points[0], this.points[1], 8.0f, this.pointPaint);
            canvas.drawCircle(this.points[this.points.length - 2], this.points[this.points.length - 1], 8.0f, this.pointPaint);
        }
    }


    /**
     * Draws two dashed box edges from the start and end points; for example, start (10,50) and end
     * (90,20) give a line from (10,50) to (90,50) and one from (10,20) to (10,50).
     */
    public final void drawBounds(Canvas canvas) {
        float left = this.points[0];
        float top = this.points[1];
        float right = this.points[this.points.length - 2];
        float bottom = this.points[this.points.length - 1];
        float minX = Math.min(left, right);
        float maxY = Math.max(top, bottom);
        float maxX = Math.max(left, right);
        float minY = Math.max(top, bottom);
        canvas.drawLine(minX, maxY, maxX, minY, this.dashPaint);
        canvas.drawLine(Math.min(left, right), Math.min(top, bottom), Math.min(left, right), Math.max(top, bottom), this.dashPaint);
    }
    public final int unit;

    /**
     * Places a point inside the start-end box as two fractions: its distance from the left edge
     * over the box width, and its height above the bottom edge over the box height. For example,
     * start (0,100), end (200,0) and point (50,25) give 50*100/200+0.5 → 25 → 0.25, and 75*100/100
     * → 0.75.
     */
    public final void drawHorizontalMeasure(Canvas canvas, float pointX, float pointY) {
        float startX = this.points[0];
        float startY = this.points[1];
        float endX = this.points[this.points.length - 2];
        float endY = this.points[this.points.length - 1];
        float labelX = Math.min(startX, endX);
        float labelY = Math.max(startY, endY);
        float lineLength = pointX - Math.min(startX, endX);
        float segmentHeight = Math.max(startY, endY) - pointY;

        // Draw the horizontal measurement line
        String measurementText1 = String.valueOf((int) (lineLength * 100.0f / Math.abs(endX - startX) + 0.5) / 100f);
        int textWidth1 = measurementText1.length();
        this.textPaint.getTextBounds(measurementText1, 0, textWidth1, this.textBounds);
        float textY1 = pointY - 20.0f;
        // Centres the label over the dashed line that runs from the left edge to the point, 20
        // pixels above the point.
        float textX1 = lineLength / 2.0f - this.textBounds.width() / 2 + labelX;
        canvas.drawText(measurementText1, textX1, textY1, this.textPaint);
        float minX = Math.min(startX, endX);
        canvas.drawLine(pointX, pointY, minX, pointY, this.dashPaint);

        // Draw the vertical measurement line
        String measurementText2 = String.valueOf((int) (segmentHeight * 100.0f / Math.abs(endY - startY) + 0.5) / 100f);
        this.textPaint.getTextBounds(measurementText2, 0, measurementText2.length(), this.textBounds);
        float textX2 = pointX + 5.0f;
        // Puts the label 5 pixels right of the vertical guide, centred between the point and the
        // bottom edge.
        float textY2 = labelY - (segmentHeight / 2.0f - this.textBounds.height() / 2);
        canvas.drawText(measurementText2, textX2, textY2, this.textPaint);
        canvas.drawLine(pointX, pointY, pointX, Math.max(startY, endY), this.dashPaint);
    }

    /**
     * Measures how far the point lies from the line through start and end, as a fraction of that
     * line's length, and writes the value along the dashed perpendicular.
     */
    public final void drawDiagonalMeasure(Canvas canvas, float pointX, float pointY) {
        float startX = this.points[0];
        float startY = this.points[1];
        float endX = this.points[this.points.length - 2];
        float endY = this.points[this.points.length - 1];
        float length = (float)Math.hypot(startX - endX, startY - endY);
        float vecX = endX - startX;
        float vecY = endY - startY;
        // Project the point onto the line from start to end
        float t = ((pointX - startX) * vecX + (pointY - startY) * vecY) / (length * length);
        float closestX = startX + t * vecX;
        float closestY = startY + t * vecY;
        Path diagPath = new Path();
        diagPath.moveTo(pointX, pointY);
        diagPath.lineTo(closestX, closestY);
        float distance = (float)Math.hypot(closestX - pointX, closestY - pointY);
        // Truncates rather than rounds, so a ratio of 0.456 becomes 45 and then 0.45.
        String labelText = String.valueOf((float) ((int)((distance) * 100 / length))/100);
        int textLen = labelText.length();
        this.textPaint.getTextBounds(labelText, 0, textLen, this.textBounds);
        float textOffset = distance / 2;
        // This offset starts the text half the distance along the perpendicular, minus half its
        // width, so it centres on the segment; the -20 lifts it off the line.
        float textX = textOffset - (float)(this.textBounds.width() / 2);
        float textY = -20.0f;
        canvas.drawTextOnPath(labelText, diagPath, textX, textY, this.textPaint);
        canvas.drawLine(pointX, pointY, closestX, closestY, this.dashPaint);
    }


    /**
     * Labels the point's offset from a centred position: x minus half the view width, divided by
     * the layout width less the view width, rounded to two decimals. For example, layout width
     * 1000, view width 200 and pointX 500 give 40000/800 = 50, shown as 0.5; the y label works the
     * same way with heights.
     */
    public final void drawVerticalMeasure(Canvas canvas, float pointX, float pointY, int canvasWidth, int canvasHeight) {
        float startX = 0.0f;
        float startY = 0.0f;
        float endX = 1.0f;
        float endY = 1.0f;
        float adjustPointX = pointX - (float)(canvasWidth / 2);
float normalizedX = adjustPointX * 100.0f;
float displayX = normalizedX / (this.motionLayout.getWidth() - canvasWidth);
String measureTextX = String.valueOf((int)(displayX + 0.5) / 100f);

this.textPaint.getTextBounds(measureTextX, 0, measureTextX.length(), this.textBounds);
canvas.drawText(measureTextX, pointX / 2.0f - this.textBounds.width() / 2 + 0.0f, pointY - 20.0f, this.textPaint);
// Because the bounds are fixed at 0 and 1, the horizontal guide runs to x 0 and the vertical guide
// to y 1.
float minX = Math.min(startX, endX);
canvas.drawLine(pointX, pointY, minX, pointY, this.dashPaint);
float adjustPointY = pointY - (float)(canvasHeight / 2);
float normalizedY = adjustPointY * 100.0f;
float displayY = normalizedY / (this.motionLayout.getHeight() - canvasHeight);
String measureTextY = String.valueOf((int)(displayY + 0.5) / 100f);
this.textPaint.getTextBounds(measureTextY, 0, measureTextY.length(), this.textBounds);
canvas.drawText(measureTextY, pointX + 5.0f, 0.0f - (pointY / 2.0f - this.textBounds.height() / 2), this.textPaint);
canvas.drawLine(pointX, pointY, pointX, Math.max(startY, endY), this.dashPaint);
    }
    
}
