package unnamed;

/**
 * Animator resource IDs, read from the generated R of the library that ships each animator, so
 * each value equals the ID the packaged resources assign.
 */
public abstract class AnimatorIds {
    public static final int design_appbar_state_list_animator = com.google.android.material.R.animator.design_appbar_state_list_animator;
    public static final int design_fab_hide_motion_spec = com.google.android.material.R.animator.design_fab_hide_motion_spec;
    public static final int design_fab_show_motion_spec = com.google.android.material.R.animator.design_fab_show_motion_spec;
    public static final int fragment_close_enter = androidx.fragment.R.animator.fragment_close_enter;
    public static final int fragment_close_exit = androidx.fragment.R.animator.fragment_close_exit;
    public static final int fragment_fade_enter = androidx.fragment.R.animator.fragment_fade_enter;
    public static final int fragment_fade_exit = androidx.fragment.R.animator.fragment_fade_exit;
    public static final int fragment_open_enter = androidx.fragment.R.animator.fragment_open_enter;
    public static final int fragment_open_exit = androidx.fragment.R.animator.fragment_open_exit;
    public static final int m3_appbar_state_list_animator = com.google.android.material.R.animator.m3_appbar_state_list_animator;
    public static final int m3_btn_elevated_btn_state_list_anim = com.google.android.material.R.animator.m3_btn_elevated_btn_state_list_anim;
    public static final int m3_btn_state_list_anim = com.google.android.material.R.animator.m3_btn_state_list_anim;
    public static final int m3_card_elevated_state_list_anim = com.google.android.material.R.animator.m3_card_elevated_state_list_anim;
    public static final int m3_card_state_list_anim = com.google.android.material.R.animator.m3_card_state_list_anim;
    public static final int m3_chip_state_list_anim = com.google.android.material.R.animator.m3_chip_state_list_anim;
    public static final int m3_elevated_chip_state_list_anim = com.google.android.material.R.animator.m3_elevated_chip_state_list_anim;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = com.google.android.material.R.animator.m3_extended_fab_change_size_collapse_motion_spec;
    public static final int m3_extended_fab_change_size_expand_motion_spec = com.google.android.material.R.animator.m3_extended_fab_change_size_expand_motion_spec;
    public static final int m3_extended_fab_hide_motion_spec = com.google.android.material.R.animator.m3_extended_fab_hide_motion_spec;
    public static final int m3_extended_fab_show_motion_spec = com.google.android.material.R.animator.m3_extended_fab_show_motion_spec;
    public static final int m3_extended_fab_state_list_animator = com.google.android.material.R.animator.m3_extended_fab_state_list_animator;
    public static final int mtrl_btn_state_list_anim = com.google.android.material.R.animator.mtrl_btn_state_list_anim;
    public static final int mtrl_btn_unelevated_state_list_anim = com.google.android.material.R.animator.mtrl_btn_unelevated_state_list_anim;
    public static final int mtrl_card_state_list_anim = com.google.android.material.R.animator.mtrl_card_state_list_anim;
    public static final int mtrl_chip_state_list_anim = com.google.android.material.R.animator.mtrl_chip_state_list_anim;
    /**
     * Fields assigned in the static block are not compile-time constants. They are read at run
     * time rather than copied into callers, and they cannot serve as switch case labels.
     */
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec;
    public static final int mtrl_extended_fab_hide_motion_spec;
    public static final int mtrl_extended_fab_show_motion_spec;
    public static final int mtrl_extended_fab_state_list_animator = com.google.android.material.R.animator.mtrl_extended_fab_state_list_animator;
    public static final int mtrl_fab_hide_motion_spec;
    public static final int mtrl_fab_show_motion_spec;
    public static final int mtrl_fab_transformation_sheet_collapse_spec;
    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        mtrl_extended_fab_change_size_collapse_motion_spec = com.google.android.material.R.animator.mtrl_extended_fab_change_size_collapse_motion_spec;
        mtrl_extended_fab_change_size_expand_motion_spec = com.google.android.material.R.animator.mtrl_extended_fab_change_size_expand_motion_spec;
        mtrl_extended_fab_hide_motion_spec = com.google.android.material.R.animator.mtrl_extended_fab_hide_motion_spec;
        mtrl_extended_fab_show_motion_spec = com.google.android.material.R.animator.mtrl_extended_fab_show_motion_spec;
        mtrl_fab_hide_motion_spec = com.google.android.material.R.animator.mtrl_fab_hide_motion_spec;
        mtrl_fab_show_motion_spec = com.google.android.material.R.animator.mtrl_fab_show_motion_spec;
        mtrl_fab_transformation_sheet_collapse_spec = com.google.android.material.R.animator.mtrl_fab_transformation_sheet_collapse_spec;
        mtrl_fab_transformation_sheet_expand_spec = com.google.android.material.R.animator.mtrl_fab_transformation_sheet_expand_spec;
    }
}
