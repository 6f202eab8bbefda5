package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Behaviour depends on type. With 0 the host is treated as a CarouselLayoutManager, with 1 as a
 * ViewSnapper, and any other value uses the inherited behaviour in every override. A host of the
 * wrong class throws ClassCastException on first use.
 */
public final class CarouselSmoothScroller extends androidx.recyclerview.widget.f {
    public final int type;
    public final Object host;

    public CarouselSmoothScroller(Object host, Context context, int type) {
        super(context);
        this.type = type;
        this.host = host;
    }

    @Override // androidx.recyclerview.widget.f
    public final PointF a(int position) {
        switch (this.type) {
            case 0:
                return ((CarouselLayoutManager) this.host).a(position);
            default:
                return super.a(position);
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final void c(View view, ScrollAction action) {
        switch (this.type) {
            case 1:
                ViewSnapper snapper = (ViewSnapper) this.host;
                int[] distances = snapper.distanceToSnap(snapper.recyclerView.getLayoutManager(), view);
                int dx = distances[0];
                int dy = distances[1];
                // Type 1 caps i at 100, so the duration never exceeds ceil(100 / 0.3356) = 298.
                // For example, i returning 50 gives ceil(148.99) = 149.
                int time = (int) Math.ceil(i(Math.max(Math.abs(dx), Math.abs(dy))) / 0.3356d);
                // A zero duration leaves the action untouched.
                if (time > 0) {
                    action.dx = dx;
                    action.dy = dy;
                    action.duration = time;
                    action.interpolator = this.j;
                    action.changed = true;
                    return;
                }
                return;
            default:
                super.c(view, action);
                return;
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final int f(View view, int preference) {
        switch (this.type) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.host;
                // f and g test Q0 with opposite results, so at most one of them returns a non-zero
                // offset. A null u yields 0 from both.
                if (carouselLayoutManager.u != null && carouselLayoutManager.Q0()) {
                    int position = androidx.recyclerview.widget.n.H(view);
                    // The int cast truncates the float difference toward zero.
                    return (int) (carouselLayoutManager.p - carouselLayoutManager.N0(position, carouselLayoutManager.M0(position)));
                }
                return 0;
            default:
                return super.f(view, preference);
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final int g(View view, int preference) {
        switch (this.type) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.host;
                if (carouselLayoutManager.u != null && !carouselLayoutManager.Q0()) {
                    int position = androidx.recyclerview.widget.n.H(view);
                    return (int) (carouselLayoutManager.p - carouselLayoutManager.N0(position, carouselLayoutManager.M0(position)));
                }
                return 0;
            default:
                return super.g(view, preference);
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final float h(DisplayMetrics displayMetrics) {
        switch (this.type) {
            case 1:
                // Inversely proportional to density: 480 dpi gives about 0.208 and 160 dpi gives
                // 0.625.
                return 100.0f / displayMetrics.densityDpi;
            default:
                return super.h(displayMetrics);
        }
    }

    @Override // androidx.recyclerview.widget.f
    public final int i(int distance) {
        switch (this.type) {
            case 1:
                return Math.min(100, super.i(distance));
            default:
                return super.i(distance);
        }
    }
}
