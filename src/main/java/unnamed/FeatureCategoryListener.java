package unnamed;

import android.content.DialogInterface;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FeedbackHubActivity;

/** Picks a feature-suggestion category from the list dialog of the feedback form. */
public final class FeatureCategoryListener implements DialogInterface.OnClickListener {
    public final FeedbackHubActivity activity;
    public final String[] categories;

    public FeatureCategoryListener(FeedbackHubActivity activity, String[] categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectedFeatureIndex = which;
        activity.categorySelected = true;
        activity.productSelectedText.setText(categories[which]);
        activity.productSelectedText.setTextColor(activity.getColor(R.color.black));
        dialog.dismiss();
    }
}
