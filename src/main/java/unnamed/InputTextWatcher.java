package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Clears the error of a feedback form field as soon as its text changes: kind 0 is the email
 * field, kind 1 the suggestion field.
 */
public final class InputTextWatcher implements TextWatcher {
    public final FeedbackFragment fragment;
    public final int kind;

    public InputTextWatcher(FeedbackFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (kind == 0) {
            fragment.emailLayout.setError(null);
        } else {
            fragment.suggestionLayout.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
