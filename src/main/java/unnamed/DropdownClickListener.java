package unnamed;

import android.view.View;

/**
 * A tap on the feedback form's problem field opens the list of reasons to choose from.
 */
public final class DropdownClickListener implements View.OnClickListener {
    public final FeedbackFragment fragment;

    public DropdownClickListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.problemLayout.setError(null);
        fragment.dialogBuilder.show();
    }
}
