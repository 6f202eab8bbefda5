/*
 * Exposes appcompat drawable resource ids as static final int constants, each copied from the
 * field of the same name in appcompat's R.drawable, so a field here holds the id R.drawable holds
 * for that name in this build. Some fields take their value in the declaration and the rest in the
 * static block. Both kinds run during class initialization on first access, the declared
 * initializers first in textual order. The class is abstract and serves only as a holder of these
 * constants.
 */
package unnamed;

/**
 * Android drawable resource ids of the appcompat drawables, read from its generated R.
 */
public abstract class AppCompatDrawableIds
{
    /**
     * Resource ids are assigned by the build and can differ from one build to the next, so compare
     * against these fields, never against literal numbers copied from them.
     */
    public static final int abc_action_bar_item_background_material = androidx.appcompat.R.drawable.abc_action_bar_item_background_material;
    /**
     * A field declared without an initializer, like this one, is a blank final: Java requires the
     * static block to assign it exactly once, so dropping its assignment there or adding a second
     * one fails compilation.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * Each constant must name the R field of the same name; renaming either side without the other
     * stops the reference from compiling.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = androidx.appcompat.R.drawable.abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015 = androidx.appcompat.R.drawable.abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = androidx.appcompat.R.drawable.abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015 = androidx.appcompat.R.drawable.abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001 = androidx.appcompat.R.drawable.abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012 = androidx.appcompat.R.drawable.abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = androidx.appcompat.R.drawable.abc_control_background_material;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = androidx.appcompat.R.drawable.abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp = androidx.appcompat.R.drawable.abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material = androidx.appcompat.R.drawable.abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = androidx.appcompat.R.drawable.abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = androidx.appcompat.R.drawable.abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = androidx.appcompat.R.drawable.abc_ic_search_api_material;
    public static final int abc_ic_voice_search_api_material = androidx.appcompat.R.drawable.abc_ic_voice_search_api_material;
    /**
     * Dark and light variants are separate ids, and nothing here maps one to the other, so the
     * caller has to pick the field for the wanted variant itself.
     */
    public static final int abc_item_background_holo_dark = androidx.appcompat.R.drawable.abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light = androidx.appcompat.R.drawable.abc_item_background_holo_light;
    public static final int abc_list_divider_material = androidx.appcompat.R.drawable.abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = androidx.appcompat.R.drawable.abc_list_focused_holo;
    public static final int abc_list_longpressed_holo = androidx.appcompat.R.drawable.abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark = androidx.appcompat.R.drawable.abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light = androidx.appcompat.R.drawable.abc_list_pressed_holo_light;
    /**
     * The transition, disabled and plain selector ids that follow come in the same dark and light
     * pairs, all set inline.
     */
    public static final int abc_list_selector_background_transition_holo_dark = androidx.appcompat.R.drawable.abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light = androidx.appcompat.R.drawable.abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark = androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light = androidx.appcompat.R.drawable.abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark = androidx.appcompat.R.drawable.abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light = androidx.appcompat.R.drawable.abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = androidx.appcompat.R.drawable.abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = androidx.appcompat.R.drawable.abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = androidx.appcompat.R.drawable.abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha = androidx.appcompat.R.drawable.abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha = androidx.appcompat.R.drawable.abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    /**
     * This id is assigned in the static block, whereas abc_tab_indicator_mtrl_alpha on the next
     * line is set inline; the two hold different R values.
     */
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = androidx.appcompat.R.drawable.abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int btn_checkbox_checked_mtrl = androidx.appcompat.R.drawable.btn_checkbox_checked_mtrl;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = androidx.appcompat.R.drawable.btn_checkbox_checked_to_unchecked_mtrl_animation;
    public static final int btn_checkbox_unchecked_mtrl = androidx.appcompat.R.drawable.btn_checkbox_unchecked_mtrl;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = androidx.appcompat.R.drawable.btn_checkbox_unchecked_to_checked_mtrl_animation;
    public static final int btn_radio_off_mtrl = androidx.appcompat.R.drawable.btn_radio_off_mtrl;
    public static final int btn_radio_off_to_on_mtrl_animation = androidx.appcompat.R.drawable.btn_radio_off_to_on_mtrl_animation;
    public static final int btn_radio_on_mtrl = androidx.appcompat.R.drawable.btn_radio_on_mtrl;
    public static final int btn_radio_on_to_off_mtrl_animation = androidx.appcompat.R.drawable.btn_radio_on_to_off_mtrl_animation;
    public static final int test_level_drawable = androidx.appcompat.R.drawable.test_level_drawable;
    public static final int tooltip_frame_dark = androidx.appcompat.R.drawable.tooltip_frame_dark;
    public static final int tooltip_frame_light = androidx.appcompat.R.drawable.tooltip_frame_light;
    
    static {
        // The assignment order here does not matter.
        abc_ab_share_pack_mtrl_alpha = androidx.appcompat.R.drawable.abc_ab_share_pack_mtrl_alpha;
        // Each assignment must read the R field matching its own target; swapping two names still
        // compiles but silently gives a field the other drawable's id.
        abc_btn_borderless_material = androidx.appcompat.R.drawable.abc_btn_borderless_material;
        abc_btn_check_material = androidx.appcompat.R.drawable.abc_btn_check_material;
        abc_btn_check_material_anim = androidx.appcompat.R.drawable.abc_btn_check_material_anim;
        abc_btn_colored_material = androidx.appcompat.R.drawable.abc_btn_colored_material;
        abc_btn_default_mtrl_shape = androidx.appcompat.R.drawable.abc_btn_default_mtrl_shape;
        abc_btn_radio_material = androidx.appcompat.R.drawable.abc_btn_radio_material;
        abc_btn_radio_material_anim = androidx.appcompat.R.drawable.abc_btn_radio_material_anim;
        abc_cab_background_internal_bg = androidx.appcompat.R.drawable.abc_cab_background_internal_bg;
        abc_cab_background_top_material = androidx.appcompat.R.drawable.abc_cab_background_top_material;
        abc_cab_background_top_mtrl_alpha = androidx.appcompat.R.drawable.abc_cab_background_top_mtrl_alpha;
        abc_dialog_material_background = androidx.appcompat.R.drawable.abc_dialog_material_background;
        abc_edit_text_material = androidx.appcompat.R.drawable.abc_edit_text_material;
        abc_ic_commit_search_api_mtrl_alpha = androidx.appcompat.R.drawable.abc_ic_commit_search_api_mtrl_alpha;
        abc_ic_menu_copy_mtrl_am_alpha = androidx.appcompat.R.drawable.abc_ic_menu_copy_mtrl_am_alpha;
        abc_ic_menu_cut_mtrl_alpha = androidx.appcompat.R.drawable.abc_ic_menu_cut_mtrl_alpha;
        abc_ic_menu_paste_mtrl_am_alpha = androidx.appcompat.R.drawable.abc_ic_menu_paste_mtrl_am_alpha;
        abc_ic_menu_selectall_mtrl_alpha = androidx.appcompat.R.drawable.abc_ic_menu_selectall_mtrl_alpha;
        abc_ic_menu_share_mtrl_alpha = androidx.appcompat.R.drawable.abc_ic_menu_share_mtrl_alpha;
        abc_list_divider_mtrl_alpha = androidx.appcompat.R.drawable.abc_list_divider_mtrl_alpha;
        abc_menu_hardkey_panel_mtrl_mult = androidx.appcompat.R.drawable.abc_menu_hardkey_panel_mtrl_mult;
        abc_popup_background_mtrl_mult = androidx.appcompat.R.drawable.abc_popup_background_mtrl_mult;
        // The three rating bar ids are distinct R values even though they share a prefix.
        abc_ratingbar_indicator_material = androidx.appcompat.R.drawable.abc_ratingbar_indicator_material;
        abc_ratingbar_material = androidx.appcompat.R.drawable.abc_ratingbar_material;
        abc_ratingbar_small_material = androidx.appcompat.R.drawable.abc_ratingbar_small_material;
        abc_seekbar_thumb_material = androidx.appcompat.R.drawable.abc_seekbar_thumb_material;
        abc_seekbar_tick_mark_material = androidx.appcompat.R.drawable.abc_seekbar_tick_mark_material;
        abc_seekbar_track_material = androidx.appcompat.R.drawable.abc_seekbar_track_material;
        abc_spinner_mtrl_am_alpha = androidx.appcompat.R.drawable.abc_spinner_mtrl_am_alpha;
        abc_spinner_textfield_background_material = androidx.appcompat.R.drawable.abc_spinner_textfield_background_material;
        abc_star_black_48dp = androidx.appcompat.R.drawable.abc_star_black_48dp;
        abc_star_half_black_48dp = androidx.appcompat.R.drawable.abc_star_half_black_48dp;
        abc_switch_thumb_material = androidx.appcompat.R.drawable.abc_switch_thumb_material;
        abc_switch_track_mtrl_alpha = androidx.appcompat.R.drawable.abc_switch_track_mtrl_alpha;
        abc_tab_indicator_material = androidx.appcompat.R.drawable.abc_tab_indicator_material;
        abc_text_cursor_material = androidx.appcompat.R.drawable.abc_text_cursor_material;
        // The left, middle and right handle ids are three separate resources and must each read
        // their own R field.
        abc_text_select_handle_left_mtrl = androidx.appcompat.R.drawable.abc_text_select_handle_left_mtrl;
        abc_text_select_handle_middle_mtrl = androidx.appcompat.R.drawable.abc_text_select_handle_middle_mtrl;
        abc_text_select_handle_right_mtrl = androidx.appcompat.R.drawable.abc_text_select_handle_right_mtrl;
        abc_textfield_activated_mtrl_alpha = androidx.appcompat.R.drawable.abc_textfield_activated_mtrl_alpha;
        abc_textfield_default_mtrl_alpha = androidx.appcompat.R.drawable.abc_textfield_default_mtrl_alpha;
        abc_textfield_search_activated_mtrl_alpha = androidx.appcompat.R.drawable.abc_textfield_search_activated_mtrl_alpha;
        abc_textfield_search_default_mtrl_alpha = androidx.appcompat.R.drawable.abc_textfield_search_default_mtrl_alpha;
        // When this last assignment completes, class initialization ends and every id stays fixed
        // for the life of the process.
        abc_textfield_search_material = androidx.appcompat.R.drawable.abc_textfield_search_material;
    }
}
