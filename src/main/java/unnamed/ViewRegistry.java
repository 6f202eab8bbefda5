package unnamed;

import java.util.WeakHashMap;

/**
 * Views tracked by the view helpers, weakly keyed so that a view can still be collected.
 */
public abstract class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();
}
