/*
 * Layout-change listener that, each time a layout happens while the stored view is visible, calls
 * the TabView's non-public tryUpdateBadgeDrawableBounds through reflection with that view.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class LayoutVisibilityListener implements View.OnLayoutChangeListener {
  public final TabLayout.TabView owner;
  public final View view;
  public LayoutVisibilityListener(TabLayout.TabView owner, View view) {
    this.owner = owner;
    this.view = view;
  }
  @Override
  public void onLayoutChange(View view, int left, int top, int right, int bottom,
                             int oldLeft, int oldTop, int oldRight, int oldBottom) {
    View container = this.view;
    // The stored view, not the callback's argument, is checked and passed on; invisible or gone
    // views are skipped.
    if (container.getVisibility() == View.VISIBLE) {
      HiddenMembers.call(owner, TabLayout.TabView.class, "tryUpdateBadgeDrawableBounds", new Class[]{View.class}, container);
    }
  }
}
