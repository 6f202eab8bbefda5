/*
 * Static helpers that forward a typed action-mode start and a SearchEvent search request to a
 * Window.Callback and return its result; @DoNotInline keeps each call in its own method.
 */
package unnamed;

import android.view.ActionMode;
import android.view.SearchEvent;
import android.view.Window;

import androidx.annotation.DoNotInline;

public abstract class WindowCallbackApi {
    @DoNotInline
    public static ActionMode invokeOnWindowStartingActionMode(Window.Callback callback, ActionMode.Callback actionModeCallback, int type) {
        return callback.onWindowStartingActionMode(actionModeCallback, type);
    }

    @DoNotInline
    public static boolean invokeOnSearchRequested(Window.Callback callback, SearchEvent searchEvent) {
        return callback.onSearchRequested(searchEvent);
    }
}
