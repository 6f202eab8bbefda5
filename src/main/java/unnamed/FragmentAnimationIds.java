/*
 * Re-exports the AndroidX Fragment library's six default transition animator resource IDs as
 * constants, so code here can use them without referring to that library's R class.
 */
package unnamed;

public abstract class FragmentAnimationIds {
    public static final int fragment_close_enter = androidx.fragment.R.animator.fragment_close_enter;
    public static final int fragment_close_exit = androidx.fragment.R.animator.fragment_close_exit;
    public static final int fragment_fade_enter = androidx.fragment.R.animator.fragment_fade_enter;
    public static final int fragment_fade_exit = androidx.fragment.R.animator.fragment_fade_exit;
    public static final int fragment_open_enter = androidx.fragment.R.animator.fragment_open_enter;
    public static final int fragment_open_exit = androidx.fragment.R.animator.fragment_open_exit;
}
