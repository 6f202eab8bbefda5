package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FeedbackHubActivity;

/** Typing in the contact field clears its error red. */
public final class EmailTextWatcher implements TextWatcher {
    public final FeedbackHubActivity activity;

    public EmailTextWatcher(FeedbackHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.emailEdit.setTextColor(activity.getColor(R.color.black));
        activity.emailEdit.setHintTextColor(activity.getColor(R.color.black));
    }
}
