package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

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
                ((DeviceListFragment)this.target).deviceAdapter.searchFilter.filter(text);
                return;
            case 1:
                break;
            case 2: {
                SearchView searchView = (SearchView)this.target;
                boolean empty = TextUtils.isEmpty(searchView.W0 = searchView.m0.getText());
                searchView.v(!empty);
                boolean enabled = searchView.U0;
                int visibility = 8;
                // Swap the two buttons while the query is empty
                if (enabled && !searchView.N0 && empty) {
                    searchView.r0.setVisibility(8);
                    visibility = 0;
                }

                searchView.t0.setVisibility(visibility);
                searchView.r();
                searchView.u();
                if (searchView.H0 != null && !TextUtils.equals(text, searchView.V0)) {
                    SearchView.OnQueryTextListener listener = searchView.H0;
                    text.toString();
                    listener.b();
                }

                searchView.V0 = text.toString();
                break;
            }
            default:
                ((com.google.android.material.search.SearchView)this.target).Q.setVisibility(text.length() > 0 ? 0 : 8);
                return;
        }
    }
}
