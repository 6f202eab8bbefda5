/*
 * Focus listener whose action is chosen by mode at construction, and target is cast to a different
 * type for each mode: 0 for the custom edit text, 1 for a ClipboardWatcher, and any other value
 * for a SearchView.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.component.AsusEditText;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final Object target;
    public final int mode;

    public FocusChangeHandler(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.mode) {
            case 0:
                AsusEditText asusEditText = (AsusEditText) this.target;
                // Shows the blue bottom line when focused and the gray one when not; the zeros
                // clear the other three drawables.
                asusEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                z ? R.drawable.asus_anywhere_edittext_blue_line : R.drawable.asus_anywhere_edittext_gray_line);
                break;
            case 1:
                String TAG = StringDecoder.decode(-1102635307572839944L);
                // Every focus change is logged, but only gaining focus posts TaskRunner2 with 7 to
                // the watcher's handler, so that work runs later on the handler's thread instead
                // of inside this callback.
                CommonUtils.appendFlagAndLog(-1102635376292316680L, new StringBuilder(), z, TAG);
                if (z) {
                    ClipboardWatcher clipboardWatcher = (ClipboardWatcher) this.target;
                    clipboardWatcher.handler.post(new TaskRunner2(clipboardWatcher, 7));
                    break;
                }
                break;
            default:
                SearchView searchView = (SearchView) this.target;
                // Reads the SearchView's private mOnQueryTextFocusChangeListener through
                // HiddenMembers and forwards the change to it; nothing happens when none is set.
                View.OnFocusChangeListener onFocusChangeListener = (View.OnFocusChangeListener) HiddenMembers.get(searchView, SearchView.class, "mOnQueryTextFocusChangeListener");
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(searchView, z);
                    break;
                }
                break;
        }
    }
}
