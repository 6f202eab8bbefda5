package unnamed;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;
import com.teltario.glidex.ui.receivehistory.HistoryExpandableListAdapter;

/**
 * Told by the history list when its selection changes; the header check box and the clear button
 * of this activity follow it (SelectItemClickListener).
 */
public final class HistorySelectionHandler implements HistoryExpandableListAdapter.OnSelectChangedListener {
    public final FileTransferHistoryActivity activity;

    public HistorySelectionHandler(FileTransferHistoryActivity activity) {
        this.activity = activity;
    }
}
