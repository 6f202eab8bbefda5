package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

/**
 * The feedback hub's home entries: each opens its page of the hub (feature suggestion, problem
 * report, report by code).
 */
public final class FeedbackHomeClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public FeedbackHomeClickListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FeedbackHubActivity hub = (FeedbackHubActivity) fragment.requireActivity();
        int id = view.getId();
        if (id == R.id.layout_feature) {
            hub.navigateTo(StringDecoder.decode(-1103358223583200776L));
        } else if (id == R.id.layout_problem) {
            hub.navigateTo(StringDecoder.decode(-1103358330957383176L));
        } else if (id == R.id.txv_report) {
            hub.navigateTo(StringDecoder.decode(-1103358438331565576L));
        }
    }
}
