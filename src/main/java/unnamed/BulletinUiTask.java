package unnamed;

import com.teltario.glidex.ui.BulletinBoardActivity;

/**
 * The UI step that the bulletin board's broadcast handling (BackgroundTask type 9, whose owner is
 * the activity) posts to the UI thread: 1 shows the list; 0, 2 and 4 (no answer, nothing to show,
 * no settings) show the empty panel; 3 hides the "all read" item once everything is marked read;
 * 5 shows the refresh spinner while the list is fetched again.
 */
public final class BulletinUiTask implements Runnable {
    public final BackgroundTask task;
    public final int kind;

    public BulletinUiTask(BackgroundTask task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        BulletinBoardActivity activity = (BulletinBoardActivity) task.owner;
        switch (kind) {
            case 1:
                BulletinBoardActivity.showContent(activity);
                break;
            case 3:
                activity.allRead = true;
                activity.allReadItem.setVisible(false);
                break;
            case 5:
                activity.refreshLayout.setRefreshing(true);
                break;
            default:
                BulletinBoardActivity.showEmptyState(activity);
                break;
        }
    }
}
