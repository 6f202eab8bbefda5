/*
 * Static helpers that register notification channels, post and cancel notifications for file
 * transfers, prompts and install-style actions, and build intents that open received files, all
 * through the system NotificationManager and the shared App.appContext. The show methods follow
 * one path: log their arguments, log a warning if FeatureChecker reports notifications disabled,
 * log the Do Not Disturb filter when it is not ALL, register a channel, fill an
 * AppNotificationBuilder, then notify under the caller's ID. Those checks only log, so posting
 * goes ahead either way. Reposting with an ID already in use replaces that notification, which is
 * how progress updates reach an existing entry.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;

import java.io.File;
import java.util.ArrayList;

public abstract class NotificationUtils {
    public static final int DEFAULT_ID = 0;

    static {
        StringDecoder.decode(-1102335192438064648L);
        StringDecoder.decode(-1102335278337410568L);
        StringDecoder.decode(-1102335458726037000L);
    }

    /**
     * Registers a channel whose id is str, choosing its display name and importance by which of
     * two known ids str equals. Registering an id that already exists again leaves the user's
     * importance setting for it unchanged.
     */
    public static void createChannel(String str) {
        Logger2.logMessage(StringDecoder.decode(-1102327199503926792L), StringDecoder.decode(-1102327285403272712L).concat(str));
        // Default name, kept only when str matches neither known id.
        CharSequence channelName = StringDecoder.decode(-1102327448612029960L);
        // 0 and 1 are the two known channel ids, -1 any other
        int channelType = -1;
        // The hash picks a candidate and equals confirms it, so another string with a colliding
        // hash still falls through to -1.
        switch (str.hashCode()) {
            case -1346857206: {
                if (str.equals(StringDecoder.decode(-1102327452906997256L))) {
                    channelType = 0;
                }
                break;
            }
            case -1108958314: {
                if (str.equals(StringDecoder.decode(-1102327633295623688L))) {
                    channelType = 1;
                }
                break;
            }
        }

        // An unknown id keeps 0, which is IMPORTANCE_NONE, so notifications posted to that channel
        // are not shown.
        int importance = 0;
        switch (channelType) {
            case 0: {
                // Both known channels share the same string-resource prefix and differ only in the
                // suffix; e.g. channelType 0 gives that prefix plus its suffix at IMPORTANCE_LOW.
                channelName = App.appContext.getString(R.string.sync_15_10_3) + StringDecoder.decode(-1102327835159086600L);
                importance = NotificationManager.IMPORTANCE_LOW;
                break;
            }
            case 1: {
                channelName = App.appContext.getString(R.string.sync_15_10_3) + StringDecoder.decode(-1102327856633923080L);
                importance = NotificationManager.IMPORTANCE_HIGH;
            }
        }

        NotificationChannel channel = new NotificationChannel(str, channelName, importance);
        channel.setShowBadge(false);
        channel.enableVibration(false);
        // 1 is Notification.VISIBILITY_PUBLIC, so full content shows on the lock screen.
        channel.setLockscreenVisibility(1);
        NotificationManager notificationManager = (NotificationManager)App.appContext.getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Builds an activity intent carrying a FileProvider content URI for fPath and its MIME type,
     * so another app can open the file. On failure it returns what was built so far: null if the
     * Intent constructor was not reached, otherwise an intent with no data or type.
     */
    public static Intent createFileOpenIntent(Context context, String fPath) {
        Intent intent = null;
        try {
            Logger2.logDebug(StringDecoder.decode(-1102327938238301704L), StringDecoder.decode(-1102328024137647624L) + fPath);
            intent = new Intent(StringDecoder.decode(-1102328152986666504L));
            final File file = new File(fPath);
            // The authority is the package name plus a fixed suffix and must match a FileProvider
            // declared by the app; a file outside that provider's configured paths makes
            // getUriForFile throw, which the catch below logs.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + StringDecoder.decode(-1102328268950783496L), file);
            // The extension is read from the URI string; e.g. a path ending in report.pdf gives
            // pdf. An extension MimeTypeMap does not know gives a null type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            // 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the content URI;
            // 0x10000000 is FLAG_ACTIVITY_NEW_TASK, letting the intent start from a non-activity
            // context.
            intent.addFlags(1);
            intent.addFlags(0x10000000);
            intent.setDataAndType(uri, mimeType);
            return intent;
        }
        catch(Exception e) {
            String TAG = StringDecoder.decode(-1102328311900456456L);
            Logger2.logException(TAG, StringDecoder.decode(-1102328397799802376L), e);
            return intent;
        }
    }

    /**
     * Removes the notification with this id, logging the id first. Any exception from the system
     * service is logged and not rethrown.
     */
    public static void cancelNotification(Context context, int id) {
        String TAG = StringDecoder.decode(-1102328518058886664L);
        MessageUtils.appendLabeledIntAndLog(-1102328603958232584L, new StringBuilder(), id, TAG);
        try {
            NotificationManager notificationManager = (NotificationManager)context.getSystemService(NotificationManager.class);
            notificationManager.cancel(id);
        }
        catch(Exception e) {
            String TAG2 = StringDecoder.decode(-1102328818706597384L);
            Logger2.logException(TAG2, StringDecoder.decode(-1102328904605943304L), e);
        }

    }

    /**
     * Shows a transfer dialog through TransparentBGActivity, passing title, description and action
     * in a nested Bundle. When the app is in the background and lacks overlay permission, the
     * prompt is posted as a notification instead.
     */
    public static void showTransferPrompt(String action, String title, String description) {
        Bundle dialogMsg = new Bundle();
        dialogMsg.putString(StringDecoder.decode(-1102324888811521544L), title);
        dialogMsg.putString(StringDecoder.decode(-1102324966120932872L), description);
        dialogMsg.putString(StringDecoder.decode(-1102325039135376904L), action);
        Intent transparentActivity =
                new Intent(App.appContext, TransparentBGActivity.class);
        transparentActivity.putExtra(StringDecoder.decode(-1102325073495115272L), dialogMsg);
        String TAG = StringDecoder.decode(-1102325193754199560L);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1102325279653545480L));

        // The log line records the three states that decide the route: foreground, overlay
        // permission and notification setup.
        FlagMessageUtils.appendLabeledFlag(-1102325485811975688L, sb, App.inForeground);
        sb.append(Settings.canDrawOverlays(App.appContext));

        sb.append(StringDecoder.decode(-1102325571711321608L));
        sb.append(AppUtils.isNotificationSetupOk(App.appContext));

        String info = sb.toString();
        Logger2.logDebug(TAG, info);

        if (!App.inForeground && !Settings.canDrawOverlays(App.appContext)) {
            // Uses the low 32 bits of the clock as a fresh notification id; e.g. 4294967297 ms
            // becomes 1. Two prompts in the same millisecond would share an id, and the second
            // would replace the first.
            int id = (int) System.currentTimeMillis();
            NotificationUtils.showActivityNotification(App.appContext, id, title,
                    description, transparentActivity);
            return;
        }

        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on an application
        // context, not an activity.
        transparentActivity.addFlags(0x10000000);
        App.appContext.startActivity(transparentActivity);

    }


    /**
     * Posts a receive-progress notification with the bar at 0 of 100 on a channel created just
     * before. The caller keeps notificationID so that later posts can replace this one.
     */
    public static void showTransferNotification(int notificationID, String title, String description) {
        try {
            String TAG = StringDecoder.decode(-1102325683380471304L);
            String msg =
                    StringDecoder.decode(-1102325769279817224L) + notificationID
                    + StringDecoder.decode(-1102325988323149320L) + title
                    + StringDecoder.decode(-1102326031272822280L) + description;

            Logger2.logDebug(TAG, msg);
            Context context = App.appContext;
            if (!FeatureChecker.isEnabled(new NotificationManagerWrapper(context).manager)) {
                String TAG2 = StringDecoder.decode(-1102326069927527944L);
                Logger2.logWarning(TAG2, StringDecoder.decode(-1102326155826873864L));
            }
            NotificationManager notificationManager = (NotificationManager)
                    App.appContext.getSystemService(NotificationManager.class);
            // Any value other than INTERRUPTION_FILTER_ALL means Do Not Disturb is filtering
            // something; it is only logged.
            int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
            if (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                String TAG3 = StringDecoder.decode(-1102326327625565704L);
                Logger2.logInfo(TAG3, StringDecoder.decode(-1102326413524911624L) + interruptionFilter);
            }

            String notificationChannel = StringDecoder.decode(-1102326727057524232L);
            // The channel must exist before notify, or the system drops the notification on API 26
            // and later.
            NotificationUtils.createChannel(notificationChannel);

            AppNotificationBuilder appNotificationBuilder =
                    new AppNotificationBuilder(App.appContext, notificationChannel);

            appNotificationBuilder.notification.icon = R.drawable.ic_receive_file;
            appNotificationBuilder.color = App.appContext.getColor(R.color.notification_string);
            appNotificationBuilder.contentTitle = AppNotificationBuilder.textOf(title);
            appNotificationBuilder.contentText = AppNotificationBuilder.textOf(description);
            // Mode 1 InboxStyle with no lines added, the list form that showGroupedNotification
            // fills.
            appNotificationBuilder.setStyle(new InboxStyle(1));
            appNotificationBuilder.priority = 1;
            appNotificationBuilder.progressMax = 100;
            appNotificationBuilder.progress = 0;

            notificationManager.notify(notificationID, appNotificationBuilder.build());
            // Blocks the calling thread for half a second after posting; an interrupt lands in the
            // catch below and is only logged.
            Thread.sleep(500);
        } catch (Exception e) {
            String TAG4 = StringDecoder.decode(-1102326928920987144L);
            Logger2.logException(TAG4, StringDecoder.decode(-1102327014820333064L), e);
        }
    }

    /**
     * Posts or replaces a notification whose expanded view lists each non-null entry of messages.
     * progressMax and progressVal both 0 select the finished channel and a possible open-file tap;
     * any other pair selects the progress channel. e.g. 100 and 40 show a bar at 40 with no
     * open-file intent. A null messages list throws inside the try and is only logged.
     */
    public static void showGroupedNotification(Context context, boolean silent,
                                               int notificationID,
                                               String title, String description,
                                               ArrayList<String> messages,
                                               int progressMax, int progressVal,
                                               String openFilePath,
                                               Intent notificationIntent,
                                               boolean openFile) {

        try {

            Logger2.logDebug(StringDecoder.decode(-1102322973256107528L),
                    StringDecoder.decode(-1102323059155453448L) + notificationID
                    + StringDecoder.decode(-1102323407047804424L) + description);

            if (!FeatureChecker.isEnabled(new NotificationManagerWrapper(context).manager)) {
                String TAG = StringDecoder.decode(-1102323445702510088L);
                Logger2.logWarning(TAG, StringDecoder.decode(-1102323531601856008L));
            }
            String serviceName = StringDecoder.decode(-1102323647565973000L);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(NotificationManager.class);
            int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
            if (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                String TAG2 = StringDecoder.decode(-1102323703400547848L);
                Logger2.logInfo(TAG2, StringDecoder.decode(-1102323789299893768L) + interruptionFilter);
            }

            StringDecoder.decode(-1102324102832506376L);
            Intent openFileIntent = null;
            String notificationChannel;
            // Only the exact pair 0 and 0 counts as finished; 0 of 100 still counts as in
            // progress.
            if (progressMax == 0 && progressVal == 0) {
                notificationChannel = StringDecoder.decode(-1102324107127473672L);
                try {
                    // The interrupt is printed, and the thread's interrupt status is restored.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    Thread.currentThread().interrupt();
                }
                // Any non-null path gets an open-file intent; when the call is not silent and
                // openFile is set, the intent is rebuilt from the same path and replaces the
                // first.
                if (openFilePath != null) {
                    openFileIntent = createFileOpenIntent(context, openFilePath);
                }
                if (!silent && openFile) {
                    openFileIntent = createFileOpenIntent(context, openFilePath);
                }
            } else {
                notificationChannel = StringDecoder.decode(-1102324308990936584L);
            }
            NotificationUtils.createChannel(notificationChannel);

            AppNotificationBuilder appNotificationBuilder =
                    new AppNotificationBuilder(context, notificationChannel);

            InboxStyle inboxStyle = new InboxStyle(1);

            // Null entries are skipped so they add no blank line.
            for (String s : messages) {
                if (s != null) {
                    ((ArrayList) inboxStyle.content).add(AppNotificationBuilder.textOf(s));
                }
            }

            appNotificationBuilder.notification.icon = R.drawable.ic_stat_notification;
            appNotificationBuilder.color = App.appContext.getColor(R.color.notification_string);
            appNotificationBuilder.contentTitle = AppNotificationBuilder.textOf(title);
            appNotificationBuilder.contentText = AppNotificationBuilder.textOf(description);
            appNotificationBuilder.setStyle(inboxStyle);
            appNotificationBuilder.priority = 1;
            appNotificationBuilder.progressMax = progressMax;
            appNotificationBuilder.progress = progressVal;

            if (openFileIntent != null) {
                // notificationID doubles as the PendingIntent request code, so different
                // notifications keep separate tap intents.
                PendingIntent pendingIntent = PendingIntent.getActivity(context,
                        notificationID, openFileIntent,
                        AppUtils.getPendingIntentFlags());
                appNotificationBuilder.contentIntent = pendingIntent;
            }

            if (notificationIntent != null) {
                // The action button sends notificationIntent as a broadcast rather than starting
                // an activity, using the same request code as the tap intent.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                        notificationID, notificationIntent,
                        AppUtils.getPendingIntentFlags());
                String notifyActionText =
                        context.getString(R.string.sync_15_20_168);
                appNotificationBuilder.actions.add(new NotificationAction(R.drawable.ic_stat_notification,
                        notifyActionText, pendingIntent));
            }

            notificationManager.notify(notificationID, appNotificationBuilder.build());
        } catch (Exception e) {
            String TAG4 = StringDecoder.decode(-1102324489379563016L);
            Logger2.logException(TAG4, StringDecoder.decode(-1102324575278908936L), e);
        }
    }


    /**
     * Posts a high-importance notification whose tap starts notificationIntent as an activity.
     * Logging of the arguments happens before the try, so errors there are not caught.
     * showTransferPrompt uses this as its background fallback.
     */
    public static void showActivityNotification(Context context,
                                                int notificationID,
                                                String title, String description,
                                                Intent notificationIntent) {

        String TAG = StringDecoder.decode(-1102330498038810120L);
        StringBuilder msg = new StringBuilder();
        MessageUtils.appendLabeledInt(notificationID, -1102330583938156040L, msg);
        MessageUtils.appendLabeledText(-1102330785801618952L, msg, title);
        MessageUtils.appendLabeledTextAndLog(-1102330828751291912L, msg, description, TAG);
        try {
            if (!FeatureChecker.isEnabled(new NotificationManagerWrapper(context).manager)) {
                String TAG2 = StringDecoder.decode(-1102330867405997576L);
                Logger2.logWarning(TAG2, StringDecoder.decode(-1102330953305343496L));
            }

            String serviceName = StringDecoder.decode(-1102331069269460488L);
            NotificationManager notificationManager
                    = (NotificationManager) context.getSystemService(NotificationManager.class);
            int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
            if (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                String TAG4 = StringDecoder.decode(-1102331125104035336L);
                Logger2.logInfo(TAG4, StringDecoder.decode(-1102331211003381256L) + interruptionFilter);
            }

            // The channel is created inline here rather than via createChannel, with a name from a
            // string resource and IMPORTANCE_HIGH.
            String notificationChannel = StringDecoder.decode(-1102331524535993864L);
            String name = context.getString(R.string.glidex_12_1_1);
            NotificationChannel channel = new NotificationChannel(notificationChannel,
                    name, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);

            AppNotificationBuilder appNotificationBuilder =
                    new AppNotificationBuilder(context, notificationChannel);

            appNotificationBuilder.notification.icon = R.drawable.ic_stat_notification;
            appNotificationBuilder.color = App.appContext.getColor(R.color.notification_string);
            appNotificationBuilder.priority = 1;
            appNotificationBuilder.contentTitle = AppNotificationBuilder.textOf(title);
            appNotificationBuilder.contentText = AppNotificationBuilder.textOf(description);

            // notificationIntent must target an activity, since it is wrapped with getActivity;
            // the request code is notificationID.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context, notificationID, notificationIntent,
                    AppUtils.getPendingIntentFlags());
            appNotificationBuilder.contentIntent = pendingIntent;

            notificationManager.notify(notificationID, appNotificationBuilder.build());
        } catch (Exception e) {
            String TAG4 = StringDecoder.decode(-1102331679154816520L);
            Logger2.logException(TAG4, StringDecoder.decode(-1102331765054162440L), e);
        }
    }


    /**
     * Posts a high-importance notification that shows description as a single expanded text, with
     * a tap that starts notificationIntent. descriptions is not shown in the notification; it
     * becomes the user-visible name of the channel.
     */
    public static void showBigTextNotification(Context context, int notificationID,
                                               String descriptions, String title,
                                               String description, Intent notificationIntent) {

        String TAG = StringDecoder.decode(-1102329024865027592L);
        StringBuilder msg = new StringBuilder();
        MessageUtils.appendLabeledInt(notificationID, -1102329110764373512L, msg);
        MessageUtils.appendLabeledText(-1102329334102672904L, msg, title);
        MessageUtils.appendLabeledTextAndLog(-1102329377052345864L, msg, description, TAG);
        try {
            if (!FeatureChecker.isEnabled(new NotificationManagerWrapper(context).manager)) {
                String TAG2 = StringDecoder.decode(-1102329415707051528L);
                Logger2.logWarning(TAG2, StringDecoder.decode(-1102329501606397448L));
            }

            String serviceName = StringDecoder.decode(-1102329617570514440L);
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(NotificationManager.class);
            int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
            if (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                String TAG4 = StringDecoder.decode(-1102329673405089288L);
                Logger2.logInfo(TAG4, StringDecoder.decode(-1102329759304435208L) + interruptionFilter);
            }

            String notificationChannel = StringDecoder.decode(-1102330072837047816L);
            NotificationChannel channel = new NotificationChannel(notificationChannel,
                    descriptions, NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);

            AppNotificationBuilder notification =
                    new AppNotificationBuilder(context, notificationChannel);
            notification.notification.icon = R.drawable.ic_stat_notification;
            notification.color = App.appContext.getColor(R.color.notification_string);
            notification.contentTitle = AppNotificationBuilder.textOf(title);
            notification.contentText = AppNotificationBuilder.textOf(description);
            notification.setDefaults();
            notification.priority = 1;

            // Mode 0 InboxStyle takes one text as content, unlike the list that mode 1 holds in
            // showGroupedNotification.
            InboxStyle inboxStyle = new InboxStyle(0);
            inboxStyle.content = AppNotificationBuilder.textOf(description);

            notification.setStyle(inboxStyle);

            PendingIntent pendingIntent =
                    PendingIntent.getActivity(context, notificationID, notificationIntent,
                            AppUtils.getPendingIntentFlags());

            notification.contentIntent = pendingIntent;
            notificationManager.notify(notificationID, notification.build());
        } catch (Exception e) {
            String TAG4 = StringDecoder.decode(-1102330227455870472L);
            Logger2.logException(TAG4, StringDecoder.decode(-1102330313355216392L), e);
        }
    }


    /**
     * Posts an ongoing notification with an optional tap that starts packageIntent and an optional
     * action button labelled notifyActionText that broadcasts notificationIntent. active chooses
     * between a high-importance channel and a low-importance one; despite its name,
     * notificationChannel only prefixes the channel's display name.
     */
    public static void showActionNotification(Context context,
            int notificationID, String title, String description,
            String notificationChannel, Intent notificationIntent,
            String notifyActionText, Intent packageIntent,
            boolean active) {

        String TAG = StringDecoder.decode(-1102333341307160072L);
        StringBuilder msg = new StringBuilder();
        MessageUtils.appendLabeledInt(notificationID, -1102333427206505992L, msg);
        MessageUtils.appendLabeledText(-1102333736444151304L, msg, title);
        MessageUtils.appendLabeledTextAndLog(-1102333779393824264L, msg, description, TAG);
        try {
            if (!FeatureChecker.isEnabled(new NotificationManagerWrapper(context).manager)) {
                String TAG2 = StringDecoder.decode(-1102333818048529928L);
                Logger2.logWarning(TAG2, StringDecoder.decode(-1102333903947875848L));
            }

            String serviceName = StringDecoder.decode(-1102334019911992840L);
            NotificationManager nf = (NotificationManager)context.getSystemService(NotificationManager.class);
            int interruptionFilter = nf.getCurrentInterruptionFilter();
            if (interruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL) {
                String TAG4 = StringDecoder.decode(-1102334075746567688L);
                Logger2.logInfo(TAG4, StringDecoder.decode(-1102334161645913608L) + interruptionFilter);
            }

            int importance;
            String channelId;
            String name;
            // The two branches use different channel ids because a registered channel's importance
            // is not changed by registering it again, so one id cannot serve both levels.
            if (active) {
                channelId = StringDecoder.decode(-1102334475178526216L);
                name = notificationChannel
                        + StringDecoder.decode(-1102334629797348872L);
                importance = NotificationManager.IMPORTANCE_HIGH;
            } else {
                channelId = StringDecoder.decode(-1102334655567152648L);
                name = notificationChannel
                        + StringDecoder.decode(-1102334805891008008L);
                importance = NotificationManager.IMPORTANCE_LOW;
            }
            NotificationChannel channel = new NotificationChannel(channelId,
                    name, importance);
            channel.setShowBadge(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            nf.createNotificationChannel(channel);

            AppNotificationBuilder notification = new AppNotificationBuilder(context,
                    channelId);
            notification.notification.icon = R.drawable.ic_stat_notification;
            notification.color = App.appContext.getColor(R.color.notification_string);
            notification.priority = 1;
            notification.contentTitle = AppNotificationBuilder.textOf(title);
            notification.contentText = AppNotificationBuilder.textOf(description);

            // With no packageIntent, tapping the notification does nothing.
            if (packageIntent != null) {
                PendingIntent openPackage =
                        PendingIntent.getActivity(context, notificationID, packageIntent,
                                AppUtils.getPendingIntentFlags());
                notification.contentIntent = openPackage;
            }

            // Both PendingIntents share notificationID as request code; one is an activity intent
            // and the other a broadcast.
            if (notificationIntent != null) {
                PendingIntent launchInstaller =
                        PendingIntent.getBroadcast(context, notificationID, notificationIntent,
                                AppUtils.getPendingIntentFlags());
                notification.actions.add(new NotificationAction(R.drawable.ic_stat_notification,
                        notifyActionText, launchInstaller));
            }

            Notification install = notification.build();
            // ongoing event
            install.flags = 2;
            nf.notify(notificationID, install);
        } catch (Exception e) {
            String TAG4 = StringDecoder.decode(-1102334827365844488L);
            Logger2.logException(TAG4, StringDecoder.decode(-1102334913265190408L), e);
        }
    }

}
