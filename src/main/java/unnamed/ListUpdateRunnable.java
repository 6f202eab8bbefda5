package unnamed;

import android.view.LayoutInflater;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;
import com.teltario.glidex.ui.receivehistory.HistoryFileInfo;

import java.util.ArrayList;

/**
 * Shows loaded history records on the UI thread, grouped by session. Mode 0: first load (creates
 * the adapter), 1: reload of all records, 2: records matching the filters.
 */
public final class ListUpdateRunnable implements Runnable {
    public final FileTransferHistoryActivity activity;
    public final ArrayList<HistoryFileInfo> records;
    public final int mode;

    public ListUpdateRunnable(FileTransferHistoryActivity activity, ArrayList<HistoryFileInfo> records, int mode) {
        this.activity = activity;
        this.records = records;
        this.mode = mode;
    }

    @Override
    public void run() {
        FileTransferHistoryActivity activity = this.activity;
        activity.sessionGroups = FileTransferHistoryActivity.groupBySession(activity, records);
        ReceiveHistoryAdapter adapter = activity.historyAdapter;
        if (adapter == null) {
            adapter = new ReceiveHistoryAdapter();
            adapter.inflater = LayoutInflater.from(activity);
            adapter.selectedIds = new ArrayList();
            adapter.selectionListener = new HistorySelectionHandler(activity);
            activity.historyAdapter = adapter;
            adapter.groupedItems = activity.sessionGroups;
            activity.historyListView.setAdapter(adapter);
        } else {
            adapter.groupedItems = activity.sessionGroups;
            adapter.notifyDataSetChanged();
        }
        // The first load leaves the empty view to onCreate.
        if (mode == 1) {
            activity.updateEmptyView(StringDecoder.decode(-1101467415770744328L));
        } else if (mode == 2) {
            activity.updateEmptyView(StringDecoder.decode(-1101470954823796232L));
        }
    }
}
