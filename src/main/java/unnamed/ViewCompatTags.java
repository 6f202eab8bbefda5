package unnamed;

import java.util.WeakHashMap;

/** Per-view state kept by the view compat helpers, keyed weakly by view. */
public final class ViewCompatTags {
    public static final WeakHashMap TAG_MAP = new WeakHashMap();
    public static final WeakHashMap tagMap = TAG_MAP;
    public static final WeakHashMap tags = TAG_MAP;

    private ViewCompatTags() {
    }
}
