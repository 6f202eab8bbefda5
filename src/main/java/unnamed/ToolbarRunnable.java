/*
 * Toolbar action meant to run later: action 0 collapses the expanded action view, and any other
 * value shows the overflow menu.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
  public final int action;

  public final Toolbar toolbar;

  public ToolbarRunnable(Toolbar toolbar, int i) {
    this.action = i;
    this.toolbar = toolbar;
  }

  @Override
  public final void run() {
    switch (this.action) {
      case 0:
        // Toolbar.collapseActionView() collapses the expanded presenter's current item, if any.
        this.toolbar.collapseActionView();
        return;
      default:
        this.toolbar.showOverflowMenu();
        return;
    }
  }
}
