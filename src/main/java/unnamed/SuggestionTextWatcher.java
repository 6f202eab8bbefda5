package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FeedbackHubActivity;

/** Counts the description's characters against the 1000 that an upload keeps, and clears its error red. */
public final class SuggestionTextWatcher implements TextWatcher {
    public static final int MAX_LENGTH = 1000;
    public final FeedbackHubActivity activity;

    public SuggestionTextWatcher(FeedbackHubActivity activity) {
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
        activity.wordCountText.setText(s.length() + "/" + MAX_LENGTH);
        activity.suggestionTitle.setTextColor(activity.getColor(R.color.black));
    }
}
