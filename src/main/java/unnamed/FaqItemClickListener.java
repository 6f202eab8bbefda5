package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.teltario.glidex.ui.FeedbackHubActivity;
import com.teltario.glidex.ui.HelpCenterActivity;

/** A question of the help list opens the help center, which holds the answers. */
public final class FaqItemClickListener implements AdapterView.OnItemClickListener {
    public final FeedbackHubActivity activity;

    public FaqItemClickListener(FeedbackHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.startActivity(new Intent(activity, HelpCenterActivity.class).putExtra("position", position));
    }
}
