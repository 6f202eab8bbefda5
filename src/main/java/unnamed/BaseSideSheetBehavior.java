/*
 * Abstract CoordinatorLayout behavior with no members of its own.
 */
package unnamed;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class BaseSideSheetBehavior extends CoordinatorLayout.Behavior {
}
