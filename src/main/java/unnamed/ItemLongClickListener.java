package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.teltario.glidex.ui.RemoteFileExploreActivity;

/**
 * A long press in the remote file list starts selection mode and selects the pressed row.
 */
public final class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final RemoteFileExploreActivity activity;

    public ItemLongClickListener(RemoteFileExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        StateHolder state = activity.state;
        if (!state.flagE) {
            state.flagE = true;
            state.sixth.setValue(true);
        }
        RemoteFileExploreActivity.toggleSelection(activity, view, position);
        state.fifth.setValue(!state.items.isEmpty());
        return true;
    }
}
