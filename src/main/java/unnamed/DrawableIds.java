package unnamed;

/**
 * Drawable resource IDs of the sign-in drawables, read from the generated R of the library that
 * ships them.
 */
public abstract class DrawableIds {
    /**
     * Fields without an initializer get their value in the static block. They are not compile-time
     * constants and cannot be switch case labels.
     */
    public static final int common_full_open_on_phone;
    public static final int common_google_signin_btn_icon_dark;
    public static final int common_google_signin_btn_icon_dark_focused = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_dark_focused;
    public static final int common_google_signin_btn_icon_dark_normal = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_dark_normal;
    public static final int common_google_signin_btn_icon_dark_normal_background = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_dark_normal_background;
    public static final int common_google_signin_btn_icon_disabled = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_disabled;
    public static final int common_google_signin_btn_icon_light;
    public static final int common_google_signin_btn_icon_light_focused = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_light_focused;
    public static final int common_google_signin_btn_icon_light_normal = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_light_normal;
    public static final int common_google_signin_btn_icon_light_normal_background = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_light_normal_background;
    public static final int common_google_signin_btn_text_dark;
    public static final int common_google_signin_btn_text_dark_focused = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_dark_focused;
    public static final int common_google_signin_btn_text_dark_normal = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_dark_normal;
    public static final int common_google_signin_btn_text_dark_normal_background = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_dark_normal_background;
    public static final int common_google_signin_btn_text_disabled = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_disabled;
    public static final int common_google_signin_btn_text_light;
    public static final int common_google_signin_btn_text_light_focused = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_light_focused;
    public static final int common_google_signin_btn_text_light_normal = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_light_normal;
    public static final int common_google_signin_btn_text_light_normal_background = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_light_normal_background;
    public static final int googleg_disabled_color_18 = com.google.android.gms.base.R.drawable.googleg_disabled_color_18;
    public static final int googleg_standard_color_18 = com.google.android.gms.base.R.drawable.googleg_standard_color_18;

    static {
        common_full_open_on_phone = com.google.android.gms.base.R.drawable.common_full_open_on_phone;
        common_google_signin_btn_icon_dark = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_dark;
        common_google_signin_btn_icon_light = com.google.android.gms.base.R.drawable.common_google_signin_btn_icon_light;
        common_google_signin_btn_text_dark = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_dark;
        common_google_signin_btn_text_light = com.google.android.gms.base.R.drawable.common_google_signin_btn_text_light;
    }
}
