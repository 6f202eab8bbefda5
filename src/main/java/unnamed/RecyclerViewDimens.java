package unnamed;

public abstract class RecyclerViewDimens {
    public static final int fastscroll_default_thickness;
    public static final int fastscroll_margin;
    public static final int fastscroll_minimum_range;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165387;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165388;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165389;

    static {
        // Assigned in a static block, these three are not constant expressions. Callers read them
        // at run time, while the inline-initialized three are copied into callers at compile time.
        fastscroll_default_thickness = 2131165373;
        fastscroll_margin = 2131165374;
        fastscroll_minimum_range = 2131165375;
    }
}
