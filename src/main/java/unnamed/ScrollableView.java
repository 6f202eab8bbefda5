package unnamed;

import android.content.Context;
import android.widget.ListView;

/**
 * A drop-down list that scrolls itself while a drag nears its edges and tracks a pending
 * hover-state update; clearing that update refreshes the drawable state.
 */
public class ScrollableView extends ListView {
    /** The pending task that resolves the hover state; null once it has run. */
    public Object stateDrawable;

    public ScrollableView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
