package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltario.glidex.R;

import java.util.ArrayList;

/** The folder grid of the remote file explorer at its root: one cell per entry, showing its name. */
public class GridAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    public ArrayList items;

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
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
        view.findViewById(R.id.item_length).setVisibility(View.GONE);
        view.findViewById(R.id.btn_remove).setVisibility(View.GONE);
        return view;
    }
}
