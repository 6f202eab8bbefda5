package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.teltario.glidex.ui.BulletinBoardActivity;

/** Pull-to-refresh on the bulletin board: asks for the announcements again. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BulletinBoardActivity activity;

    public RefreshListener(BulletinBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        ReconnectClickListener.reload(activity);
    }
}
