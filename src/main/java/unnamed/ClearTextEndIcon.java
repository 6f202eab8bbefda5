package unnamed;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/** The clear-text end icon of a text field: its click clears the text, and the icon fades in and out. */
public class ClearTextEndIcon {
    public final EndIcon view;
    public EditText editText;

    public ClearTextEndIcon(TextInputLayout textInputLayout) {
        this.view = new EndIcon(textInputLayout);
        this.editText = textInputLayout.getEditText();
    }

    public void refreshEndIcon() {
        this.view.textInputLayout.refreshEndIconDrawableState();
    }

    /** The end icon itself: visible while its fade-in runs and until its fade-out has ended. */
    public static final class EndIcon {
        public final TextInputLayout textInputLayout;

        public EndIcon(TextInputLayout textInputLayout) {
            this.textInputLayout = textInputLayout;
        }

        public void setAnimating(boolean animating) {
            this.textInputLayout.setEndIconVisible(animating);
        }
    }
}
