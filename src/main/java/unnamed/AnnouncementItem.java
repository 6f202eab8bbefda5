package unnamed;

import android.view.View;

/** One announcement row of the bulletin board: its card and its time (seconds), for sorting. */
public final class AnnouncementItem {
    public long time;
    public View cardView;
}
