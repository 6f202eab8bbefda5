/*
 * Event delivered to each listener in a media3 listener set; the constructor used fixes the kind.
 * The list-only constructor forwards the cue list to Player.Listener.onCues. The constructor
 * taking an EventTime ignores it, and its event only null-checks the AnalyticsListener through
 * getClass.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet.Event;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.List;

public final class ListenerNotifier implements Event {
    public final int kind;
    public final List items;

    public ListenerNotifier(List list) {
        this.items = list;
        this.kind = 1;
    }

    public ListenerNotifier(AnalyticsListener.EventTime eventTime, List list) {
        this.items = list;
        this.kind = 0;
    }

    @Override // androidx.media3.common.util.ListenerSet$Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.getClass();
                return;
            default:
                List list = this.items;
                ((Player.Listener) obj).onCues(list);
                return;
        }
    }
}
