package unnamed;

/**
 * Dimensions that the back-progress, carousel, progress-indicator and text-field parts read, from the Material library's R.
 */
public final class BackProgressDimens {
    private BackProgressDimens() {
    }

    public static final int m3_back_progress_main_container_max_translation_y = com.google.android.material.R.dimen.m3_back_progress_main_container_max_translation_y;
    public static final int m3_back_progress_main_container_min_edge_gap = com.google.android.material.R.dimen.m3_back_progress_main_container_min_edge_gap;
    public static final int m3_carousel_debug_keyline_width = com.google.android.material.R.dimen.m3_carousel_debug_keyline_width;
    public static final int material_input_text_to_prefix_suffix_padding = com.google.android.material.R.dimen.material_input_text_to_prefix_suffix_padding;
    public static final int mtrl_min_touch_target_size = com.google.android.material.R.dimen.mtrl_min_touch_target_size;
    public static final int mtrl_progress_track_thickness = com.google.android.material.R.dimen.mtrl_progress_track_thickness;
}
