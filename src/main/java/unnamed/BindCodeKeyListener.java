package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.teltario.glidex.ui.component.CustomDeleteEditText;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;

/** The delete key (hardware keyboard) in an empty digit field: focus goes back to the previous digit. */
public final class BindCodeKeyListener implements View.OnKeyListener {
    public final BindCodeInputFragment fragment;
    public final CustomDeleteEditText field;
    public final int index;

    public BindCodeKeyListener(BindCodeInputFragment fragment, CustomDeleteEditText field, int index) {
        this.fragment = fragment;
        this.field = field;
        this.index = index;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                && (field.getText() == null || field.getText().length() == 0)) {
            BindCodeInputFragment.focusPreviousDigit(fragment, index);
        }
        return false;
    }
}
