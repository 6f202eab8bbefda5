package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;

public final class AppBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object extra;


    public AppBarAnimationListener(final int kind, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            default: {
                ((ViewPropertyAnimatorUpdateListener)this.target).b();
                return;
            }
            case 0: {
                final AppBarLayout appBarLayout = (AppBarLayout)this.target;
                final LiftableDrawable drawable = (LiftableDrawable) this.extra;
                final int ignored = AppBarLayout.w0;
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                drawable.setLiftValue(floatValue);
                final Drawable s0 = appBarLayout.s0;
                if (s0 instanceof LiftableDrawable) {
                    ((LiftableDrawable)s0).setLiftValue(floatValue);
                }
                final ArrayList listeners = appBarLayout.o0;
                final int size = listeners.size();
                int i = 0;
                while (i < size) {
                    final Object next = listeners.get(i);
                    i++;
                    ((AppBarLayout.LiftOnScrollListener)next).a();
                }
            }
        }
    }
}
