package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

/**
 * Holds the tree and reuses one set of paths, paints, matrix and PathMeasure across draws, so one
 * instance should be drawn by only one thread at a time.
 */
public final class VectorTree {
    public static final Matrix tempMatrix = new Matrix();
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;
    public final Matrix matrix = new Matrix();
    public float baseWidth = 0.0F;
    public float baseHeight = 0.0F;
    public float viewportWidth = 0.0F;
    public float viewportHeight = 0.0F;
    public int rootAlpha = 255;
    public String name = null;
    public Boolean cachedState = null;
    public final NamedTargetMap targets = new NamedTargetMap();
    public final VectorGroup rootGroup;
    public final Path fillPath;
    public final Path strokePath;

    public VectorTree() {
        rootGroup = new VectorGroup();
        fillPath = new Path();
        strokePath = new Path();
    }

    /**
     * Copies the node tree, registering named nodes into this tree's own targets, so the copy's
     * lookups never reach the source's nodes.
     */
    public VectorTree(final VectorTree vectorTree) {
        rootGroup = new VectorGroup(vectorTree.rootGroup, this.targets);
        fillPath = new Path(vectorTree.fillPath);
        strokePath = new Path(vectorTree.strokePath);
        baseWidth = vectorTree.baseWidth;
        baseHeight = vectorTree.baseHeight;
        viewportWidth = vectorTree.viewportWidth;
        viewportHeight = vectorTree.viewportHeight;
        rootAlpha = vectorTree.rootAlpha;
        this.name = vectorTree.name;
        String name = vectorTree.name;
        if (name != null) {
            this.targets.put(name, this);
        }
        cachedState = vectorTree.cachedState;
    }

    /**
     * Recurses depth first; the save/restore pair keeps any clip set by a child path limited to
     * later nodes of this group and its subgroups.
     */
    public final void drawGroup(final VectorGroup vectorGroup, final Matrix matrix, final Canvas canvas, final int width, final int height) {
        Matrix stackedMatrix = vectorGroup.stackedMatrix;
        ArrayList children = vectorGroup.children;
        // Set, then preConcat, so the group's local transform applies first and the parent's after
        // it.
        stackedMatrix.set(matrix);
        stackedMatrix.preConcat(vectorGroup.localMatrix);
        canvas.save();
        for (int index = 0; index < children.size(); index++) {
            VectorNode node = (VectorNode) children.get(index);
            if (node instanceof VectorGroup) {
                drawGroup((VectorGroup) node, stackedMatrix, canvas, width, height);
            } else if (node instanceof VectorPath) {
                VectorPath path = (VectorPath) node;
                // Maps viewport units to pixels; a 24-unit viewport drawn at 48 px gives 2.
                float scaleX = width / viewportWidth;
                float scaleY = height / this.viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = this.matrix;
                pathMatrix.set(stackedMatrix);
                // postScale applies the viewport scale after all group transforms.
                pathMatrix.postScale(scaleX, scaleY);
                // Determinant-based scale of the group matrix, used for the stroke width
                float[] unitVectors = {0.0F, 1.0F, 1.0F, 0.0F};
                // Example: scale x by 2 and y by 1 gives {0,1,2,0}, cross -2, max length 2, so
                // matrixScale is 1, the smaller axis scale.
                stackedMatrix.mapVectors(unitVectors);
                float scaleLength0 = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float scaleLength1 = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                float maxScale = Math.max(scaleLength0, scaleLength1);
                float matrixScale;
                if (maxScale > 0.0F) {
                    matrixScale = Math.abs(crossProduct) / maxScale;
                } else {
                    matrixScale = 0.0F;
                }
                // A degenerate transform (zero scale) skips the path entirely, including any clip.
                if (matrixScale != 0.0F) {
                    Path fillPath = this.fillPath;
                    fillPath.reset();
                    PathNode[] nodes = path.nodes;
                    if (nodes != null) {
                        PathNode.toPath(nodes, fillPath);
                    }
                    Path strokePath = this.strokePath;
                    strokePath.reset();
                    // A clip path is transformed like a drawn path and intersected with the canvas
                    // clip until the group's restore.
                    if (path instanceof ClipPath) {
                        strokePath.setFillType(path.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                        strokePath.addPath(fillPath, pathMatrix);
                        canvas.clipPath(strokePath);
                    } else {
                        FullPath fullPath = (FullPath) path;
                        float trimStart = fullPath.trimPathStart;
                        // Trimming runs only when the range is not the full 0..1.
                        if (trimStart != 0.0F || fullPath.trimPathEnd != 1.0F) {
                            float trimOffset = fullPath.trimPathOffset;
                            // The offset wraps; start 0.6, end 0.9 and offset 0.2 give start 0.8
                            // and end 0.1, drawn as two pieces.
                            float start = (trimStart + trimOffset) % 1.0F;
                            float end = (fullPath.trimPathEnd + trimOffset) % 1.0F;
                            if (this.pathMeasure == null) {
                                this.pathMeasure = new PathMeasure();
                            }
                            this.pathMeasure.setPath(fillPath, false);
                            float length = this.pathMeasure.getLength();
                            float startLength = start * length;
                            float endLength = end * length;
                            fillPath.reset();
                            if (startLength > endLength) {
                                // Each piece starts with its own moveTo, so the wrapped trim is
                                // two separate contours.
                                this.pathMeasure.getSegment(startLength, length, fillPath, true);
                                this.pathMeasure.getSegment(0.0F, endLength, fillPath, true);
                            } else {
                                this.pathMeasure.getSegment(startLength, endLength, fillPath, true);
                            }
                            fillPath.rLineTo(0.0F, 0.0F);
                        }
                        // strokePath now holds the transformed geometry used by both the fill and
                        // the stroke.
                        strokePath.addPath(fillPath, pathMatrix);
                        ColorSource fillColor = fullPath.fillColor;
                        // A fill with no shader and color 0 is skipped.
                        if ((Shader) fillColor.shader != null || fillColor.color != 0) {
                            if (this.fillPaint == null) {
                                this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                this.fillPaint.setStyle(Paint.Style.FILL);
                            }
                            Paint paint = this.fillPaint;
                            Shader shader = (Shader) fillColor.shader;
                            if (shader != null) {
                                // The shader follows the same transform as the path, so gradients
                                // stay aligned with the geometry.
                                shader.setLocalMatrix(pathMatrix);
                                paint.setShader(shader);
                                paint.setAlpha(Math.round(fullPath.fillAlpha * 255.0F));
                            } else {
                                paint.setShader(null);
                                paint.setAlpha(255);
                                int color = fillColor.color;
                                float alpha = fullPath.fillAlpha;
                                PorterDuff.Mode mode = VectorIconDrawable.DEFAULT_TINT_MODE;
                                // Scales only the alpha channel; alpha 255 with fillAlpha 0.5
                                // gives 127, truncated.
                                paint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            paint.setColorFilter(null);
                            // fillType 0 means winding; any other value means even-odd.
                            strokePath.setFillType(fullPath.fillType == 0 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
                            canvas.drawPath(strokePath, paint);
                        }
                        ColorSource strokeColor = fullPath.strokeColor;
                        if ((Shader) strokeColor.shader != null || strokeColor.color != 0) {
                            if (this.strokePaint == null) {
                                this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                                this.strokePaint.setStyle(Paint.Style.STROKE);
                            }
                            Paint paint = this.strokePaint;
                            Paint.Join join = fullPath.strokeLineJoin;
                            if (join != null) {
                                paint.setStrokeJoin(join);
                            }
                            Paint.Cap cap = fullPath.strokeLineCap;
                            if (cap != null) {
                                paint.setStrokeCap(cap);
                            }
                            paint.setStrokeMiter(fullPath.strokeMiterLimit);
                            Shader shader = (Shader) strokeColor.shader;
                            if (shader != null) {
                                shader.setLocalMatrix(pathMatrix);
                                paint.setShader(shader);
                                paint.setAlpha(Math.round(fullPath.strokeAlpha * 255.0F));
                            } else {
                                paint.setShader(null);
                                paint.setAlpha(255);
                                int color = strokeColor.color;
                                float alpha = fullPath.strokeAlpha;
                                PorterDuff.Mode mode = VectorIconDrawable.DEFAULT_TINT_MODE;
                                paint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                            }
                            paint.setColorFilter(null);
                            // Example: strokeWidth 1, minScale 2 and matrixScale 1 give a 2 px
                            // stroke.
                            paint.setStrokeWidth(fullPath.strokeWidth * (minScale * matrixScale));
                            canvas.drawPath(strokePath, paint);
                        }
                    }
                }
            }
        }
        // Undoes any clipPath made while drawing this group.
        canvas.restore();
    }

    public float getAlpha() {
        return getRootAlpha() / 255.0F;
    }

    public int getRootAlpha() {
        return rootAlpha;
    }

    /**
     * Truncates, so 0.5 becomes 127, not 128.
     */
    public void setAlpha(float alpha) {
        setRootAlpha((int) (alpha * 255.0F));
    }

    public void setRootAlpha(final int rootAlpha) {
        this.rootAlpha = rootAlpha;
    }
}
