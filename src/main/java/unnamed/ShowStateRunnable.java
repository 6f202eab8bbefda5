package unnamed;

import com.teltario.glidex.ui.BulletinBoardActivity;

/**
 * Shows, on the UI thread, how loading the bulletin board ended: 0 the list (with "all read"
 * offered while something is unread), 1 no announcements, 2 a list that could not be read (shown
 * as empty). The refresh spinner stops in every case.
 */
public final class ShowStateRunnable implements Runnable {
    public final BulletinBoardActivity activity;
    public final int mode;

    public ShowStateRunnable(BulletinBoardActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        activity.refreshLayout.setRefreshing(false);
        if (mode == 0) {
            BulletinBoardActivity.showContent(activity);
            activity.allReadItem.setVisible(!activity.allRead);
        } else {
            BulletinBoardActivity.showEmptyState(activity);
        }
    }
}
