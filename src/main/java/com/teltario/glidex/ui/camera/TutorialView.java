/*
 * Draws a tutorial overlay that highlights one point on the screen. On each draw it fills the view
 * with a translucent color and clears a circle at viewPosition. Once a position has been set, it
 * also draws a bitmap made from the mask_circle drawable, scaled into a square around that point.
 * init prepares the paint and the bitmap once. setViewPosition moves the highlight and redraws.
 */
package com.teltario.glidex.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import unnamed.AppUtils;
import unnamed.ColorResources;

public class TutorialView extends ConstraintLayout {
    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public Paint clearPaint;
    public Bitmap maskBitmap;
    public Rect targetRect;
    public final float[] viewPosition = new float[2];
    public float radius;

    public final void init() {
        // A ConstraintLayout skips onDraw unless this is turned off.
        setWillNotDraw(false);
        // The software layer gives the view its own offscreen buffer, so the CLEAR paint makes the
        // overlay transparent there.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        Context context = getContext();
        ThreadLocal threadLocal = AppUtils.threadLocal;
        // 74 dp in pixels. At density 3 this is 222 px, and onDraw uses half of it, a 111 px
        // circle radius.
        radius = 74.0f * context.getResources().getDisplayMetrics().density;

        clearPaint = new Paint();
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        Drawable drawable = ColorResources.getDrawable(App.appContext, R.drawable.mask_circle);
        // Rendered at the drawable's intrinsic size. createBitmap throws if either size is zero or
        // less, which a drawable without an intrinsic size reports as -1.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        // Drawn into the bitmap once here, so onDraw only scales the bitmap.
        drawable.draw(canvas);

        maskBitmap = bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The fill must come first; a circle cleared before it would be painted over again.
        canvas.drawColor(getResources().getColor(R.color.smoky_black_background_80, null));

        // Until setViewPosition is called, viewPosition is (0,0), so the cleared circle sits at
        // the top-left corner.
        canvas.drawCircle(viewPosition[0], viewPosition[1], radius / 2f, clearPaint);

        // targetRect stays null until setViewPosition runs. The null source rect draws the whole
        // bitmap, scaled to targetRect.
        if (targetRect != null) {
            canvas.drawBitmap(
                    maskBitmap,
                    null,
                    targetRect,
                    null
            );
        }
    }

    /**
     * Only the first two elements are copied, so the argument needs at least two elements; the
     * caller's array is not kept.
     */
    public void setViewPosition(final float[] viewPosition) {
        this.viewPosition[0] = viewPosition[0];
        this.viewPosition[1] = viewPosition[1];

        Context context = getContext();
        ThreadLocal threadLocal = AppUtils.threadLocal;
        // 40 dp, so the mask square is 80 dp wide. At density 3 a point (500,800) gives offset 120
        // and the rect (380,680,620,920).
        final float offset = 40f * context.getResources().getDisplayMetrics().density;
        targetRect = new Rect(
                (int) (this.viewPosition[0] - offset),
                (int) (this.viewPosition[1] - offset),
                (int) (this.viewPosition[0] + offset),
                (int) (this.viewPosition[1] + offset)
        );

        // Requests a redraw so onDraw uses the new position and rectangle.
        invalidate();
    }
}
