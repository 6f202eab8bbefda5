/*
 * Editor action listener that treats any IME action from the search field as a submit. It resets
 * the query to its current text with submit set, then returns true so the action is consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchViewEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override  // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.searchView.setQuery(this.searchView.getQuery(), true);
        return true;
    }
}
