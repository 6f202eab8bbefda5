package unnamed;

import android.view.View;

import com.teltario.glidex.ui.FeedbackHubActivity;

/** Opens the category list of the form's mode: feature categories or problem categories. */
public final class ProductSelectListener implements View.OnClickListener {
    public final FeedbackHubActivity activity;

    public ProductSelectListener(FeedbackHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.featureText.isEnabled()) {
            activity.featureDialogBuilder.show();
        } else {
            activity.problemDialogBuilder.show();
        }
    }
}
