package unnamed;

/**
 * View ids that the Material parts use for tags and for views they create, from the Material
 * library's R.
 */
public final class IdRes {
    private IdRes() {
    }

    public static final int mtrl_internal_children_alpha_tag = com.google.android.material.R.id.mtrl_internal_children_alpha_tag;
    public static final int textinput_prefix_text = com.google.android.material.R.id.textinput_prefix_text;
}
