package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;

/**
 * Kind 0 lifts an app bar's background (and a status bar foreground that is a MaterialShapeDrawable)
 * to the animated elevation and tells the app bar's lift listeners; any other kind hands the view
 * held in extra to a view animator's update listener.
 */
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
                ((ViewPropertyAnimatorUpdateListener)this.target).onAnimationUpdate((View) this.extra);
                return;
            }
            case 0: {
                final AppBarLayout appBarLayout = (AppBarLayout)this.target;
                final MaterialShapeDrawable drawable = (MaterialShapeDrawable) this.extra;
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                drawable.setElevation(floatValue);
                final Drawable s0 = appBarLayout.getStatusBarForeground();
                if (s0 instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable)s0).setElevation(floatValue);
                }
                // The app bar keeps its lift listeners in a private list.
                final ArrayList listeners = (ArrayList) HiddenMembers.get(appBarLayout, AppBarLayout.class, "liftOnScrollListeners");
                final int size = listeners.size();
                int i = 0;
                while (i < size) {
                    final Object next = listeners.get(i);
                    i++;
                    ((AppBarLayout.LiftOnScrollListener)next).onUpdate(floatValue, drawable.getResolvedTintColor());
                }
            }
        }
    }
}
