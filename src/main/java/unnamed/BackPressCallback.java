package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

/**
 * Back on the report code page: opened straight from a scanned code, it closes the feedback hub;
 * otherwise it goes back to the hub's previous page.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final ReportCodeFragment fragment;

    public BackPressCallback(ReportCodeFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        // Removed first, so the hub's own back handling does not come back here.
        remove();
        FeedbackHubActivity hub = (FeedbackHubActivity) fragment.requireActivity();
        if (fragment.fromScanner) {
            hub.finish();
        } else {
            hub.refreshCurrentPage();
        }
    }
}
