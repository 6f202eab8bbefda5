package unnamed;

import android.content.Intent;
import android.view.View;
import android.text.style.ClickableSpan;

import com.teltario.glidex.ui.FeedbackHubActivity;
import com.teltario.glidex.ui.PrivacyPolicyActivity;

/** The privacy notice link of the feedback form: opens the privacy policy. */
public final class PrivacyNoticeSpan extends ClickableSpan {
    public final FeedbackHubActivity activity;

    public PrivacyNoticeSpan(FeedbackHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        activity.startActivity(new Intent(activity, PrivacyPolicyActivity.class));
    }
}
