/*
 * Shows a TextView's text turned 90 degrees. Measuring is done with the width and height swapped,
 * and drawing rotates the canvas. Bottom vertical gravity selects counter-clockwise text and is
 * replaced by top gravity. Any other gravity gives clockwise text.
 */
package com.teltario.glidex.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {
    public final boolean clockwise;
    public VerticalTextView(Context context,AttributeSet attrs){
        super(context, attrs);

        int gravity = getGravity();
        // Example: bottom|start becomes top|start with clockwise false, while center or top
        // gravity keeps clockwise true.
        if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
            setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
            clockwise = false;
        } else {
            clockwise = true;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint textPaint = getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();

        canvas.save();

        if (clockwise) {
            // Translating by the width and then rotating 90 degrees puts the text's top-left at
            // the view's top-right, with lines running downward.
            canvas.translate(getWidth(), 0);
            canvas.rotate(90);
        } else {
            canvas.translate(0, getHeight());
            canvas.rotate(-90);
        }

        // Padding is applied in the rotated frame. super.onDraw is not called, so only the text
        // layout is drawn.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());

        getLayout().draw(canvas);

        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The specs are swapped so the text is measured as if horizontal, with the available
        // height as its width limit. Example: a 300x50 result is swapped back to 50 wide by 300
        // tall.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }
}
