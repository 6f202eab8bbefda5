package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * The end icon of a text field that opens a dropdown list: a touch or click on the icon toggles
 * the list; a dismissal records when the list closed, so the touch that closed it does not open
 * it again.
 */
public class DropdownView {
    public AutoCompleteTextView autoCompleteTextView;
    public View iconView;
    public long lastTouchUpTime = Long.MAX_VALUE;
    public boolean rapidTouch;
    public long dismissTime = Long.MAX_VALUE;
    public boolean dismissed;
    public boolean dropdownVisible;

    // A touch-up that follows the previous one within 300 ms (rapidTouch) does not toggle again.
    public void handleTouchUp() {
        if (!this.rapidTouch) {
            toggleDropdown();
        }
    }

    public void toggleDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        long sinceDismiss = System.currentTimeMillis() - this.dismissTime;
        if (sinceDismiss < 0 || sinceDismiss > 300) {
            this.dismissed = false;
        }
        if (this.dismissed) {
            this.dismissed = false;
            return;
        }
        setDropdownVisible(!this.dropdownVisible);
        if (this.dropdownVisible) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            this.autoCompleteTextView.dismissDropDown();
        }
    }

    public void setDropdownVisible(boolean visible) {
        this.dropdownVisible = visible;
        if (this.iconView != null) {
            this.iconView.setActivated(visible);
        }
    }
}
