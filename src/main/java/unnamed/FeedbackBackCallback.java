/*
 * Back handling for the feedback screen. With text in the suggestion field, the hosting
 * FeedbackHubActivity shows its feedback dialog and this callback stays active. With an empty
 * field, the callback removes itself and the activity refreshes its current page.
 */
package unnamed;

import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

public final class FeedbackBackCallback extends BackPressedCallback {
    public final FeedbackFragment activity;

    public FeedbackBackCallback(FeedbackFragment activity) {
        // Starts enabled.
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.suggestionInput.getText().length() > 0) {
            // Handle back event
            FeedbackHubActivity feedbackHubActivity =
                    (FeedbackHubActivity) activity.requireActivity();
            feedbackHubActivity.showFeedbackDialog();
        } else {
            // Removed before the refresh so that later back presses go to other handlers.
            remove();
            FeedbackHubActivity feedbackHubActivity =
                    (FeedbackHubActivity) activity.requireActivity();
            feedbackHubActivity.refreshCurrentPage();
        }
    }
}
