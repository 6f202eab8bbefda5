/*
 * Static forwarder to View.setTransitionVisibility, marked DoNotInline so the call stays in its
 * own method.
 */
package unnamed;

import android.view.View;

import androidx.annotation.DoNotInline;

public abstract class ViewTransitionHelper {
    @DoNotInline
    public static void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }
}
