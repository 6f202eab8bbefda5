package unnamed;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

/**
 * A drawable that shows and hides itself with animations; TransitionListener tells its listeners
 * (ActionListener) when they start and end, unless suppressNotifications is set.
 */
public abstract class TransitionAnimation extends Drawable {
    public ArrayList<ActionListener> listeners;
    public boolean suppressNotifications;

    /** Called when the hide animation has ended: the drawable becomes invisible. */
    public static void finish(TransitionAnimation transitionAnimation) {
        transitionAnimation.setVisible(false, false);
    }
}
