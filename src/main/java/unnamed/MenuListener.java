package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.teltario.glidex.ui.RemoteFileExploreActivity;

/**
 * Toolbar menu of the remote file explorer (stream, download, more), shown for a selection by
 * LogDispatcher. The tree holds no sender for the explorer's download or streaming requests
 * (ProtoRequestThread has no such role), so a tap is only logged with the selection it concerns.
 */
public final class MenuListener implements Toolbar.OnMenuItemClickListener {
    public final RemoteFileExploreActivity activity;

    public MenuListener(RemoteFileExploreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Logger2.logDebug("MenuListener", "menu item " + item.getTitle() + " for selection " + activity.state.items);
        return true;
    }
}
