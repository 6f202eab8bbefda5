package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Base of the delegates that draw a progress indicator's track and active parts from its spec
 * (the Material library's own base for them is not public).
 */
public abstract class IndicatorDelegate {
    public final BaseProgressIndicatorSpec spec;

    public IndicatorDelegate(BaseProgressIndicatorSpec spec) {
        this.spec = spec;
    }

    public abstract int getIntrinsicWidth();

    public abstract int getIntrinsicHeight();

    public abstract void prepareDrawing(Canvas canvas, Rect bounds, float trackThickness, boolean isShowing, boolean isHiding);

    public abstract void drawTrack(Canvas canvas, Paint paint, int color, int drawableAlpha);

    public abstract void drawWithMetrics(Canvas canvas, Paint paint, LayoutMetrics metrics, int drawableAlpha);

    public abstract void drawSegment(Canvas canvas, Paint paint, float startFraction, float endFraction, int color, int drawableAlpha, int gapSize);
}
