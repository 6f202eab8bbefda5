/*
 * Date text watcher for a single-date picker that adds a selector, a SelectionCallback and a
 * second input layout to its parent's state.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateInputWatcher extends com.google.android.material.datepicker.f {
    public final SingleDateSelector selector;
    public final SelectionCallback callbacks;
    public final TextInputLayout errorLayout;

    public SingleDateInputWatcher(SingleDateSelector singleDateSelector, String dateFormat,
        SimpleDateFormat simpleDateFormat,
        TextInputLayout textInputLayout,
        CalendarConstraints calendarConstraints,
        SelectionCallback callbacks,
        TextInputLayout textInputLayout2) {
        super(dateFormat, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.callbacks = callbacks;
        this.errorLayout = textInputLayout2;
    }

    @Override
    public final void b(Long l) {
        if (l == null) {
            this.selector.a = null;
        } else {
            this.selector.a = l;
        }
        this.callbacks.onSelectionChanged(this.selector.a);
    }

    @Override
    public final void a() {
        this.errorLayout.getError();
        this.callbacks.onIncompleteSelection();
    }
}
