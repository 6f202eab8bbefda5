/*
 * A dimmed ConstraintLayout that erases a rectangle of its own drawing, so the content beneath
 * shows through. Both constructors run init, which sets the background color and a paint in
 * PorterDuff CLEAR mode. onDraw erases holeRect with that paint.
 */
package com.teltario.glidex.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import unnamed.ColorResources;

public class CameraConstraintLayout extends ConstraintLayout {
    /**
     * Starts as an all-zero rectangle, so onDraw clears nothing until a caller sets its bounds.
     */
    public final Rect holeRect = new Rect();
    public Paint maskPaint;
    public final float[] holePoints = new float[2];

    public CameraConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CameraConstraintLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        setBackgroundColor(ColorResources.getColor(App.appContext, R.color.black_80));
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLEAR mode writes transparent pixels whatever color the paint has, so this paint erases
        // instead of painting.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.drawRect(holeRect, maskPaint);
    }
}
