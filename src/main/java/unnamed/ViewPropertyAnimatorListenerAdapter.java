package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Empty defaults, so subclasses override only the callbacks they need.
 */
public abstract class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {}

    @Override
    public void onAnimationCancel(View view) {}
}
