/*
 * Reacts to the dropdown closing by marking the owning DropdownView as dismissed, stamping the
 * wall-clock time and hiding its dropdown.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DismissListener implements AutoCompleteTextView.OnDismissListener {
    // <editor-fold desc="Fields">

    public final DropdownView owner;

    // </editor-fold>

    public DismissListener(DropdownView view) {
        super();
        this.owner = view;
    }

    // <editor-fold desc="Methods">

    @Override
    public void onDismiss() {
        // The flag and the time are written before setDropdownVisible(false) runs, so both are
        // already set when it executes.
        this.owner.dismissed = true;
        this.owner.dismissTime = System.currentTimeMillis();
        this.owner.setDropdownVisible(false);
    }

    // </editor-fold>
}
