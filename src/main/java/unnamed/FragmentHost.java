/*
 * Empty FragmentManager subclass that adds no behaviour of its own.
 */
package unnamed;

public final class FragmentHost extends androidx.fragment.app.FragmentManager {
}
