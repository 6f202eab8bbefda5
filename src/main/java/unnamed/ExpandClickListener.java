package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.BulletinBoardActivity;

/**
 * A tap on an announcement's header: opens or closes its body, and the first opening marks it
 * read (stored under its key).
 */
public final class ExpandClickListener implements View.OnClickListener {
    public final BulletinBoardActivity activity;
    public final String key;
    public final View expandBlock;
    public final ImageView expandIcon;
    public final View isReadView;
    public final String category;
    public final View upperBlock;

    public ExpandClickListener(BulletinBoardActivity activity, String key, View expandBlock, ImageView expandIcon,
            View isReadView, String category, View upperBlock) {
        this.activity = activity;
        this.key = key;
        this.expandBlock = expandBlock;
        this.expandIcon = expandIcon;
        this.isReadView = isReadView;
        this.category = category;
        this.upperBlock = upperBlock;
    }

    @Override
    public void onClick(View v) {
        boolean open = expandBlock.getVisibility() != View.VISIBLE;
        expandBlock.setVisibility(open ? View.VISIBLE : View.GONE);
        expandIcon.setImageResource(open ? R.drawable.ico_collapse : R.drawable.ico_expand);
        if (open) {
            PrefsHelper.saveBoolean(activity.getApplicationContext(), key, true);
            isReadView.setVisibility(View.INVISIBLE);
            Logger2.logInfo("ExpandClickListener", "read " + category);
        }
    }
}
