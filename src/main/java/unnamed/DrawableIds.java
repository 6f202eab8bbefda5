package unnamed;

/**
 * Drawable resource IDs. The sign-in set runs from 2131231015 to 2131231033 without gaps, then the
 * googleg pair jumps to 2131231189 and 2131231190.
 */
public abstract class DrawableIds {
    /**
     * Fields without an initializer get their value in the static block. They are not compile-time
     * constants and cannot be switch case labels.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = 2131231017;
    public static final int common_google_signin_btn_icon_dark_normal = 2131231018;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131231019;
    public static final int common_google_signin_btn_icon_disabled = 2131231020;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = 2131231022;
    public static final int common_google_signin_btn_icon_light_normal = 2131231023;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131231024;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = 2131231026;
    public static final int common_google_signin_btn_text_dark_normal = 2131231027;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131231028;
    public static final int common_google_signin_btn_text_disabled = 2131231029;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = 2131231031;
    public static final int common_google_signin_btn_text_light_normal = 2131231032;
    public static final int common_google_signin_btn_text_light_normal_background = 2131231033;
    public static final int googleg_disabled_color_18 = 2131231189;
    public static final int googleg_standard_color_18 = 2131231190;

    static {
        // These fill the holes in the sequence: for example, 2131231021 sits between 2131231020
        // and 2131231022 above.
        common_full_open_on_phone = 2131231015;
        common_google_signin_btn_icon_dark = 2131231016;
        common_google_signin_btn_icon_light = 2131231021;
        common_google_signin_btn_text_dark = 2131231025;
        common_google_signin_btn_text_light = 2131231030;
    }
}
