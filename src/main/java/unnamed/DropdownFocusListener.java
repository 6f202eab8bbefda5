package unnamed;

import android.view.View;

/**
 * When the feedback form's problem field gains focus (for example by keyboard), the list of
 * reasons opens, as on a tap.
 */
public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final FeedbackFragment fragment;

    public DropdownFocusListener(FeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            fragment.problemLayout.setError(null);
            fragment.dialogBuilder.show();
        }
    }
}
