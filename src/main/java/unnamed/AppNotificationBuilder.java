package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * The app's notification under construction: callers fill the fields, build() makes the
 * notification on the given channel.
 */
public final class AppNotificationBuilder {
    /** Longest text a notification keeps; longer text is cut. */
    public static final int MAX_TEXT_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    /** Holds the small icon (icon) and the time (when). */
    public final Notification notification = new Notification();
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public int priority;
    public int progressMax;
    public int progress;
    public PendingIntent contentIntent;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();
    public InboxStyle style;
    public int defaults;

    public AppNotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    public static CharSequence textOf(CharSequence text) {
        if (text != null && text.length() > MAX_TEXT_LENGTH) {
            return text.subSequence(0, MAX_TEXT_LENGTH);
        }
        return text;
    }

    public static CharSequence buildTitle(CharSequence title) {
        return textOf(title);
    }

    public final void setStyle(InboxStyle style) {
        this.style = style;
    }

    /** Sound, vibration and lights as the system sets them. */
    public final void setDefaults() {
        this.defaults = Notification.DEFAULT_ALL;
    }

    public final Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setPriority(priority)
                .setContentIntent(contentIntent)
                .setDefaults(defaults);
        if (progressMax > 0) {
            builder.setProgress(progressMax, progress, false);
        }
        for (NotificationAction action : actions) {
            builder.addAction(action.icon, action.title, action.intent);
        }
        if (style != null) {
            builder.setStyle(style.toCompatStyle());
        }
        return builder.build();
    }
}
