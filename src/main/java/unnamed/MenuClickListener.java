package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.BulletinBoardActivity;

/** The bulletin board's menu: "all read" marks every announcement read and asks for the list again. */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final BulletinBoardActivity activity;

    public MenuClickListener(BulletinBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() != R.id.item_allRead) {
            return false;
        }
        for (String key : activity.announcementKeys) {
            PrefsHelper.saveBoolean(activity.getApplicationContext(), key, true);
        }
        activity.allRead = true;
        item.setVisible(false);
        ReconnectClickListener.reload(activity);
        return true;
    }
}
