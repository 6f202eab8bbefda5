package unnamed;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapseListener implements View.OnClickListener {
  public final Toolbar toolbar;

  public ToolbarCollapseListener(Toolbar toolbar) {
    this.toolbar = toolbar;
  }

  @Override
  public void onClick(View view) {
    androidx.appcompat.widget.s presenter = this.toolbar.J0;
    androidx.appcompat.view.menu.g item = presenter == null ? null : presenter.b;
    // If J0 or its b is null the click does nothing.
    if (item == null) {
      return;
    }
    item.collapseActionView();
  }
}
