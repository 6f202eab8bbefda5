package unnamed;

import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;

import java.util.TimerTask;

/**
 * Fires when a feedback upload (a report, or feedback with its file) got no answer in time: the
 * user is told on the UI thread.
 */
public final class FeedbackTimeoutTask extends TimerTask {
    public final FeedbackHubActivity activity;
    public final boolean isReport;
    public final String filePath;

    public FeedbackTimeoutTask(FeedbackHubActivity activity, boolean isReport, String filePath) {
        this.activity = activity;
        this.isReport = isReport;
        this.filePath = filePath;
    }

    @Override
    public void run() {
        Logger2.logWarning("FeedbackTimeoutTask", "upload timed out, report=" + isReport + " file=" + filePath);
        if (!activity.isFinishing()) {
            activity.runOnUiThread(activity::showFeedbackDialog);
        }
    }
}
