package unnamed;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Empty defaults, so subclasses override only the callbacks they need.
 */
public abstract class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void b() {}

    @Override
    public void c() {}
}
