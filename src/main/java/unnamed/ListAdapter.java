package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.glidex.R;

import java.util.ArrayList;

/**
 * The entry list of the remote file explorer below its root: name and size of each entry (a
 * folder shows no size).
 */
public class ListAdapter extends BaseAdapter {
    public final LayoutInflater inflater;
    public final Object owner;
    public final ArrayList items;

    public ListAdapter(Context context, Object owner, ArrayList items) {
        this.inflater = LayoutInflater.from(context);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.file_info_template, parent, false);
        CachedImageEntry entry = (CachedImageEntry) items.get(position);
        ((TextView) view.findViewById(R.id.item_name)).setText(entry.cacheKey);
        TextView size = view.findViewById(R.id.item_length);
        size.setText(entry.cacheable ? "" : entry.source);
        view.findViewById(R.id.btn_remove).setVisibility(View.GONE);
        return view;
    }
}
