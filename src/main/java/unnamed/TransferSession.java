package unnamed;

import android.content.Intent;
import android.os.Build;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.TaskCallbackAdapter;
import com.teltario.glidex.utils.Constants.IntroStatusType;

import java.nio.charset.StandardCharsets;
import java.util.Timer;

import org.json.JSONObject;

public abstract class TransferSession {
    public final int sessionId;
    public final TaskCallbackAdapter transfer;
    public final ConnectionManager settings;
    public final String address;
    public final String peerName;
    public final String logTag;
    public Timer timeoutTimer;
    public Timer heartbeatTimer;
    public TargetDeviceInfo targetDevice;

    /**
     * transfer must be non-null here because transfer.task is read. The log tag is built from
     * address, remoteAddr and displayName.
     */
    public TransferSession(String address, String displayName, String remoteAddr, TaskCallbackAdapter transfer) {
        StringBuilder builder = StringBuilderUtils.newBuilder(address);
        StringBuilderUtils.appendText(-1103081498840319496L, builder, remoteAddr);
        logTag = StringBuilderUtils.appendAndReturn(-1103081511725221384L, builder, displayName);
        Logger2.logMessage(logTag, StringDecoder.decode(-1103081524610123272L));

        this.targetDevice = transfer.task.targetDevice;
        this.peerName = displayName;
        this.address = remoteAddr;
        this.transfer = transfer;
        // This keeps only the low 32 bits of the millisecond clock, so it may be negative. It is
        // also used as the notification id and the broadcast extra.
        this.sessionId = (int) System.currentTimeMillis();
        settings = ConnectionManager.getInstance(App.appContext);
        // start() runs before any subclass field initializers or subclass constructor body.
        // Subclass fields are still default values inside it.
        this.start();
    }

    public abstract void start();

    public static String statusName(int status) {
        // The default text is built for every call. Only statuses 1 to 10 get their own text.
        String defaultString = StringBuilderUtils.decodeSegment(status, -1103083998511285768L, new StringBuilder());
        switch (status) {
            case 1: {
                return StringBuilderUtils.decodeSegment(status, -1103084037165991432L, new StringBuilder());
            }
            case 2: {
                return StringBuilderUtils.decodeSegment(status, -1103084071525729800L, new StringBuilder());
            }
            case 3: {
                return StringBuilderUtils.decodeSegment(status, -1103084135950239240L, new StringBuilder());
            }
            case 4: {
                return StringBuilderUtils.decodeSegment(status, -1103084217554617864L, new StringBuilder());
            }
            case 5: {
                return StringBuilderUtils.decodeSegment(status, -1103084277684160008L, new StringBuilder());
            }
            case 6: {
                return StringBuilderUtils.decodeSegment(status, -1103084350698604040L, new StringBuilder());
            }
            case 7: {
                return StringBuilderUtils.decodeSegment(status, -1103084445187884552L, new StringBuilder());
            }
            case 8: {
                return StringBuilderUtils.decodeSegment(status, -1103084496727492104L, new StringBuilder());
            }
            case 9: {
                return StringBuilderUtils.decodeSegment(status, -1103084595511739912L, new StringBuilder());
            }
            case 10: {
                return StringBuilderUtils.decodeSegment(status, -1103084681411085832L, new StringBuilder());
            }
            default:
                return defaultString;
        }
    }

    /**
     * Cancels this session's notification, then reports the busy status to the peer and ends the
     * session.
     */
    public final void sendBusy() {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103082366423713288L));
        NotificationUtils.cancelNotification(App.appContext, sessionId);

        byte[] payload;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(-1103082405078418952L),
                com.teltario.glidex.utils.Constants.IntroStatusType.Busy.value);
            json.put(StringDecoder.decode(-1103082435143190024L),
                AppUtils.getDeviceModelName());
            json.put(StringDecoder.decode(-1103082478092862984L),
                String.valueOf(Build.VERSION.SDK_INT));
            json.put(StringDecoder.decode(-1103082521042535944L),
                StringDecoder.decode(-1103082568287176200L));
            json.put(StringDecoder.decode(-1103082637006652936L), 20);
            json.put(StringDecoder.decode(-1103082705726129672L),
                AppUtils.getNotificationFlag());
            // The JSON is encoded as UTF-8 bytes before being placed in the packet.
            payload = json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103083281251747336L),
                e
            );
            return;
        }

        // With no transfer, nothing is sent and finish() is not called.
        if (transfer == null) {
            return;
        }

        try {
            // Steps run in this order: send packet, log, finish, broadcast. An exception at any
            // step skips all later steps, so for example a failed send means finish() never runs.
            transfer.onPacketReceived(
                new PacketInfo(false, (byte) 2, (byte) 2, payload)
            );

            sendLog(new ConnectionMessage(
                    StringDecoder.decode(-1103082783035541000L) + sessionId + StringDecoder.decode(-1103083023553709576L)));

            finish();

            // The broadcast carries sessionId so receivers can tell which session ended.
            Intent intent = new Intent(StringDecoder.decode(-1103083130927891976L));
            intent.putExtra(StringDecoder.decode(-1103083186762466824L), sessionId);
            App.appContext.sendBroadcast(intent);
        } catch (Exception e2) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103083281251747336L),
                e2
            );
        }
    }

    public final void sendLog(ConnectionMessage message) {
        if (transfer != null) {
            transfer.onMessageReceived(message);
        }
    }

    /**
     * Same flow as sendBusy, but it does not cancel the notification and does not broadcast.
     */
    public final void sendOccupied() {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103083358561158664L));

        byte[] payload;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(-1103083414395733512L),
                com.teltario.glidex.utils.Constants.IntroStatusType.Occupied.value);
            json.put(StringDecoder.decode(-1103083444460504584L), 20);
            json.put(StringDecoder.decode(-1103083513179981320L),
                AppUtils.getDeviceModelName());
            payload = json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103083611964229128L),
                e
            );
            return;
        }
        if (transfer == null) {
            return;
        }
        try {
            transfer.onPacketReceived(
                new PacketInfo(false, (byte) 2, (byte) 2, payload)
            );

            sendLog(new ConnectionMessage(StringDecoder.decode(-1103083556129654280L)));
            finish();
        } catch (Exception e2) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103083611964229128L),
                e2
            );
        }
    }

    /**
     * reason goes into the payload as is. statusName(reason) is used only for the log text.
     */
    public final void sendRefused(int reason) {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103081589034632712L) + statusName(reason));

        byte[] payload;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(-1103081709293717000L),
                com.teltario.glidex.utils.Constants.IntroStatusType.Refused.value);
            json.put(StringDecoder.decode(-1103081739358488072L),
                reason);
            json.put(StringDecoder.decode(-1103081812372932104L),
                AppUtils.getDeviceModelName());
            json.put(StringDecoder.decode(-1103081855322605064L),
                String.valueOf(Build.VERSION.SDK_INT));
            json.put(StringDecoder.decode(-1103081898272278024L),
                StringDecoder.decode(-1103081945516918280L));
            json.put(StringDecoder.decode(-1103082014236395016L), 20);
            json.put(StringDecoder.decode(-1103082082955871752L),
                AppUtils.getNotificationFlag());
            payload = json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103082280524367368L),
                e
            );
            return;
        }

        if (transfer == null) {
            return;
        }

        try {
            transfer.onPacketReceived(
                new PacketInfo(false, (byte) 2, (byte) 2, payload)
            );

            sendLog(new ConnectionMessage(
                StringDecoder.decode(-1103082160265283080L) + statusName(reason)));
            finish();
        } catch (Exception e2) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103082280524367368L),
                e2
            );
        }
    }

    /**
     * Only sends the packet. Unlike the other send methods, it logs no message and does not call
     * finish(), so the session stays open.
     */
    public final void sendUntrusted() {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103083702158542344L));
        byte[] payload;
        try {
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(-1103083762288084488L),
                com.teltario.glidex.utils.Constants.IntroStatusType.Untrusted.value);
            json.put(StringDecoder.decode(-1103083792352855560L), 20);
            json.put(StringDecoder.decode(-1103083861072332296L),
                AppUtils.getDeviceModelName());
            payload = json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103083904022005256L),
                e
            );
            return;
        }

        if (transfer == null) {
            return;
        }

        try {
            transfer.onPacketReceived(
                new PacketInfo(false, (byte) 2, (byte) 2, payload)
            );
        } catch (Exception e2) {
            Logger2.logException(
                logTag,
                StringDecoder.decode(-1103083904022005256L),
                e2
            );
        }
    }

    public abstract void finish();


}
