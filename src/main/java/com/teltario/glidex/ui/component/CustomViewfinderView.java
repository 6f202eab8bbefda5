/*
 * A barcode-scanner viewfinder that draws only the dimmed mask around the framing rectangle. It
 * paints four rectangles in maskColor, covering the strips above, left of, right of and below the
 * frame, and leaves the frame itself uncovered.
 */
package com.teltario.glidex.ui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

import unnamed.Logger2;
import unnamed.StringDecoder;

public class CustomViewfinderView extends ViewfinderView {
    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Only darkens the area outside the framing rect.
    @Override
    public final void onDraw(Canvas canvas) {
        // refreshSizes runs first so that framingRect matches the current layout; if it is still
        // null, nothing is drawn and a warning is logged.
        refreshSizes();
        if (framingRect == null) {
            Logger2.warn("ViewfinderView", StringDecoder.decode(-1103288099652158984L));
        } else {
            int width = getWidth();
            int height = getHeight();
            int color = this.maskColor;
            Paint paint = this.paint;
            paint.setColor(color);
            float fullWidth = (float) width;
            canvas.drawRect(0.0f, 0.0f, fullWidth, (float) framingRect.top, paint);
            // The side strips run from framingRect.top to bottom+1 and the right strip starts at
            // right+1. For example, a frame with top 100 and bottom 300 gives side strips from y
            // 100 to 301 and a bottom strip from 301 to the view height.
            canvas.drawRect(0.0f, (float) framingRect.top, (float) framingRect.left, (float) (framingRect.bottom + 1), paint);
            canvas.drawRect((float) (framingRect.right + 1), (float) framingRect.top, fullWidth, (float) (framingRect.bottom + 1), paint);
            canvas.drawRect(0.0f, (float) (framingRect.bottom + 1), fullWidth, (float) height, paint);
        }
    }
}
