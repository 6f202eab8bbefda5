package unnamed;

import android.view.View;

import com.teltario.glidex.ui.BulletinBoardActivity;

/** A link button of an announcement: opens the URL; the announcement's category goes to the log. */
public final class UrlClickListener implements View.OnClickListener {
    public final BulletinBoardActivity activity;
    public final String url;
    public final String category;

    public UrlClickListener(BulletinBoardActivity activity, String url, String category) {
        this.activity = activity;
        this.url = url;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        Logger2.logInfo("UrlClickListener", "open link of " + category);
        AppUtils.openUrl(activity, url);
    }
}
