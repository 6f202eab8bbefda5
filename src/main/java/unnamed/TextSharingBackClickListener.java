package unnamed;

import android.view.View;

import com.teltario.glidex.ui.textsharing.TextSharingActivity;

/**
 * Sends a tap on the back control to the activity's own back handling.
 */
public final class TextSharingBackClickListener implements View.OnClickListener {
    public final TextSharingActivity activity;

    public TextSharingBackClickListener(TextSharingActivity textSharingActivity) {
        this.activity = textSharingActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.onBackPressed();
    }
}
