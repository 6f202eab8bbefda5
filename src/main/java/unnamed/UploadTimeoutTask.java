package unnamed;

import android.content.Intent;

import com.teltario.glidex.ui.FeedbackHubActivity;

import java.util.TimerTask;

/**
 * Runs when a feedback upload got no answer within its time: the form is told, as for a failed
 * upload worth retrying.
 */
public final class UploadTimeoutTask extends TimerTask {
    public final FeedbackHubActivity activity;
    public final boolean isProblemFeedback;

    public UploadTimeoutTask(FeedbackHubActivity activity, boolean isProblemFeedback) {
        this.activity = activity;
        this.isProblemFeedback = isProblemFeedback;
    }

    @Override
    public void run() {
        Intent intent = new Intent(ReportSender.ACTION_FEEDBACK_RESULT);
        intent.putExtra(ReportSender.EXTRA_UPLOAD_RESULT, 2);
        intent.putExtra("EXTRA_IS_PROBLEM_FEEDBACK", isProblemFeedback);
        LocalBroadcast.getInstance(activity).sendBroadcast(intent);
    }
}
