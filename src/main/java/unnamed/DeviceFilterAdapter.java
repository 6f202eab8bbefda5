package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One check box per device name of the filter sheet; checking writes through to the map, which
 * is held by reference.
 */
public final class DeviceFilterAdapter extends RecyclerView.Adapter<DeviceFilterAdapter.Holder> {
    public final Context context;
    public final LinkedHashMap<String, Boolean> filters;

    public DeviceFilterAdapter(Context context, LinkedHashMap<String, Boolean> filters) {
        this.context = context;
        this.filters = filters;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(checkBox);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String name = new ArrayList<>(filters.keySet()).get(position);
        CheckBox checkBox = (CheckBox) holder.itemView;
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setText(name);
        checkBox.setChecked(Boolean.TRUE.equals(filters.get(name)));
        checkBox.setOnCheckedChangeListener((button, checked) -> filters.put(name, checked));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(CheckBox itemView) {
            super(itemView);
        }
    }
}
