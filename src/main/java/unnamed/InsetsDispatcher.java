package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Start of an insets animation below API 30, where no platform callback runs. A view whose insets
 * animation callback (an AnimationHost under the view's callback tag) is set has its host view
 * shifted back by how far it moved since the animation was prepared, as InsetsAnimationCallback
 * does on API 30, and stops the dispatch; other views pass it on to their children.
 */
public final class InsetsDispatcher {
    public static void dispatchOnStart(View v, BoundsWrapper bounds) {
        Object tag = v.getTag(androidx.core.R.id.tag_window_insets_animation_callback);
        if (tag instanceof AnimationHost) {
            AnimationHost host = (AnimationHost) tag;
            View view = (View) host.view;
            int[] location = (int[]) host.location;
            view.getLocationOnScreen(location);
            host.translationY = host.initialTop - location[1];
            view.setTranslationY(host.translationY);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                dispatchOnStart(group.getChildAt(i), bounds);
            }
        }
    }
}
