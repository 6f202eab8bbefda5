/*
 * A ConstraintLayout that clips all of its drawing, children included, to a rectangle with 8dp
 * rounded corners. The clip path follows the view's current size and is rebuilt in onSizeChanged;
 * the path built in the constructors uses the size at that moment, normally 0 by 0.
 */
package com.teltario.glidex.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RoundRectConstraintLayout extends ConstraintLayout {

    public final float cornerRadius;
    public Path roundRectPath;

    public RoundRectConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Converts 8dp to pixels; at density 3.0 the radius is 24 pixels.
        cornerRadius = 8f * density;
        roundRectPath = createRoundRectPath(cornerRadius);
    }

    public RoundRectConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        cornerRadius = 8f * density;
        roundRectPath = createRoundRectPath(cornerRadius);
    }

    @Override
    public final void draw(Canvas canvas) {
        // save and restore bracket the clip so it only affects this view's own drawing.
        canvas.save();

        if (roundRectPath != null) {
            canvas.clipPath(roundRectPath);
        }

        super.draw(canvas);

        canvas.restore();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        roundRectPath = createRoundRectPath(cornerRadius);
        roundRectPath.close();
    }

    public final Path createRoundRectPath(float cornerRadius) {
        Path path = new Path();
        // Eight values give an x and y radius for each corner, top-left, top-right, bottom-right,
        // bottom-left; all are equal here.
        float[] radii = new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius};

        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radii, Path.Direction.CW);
        return path;
    }
}
