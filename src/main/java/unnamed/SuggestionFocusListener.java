package unnamed;

import android.view.View;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FeedbackHubActivity;

/** Focusing the description clears the error red of its title. */
public final class SuggestionFocusListener implements View.OnFocusChangeListener {
    public final FeedbackHubActivity activity;

    public SuggestionFocusListener(FeedbackHubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.suggestionTitle.setTextColor(activity.getColor(R.color.black));
        }
    }
}
