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
 * CarouselLayoutManager, or the casts throw. The keylines are Material's KeylineState.Keyline
 * objects and the parent bounds come from the layout manager; both are private to Material, so
 * they are read through HiddenMembers.
 */
public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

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
    public final void onDrawOver(Canvas canvas, RecyclerView view) {

        // Overrides the constructor's stroke width with a dimension resource on every draw.
        float keylineWidth = view.getResources().getDimension(BackProgressDimens.m3_carousel_debug_keyline_width);
        Paint paint = this.keylinePaint;
        paint.setStrokeWidth(keylineWidth);

        for (Object item : this.keylines) {

            float colorRatio = (Float) HiddenMembers.get(item, item.getClass(), "mask");
            float position = (Float) HiddenMembers.get(item, item.getClass(), "locOffset");
            // The colour blends between magenta and blue (-16776961) by the keyline's colorRatio.
            paint.setColor(androidx.core.graphics.ColorUtils.blendARGB(-65281, -16776961, colorRatio));

            // When isHorizontal returns true, each keyline is a vertical line at x = position;
            // otherwise it is a horizontal line at y = position.
            if (((CarouselLayoutManager) view.getLayoutManager()).isHorizontal()) {
                canvas.drawLine(
                        position, (Integer) HiddenMembers.call(view.getLayoutManager(), CarouselLayoutManager.class, "getParentTop"),
                        position, (Integer) HiddenMembers.call(view.getLayoutManager(), CarouselLayoutManager.class, "getParentBottom"),
                        paint
                );
            } else {
                canvas.drawLine(
                        (Integer) HiddenMembers.call(view.getLayoutManager(), CarouselLayoutManager.class, "getParentLeft"), position,
                        (Integer) HiddenMembers.call(view.getLayoutManager(), CarouselLayoutManager.class, "getParentRight"), position,
                        paint
                );
            }
        }

    }
}
