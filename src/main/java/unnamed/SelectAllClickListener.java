/*
 * Toggles selection in the receive-history screen. With nothing selected, a click selects every
 * key of the adapter's groupedItems, checks the total box and enables clearing. With any
 * selection, even a partial one, it empties the set, unchecks the box and disables clearing. Both
 * paths call notifyDataSetChanged so the rows redraw.
 */
package unnamed;

import android.view.View;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

public final class SelectAllClickListener implements View.OnClickListener {
    public final FileTransferHistoryActivity activity;

    public SelectAllClickListener(FileTransferHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FileTransferHistoryActivity activity = this.activity;
        if (activity.historyAdapter.selectedIds.size() == 0) {
            activity.totalCheckBox.setCheckedState(1);
            ReceiveHistoryAdapter adapter = activity.historyAdapter;
            // Clearing before addAll leaves the set equal to exactly the current group keys.
            adapter.selectedIds.clear();
            adapter.selectedIds.addAll(adapter.groupedItems.keySet());
            adapter.notifyDataSetChanged();
            FileTransferHistoryActivity.setClearButtonEnabled(activity, true);
        } else {
            activity.totalCheckBox.setCheckedState(0);
            ReceiveHistoryAdapter adapter = activity.historyAdapter;
            adapter.selectedIds.clear();
            adapter.notifyDataSetChanged();
            FileTransferHistoryActivity.setClearButtonEnabled(activity, false);
        }
    }
}
