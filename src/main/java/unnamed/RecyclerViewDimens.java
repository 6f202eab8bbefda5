/*
 * Exposes RecyclerView library dimension resource IDs as static constants; each value is an ID to
 * resolve through Resources, not a size in pixels.
 */
package unnamed;

public abstract class RecyclerViewDimens {
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = androidx.recyclerview.R.dimen.item_touch_helper_max_drag_scroll_per_frame;
    public static final int item_touch_helper_swipe_escape_max_velocity = androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_max_velocity;
    public static final int item_touch_helper_swipe_escape_velocity = androidx.recyclerview.R.dimen.item_touch_helper_swipe_escape_velocity;

    static {
        // These three are assigned in the static initializer; like the others, they are fixed once
        // when the class loads.
        fastscroll_default_thickness = androidx.recyclerview.R.dimen.fastscroll_default_thickness;
        fastscroll_margin = androidx.recyclerview.R.dimen.fastscroll_margin;
        fastscroll_minimum_range = androidx.recyclerview.R.dimen.fastscroll_minimum_range;
    }
}
