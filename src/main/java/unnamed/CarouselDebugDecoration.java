package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Debug overlay that draws one line for each keyline. The layout manager must be a
 * CarouselLayoutManager, or the casts throw.
 */
public final class CarouselDebugDecoration extends androidx.recyclerview.widget.k {

    public final Paint keylinePaint = new Paint();
    /**
     * Starts empty, so nothing is drawn until keylines is replaced.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList<>());

    public CarouselDebugDecoration() {
        this.keylinePaint.setStrokeWidth(5.0f);
        // -65281 is opaque magenta, 0xFFFF00FF.
        this.keylinePaint.setColor(-65281);
    }

    @Override
    public final void e(Canvas canvas, RecyclerView view) {

        // Overrides the constructor's stroke width with a dimension resource on every draw.
        float keylineWidth = view.getResources().getDimension(BackProgressDimens.m3_carousel_debug_keyline_width);
        Paint paint = this.keylinePaint;
        paint.setStrokeWidth(keylineWidth);

        for (Object item : this.keylines) {

            CarouselKeyline keyline = (CarouselKeyline) item;
            // The colour blends between magenta and blue (-16776961) by the keyline's colorRatio.
            paint.setColor(ColorUtils.blend(-65281, keyline.colorRatio, -16776961));

            // When Q0 returns true, each keyline is a vertical line at x = position; otherwise it
            // is a horizontal line at y = position.
            if (((CarouselLayoutManager) view.getLayoutManager()).Q0()) {
                canvas.drawLine(
                        keyline.position, ((CarouselLayoutManager) view.getLayoutManager()).y.i(),
                        keyline.position, ((CarouselLayoutManager) view.getLayoutManager()).y.d(),
                        paint
                );
            } else {
                canvas.drawLine(
                        ((CarouselLayoutManager) view.getLayoutManager()).y.f(), keyline.position,
                        ((CarouselLayoutManager) view.getLayoutManager()).y.g(), keyline.position,
                        paint
                );
            }
        }

    }
}
