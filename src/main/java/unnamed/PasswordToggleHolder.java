package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The show/hide-password end icon of a text field; its click toggles the password masking. */
public class PasswordToggleHolder {
    public final TextInputLayout textInputLayout;
    public EditText editText;

    public PasswordToggleHolder(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.editText = textInputLayout.getEditText();
    }

    public void refreshEndIcon() {
        this.textInputLayout.refreshEndIconDrawableState();
    }
}
