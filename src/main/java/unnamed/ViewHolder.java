/*
 * Plain holder for a container view and two text views; it has no behavior.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

public final class ViewHolder {
  public View container;
  public TextView primaryText;
  public TextView secondaryText;
}
