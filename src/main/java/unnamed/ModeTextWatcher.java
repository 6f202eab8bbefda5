/*
 * Lets one TextWatcher class drive four text fields, with type choosing what happens. Type 0
 * filters the device list on each change, and type 1 clears an error on the report code field
 * before an edit. Type 2 repeats SearchView's own text-change steps through its private members.
 * Any other type shows a Material SearchView's clear button only while it has text.
 * afterTextChanged takes no action.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class ModeTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public ModeTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void afterFilterTextChanged(Editable editable) {}

    private final void afterCodeTextChanged(Editable editable) {}

    private final void afterQueryTextChanged(Editable editable) {}

    private final void afterSearchBarTextChanged(Editable editable) {}

    private final void beforeFilterTextChanged(int start, int lengthBefore, int lengthAfter, CharSequence text) {}

    private final void onCodeTextChanged(int start, int lengthBefore, int lengthAfter, CharSequence text) {}

    private final void beforeQueryTextChanged(int start, int lengthBefore, int lengthAfter, CharSequence text) {}

    private final void beforeSearchBarTextChanged(int start, int lengthBefore, int lengthAfter, CharSequence text) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        int mode = this.type;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch(this.type) {
            case 0:
                break;
            case 1:
                ((ReportCodeFragment)this.target).codeInputLayout.setError(null);
                break;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch(this.type) {
            case 0:
                ((DeviceListFragment)this.target).deviceAdapter.deviceFilter.filter(text);
                return;
            case 1:
                break;
            case 2: {
                // SearchView keeps these members private; they are reached by their names.
                SearchView searchView = (SearchView)this.target;
                // The query is read from the internal text view, not from the callback's text
                // argument, and stored as the user query.
                CharSequence query = ((TextView) HiddenMembers.get(searchView, SearchView.class, "mSearchSrcTextView")).getText();
                HiddenMembers.set(searchView, SearchView.class, "mUserQuery", query);
                boolean empty = TextUtils.isEmpty(query);
                // The submit button is refreshed with a flag that is true only for a non-empty
                // query.
                HiddenMembers.call(searchView, SearchView.class, "updateSubmitButton", new Class[]{boolean.class}, !empty);
                boolean enabled = (Boolean) HiddenMembers.get(searchView, SearchView.class, "mVoiceButtonEnabled");
                // 8 is View.GONE and 0 is View.VISIBLE: the voice button shows only when voice
                // input is enabled, the view is expanded and the query is empty.
                int visibility = 8;
                // Swap the two buttons while the query is empty
                if (enabled && !searchView.isIconified() && empty) {
                    ((View) HiddenMembers.get(searchView, SearchView.class, "mGoButton")).setVisibility(8);
                    visibility = 0;
                }

                ((View) HiddenMembers.get(searchView, SearchView.class, "mVoiceButton")).setVisibility(visibility);
                HiddenMembers.call(searchView, SearchView.class, "updateCloseButton");
                HiddenMembers.call(searchView, SearchView.class, "updateSubmitArea");
                SearchView.OnQueryTextListener listener = (SearchView.OnQueryTextListener) HiddenMembers.get(searchView, SearchView.class, "mOnQueryChangeListener");
                // The listener fires only when the text differs from the last stored query, so a
                // repeated callback with the same text is not reported twice.
                if (listener != null && !TextUtils.equals(text, (CharSequence) HiddenMembers.get(searchView, SearchView.class, "mOldQueryText"))) {
                    listener.onQueryTextChange(text.toString());
                }

                HiddenMembers.set(searchView, SearchView.class, "mOldQueryText", text.toString());
                break;
            }
            default:
                ((View) HiddenMembers.get(this.target, com.google.android.material.search.SearchView.class, "clearButton")).setVisibility(text.length() > 0 ? 0 : 8);
                return;
        }
    }
}
