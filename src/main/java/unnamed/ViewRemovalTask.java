package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * A child whose removal from parent was animated: when the animation is over (TaskRunner2 kind
 * 10) the parent's view transition ends and callback hears that the child is gone.
 */
public final class ViewRemovalTask {
    public interface Callback {
        void onRemoved();
    }

    public final ViewGroup parent;
    public final View child;
    public final Callback callback;

    public ViewRemovalTask(ViewGroup parent, View child, Callback callback) {
        this.parent = parent;
        this.child = child;
        this.callback = callback;
    }
}
