package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.shape.ShapePath;

/**
 * Every buffer here is reused scratch, so one builder must not build two paths at once.
 */
public final class ShapePathBuilder {
    public final ShapePath[] corners = new ShapePath[4];
    public final Matrix[] edgeMatrices = new Matrix[4];
    public final Matrix[] cornerMatrices = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path rectPath = new Path();
    public final ShapePath tempEdge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];
    public final Path tempCornerPath = new Path();
    public final Path tempIntersectPath = new Path();
    public final boolean interiorCutEnabled;

    public ShapePathBuilder() {
        this.interiorCutEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.corners[i] = new ShapePath();
            this.edgeMatrices[i] = new Matrix();
            this.cornerMatrices[i] = new Matrix();
        }
    }

    public void buildShapePath(ShapeAppearanceModel shapeAppearance, float amount, RectF bounds, ShapeAppearancePathProvider.PathListener reportHelper, Path path) {
        // The output path is cleared first, so any earlier contents are discarded.
        path.rewind();
        Path pathIn = this.edgePath;
        pathIn.rewind();
        Path path2 = this.rectPath;
        path2.rewind();
        path2.addRect(bounds, Path.Direction.CW);

        // First pass: build corner curve matrices from shape appearance
        for (int j = 0; j < 4; j++) {
            // Corner index order: 0 top right, 1 bottom right, 2 bottom left, 3 top left.
            CornerSize cornerSize = j != 1 ? (j != 2 ? (j != 3 ? shapeAppearance.getTopRightCornerSize() : shapeAppearance.getTopLeftCornerSize()) : shapeAppearance.getBottomLeftCornerSize()) : shapeAppearance.getBottomRightCornerSize();
            CornerTreatment cornerTreatment;
            if (j != 1) {
                if (j != 2) {
                    if (j != 3) {
                        cornerTreatment = shapeAppearance.getTopRightCorner();
                    } else {
                        cornerTreatment = shapeAppearance.getTopLeftCorner();
                    }
                } else {
                    cornerTreatment = shapeAppearance.getBottomLeftCorner();
                }
            } else {
                cornerTreatment = shapeAppearance.getBottomRightCorner();
            }

            ShapePath curve = this.corners[j];
            // Every corner turns through 90 degrees.
            cornerTreatment.getCornerPath(curve, 90, amount, cornerSize.getCornerSize(bounds));

            // Prepare matrices for edge/corner curve plotting.
            int k = (j + 1) % 4;
            // Corner 0 gets 90 degrees, 1 gets 180, 2 gets 270 and 3 gets 0. Each local curve is
            // turned to face its own corner.
            float rotation = 90 * k;
            this.edgeMatrices[j].reset();
            PointF pointF = this.tempPoint;
            if (j != 1) {
                if (j != 2) {
                    if (j != 3) {
                        pointF.set(bounds.right, bounds.top);
                    } else {
                        pointF.set(bounds.left, bounds.top);
                    }
                } else {
                    pointF.set(bounds.left, bounds.bottom);
                }
            } else {
                pointF.set(bounds.right, bounds.bottom);
            }
            this.edgeMatrices[j].setTranslate(pointF.x, pointF.y);
            this.edgeMatrices[j].preRotate(rotation);
            float[] temp = this.tempPoints;
            temp[0] = this.corners[j].endX;
            temp[1] = this.corners[j].endY;
            this.edgeMatrices[j].mapPoints(temp);
            this.cornerMatrices[j].reset();
            // The edge frame is anchored where this corner's curve ends, so the following edge
            // starts there.
            this.cornerMatrices[j].setTranslate(temp[0], temp[1]);
            this.cornerMatrices[j].preRotate(rotation);
        }

        // Second pass: construct shape path
        for (int j = 0; j < 4; j++) {
            float[] temp = this.tempPoints;
            temp[0] = this.corners[j].startX;
            temp[1] = this.corners[j].startY;
            this.edgeMatrices[j].mapPoints(temp);
            // Only the first corner starts a contour. Each later corner is joined to the previous
            // edge by a line.
            if (j == 0) {
                path.moveTo(temp[0], temp[1]);
            } else {
                path.lineTo(temp[0], temp[1]);
            }
            this.corners[j].applyToPath(this.edgeMatrices[j], path);
            if (reportHelper != null) {
                reportHelper.onCornerPathCreated(this.corners[j], this.edgeMatrices[j], j);
            }

            // Calculate curve params for edge treatment calculation
            int k = (j + 1) % 4;
            temp[0] = this.corners[j].endX;
            temp[1] = this.corners[j].endY;
            this.edgeMatrices[j].mapPoints(temp);
            float[] temp2 = this.tempPoints2;
            temp2[0] = this.corners[k].startX;
            temp2[1] = this.corners[k].startY;
            this.edgeMatrices[k].mapPoints(temp2);
            float distance = (float) Math.hypot(temp[0] - temp2[0], temp[1] - temp2[1]);
            // Edge length is shortened by 0.001 and clamped at 0, so touching corners never
            // produce a negative length.
            float halfInteriorBounds = Math.max(distance - 0.001f, 0.0f);
            temp[0] = this.corners[j].endX;
            temp[1] = this.corners[j].endY;
            this.edgeMatrices[j].mapPoints(temp);
            // Edges 1 and 3 measure horizontal distance from the center, and edges 0 and 2
            // vertical distance.
            float idHalfInteriorBounds = j != 1 && j != 3 ? Math.abs(bounds.centerY() - temp[1]) : Math.abs(bounds.centerX() - temp[0]);

            // Calculate edge path
            this.tempEdge.reset(0.0f, 0.0f, 270.0f, 0.0f);
            EdgeTreatment edgeTreatment = j != 1 ? (j != 2 ? (j != 3 ? shapeAppearance.getRightEdge() : shapeAppearance.getTopEdge()) : shapeAppearance.getLeftEdge()) : shapeAppearance.getBottomEdge();
            edgeTreatment.getEdgePath(halfInteriorBounds, idHalfInteriorBounds, amount, this.tempEdge);
            Path cornerPath = this.tempCornerPath;
            cornerPath.reset();
            this.tempEdge.applyToPath(this.cornerMatrices[j], cornerPath);

            // Edges that extend, or that cross a neighbouring corner, are collected separately and
            // unioned at the end rather than appended to the outline.
            if (this.interiorCutEnabled && ((Boolean) HiddenMembers.call(edgeTreatment, EdgeTreatment.class, "forceIntersection") || this.hasCornerIntersection(cornerPath, j) || this.hasCornerIntersection(cornerPath, k))) {
                cornerPath.op(cornerPath, path2, Path.Op.DIFFERENCE);
                temp[0] = this.tempEdge.startX;
                temp[1] = this.tempEdge.startY;
                this.cornerMatrices[j].mapPoints(temp);
                pathIn.moveTo(temp[0], temp[1]);
                this.tempEdge.applyToPath(this.cornerMatrices[j], pathIn);
            } else {
                this.tempEdge.applyToPath(this.cornerMatrices[j], path);
            }

            if (reportHelper != null) {
                reportHelper.onEdgePathCreated(this.tempEdge, this.cornerMatrices[j], j);
            }
        }

        path.close();
        pathIn.close();
        if (!pathIn.isEmpty()) {
            path.op(pathIn, Path.Op.UNION);
        }
    }

    /**
     * Leaves the passed path holding its intersection with the corner curve. It is true when that
     * intersection has non-empty bounds.
     */
    public boolean hasCornerIntersection(Path path, int cornerIndex) {
        Path cornerPath = this.tempIntersectPath;
        cornerPath.reset();
        this.corners[cornerIndex].applyToPath(this.edgeMatrices[cornerIndex], cornerPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        cornerPath.computeBounds(rectF, true);
        path.op(cornerPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }
}
