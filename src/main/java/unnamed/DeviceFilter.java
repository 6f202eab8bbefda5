package unnamed;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

/** Filters the adapter's device keys by the search text, ignoring case. */
public final class DeviceFilter extends Filter {
    public final DeviceListAdapter adapter;

    public DeviceFilter(DeviceListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<String> keys = new ArrayList<>(adapter.allKeys);
        ArrayList<String> matched = new ArrayList<>();
        if (TextUtils.isEmpty(constraint)) {
            matched.addAll(keys);
        } else {
            String text = constraint.toString().toLowerCase(Locale.ROOT);
            for (String key : keys) {
                if (key.toLowerCase(Locale.ROOT).contains(text)) {
                    matched.add(key);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = matched;
        results.count = matched.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filterText = constraint == null ? null : constraint.toString();
        adapter.visibleKeys = (ArrayList<String>) results.values;
        adapter.notifyDataSetChanged();
    }
}
