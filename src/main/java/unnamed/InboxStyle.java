package unnamed;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * The expanded look of a notification. Kind 1 lists lines (content is an ArrayList of them);
 * kind 0 shows one long text (content is that text).
 */
public final class InboxStyle {
    public final int kind;
    public Object content;

    public InboxStyle(int kind) {
        this.kind = kind;
        if (kind == 1) {
            this.content = new ArrayList<CharSequence>();
        }
    }

    public final NotificationCompat.Style toCompatStyle() {
        if (kind == 1) {
            NotificationCompat.InboxStyle inbox = new NotificationCompat.InboxStyle();
            for (Object line : (ArrayList<?>) content) {
                inbox.addLine((CharSequence) line);
            }
            return inbox;
        }
        return new NotificationCompat.BigTextStyle().bigText((CharSequence) content);
    }
}
