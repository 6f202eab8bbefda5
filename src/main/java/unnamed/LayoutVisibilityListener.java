package unnamed;

import android.view.View;

/**
 * Tells the owner about layout passes of the stored view, but only while that view is VISIBLE.
 */
public final class LayoutVisibilityListener implements View.OnLayoutChangeListener {
  public final ViewVisibilityController owner;
  public final View view;
  public LayoutVisibilityListener(ViewVisibilityController owner, View view) {
    this.owner = owner;
    this.view = view;
  }
  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Checks the view captured at construction, not the view passed to this callback.
    View container = this.view;
    if (container.getVisibility() == View.VISIBLE) {
      owner.onViewLaidOut(container);
    }
  }
}
