/*
 * Runs cross-device drag and drop: it lays transparent overlay windows (four edge strips, a
 * full-screen touch view and a resizable drop view per device) over the displays and exchanges
 * drag data with the peer as PacketRouter packets of category 15. An outgoing drop is copied from
 * its content URIs into app files, each file is registered in transfers under its sequence number
 * plus its name, and a file list is announced. onPacket then dispatches incoming packets by
 * status: text and file lists become clipData, range requests (5) are answered with data frames
 * (6), and frames are appended to the receiving files while releasing the permit that paces
 * sendFileChunks. Shared state is the singleton instance, the view maps, transfers, sequence and
 * clipData; nextSequence must run before any packet that stamps sequence is built.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.net.Uri;
import android.net.nsd.NsdServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.GlideXClipData.ReceiveState;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.dragdrop.DragDropContentProvider;
import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.filetransfer.FileTransferSessionInfo;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.ui.DropPermissionActivity;
import com.teltario.glidex.utils.Constants.CloudTransferStatus;
import com.teltario.glidex.utils.Constants.EdgeType;
import com.teltario.glidex.utils.Constants.NSDDeviceType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DragDropManager {

    /**
     * Broadcast action formed in the static block by appending a suffix to the class name; the
     * constructor registers dropReceiver for it.
     */
    public static final String action;

    /**
     * Singleton created by the first getInstance call; the constructor it runs starts a thread and
     * registers a receiver, so a second instance would duplicate both.
     */
    public static DragDropManager instance;

    /**
     * Peer label from the last state JSON; handleJson passes it to onStateChanged as the previous
     * peer before it is replaced.
     */
    public String peerId = StringDecoder.decode(-1102405999268906504L);

    public View rightView;

    /**
     * Name stored when this device becomes the peer; onPacket hands it to the background task
     * posted once incoming data is ready.
     */
    public String peerName = StringDecoder.decode(-1102406003563873800L);

    public View leftView;

    /**
     * Only the values 1 and 2 matter here: when the peer leaves in either state, onStateChanged
     * expands the drop view and starts the text thread of type 1.
     */
    public int state = 0;

    /**
     * Device id to the full-screen view that receives touches and starts drags; at most one per
     * device because prepareDevice checks the key first.
     */
    public final ConcurrentHashMap touchViews = new ConcurrentHashMap();

    public View upView;

    /**
     * Device id to the drop view that receives drags; updateDropView switches it between 1x1
     * pixels and full screen.
     */
    public final ConcurrentHashMap dragViews = new ConcurrentHashMap();

    /**
     * Cleared each time the edge strips are rebuilt, so no earlier drag position carries over.
     */
    public Point lastPoint;

    public int edgeType = com.teltario.glidex.utils.Constants.EdgeType.None.type;

    /**
     * Dedicated looper thread; BackgroundTask jobs posted through workerHandler run here instead
     * of on the caller's thread.
     */
    public HandlerThread workerThread = null;

    public Handler workerHandler = null;

    /**
     * Data the peer offered: replaced by one text item on status 1, created or extended with one
     * content URI per file on status 3, and reset by clearTransfers.
     */
    public ClipData clipData = null;

    /**
     * Counter in the range 0 to 126 stamped in the first byte of outgoing text and file-list
     * packets, so the byte cast is never negative.
     */
    public int sequence = 0;

    /**
     * Map from the decimal sequence or type number followed by the file name to its TransferEntry;
     * for sequence 5 and a file "a.jpg" the key is "5a.jpg". Sending, chunking and clearing all
     * look files up with this key.
     */
    public final ConcurrentHashMap transfers = new ConcurrentHashMap();

    /**
     * Type of the last incoming file list, or -1 when clearTransfers has run.
     */
    public byte activeSession = -1;

    /**
     * Activity whose drag permissions onDrop requests; finishDrop sets it back to null.
     */
    public DropPermissionActivity permissionActivity = null;

    /**
     * Fair semaphore with one permit, recreated by each sendFileChunks call; the status 6 branch
     * of onPacket releases it after each frame.
     */
    public Semaphore permitSemaphore;

    /**
     * Receiver registered with LocalBroadcast in the constructor for action and a second action.
     */
    public final ReceiverDispatcher dropReceiver = new ReceiverDispatcher(this, 0x11);

    /**
     * Window manager of the application context; every removal of an overlay window and every drop
     * view resize goes through it.
     */
    public final WindowManager windowManager = (WindowManager) App.appContext.getSystemService(WindowManager.class);

    public View downView;

    static {
        // The first three decoded values are discarded; only the fourth, appended to the class
        // name, is kept as action.
        StringDecoder.decode(-1102427126213035528L);
        StringDecoder.decode(-1102427194932512264L);
        StringDecoder.decode(-1102427319486563848L);
        action = DragDropManager.class.getName().concat(StringDecoder.decode(-1102427444040615432L));
    }

    /**
     * The thread is started before its looper is requested, since HandlerThread.getLooper waits
     * until the started thread has created one; the handler then posts onto that thread.
     */
    public DragDropManager() {
        (workerThread = new HandlerThread(StringDecoder.decode(-1102406037923612168L))).start();
        workerHandler = new Handler(workerThread.getLooper());
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        filter.addAction(StringDecoder.decode(-1102859461916018184L));
        LocalBroadcast.getInstance(App.appContext).registerReceiver(dropReceiver, filter);
    }

    public static DragDropManager getInstance() {
        if (instance == null) {
            instance = new DragDropManager();
        }
        return instance;
    }

    /**
     * True only when the feature flag is on, drops are not disabled in AppConstants and the
     * connection is not busy; any one failing returns false.
     */
    public static boolean isDropAllowed() {
        if (ConnectionManager.getInstance(App.appContext).isFeatureEnabled(StringDecoder.decode(-1102427070378460680L))) {
            ThreadLocal cache = AppUtils.cipherCache;
            if (!AppConstants.dropDisabled && !ConnectionManager.getInstance(App.appContext).isBusy()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Rebuilds the four edge strips: existing ones are removed first so repeated calls never stack
     * windows. Each strip is an application overlay (type 2038), translucent (-3), not focusable
     * and not touch modal (flags 40), and extends into display cutouts. Left and right are 100 px
     * wide and full height, up and down full width and 100 px high.
     */
    public static void addEdgeViews(DragDropManager manager) {
        WindowManager windowManager = manager.windowManager;
        manager.lastPoint = null;
        manager.removeEdgeViews();
        Logger2.logMessage(StringDecoder.decode(-1102412952820958728L), StringDecoder.decode(-1102413021540435464L));

        try {
            // A debug preference paints the strips purple so their bounds are visible; otherwise
            // the inflated layout's own background stays.
            boolean showColor = App.appContext.getSharedPreferences(StringDecoder.decode(-1102413146094487048L), 0)
                    .getBoolean(StringDecoder.decode(-1102413197634094600L), false);
            // Gravity START places this strip at the left edge; the drag listener added after
            // addView reports crossings as EdgeType.Left.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(100, -1, 2038, 40, -3);
            params.gravity = 8388611;
            params.layoutInDisplayCutoutMode = 1;
            View view = manager.leftView = ((LayoutInflater) App.appContext.getSystemService(LayoutInflater.class))
                    .inflate(R.layout.activity_transparent_b_g, null);
            if (showColor) {
                view.setBackgroundColor(App.appContext.getColor(android.R.color.holo_purple));
            }

            // If any addView throws, the strips after it are not added while those before stay
            // attached and registered; the catch only logs.
            windowManager.addView(manager.leftView, params);
            View left = manager.leftView;
            left.setOnDragListener(new EdgeDragListener(manager, left, com.teltario.glidex.utils.Constants.EdgeType.Left.type));

            WindowManager.LayoutParams upParams = new WindowManager.LayoutParams(-1, 100, 2038, 40, -3);
            upParams.gravity = 48;
            upParams.layoutInDisplayCutoutMode = 1;
            View view1 = manager.upView = ((LayoutInflater) App.appContext.getSystemService(LayoutInflater.class))
                    .inflate(R.layout.activity_transparent_b_g, null);
            if (showColor) {
                view1.setBackgroundColor(App.appContext.getColor(android.R.color.holo_purple));
            }

            windowManager.addView(manager.upView, upParams);
            View up = manager.upView;
            up.setOnDragListener(new EdgeDragListener(manager, up, com.teltario.glidex.utils.Constants.EdgeType.Up.type));

            WindowManager.LayoutParams rightParams = new WindowManager.LayoutParams(100, -1, 2038, 40, -3);
            // Gravity END anchors this strip to the right edge.
            rightParams.gravity = 8388613;
            rightParams.layoutInDisplayCutoutMode = 1;
            View view2 = manager.rightView = ((LayoutInflater) App.appContext.getSystemService(LayoutInflater.class))
                    .inflate(R.layout.activity_transparent_b_g, null);
            if (showColor) {
                view2.setBackgroundColor(App.appContext.getColor(android.R.color.holo_purple));
            }

            windowManager.addView(manager.rightView, rightParams);
            View right = manager.rightView;
            right.setOnDragListener(new EdgeDragListener(manager, right, com.teltario.glidex.utils.Constants.EdgeType.Right.type));

            WindowManager.LayoutParams downParams = new WindowManager.LayoutParams(-1, 100, 2038, 40, -3);
            // Gravity BOTTOM, and the stable, hide-navigation and full-screen layout flags (0x700)
            // let this strip lie over the navigation bar area.
            downParams.gravity = 80;
            downParams.systemUiVisibility = 0x700;
            downParams.layoutInDisplayCutoutMode = 1;
            View view3 = manager.downView = ((LayoutInflater) App.appContext.getSystemService(LayoutInflater.class))
                    .inflate(R.layout.activity_transparent_b_g, null);
            if (showColor) {
                view3.setBackgroundColor(App.appContext.getColor(android.R.color.holo_purple));
            }

            windowManager.addView(manager.downView, downParams);
            View down = manager.downView;
            down.setOnDragListener(new EdgeDragListener(manager, down, com.teltario.glidex.utils.Constants.EdgeType.Down.type));
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102413545526445576L), StringDecoder.decode(-1102413614245922312L), e);
        }
    }

    /**
     * Adds a 1x1 pixel centred overlay on the display that belongs to deviceId and listens there
     * for drops; onStateChanged later resizes it with updateDropView. The flags add full-screen,
     * no-limits and in-screen layout to the non-focusable, non-touch-modal pair, so the window can
     * cover system bars once expanded.
     */
    public static void addDropView(DragDropManager manager, String deviceId) {
        Logger2.logMessage(StringDecoder.decode(-1102411256308876808L), StringDecoder.decode(-1102411325028353544L) + deviceId);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(1, 1, 2038, 67110696, -3);
        params.systemUiVisibility = 0x1F06;
        params.gravity = 17;
        params.layoutInDisplayCutoutMode = 1;
        View view = ((LayoutInflater) App.appContext.getSystemService(LayoutInflater.class))
                .inflate(R.layout.activity_transparent_b_g, null);
        if (App.appContext.getSharedPreferences(StringDecoder.decode(-1102411544071685640L), 0)
                .getBoolean(StringDecoder.decode(-1102411595611293192L), false)) {
            view.setBackgroundColor(App.appContext.getColor(android.R.color.holo_purple));
        }

        ((WindowManager) DisplayHolder.getInstance(App.appContext).forDevice(deviceId)
                .getSystemService(WindowManager.class)).addView(view, params);
        view.setOnDragListener(new DropViewListener(manager, deviceId));
        // Recorded so removeDropView and updateDropView can find it; an earlier view for the same
        // id would be replaced in the map, which is why updateDevice checks first.
        manager.dragViews.put(deviceId, view);
    }

    /**
     * Adds a full-screen overlay on the device's display whose touch listener starts drags; the
     * inflater and the view itself are handed to the listener.
     */
    public static void addTouchView(DragDropManager manager, String deviceId) {
        String tag = StringDecoder.decode(-1102406725118379528L);
        StringBuilderUtils.appendTextAndLog(-1102406793837856264L, new StringBuilder(), deviceId, tag);
        LayoutInflater inflater = (LayoutInflater) App.appContext.getSystemService(LayoutInflater.class);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, 2038, 67110696, -3);
        params.gravity = 17;
        params.layoutInDisplayCutoutMode = 1;

        View view = inflater.inflate(R.layout.activity_transparent_b_g, null);
        if (App.appContext.getSharedPreferences(StringDecoder.decode(-1102406978521449992L), 0)
                .getBoolean(StringDecoder.decode(-1102407030061057544L), false)) {
            // The same debug preference as the edge strips, but painted dark blue to tell this
            // view apart.
            view.setBackgroundColor(App.appContext.getColor(android.R.color.holo_blue_dark));
        }

        ((WindowManager) DisplayHolder.getInstance(App.appContext).forDevice(deviceId)
                .getSystemService(WindowManager.class)).addView(view, params);
        view.setOnTouchListener(new DragStartListener(manager, deviceId, inflater, view));
        manager.touchViews.put(deviceId, view);
    }

    /**
     * Parses the peer's state message: the name defaults to a fixed value when the JSON has no
     * name field, and onStateChanged runs only when the state field is present, with its value
     * upper-cased. Malformed JSON is logged and ignored.
     */
    public static void handleJson(DragDropManager manager, String deviceId, String json) {
        String tag = StringDecoder.decode(-1102414176886638088L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendText(-1102414245606114824L, builder, deviceId);
        StringBuilderUtils.appendTextAndLog(-1102414357275264520L, builder, json, tag);
        // Captured before onStateChanged overwrites peerId, so the transition is judged against
        // the old value.
        String previousPeer = manager.peerId;
        StringDecoder.decode(-1102414404519904776L);

        try {
            JSONObject object = new JSONObject(json);
            String name = StringDecoder.decode(-1102414408814872072L);
            if (object.has(StringDecoder.decode(-1102414413109839368L))) {
                name = object.getString(StringDecoder.decode(-1102414443174610440L));
            }

            if (object.has(StringDecoder.decode(-1102414473239381512L))) {
                manager.onStateChanged(deviceId, previousPeer,
                        object.getString(StringDecoder.decode(-1102414503304152584L)).toUpperCase(), name);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102414533368923656L), StringDecoder.decode(-1102414602088400392L), e);
        }
    }

    /**
     * Sends two layout packets (category 44, subtype 1), each with one area of fixed 0 and 500
     * values. With the feature on, mode is 2 and the second area's first value is 0; with it off,
     * mode is 1 and that value is 2. The first area always uses 1.
     */
    public static void sendLayoutConfig() {
        Logger2.logMessage(StringDecoder.decode(-1102408816767452680L), StringDecoder.decode(-1102408885486929416L));

        try {
            boolean enabled = ConnectionManager.getInstance(App.appContext).isFeatureEnabled(StringDecoder.decode(-1102408962796340744L));
            int mode;
            if (enabled) {
                mode = 2;
            } else {
                mode = 1;
            }

            int secondEdge = enabled ? 0 : 2;

            JSONObject area = new JSONObject();
            area.put(StringDecoder.decode(-1102408988566144520L), 1);
            area.put(StringDecoder.decode(-1102409018630915592L), 0);
            area.put(StringDecoder.decode(-1102409031515817480L), 500);
            area.put(StringDecoder.decode(-1102409040105752072L), 500);
            JSONArray areas = new JSONArray();
            areas.put(area);
            JSONObject config = new JSONObject();
            config.put(StringDecoder.decode(-1102409048695686664L), mode);
            config.put(StringDecoder.decode(-1102409070170523144L), areas);
            config.put(StringDecoder.decode(-1102409104530261512L), 0);
            Charset charset = StandardCharsets.UTF_8;
            PacketRouter.routePacket(new PacketInfo(false, (byte) 44, (byte) 1, config.toString().getBytes(charset)));
            // Pauses the calling thread for 100 ms between the two packets; called from the layout
            // timer, it delays that timer's next tick by the same amount.
            Thread.sleep(100L);

            JSONObject area2 = new JSONObject();
            area2.put(StringDecoder.decode(-1102409147479934472L), secondEdge);
            area2.put(StringDecoder.decode(-1102409177544705544L), 0);
            area2.put(StringDecoder.decode(-1102409190429607432L), 500);
            area2.put(StringDecoder.decode(-1102409199019542024L), 500);
            JSONArray areas2 = new JSONArray();
            areas2.put(area2);
            JSONObject config2 = new JSONObject();
            config2.put(StringDecoder.decode(-1102409207609476616L), mode);
            config2.put(StringDecoder.decode(-1102409229084313096L), areas2);
            config2.put(StringDecoder.decode(-1102409263444051464L), 0);
            PacketRouter.routePacket(new PacketInfo(false, (byte) 44, (byte) 1, config2.toString().getBytes(charset)));
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102409306393724424L), StringDecoder.decode(-1102409375113201160L), e);
        }
    }

    // Layout: type, 5, payload length, chunk length (8), offset (8), name length, name
    public static byte[] buildChunkPacket(byte type, int length, long offset, byte[] name) {
        // Total size is 26 bytes plus the name: two marker bytes, a 4-byte payload length, two
        // 8-byte fields and a 4-byte name length. The payload length excludes the first six bytes,
        // so a 5-byte name gives a 31-byte packet with payload length 25.
        int nameLength = name.length;
        int payloadLength = nameLength + 20;
        byte[] packet = new byte[nameLength + 26];

        try {
            packet[0] = type;
            packet[1] = 5;
            System.arraycopy(AppUtils.intToBytes(payloadLength), 0, packet, 2, 4);
            // Length and offset are written as 8-byte little-endian values; the int fields use
            // AppUtils.intToBytes.
            System.arraycopy(AppUtils.longToLeBytes(length), 0, packet, 6, 8);
            System.arraycopy(AppUtils.longToLeBytes(offset), 0, packet, 14, 8);
            System.arraycopy(AppUtils.intToBytes(name.length), 0, packet, 22, 4);
            System.arraycopy(name, 0, packet, 26, name.length);
            return packet;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102424759686055432L), StringDecoder.decode(-1102424828405532168L), e);
            return packet;
        }
    }

    // Layout: type, 6, payload length, name length, name, data length, data
    public static byte[] buildFramePacket(byte type, int nameLength, int dataLength, byte[] data, byte[] name) {
        // Payload is the name, the data and two 4-byte length fields. For a 4-byte name and 10
        // data bytes the payload is 22 and the packet 28 bytes: name at 10 to 13, data length at
        // 14 to 17, data at 18 to 27.
        int payloadLength = name.length + 8 + data.length;
        byte[] packet = new byte[payloadLength + 6];

        try {
            packet[0] = type;
            packet[1] = 6;
            System.arraycopy(AppUtils.intToBytes(payloadLength), 0, packet, 2, 4);
            // nameLength and dataLength are written as passed, not taken from the arrays; the
            // status 5 branch of onPacket passes the real array lengths.
            System.arraycopy(AppUtils.intToBytes(nameLength), 0, packet, 6, 4);
            System.arraycopy(name, 0, packet, 10, name.length);
            int length = name.length;
            System.arraycopy(AppUtils.intToBytes(dataLength), 0, packet, 10 + length, 4);
            System.arraycopy(data, 0, packet, length + 14, data.length);
            return packet;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102424983024354824L), StringDecoder.decode(-1102425051743831560L), e);
            return packet;
        }
    }

    /**
     * Sends dragged text as one packet: sequence byte, marker 1, 4-byte length, then the UTF-8
     * bytes. The sequence advances first, so each text carries a new number.
     */
    public static void sendText(DragDropManager manager, String text) {
        String tag = StringDecoder.decode(-1102423003044431368L);
        StringBuilderUtils.appendTextAndLog(-1102423071763908104L, new StringBuilder(), text, tag);
        manager.nextSequence();
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // Sized from the UTF-8 byte count, not the character count, so multi-byte characters fit.
        byte[] packet = new byte[bytes.length + 6];
        packet[0] = (byte) manager.sequence;
        packet[1] = 1;
        System.arraycopy(AppUtils.intToBytes(bytes.length), 0, packet, 2, 4);
        System.arraycopy(bytes, 0, packet, 6, bytes.length);
        PacketRouter.routePacket(new PacketInfo(false, (byte) 15, (byte) 2, packet));
    }

    public static void sendDragStart(DragDropManager manager) {
        Logger2.logMessage(StringDecoder.decode(-1102422689511818760L), StringDecoder.decode(-1102422758231295496L));
        // Announces a drag start with no payload, using subtype 1 of category 15 instead of the
        // subtype 2 used for data.
        PacketRouter.routePacket(new PacketInfo(false, (byte) 15, (byte) 1, null));
    }

    /**
     * Requests each listed file in ranges of at most 256 KiB (262144 bytes), sending range packets
     * with marker 5, the value onPacket's file-reading branch handles. For a 600000-byte file the
     * ranges are 262144, 262144 and 75712 bytes at offsets 0, 262144 and 524288.
     */
    public static void sendFileChunks(DragDropManager manager, TransferEntry entry) {
        try {
            Logger2.logInfo(StringDecoder.decode(-1102424411793704456L), StringDecoder.decode(-1102424480513181192L));
            // One permit lets the first request go out at once; each later request waits for the
            // release made when a frame arrives, and whether it gets the permit or the 5 s wait
            // runs out, the next range is requested.
            manager.permitSemaphore = new Semaphore(1, true);

            for (int i = 0; i < entry.list.count; i++) {
                ByteChunk chunk = (ByteChunk) ((ArrayList) entry.list.items).get(i);
                // Sizes above Integer.MAX_VALUE arrive split into two int fields (see
                // buildFileList); adding them as a long restores the real size.
                long size = (long) chunk.type + chunk.length;
                // Same key form as transfers: the type's decimal value followed by the name; if
                // clearTransfers removes the key, the loop for that file ends.
                String key = (int) entry.type + new String(chunk.data, StandardCharsets.UTF_8);
                long offset = 0;

                // Each chunk waits (at most 5 s) for the peer's acknowledgement of the previous one
                while (offset < size && manager.transfers.containsKey(key)) {
                    manager.permitSemaphore.tryAcquire(5L, TimeUnit.SECONDS);
                    long remaining = size - offset;
                    int length;
                    if (262144L < remaining) {
                        length = 262144;
                    } else {
                        length = (int) remaining;
                    }

                    byte[] packet = buildChunkPacket(entry.type, length, offset, chunk.data);
                    PacketRouter.routePacket(new PacketInfo(false, (byte) 15, (byte) 2, packet));
                    offset += length;
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102424566412527112L), StringDecoder.decode(-1102424635132003848L), e);
        }
    }

    public static void startPermissionActivity() {
        Logger2.logInfo(StringDecoder.decode(-1102423810498283016L), StringDecoder.decode(-1102423879217759752L));
        // NEW_TASK is required to start an activity from the application context, and
        // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
        Intent intent = new Intent(App.appContext, DropPermissionActivity.class);
        intent.setFlags(276824064);
        App.appContext.startActivity(intent);
    }

    /**
     * The listener is detached before removal so no late drag event reaches it; the window is
     * removed only if attached, and the map entry is dropped either way unless removeView throws.
     */
    public static void removeDropView(DragDropManager manager, String deviceId) {
        ConcurrentHashMap views = manager.dragViews;
        String tag = StringDecoder.decode(-1102411698690508296L);
        StringBuilderUtils.appendTextAndLog(-1102411767409985032L, new StringBuilder(), deviceId, tag);

        try {
            if (views.containsKey(deviceId)) {
                View view = (View) views.get(deviceId);
                view.setOnDragListener(null);
                if (view.getWindowToken() != null) {
                    manager.windowManager.removeView(view);
                }

                views.remove(deviceId);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102411917733840392L), StringDecoder.decode(-1102411986453317128L), e);
        }
    }

    // Registers every file as a transfer and builds the file list packet: type, 3, length, count, then per file its size fields and name
    public final byte[] buildFileList(ConcurrentHashMap files) {
        byte[] packet = null;

        try {
            Iterator iterator = files.entrySet().iterator();
            int size = 0;

            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                // Each file's size is split into two ints: below Integer.MAX_VALUE the first holds
                // it and the second is 0; above, the first is MAX_VALUE and the second the rest. A
                // 3000000000-byte file becomes 2147483647 and 852516353.
                TransferEntry transfer = new TransferEntry((byte) sequence, 3, size);
                transfer.list.count = files.size();
                ByteChunk header = transfer.header;
                Charset charset = StandardCharsets.UTF_8;
                header.data = key.getBytes(charset);
                BigInteger fileSize = new BigInteger(String.valueOf(((File) entry.getValue()).length()));
                BigInteger maxInt = new BigInteger(String.valueOf(Integer.MAX_VALUE));
                if (fileSize.compareTo(maxInt) > 0) {
                    ByteChunk largeHeader = transfer.header;
                    largeHeader.type = Integer.MAX_VALUE;
                    largeHeader.length = fileSize.subtract(maxInt).intValue();
                } else {
                    transfer.header.type = fileSize.intValue();
                    transfer.header.length = 0;
                }

                transfer.file = (File) entry.getValue();
                transfer.header.data = key.getBytes(charset);
                ByteChunk namedHeader = transfer.header;
                // The third int of the entry is the UTF-8 name length, which tells the peer where
                // the name ends.
                namedHeader.offset = namedHeader.data.length;
                // Registered under sequence plus name, the key later used by sendFileChunks and
                // the range handler in onPacket.
                transfers.put(sequence + key, transfer);
                if (entry.getValue() != null) {
                    // Each entry takes 12 bytes for its three ints plus its name bytes; two files
                    // named "a" and "bc" give 27.
                    size += transfer.header.data.length + 12;
                }
            }

            // Ten header bytes precede the entries; the length field is size + 4 because it counts
            // the 4-byte file count as well as the entries.
            packet = new byte[size + 10];
            packet[0] = (byte) sequence;
            packet[1] = 3;
            System.arraycopy(AppUtils.intToBytes(size + 4), 0, packet, 2, 4);
            System.arraycopy(AppUtils.intToBytes(files.size()), 0, packet, 6, 4);
            Iterator iterator1 = files.entrySet().iterator();
            int position = 10;

            while (iterator1.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator1.next();
                // Entries are written in the map's iteration order; a second iterator over the
                // same unchanged map visits files in the same order as the sizing pass.
                if (transfers.containsKey(sequence + (String) entry.getKey())) {
                    ByteChunk header = ((TransferEntry) transfers.get(sequence + (String) entry.getKey())).header;
                    System.arraycopy(AppUtils.intToBytes(header.type), 0, packet, position, 4);
                    System.arraycopy(AppUtils.intToBytes(header.length), 0, packet, position + 4, 4);
                    System.arraycopy(AppUtils.intToBytes(header.offset), 0, packet, position + 8, 4);
                    position += 12;
                    Logger2.logInfo(StringDecoder.decode(-1102425683104024072L),
                            StringDecoder.decode(-1102425751823500808L) + new String(header.data, StandardCharsets.UTF_8));
                    byte[] data = header.data;
                    System.arraycopy(data, 0, packet, position, data.length);
                    position += header.data.length;
                }
            }

            return packet;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102425863492650504L), StringDecoder.decode(-1102425932212127240L), e);
            return packet;
        }
    }

    public final void nextSequence() {
        // Wraps from 126 to 0, keeping the value a non-negative byte.
        sequence = (sequence + 1) % 127;
        Logger2.logMessage(StringDecoder.decode(-1102422801180968456L), StringDecoder.decode(-1102422869900445192L) + sequence);
    }

    /**
     * Handles a drop on a drop view. Several items, or one item that is not matching text, go
     * through the permission activity: checkReady waits up to 3 s, then the items are copied and
     * sent. One text item is sent as text on its own thread. If readiness fails, a warning is
     * logged and nothing is sent.
     */
    public final void onDrop(ClipDescription description, ClipData data, DragEvent event) {
        Logger2.logMessage(StringDecoder.decode(-1102421667309602312L),
                StringDecoder.decode(-1102421736029079048L) + description + StringDecoder.decode(-1102421860583130632L) + data);

        try {
            int itemCount = data.getItemCount();
            if (itemCount > 1) {
                startPermissionActivity();
                if (checkReady()) {
                    // Permissions are taken from the permission activity for this drag event; if
                    // none are returned, the binding passed on is null.
                    DragAndDropPermissions permissions = PermissionHelper.obtainPermissions(this.permissionActivity, event);
                    receiveClipData(data, permissions != null ? new ActivityBinding(permissions, 7) : null,
                            StringDecoder.decode(-1102421912122738184L));
                    // Runs after receiveClipData has copied every URI on this thread, so the
                    // streams are read while the permission activity still exists.
                    finishDrop();
                    return;
                }

                Logger2.logWarning(StringDecoder.decode(-1102421929302607368L), StringDecoder.decode(-1102421998022084104L));
                return;
            }

            ClipData.Item item = data.getItemAt(0);
            // Only the first MIME type of the description is checked.
            String mimeType = description.getMimeType(0);
            Logger2.logMessage(StringDecoder.decode(-1102422135461037576L), StringDecoder.decode(-1102422204180514312L) + mimeType);
            if (mimeType.contains(StringDecoder.decode(-1102422302964762120L)) && item.getText() != null) {
                String text = item.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    // Empty text is dropped without sending.
                    new SendTextThread(this, text, 2).start();
                }
                return;
            }

            startPermissionActivity();
            if (checkReady()) {
                DragAndDropPermissions permissions = PermissionHelper.obtainPermissions(this.permissionActivity, event);
                receiveClipData(data, permissions != null ? new ActivityBinding(permissions, 7) : null, mimeType);
                finishDrop();
                return;
            }

            Logger2.logWarning(StringDecoder.decode(-1102422324439598600L), StringDecoder.decode(-1102422393159075336L));
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102422530598028808L), StringDecoder.decode(-1102422599317505544L), e);
        }
    }

    /**
     * Clears clipData and activeSession, deletes every row of the drag-drop content provider and
     * every transfer file; the finally block empties transfers even if a deletion throws.
     */
    public final void clearTransfers() {
        ConcurrentHashMap transfers = this.transfers;
        this.clipData = null;
        this.activeSession = -1;

        try {
            App.appContext.getContentResolver().delete(DragDropContentProvider.CONTENT_URI, null, null);
            for (Map.Entry entry : (Set<Map.Entry>) transfers.entrySet()) {
                File file = ((TransferEntry) entry.getValue()).file;
                if (file != null) {
                    boolean deleted = file.delete();
                    Logger2.logInfo(StringDecoder.decode(-1102416517643814408L),
                            new StringBuilder().append(StringDecoder.decode(-1102416586363291144L)).append(file.getName())
                                    .append(deleted ? StringDecoder.decode(-1102416646492833288L) : StringDecoder.decode(-1102416685147538952L))
                                    .toString());
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102416719507277320L), StringDecoder.decode(-1102416788226754056L), e);
        } finally {
            transfers.clear();
        }
    }

    /**
     * Each strip's listener is detached, its window removed if still attached, and its field
     * nulled, so a later addEdgeViews starts from nothing; an exception stops the strips after it.
     */
    public final void removeEdgeViews() {
        Logger2.logMessage(StringDecoder.decode(-1102413773159712264L), StringDecoder.decode(-1102413841879189000L));
        WindowManager windowManager = this.windowManager;

        try {
            View right = this.rightView;
            if (right != null) {
                right.setOnDragListener(null);
                if (this.rightView.getWindowToken() != null) {
                    windowManager.removeView(this.rightView);
                }
                this.rightView = null;
            }

            View left = this.leftView;
            if (left != null) {
                left.setOnDragListener(null);
                if (this.leftView.getWindowToken() != null) {
                    windowManager.removeView(this.leftView);
                }
                this.leftView = null;
            }

            View up = this.upView;
            if (up != null) {
                up.setOnDragListener(null);
                if (this.upView.getWindowToken() != null) {
                    windowManager.removeView(this.upView);
                }
                this.upView = null;
            }

            View down = this.downView;
            if (down != null) {
                down.setOnDragListener(null);
                if (this.downView.getWindowToken() != null) {
                    windowManager.removeView(this.downView);
                }
                this.downView = null;
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102413966433240584L), StringDecoder.decode(-1102414035152717320L), e);
        }
    }

    /**
     * Copies every dropped URI into the app's files directory under its resolved name, then starts
     * one BundleSendThread with the name-to-file map. The sequence advances first so the list
     * built from these files carries a new number. Any failure aborts the whole batch and nothing
     * is sent.
     */
    public final void receiveClipData(ClipData data, ActivityBinding binding, String mimeType) {
        try {
            nextSequence();
            ConcurrentHashMap files = new ConcurrentHashMap();

            for (int i = 0; i < data.getItemCount(); i++) {
                Uri uri = data.getItemAt(i).getUri();
                InputStream input = App.appContext.getContentResolver().openInputStream(uri);
                OutputStream output = null;
                try {
                    Context context = App.appContext;
                    BoundsWrapper resolver = new BoundsWrapper(2, false);
                    resolver.context = context;
                    resolver.uri = uri;
                    String name = resolver.resolveName();
                    // Only the last path segment of the resolved name is kept.
                    if (name != null) {
                        name = new File(name).getName();
                    }
                    // When no name resolves and the MIME type matches, a name is built from the
                    // current time with a fixed pattern in Locale.US.
                    if (mimeType.contains(StringDecoder.decode(-1102425206362654216L)) && name == null) {
                        String time = new SimpleDateFormat(StringDecoder.decode(-1102425232132457992L), Locale.US).format(new Date());
                        name = StringDecoder.decode(-1102425309441869320L) + time + StringDecoder.decode(-1102425343801607688L);
                    }

                    String path = App.appContext.getFilesDir() + StringDecoder.decode(-1102425365276444168L) + name;
                    File file = new File(path);
                    output = new FileOutputStream(file);
                    // A 10 MiB buffer is allocated for each item and the stream is copied until
                    // read returns -1.
                    byte[] buffer = new byte[10485760];

                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }

                        output.write(buffer, 0, read);
                    }

                    output.flush();
                    // Keyed by name, so two items with the same name share one path and map entry,
                    // and the later copy replaces the earlier.
                    files.put(name, file);
                } finally {
                    // Output is closed before input; both are closed even when the copy throws.
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                }
            }

            new BundleSendThread(this, files, binding, 1).start();
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102425373866378760L), StringDecoder.decode(-1102425442585855496L), e);
        }
    }

    /**
     * Compares the old and new peer labels with this app's label: leaving means it was this app
     * and is no longer; entering means the new peer is this app, even if the old one was too. With
     * two other labels, neither applies.
     */
    public final void onStateChanged(String deviceId, String previousPeer, String newPeer, String name) {
        String self = AppConstants.packageLabel;
        boolean wasSelf = self.equals(previousPeer);
        boolean leaving = false;
        boolean entering;
        if (wasSelf && !self.equals(newPeer)) {
            entering = false;
            leaving = true;
        } else if (self.equals(newPeer)) {
            this.peerName = name;
            entering = true;
        } else {
            entering = false;
        }

        String tag = StringDecoder.decode(-1102414696577680904L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendText(-1102414765297157640L, builder, deviceId);
        StringBuilderUtils.appendText(-1102414885556241928L, builder, previousPeer);
        StringBuilderUtils.appendText(-1102414967160620552L, builder, newPeer);
        StringBuilderUtils.appendBoolean(-1102415040175064584L, builder, leaving);
        StringBuilderUtils.appendBoolean(-1102415143254279688L, builder, entering);
        Logger2.logMessage(tag, builder.append(StringDecoder.decode(-1102415233448592904L)).append(clipData).toString());
        // Updated before the views change, so later state messages compare against this value.
        this.peerId = newPeer;
        if (entering) {
            // Entering shrinks the drop view to 1x1 so it no longer covers the screen.
            updateDropView(1, deviceId);
        } else if (leaving) {
            // Leaving removes the touch view and the edge strips; in state 1 or 2 the drop view
            // expands to full screen (-1 is MATCH_PARENT) and the text thread of type 1 starts.
            removeTouchView(deviceId);
            removeEdgeViews();
            int state = this.state;
            if (state == 1 || state == 2) {
                updateDropView(-1, deviceId);
                new SendTextThread(this, deviceId, 1).start();
            }
        }

        Intent intent = new Intent(StringDecoder.decode(-1102415323642906120L));
        intent.putExtra(StringDecoder.decode(-1102415448196957704L), StringDecoder.decode(-1102415572751009288L));
        intent.putExtra(StringDecoder.decode(-1102415671535257096L), entering);
        // A system-wide broadcast with the entering flag is sent after every transition, including
        // when nothing changed.
        App.appContext.sendBroadcast(intent);
    }

    /**
     * Dispatches one incoming packet by its status: 1 text, 2 a warning, 3 a file list, 5 a range
     * request, 6 a data frame, 8 a hand-off to file transfer. After text or a file list, if
     * clipData exists, it waits up to 3 s for readiness and then posts background task 18 with the
     * peer name.
     */
    public final void onPacket(byte[] packet) {
        TransferEntry received = new TransferEntry(packet);
        Logger2.logInfo(StringDecoder.decode(-1102416852651263496L),
                StringDecoder.decode(-1102416921370740232L) + PacketRouter.getStatusName(received.status)
                        + StringDecoder.decode(-1102417114644268552L) + (int) received.type);
        boolean ready = false;
        int status = received.status;
        ConcurrentHashMap transfers = this.transfers;

        if (status == 1) {
            byte[] data = received.data;
            String text = new String(data, StandardCharsets.UTF_8);
            Logger2.logMessage(StringDecoder.decode(-1102417462536619528L), StringDecoder.decode(-1102417531256096264L).concat(text));
            String[] mimeTypes = {StringDecoder.decode(-1102417608565507592L)};
            ClipDescription description = new ClipDescription(null, mimeTypes);
            ClipData.Item item = new ClipData.Item(text);
            // Replaces any earlier clipData with a single text item.
            this.clipData = new ClipData(description, item);
        } else if (status == 2) {
            Logger2.logWarning(StringDecoder.decode(-1102417161888908808L), StringDecoder.decode(-1102417230608385544L));
        } else if (status == 3) {
            Logger2.logInfo(StringDecoder.decode(-1102426606521992712L), StringDecoder.decode(-1102426675241469448L));
            // One MIME type per listed file, chosen from its extension: two extensions share one
            // type, a third gets another, and anything else a default.
            String[] mimeTypes = new String[received.list.count];
            for (int i = 0; i < received.list.count; i++) {
                byte[] data = ((ByteChunk) ((ArrayList) received.list.items).get(i)).data;
                String extension = AppUtils.getFileExtension(new String(data, StandardCharsets.UTF_8));
                if (!extension.equals(StringDecoder.decode(-1102426782615651848L)) && !extension.equals(StringDecoder.decode(-1102426799795521032L))) {
                    if (extension.equals(StringDecoder.decode(-1102426864220030472L))) {
                        mimeTypes[i] = StringDecoder.decode(-1102426881399899656L);
                    } else {
                        mimeTypes[i] = StringDecoder.decode(-1102426924349572616L);
                    }
                } else {
                    mimeTypes[i] = StringDecoder.decode(-1102426816975390216L);
                }
            }

            for (int i = 0; i < received.list.count; i++) {
                ByteChunk chunk = (ByteChunk) ((ArrayList) received.list.items).get(i);
                String name = new String(chunk.data, StandardCharsets.UTF_8);
                byte type = received.type;
                TransferEntry transfer = new TransferEntry(type, received.status, received.index);
                transfer.list = received.list;
                String state = ReceiveState.Receiving.value;
                Logger2.logMessage(StringDecoder.decode(-1102421340892087816L), StringDecoder.decode(-1102421409611564552L).concat(name));
                File file;
                try {
                    // Only the part after the last separator is kept, and
                    // AppUtils.createUniqueFile picks a name not yet used in the receive
                    // directory.
                    String fileName = name.substring(name.lastIndexOf(StringDecoder.decode(-1102421504100845064L)) + 1);
                    String directory = App.appContext.getFilesDir() + StringDecoder.decode(-1102421512690779656L);
                    String path = directory + AppUtils.createUniqueFile(directory, fileName);
                    file = new File(path);
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102421521280714248L), StringDecoder.decode(-1102421590000190984L), e);
                    file = null;
                }

                // A file that cannot be created is skipped: no transfer or URI is added for it,
                // though its MIME type stays in the description array.
                if (file == null) {
                    continue;
                }

                transfer.file = file;
                // Keyed by the sender's type plus the original name, the key the data frames
                // carry.
                transfers.put((int) type + name, transfer);
                long size = (long) chunk.type + chunk.length;
                ContentValues values = new ContentValues();
                values.put(StringDecoder.decode(-1102426941529441800L), transfer.file.getName());
                values.put(StringDecoder.decode(-1102427001658983944L), Uri.fromFile(transfer.file).toString());
                values.put(StringDecoder.decode(-1102427044608656904L), Long.valueOf(size));
                // Each file gets a provider row with its name, file URI and expected size; the
                // returned URI is what the drop target receives.
                Uri uri = App.appContext.getContentResolver().insert(DragDropContentProvider.CONTENT_URI, values);
                ClipData.Item item = new ClipData.Item(uri);
                ClipData current = this.clipData;
                // The description is built only when clipData is first created; later files are
                // appended and keep the first description.
                if (current == null) {
                    ClipDescription description = new ClipDescription(null, mimeTypes);
                    this.clipData = new ClipData(description, item);
                } else {
                    current.addItem(item);
                }
            }

            // The worker thread starts with the whole list before activeSession is set to its
            // type.
            new WorkerThread(1, this, received).start();
            this.activeSession = received.type;
        } else if (status == 6) {
            // The finally block always frees the permit that paces sendFileChunks
            FileOutputStream stream = null;
            // The release step in finally logs with a tag and message chosen by the outcome:
            // unknown key, missing file, success or exception.
            long releaseTagId = -1102420288625100296L;
            long releaseMessageId = -1102420357344577032L;
            try {
                byte[] nameBytes = (byte[]) received.payload.name;
                String name = new String(nameBytes, StandardCharsets.UTF_8);
                String key = (int) received.type + name;
                if (!transfers.containsKey(key)) {
                    Logger2.logWarning(StringDecoder.decode(-1102417655810147848L), StringDecoder.decode(-1102417724529624584L));
                    releaseTagId = -1102418059537073672L;
                    releaseMessageId = -1102418128256550408L;
                } else {
                    TransferEntry transfer = (TransferEntry) transfers.get(key);
                    boolean fileMissing = false;
                    for (int i = 0; i < transfer.list.count; i++) {
                        ByteChunk chunk = (ByteChunk) ((ArrayList) transfer.list.items).get(i);
                        if (new String(chunk.data, StandardCharsets.UTF_8).equals(name)) {
                            long size = (long) chunk.type + chunk.length;
                            File file = transfer.file;
                            if (file == null) {
                                Logger2.logWarning(StringDecoder.decode(-1102418381659620872L), StringDecoder.decode(-1102418450379097608L));
                                fileMissing = true;
                                break;
                            }

                            // Each frame is appended, so frames must arrive in offset order; once
                            // the file reaches the expected size it is logged as complete.
                            stream = new FileOutputStream(file, true);
                            stream.write((byte[]) received.payload.content);
                            if (file.length() != 0L && file.length() == size) {
                                Logger2.logInfo(StringDecoder.decode(-1102419086034257416L), StringDecoder.decode(-1102419154753734152L) + file.getName());
                                String state = ReceiveState.Complete.value;
                                transfers.put(key, transfer);
                            }
                        }
                    }

                    if (fileMissing) {
                        releaseTagId = -1102418763911710216L;
                        releaseMessageId = -1102418832631186952L;
                    } else {
                        releaseTagId = -1102419421041706504L;
                        releaseMessageId = -1102419489761183240L;
                    }
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102419743164253704L), StringDecoder.decode(-1102419811883730440L), e);
                releaseTagId = -1102419966502553096L;
                releaseMessageId = -1102420035222029832L;
            } finally {
                try {
                    if (stream != null) {
                        stream.close();
                    }
                    permitSemaphore.release();
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(releaseTagId), StringDecoder.decode(releaseMessageId), e);
                }
            }
        } else if (status == 5) {
            // Answers a range request only when the key is known, the file exists, and offset and
            // length lie within it; for a 600000-byte file, offset 524288 with length 75712
            // passes.
            try {
                ChunkRequest request = received.request;
                byte[] nameBytes = (byte[]) request.name;
                String name = new String(nameBytes, StandardCharsets.UTF_8);
                String key = (int) received.type + name;
                if (transfers.containsKey(key)) {
                    File file = ((TransferEntry) transfers.get(key)).file;
                    if (file != null) {
                        int length = (int) request.length;
                        long offset = request.offset;
                        long fileLength = file.length();
                        if (offset >= 0L && length >= 0 && offset <= fileLength && length <= fileLength - offset) {
                            String fileMode = StringDecoder.decode(-1102420610747647496L);
                            RandomAccessFile randomAccessFile = new RandomAccessFile(file, fileMode);
                            randomAccessFile.seek(offset);
                            byte[] buffer = new byte[length];
                            randomAccessFile.read(buffer, 0, length);
                            randomAccessFile.close();
                            byte type = received.type;
                            byte[] requestName = (byte[]) request.name;
                            // The reply echoes the request's name so the receiver can find the
                            // matching transfer.
                            byte[] frame = buildFramePacket(type, requestName.length, length, buffer, requestName);
                            PacketRouter.routePacket(new PacketInfo(false, (byte) 15, (byte) 2, frame));
                            // When the range reaches the end of the file, the sent copy is deleted
                            // and its transfer removed.
                            if (file.length() == offset + length) {
                                boolean deleted = file.delete();
                                Logger2.logInfo(StringDecoder.decode(-1102420623632549384L),
                                        new StringBuilder().append(StringDecoder.decode(-1102420692352026120L))
                                                .append(file.getName())
                                                .append(deleted ? StringDecoder.decode(-1102420846970848776L)
                                                        : StringDecoder.decode(-1102420885625554440L)).toString());
                                transfers.remove(key);
                            }
                        }
                    } else {
                        Logger2.logError(StringDecoder.decode(-1102420919985292808L), StringDecoder.decode(-1102420988704769544L) + key);
                    }
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102421173388363272L), StringDecoder.decode(-1102421242107840008L), e);
            }
        } else if (status == 8) {
            try {
                Logger2.logInfo(StringDecoder.decode(-1102415744549701128L), StringDecoder.decode(-1102415813269177864L));
                // Filled with host, port, name, type and attributes only when an active task with
                // a connection exists; otherwise it is sent empty.
                NsdServiceInfo serviceInfo = new NsdServiceInfo();
                NSDTransferTask task = ConnectionManager.getInstance(App.appContext).getActiveTask();
                if (task != null) {
                    TargetDeviceInfo device = task.targetDevice;
                    ConnectionInfo connection = task.getConnectionInfo();
                    if (connection != null) {
                        String hostAddress = connection.socket.getInetAddress().getHostAddress();
                        int port = Integer.valueOf(device.fileTransferPort);
                        String deviceName = device.deviceName;
                        // The device-type attribute reads Pad on tablets and Mobile otherwise,
                        // from the isTablet resource.
                        boolean isTablet = App.appContext.getResources().getBoolean(R.bool.isTablet);
                        serviceInfo.setHost(InetAddress.getByName(hostAddress));
                        serviceInfo.setPort(port);
                        serviceInfo.setServiceName(deviceName);
                        serviceInfo.setServiceType(StringDecoder.decode(-1102415929233294856L));
                        serviceInfo.setAttribute(StringDecoder.decode(-1102416032312509960L),
                                String.valueOf(isTablet ? com.teltario.glidex.utils.Constants.NSDDeviceType.Pad.getType()
                                        : com.teltario.glidex.utils.Constants.NSDDeviceType.Mobile.getType()));
                        serviceInfo.setAttribute(StringDecoder.decode(-1102416049492379144L), String.valueOf(device.devicePlatform));
                    }
                }

                byte type = received.type;
                TransferEntry session = new TransferEntry(type, received.status, received.index);
                // Collects the headers of every transfer whose type matches this packet, the files
                // of one list.
                for (Map.Entry entry : (Set<Map.Entry>) transfers.entrySet()) {
                    if (((TransferEntry) entry.getValue()).type == type) {
                        ((ArrayList) session.list.items).add(((TransferEntry) entry.getValue()).header);
                    }
                }

                int size = ((ArrayList) session.list.items).size();
                FileTransferInfo[] infos = new FileTransferInfo[size];
                for (int i = 0; i < ((ArrayList) session.list.items).size(); i++) {
                    byte[] data = ((ByteChunk) ((ArrayList) session.list.items).get(i)).data;
                    String key = (int) type + new String(data, StandardCharsets.UTF_8);
                    if (transfers.containsKey(key)) {
                        File file = ((TransferEntry) transfers.get(key)).file;
                        FileTransferInfo info = new FileTransferInfo();
                        // File ids follow the collection order; a header without a matching
                        // transfer leaves a null slot in infos while numOfFiles still counts it.
                        info.fileId = i;
                        info.transferState = 1;
                        info.pathType = 2;
                        info.fileSize = file.length();
                        info.fileName = file.getName();
                        info.setUri(Uri.fromFile(file));
                        infos[i] = info;
                    }
                }

                FileTransferSessionInfo sessionInfo = new FileTransferSessionInfo();
                sessionInfo.filesInfo = infos;
                // The current time in milliseconds serves as the session id.
                sessionInfo.sessionId = System.currentTimeMillis();
                sessionInfo.numOfFiles = size;
                sessionInfo.fileSelectFromWhere = FileTransferSessionInfo.FileTransferFromWhere.DragDrop.value;
                Bundle sessionBundle = FileTransferHelper.createSessionBundle(sessionInfo, false, com.teltario.glidex.utils.Constants.CloudTransferStatus.available.type);
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(-1102416066672248328L), StringDecoder.decode(-1102416101031986696L));
                bundle.putParcelable(StringDecoder.decode(-1102416156866561544L), serviceInfo);
                bundle.putBundle(StringDecoder.decode(-1102416247060874760L), sessionBundle);
                ConnectionManager.getInstance(App.appContext).sendBundle(bundle);
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102416294305515016L), StringDecoder.decode(-1102416363024991752L), e);
            }
        }

        int receivedStatus = received.status;
        if (receivedStatus == 1 || receivedStatus == 3) {
            String name = this.peerName;
            if (this.clipData != null) {
                // The executor is shut down right after submit so its thread ends once the check
                // finishes; a timeout does not cancel the check and leaves ready false.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Future future = executor.submit(new ReadyCheckTask(this, 1));
                executor.shutdown();
                try {
                    ready = (Boolean) future.get(3L, TimeUnit.SECONDS);
                } catch (TimeoutException e) {
                    Logger2.logError(StringDecoder.decode(-1102409491077318152L), StringDecoder.decode(-1102409559796794888L));
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102409675760911880L), StringDecoder.decode(-1102409744480388616L), e);
                }

                String tag = StringDecoder.decode(-1102409864739472904L);
                CommonUtils.appendBoolAndLog(-1102409933458949640L, new StringBuilder(), ready, tag);
                if (ready) {
                    BackgroundTask job = new BackgroundTask(this, 18, name, false);
                    this.workerHandler.post(job);
                }
            }
        }
    }

    /**
     * Local broadcast that ends the drop, then drops the reference to the permission activity.
     */
    public final void finishDrop() {
        Logger2.logInfo(StringDecoder.decode(-1102423999476844040L), StringDecoder.decode(-1102424068196320776L));
        Intent intent = new Intent(StringDecoder.decode(-1102424214225208840L));
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        this.permissionActivity = null;
    }

    public final void removeTouchView(String deviceId) {
        ConcurrentHashMap views = this.touchViews;

        try {
            if (views.containsKey(deviceId)) {
                Logger2.logMessage(StringDecoder.decode(-1102410822517179912L), StringDecoder.decode(-1102410891236656648L) + deviceId);
                View view = (View) views.get(deviceId);
                view.setOnTouchListener(null);
                // Cancels any drag still running from this view before its window goes away.
                view.cancelDragAndDrop();
                if (view.getWindowToken() != null) {
                    windowManager.removeView(view);
                }

                views.remove(deviceId);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102411084510184968L), StringDecoder.decode(-1102411153229661704L), e);
        }
    }

    /**
     * Width and height both take size: 1 makes the drop view one pixel, -1 (MATCH_PARENT) full
     * screen. Only an attached view is changed; an unknown device id logs a warning.
     */
    public final void updateDropView(int size, String deviceId) {
        ConcurrentHashMap views = this.dragViews;
        String tag = StringDecoder.decode(-1102412123892270600L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendText(-1102412192611747336L, builder, deviceId);
        StringBuilderUtils.appendIntAndLog(-1102412351525537288L, builder, size, tag);

        try {
            if (views.containsKey(deviceId)) {
                View view = (View) views.get(deviceId);
                if (view != null && view.getWindowToken() != null) {
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, 2038, 67110696, -3);
                    params.systemUiVisibility = 0x1F06;
                    params.gravity = 17;
                    params.layoutInDisplayCutoutMode = 1;
                    this.windowManager.updateViewLayout(view, params);
                }
                return;
            }

            Logger2.logWarning(StringDecoder.decode(-1102412390180242952L),
                    StringDecoder.decode(-1102412458899719688L) + deviceId + StringDecoder.decode(-1102412570568869384L));
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102412738072593928L), StringDecoder.decode(-1102412806792070664L), e);
        }
    }

    /**
     * Connection side (BackgroundTask types 18 and 19): the device the drag-and-drop layout goes
     * to, the state named by the last connection broadcast, and a timer that sends the layout
     * again once a second until it is stopped; retryCount counts those sends, at most 10.
     */
    public String targetDevice;
    public String status = "";
    public int retryCount = 0;
    public Timer layoutTimer;

    public final void setTargetDevice(String deviceId) {
        this.targetDevice = deviceId;
    }

    /** Puts the touch view, where drags toward the other device start, on the device's display. */
    public static void prepareDevice(DragDropManager manager, String deviceId) {
        // The key check keeps one touch view per device.
        if (!manager.touchViews.containsKey(deviceId)) {
            addTouchView(manager, deviceId);
        }
    }

    /** Puts the drop view, where drags from the other device land, on the device's display. */
    public static void updateDevice(DragDropManager manager, String deviceId) {
        // The key check keeps one drop view per device.
        if (!manager.dragViews.containsKey(deviceId)) {
            addDropView(manager, deviceId);
        }
    }

    /** Sends the layout of the edges that drags may cross to the device that connected. */
    public static void connectDevice(DragDropManager manager, String deviceId) {
        // Stored before the thread starts so the target is set when it runs.
        manager.setTargetDevice(deviceId);
        new SendTextThread(manager, deviceId, 0).start();
    }

    /**
     * Stops any running timer first so only one exists; the first send comes after 1 s, then one
     * each second. retryCount is not reset here: from 0, ten sends go out and the eleventh tick
     * cancels the timer; from 10, the first tick cancels it.
     */
    public final void startTimer() {
        stopTimer();
        Timer timer = new Timer();
        this.layoutTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (retryCount >= 10) {
                    stopTimer();
                    return;
                }
                retryCount++;
                sendLayoutConfig();
            }
        }, 1000L, 1000L);
    }

    /**
     * Synchronized because the timer thread itself calls this while callers may call startTimer;
     * cancelling from inside a running task is allowed by Timer.
     */
    public final synchronized void stopTimer() {
        if (this.layoutTimer != null) {
            this.layoutTimer.cancel();
            this.layoutTimer = null;
        }
    }

    /**
     * Runs the readiness check of type 0 on its own thread and blocks the caller up to 3 s; a
     * timeout or any failure yields false.
     */
    public final boolean checkReady() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future future = executor.submit(new ReadyCheckTask(this, 0));
        executor.shutdown();
        boolean ready;
        try {
            ready = (Boolean) future.get(3L, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            Logger2.logError(StringDecoder.decode(-1102410053718033928L), StringDecoder.decode(-1102410122437510664L));
            ready = false;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102410307121104392L), StringDecoder.decode(-1102410375840581128L), e);
            ready = false;
        }

        String tag = StringDecoder.decode(-1102410564819142152L);
        CommonUtils.appendBoolAndLog(-1102410633538618888L, new StringBuilder(), ready, tag);
        return ready;
    }
}
