package unnamed;

import com.teltario.glidex.ui.component.CustomDeleteEditText;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;

/** Backspace in an empty digit field of the bind code: focus goes back to the previous digit. */
public final class BindCodeDeleteListener implements CustomDeleteEditText.OnDeleteListener {
    public final BindCodeInputFragment fragment;
    public final CustomDeleteEditText field;
    public final int index;

    public BindCodeDeleteListener(BindCodeInputFragment fragment, CustomDeleteEditText field, int index) {
        this.fragment = fragment;
        this.field = field;
        this.index = index;
    }

    @Override
    public void onDelete() {
        if (field.getText() == null || field.getText().length() == 0) {
            BindCodeInputFragment.focusPreviousDigit(fragment, index);
        }
    }
}
