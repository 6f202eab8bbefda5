package unnamed;

import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;

/**
 * Refreshes the history screen on the UI thread after selected sessions were deleted (kind 0):
 * leaves edit mode, shows the remaining groups and updates the filters and the empty view.
 */
public final class UiRefreshRunnable implements Runnable {
    public final FileTransferHistoryActivity activity;
    public final int kind;

    public UiRefreshRunnable(FileTransferHistoryActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        FileTransferHistoryActivity activity = this.activity;
        activity.historyAdapter.groupedItems = activity.sessionGroups;
        FileTransferHistoryActivity.exitEditMode(activity);
        activity.refreshCheckedStates(false);
        FileTransferHistoryActivity.updateFilterDot(activity);
        activity.updateEmptyView(StringDecoder.decode(-1101467415770744328L));
    }
}
