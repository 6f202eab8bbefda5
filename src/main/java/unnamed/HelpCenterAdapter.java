/*
 * ArrayAdapter that shows each item's text in the row layout's FAQ TextView, and gives each row
 * the description at the same index of a parallel array.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.HelpCenterActivity;

public final class HelpCenterAdapter extends ArrayAdapter {
    public final String[] contentDescriptions;

    public HelpCenterAdapter(HelpCenterActivity activity, Object[] items, String[] descriptions) {
        super(activity, R.layout.help_center_list_view_item, R.id.tv_help_center_faq, items);
        this.contentDescriptions = descriptions;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        // descriptions must be at least as long as items, or this throws
        // ArrayIndexOutOfBoundsException.
        String desc = this.contentDescriptions[position];
        v.setContentDescription(desc);
        return v;
    }
}
