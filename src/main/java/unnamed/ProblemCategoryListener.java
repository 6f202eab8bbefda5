package unnamed;

import android.content.DialogInterface;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FeedbackHubActivity;

/** Picks a problem category from the list dialog of the feedback form. */
public final class ProblemCategoryListener implements DialogInterface.OnClickListener {
    public final FeedbackHubActivity activity;
    public final String[] categories;

    public ProblemCategoryListener(FeedbackHubActivity activity, String[] categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.selectedProblemIndex = which;
        activity.categorySelected = true;
        activity.productSelectedText.setText(categories[which]);
        activity.productSelectedText.setTextColor(activity.getColor(R.color.black));
        dialog.dismiss();
    }
}
