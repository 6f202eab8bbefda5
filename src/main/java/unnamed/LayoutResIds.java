/*
 * Re-exports integer layout ids from androidx.appcompat.R.layout under the same names, so code in
 * this package can reference them through one class. Some fields are initialized inline, and the
 * rest are blank finals assigned in the static block. Both kinds run once, in source order, when
 * the class is first initialized.
 */
package unnamed;

/**
 * Integer ids for library layouts, read from the owning library's generated R.
 */
public abstract class LayoutResIds {
    /**
     * Blank final: Java requires exactly one assignment in the static block below, so removing
     * that line or adding a second one fails compilation.
     */
    public static final int abc_action_bar_title_item;
    /**
     * Inline and static-block initializers run in source order, but each only reads appcompat's R,
     * so their order changes no value.
     */
    public static final int abc_action_bar_up_container = androidx.appcompat.R.layout.abc_action_bar_up_container;
    public static final int abc_action_menu_item_layout;
    public static final int abc_action_menu_layout;
    public static final int abc_action_mode_bar = androidx.appcompat.R.layout.abc_action_mode_bar;
    public static final int abc_action_mode_close_item_material;
    public static final int abc_activity_chooser_view;
    public static final int abc_activity_chooser_view_list_item;
    /**
     * Each field name matches the appcompat name it copies, which makes a mismatched copy easy to
     * spot. The compiler does not check that they match.
     */
    public static final int abc_alert_dialog_button_bar_material = androidx.appcompat.R.layout.abc_alert_dialog_button_bar_material;
    public static final int abc_alert_dialog_material = androidx.appcompat.R.layout.abc_alert_dialog_material;
    public static final int abc_alert_dialog_title_material = androidx.appcompat.R.layout.abc_alert_dialog_title_material;
    public static final int abc_cascading_menu_item_layout;
    public static final int abc_dialog_title_material;
    public static final int abc_expanded_menu_layout;
    public static final int abc_list_menu_item_checkbox;
    public static final int abc_list_menu_item_icon;
    public static final int abc_list_menu_item_layout;
    public static final int abc_list_menu_item_radio;
    public static final int abc_popup_menu_header_item_layout;
    public static final int abc_popup_menu_item_layout;
    public static final int abc_screen_content_include = androidx.appcompat.R.layout.abc_screen_content_include;
    public static final int abc_screen_simple;
    public static final int abc_screen_simple_overlay_action_mode;
    public static final int abc_screen_toolbar;
    public static final int abc_search_dropdown_item_icons_2line;
    public static final int abc_search_view;
    public static final int abc_select_dialog_material = androidx.appcompat.R.layout.abc_select_dialog_material;
    public static final int abc_tooltip = androidx.appcompat.R.layout.abc_tooltip;
    /**
     * The select_dialog ids have no abc_ prefix because they mirror appcompat's names exactly.
     */
    public static final int select_dialog_item_material = androidx.appcompat.R.layout.select_dialog_item_material;
    public static final int select_dialog_multichoice_material = androidx.appcompat.R.layout.select_dialog_multichoice_material;
    public static final int select_dialog_singlechoice_material = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    /**
     * The last blank final; its assignment is the last line of the static block.
     */
    public static final int support_simple_spinner_dropdown_item;

    static {
        // Assignments follow field declaration order and skip the inline fields; any new blank
        // final field needs a matching line here.
        abc_action_bar_title_item = androidx.appcompat.R.layout.abc_action_bar_title_item;
        abc_action_menu_item_layout = androidx.appcompat.R.layout.abc_action_menu_item_layout;
        abc_action_menu_layout = androidx.appcompat.R.layout.abc_action_menu_layout;
        abc_action_mode_close_item_material = androidx.appcompat.R.layout.abc_action_mode_close_item_material;
        abc_activity_chooser_view = androidx.appcompat.R.layout.abc_activity_chooser_view;
        abc_activity_chooser_view_list_item = androidx.appcompat.R.layout.abc_activity_chooser_view_list_item;
        abc_cascading_menu_item_layout = androidx.appcompat.R.layout.abc_cascading_menu_item_layout;
        abc_dialog_title_material = androidx.appcompat.R.layout.abc_dialog_title_material;
        abc_expanded_menu_layout = androidx.appcompat.R.layout.abc_expanded_menu_layout;
        abc_list_menu_item_checkbox = androidx.appcompat.R.layout.abc_list_menu_item_checkbox;
        abc_list_menu_item_icon = androidx.appcompat.R.layout.abc_list_menu_item_icon;
        abc_list_menu_item_layout = androidx.appcompat.R.layout.abc_list_menu_item_layout;
        abc_list_menu_item_radio = androidx.appcompat.R.layout.abc_list_menu_item_radio;
        abc_popup_menu_header_item_layout = androidx.appcompat.R.layout.abc_popup_menu_header_item_layout;
        abc_popup_menu_item_layout = androidx.appcompat.R.layout.abc_popup_menu_item_layout;
        abc_screen_simple = androidx.appcompat.R.layout.abc_screen_simple;
        abc_screen_simple_overlay_action_mode = androidx.appcompat.R.layout.abc_screen_simple_overlay_action_mode;
        abc_screen_toolbar = androidx.appcompat.R.layout.abc_screen_toolbar;
        abc_search_dropdown_item_icons_2line = androidx.appcompat.R.layout.abc_search_dropdown_item_icons_2line;
        abc_search_view = androidx.appcompat.R.layout.abc_search_view;
        support_simple_spinner_dropdown_item = androidx.appcompat.R.layout.support_simple_spinner_dropdown_item;
    }
}
