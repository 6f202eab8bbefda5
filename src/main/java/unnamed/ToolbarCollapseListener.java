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
    // Toolbar.collapseActionView() collapses the expanded presenter's current item; with no
    // expanded item the click does nothing.
    this.toolbar.collapseActionView();
  }
}
