package unnamed;

import com.teltario.glidex.ui.RemoteFileExploreActivity;

/**
 * Redraws the remote file explorer after a thumbnail arrived: kind 0 the folder list, kind 1 the
 * root grid.
 */
public final class UiUpdateRunnable implements Runnable {
    public final RemoteFileExploreActivity activity;
    public final int kind;

    public UiUpdateRunnable(RemoteFileExploreActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            activity.listAdapter.notifyDataSetChanged();
        } else {
            activity.gridAdapter.notifyDataSetChanged();
        }
    }
}
