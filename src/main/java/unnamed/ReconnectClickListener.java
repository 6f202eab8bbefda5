package unnamed;

import android.view.View;

import com.teltario.glidex.ui.BulletinBoardActivity;

/** The bulletin board's retry button: asks for the announcements again when online. */
public final class ReconnectClickListener implements View.OnClickListener {
    public final BulletinBoardActivity activity;

    public ReconnectClickListener(BulletinBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        reload(activity);
    }

    /** Requests the announcements; offline, the offline panel is shown instead. */
    public static void reload(BulletinBoardActivity activity) {
        if (activity.bulletinRepository.canSendNow()) {
            activity.bulletinRepository.sendNotice(StatusEvent.ANNOUNCEMENT);
        } else {
            activity.refreshLayout.setRefreshing(false);
            activity.showNoInternet();
        }
    }
}
