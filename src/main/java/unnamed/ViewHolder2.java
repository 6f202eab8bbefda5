/*
 * Plain holder for an icon, two text views and a check box, with no behaviour of its own.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

public final class ViewHolder2 {
    public ImageView icon;
    public TextView titleView;
    public TextView subtitleView;
    public CheckBox checkBox;
}
