package unnamed;

/**
 * Android drawable resource ids. Each abc_ name gets the next value in alphabetical order, from
 * 2131230764 (0x7F08002C) to 2131230841 (0x7F080079), with no gaps.
 */
public abstract class AppCompatDrawableIds
{
    /**
     * Fields with an initializer are compile-time constants and get copied into every class that
     * uses them. Changing one means recompiling those classes.
     */
    public static final int abc_action_bar_item_background_material = 2131230765;
    /**
     * Fields without an initializer are blank finals. The static block must assign each of them
     * exactly once, or the class does not compile, and readers get the value at run time.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    /**
     * The 000 and 015 pair fill the consecutive slots 2131230769 and 2131230770, between
     * abc_btn_check_material_anim and abc_btn_colored_material.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230769;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230770;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230775;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230776;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230777;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230778;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 2131230782;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 2131230785;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230786;
    public static final int abc_ic_clear_material = 2131230787;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 2131230789;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 2131230792;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 2131230796;
    public static final int abc_ic_voice_search_api_material = 2131230797;
    public static final int abc_item_background_holo_dark = 2131230798;
    public static final int abc_item_background_holo_light = 2131230799;
    public static final int abc_list_divider_material = 2131230800;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 2131230802;
    public static final int abc_list_longpressed_holo = 2131230803;
    public static final int abc_list_pressed_holo_dark = 2131230804;
    public static final int abc_list_pressed_holo_light = 2131230805;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230806;
    public static final int abc_list_selector_background_transition_holo_light = 2131230807;
    public static final int abc_list_selector_disabled_holo_dark = 2131230808;
    public static final int abc_list_selector_disabled_holo_light = 2131230809;
    public static final int abc_list_selector_holo_dark = 2131230810;
    public static final int abc_list_selector_holo_light = 2131230811;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230817;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230820;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230821;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_star_black_48dp;
    public static final int abc_star_half_black_48dp;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230832;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl;
    public static final int abc_text_select_handle_middle_mtrl;
    public static final int abc_text_select_handle_right_mtrl;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * The btn_ ids start a separate run at 2131231004 (0x7F08011C) and go up by one through
     * 2131231011.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231004;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231005;
    public static final int btn_checkbox_unchecked_mtrl = 2131231006;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231007;
    public static final int btn_radio_off_mtrl = 2131231008;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231009;
    public static final int btn_radio_on_mtrl = 2131231010;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231011;
    /**
     * 2131231678 is 0x7F0803BE, in the same drawable range as the ids above.
     */
    public static final int test_level_drawable = 2131231678;
    /**
     * The two tooltip frames are adjacent, at 2131231691 and 2131231692.
     */
    public static final int tooltip_frame_dark = 2131231691;
    public static final int tooltip_frame_light = 2131231692;
    
    static {
        // The assignment order here does not matter. Each value must stay equal to the one in the
        // slot its alphabetical position implies, so that no two names share an id.
        abc_ab_share_pack_mtrl_alpha = 2131230764;
        abc_btn_borderless_material = 2131230766;
        abc_btn_check_material = 2131230767;
        abc_btn_check_material_anim = 2131230768;
        abc_btn_colored_material = 2131230771;
        abc_btn_default_mtrl_shape = 2131230772;
        abc_btn_radio_material = 2131230773;
        abc_btn_radio_material_anim = 2131230774;
        abc_cab_background_internal_bg = 2131230779;
        abc_cab_background_top_material = 2131230780;
        abc_cab_background_top_mtrl_alpha = 2131230781;
        abc_dialog_material_background = 2131230783;
        abc_edit_text_material = 2131230784;
        abc_ic_commit_search_api_mtrl_alpha = 2131230788;
        abc_ic_menu_copy_mtrl_am_alpha = 2131230790;
        abc_ic_menu_cut_mtrl_alpha = 2131230791;
        abc_ic_menu_paste_mtrl_am_alpha = 2131230793;
        abc_ic_menu_selectall_mtrl_alpha = 2131230794;
        abc_ic_menu_share_mtrl_alpha = 2131230795;
        abc_list_divider_mtrl_alpha = 2131230801;
        abc_menu_hardkey_panel_mtrl_mult = 2131230812;
        abc_popup_background_mtrl_mult = 2131230813;
        abc_ratingbar_indicator_material = 2131230814;
        abc_ratingbar_material = 2131230815;
        abc_ratingbar_small_material = 2131230816;
        abc_seekbar_thumb_material = 2131230822;
        abc_seekbar_tick_mark_material = 2131230823;
        abc_seekbar_track_material = 2131230824;
        abc_spinner_mtrl_am_alpha = 2131230825;
        abc_spinner_textfield_background_material = 2131230826;
        abc_star_black_48dp = 2131230827;
        abc_star_half_black_48dp = 2131230828;
        abc_switch_thumb_material = 2131230829;
        abc_switch_track_mtrl_alpha = 2131230830;
        abc_tab_indicator_material = 2131230831;
        abc_text_cursor_material = 2131230833;
        abc_text_select_handle_left_mtrl = 2131230834;
        abc_text_select_handle_middle_mtrl = 2131230835;
        abc_text_select_handle_right_mtrl = 2131230836;
        abc_textfield_activated_mtrl_alpha = 2131230837;
        abc_textfield_default_mtrl_alpha = 2131230838;
        abc_textfield_search_activated_mtrl_alpha = 2131230839;
        abc_textfield_search_default_mtrl_alpha = 2131230840;
        abc_textfield_search_material = 2131230841;
    }
}
