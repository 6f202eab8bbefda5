/*
 * Moves clipboard contents between this device and a peer in both directions. Outgoing,
 * handleClipItem turns a clip item's text and HTML into sequence-numbered payloads sent through
 * PacketRouter between a start and a finish control packet, and it hands a URI either to the
 * cross-device service or to a background handler thread. Incoming, receiveText, receiveHtml and
 * writeChunk stage text, HTML and a reassembled file in the pending fields; pushClipboard turns
 * whatever is staged into one ClipData and clears it, and clearCache deletes the reassembled
 * files. Focus messages from the peer feed onFocusChanged. When AppConstants.imsServiceEnabled is
 * off and the state leaves AppConstants.packageLabel, it adds a one-pixel focusable overlay, which
 * removeOverlay takes down. getInstance creates one shared instance lazily.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.ims.virtualdevice.IImsCrossDeviceService;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class ClipboardWatcher {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ClipboardWatcher instance;
    public final ClipboardManager clipboard;
    public final WindowManager windowManager;
    /**
     * The overlay window's view while one is added; removeOverlay sets it back to null.
     */
    public View overlayView;
    /**
     * Rolling sequence number from 0 to 126. It is copied into the first byte of every outgoing
     * payload and file chunk, and advanceSequence moves it on.
     */
    public int sequence = 0;
    /**
     * Handler on the worker thread started in the constructor; postUri queues URI work on it.
     */
    public Handler handler = null;
    /**
     * Maps each incoming transfer's fileId, boxed as Byte, to the File its chunks are appended to;
     * entries stay until clearCache.
     */
    public final ConcurrentHashMap cacheFiles = new ConcurrentHashMap<>();
    /**
     * Staged incoming content. pendingHtml is set by receiveText and pendingText by receiveHtml.
     * pushClipboard uses pendingHtml as the item's text and pendingText as its HTML, so each value
     * still lands in its matching slot.
     */
    public String pendingHtml = null;
    public String pendingText = null;
    /**
     * Content URI of a fully received file, set by writeChunk once the file reaches its announced
     * length.
     */
    public Uri pendingUri = null;
    /**
     * Last focus state reported by the peer; onFocusChanged compares the next state against it and
     * then replaces it.
     */
    public String focusState = StringDecoder.decode(-1102637579610539528L);
    /**
     * Event time of the last clip item that handleClipItem sent out.
     */
    public long lastEventTime;

    static {
        StringDecoder.decode(-1102645057148601864L);
    }

    public ClipboardWatcher() {
        ReceiverDispatcher screenReceiver = new ReceiverDispatcher(this, 15);
        this.clipboard = (ClipboardManager) App.appContext.getSystemService(ClipboardManager.class);
        this.windowManager = (WindowManager) App.appContext.getSystemService(WindowManager.class);
        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(-1102637656919950856L));
        handlerThread.start();
        // start must come before getLooper, which returns null for a thread that is not running.
        this.handler = new Handler(handlerThread.getLooper());
        IntentFilter intentFilter = new IntentFilter();
        BuilderHelpers.addActions(-1102859461916018184L, intentFilter, -1102637867373348360L);
        // The receiver, ReceiverDispatcher kind 15, listens on the app-local broadcast bus for the
        // two actions added just above.
        LocalBroadcast.getInstance(App.appContext).registerReceiver(screenReceiver, intentFilter);
    }

    public static void handleClipItem(ClipboardWatcher watcher, ClipData.Item item, String mimeType, long eventTime) {
        // Any Exception raised while sending is caught and logged at the end, so the caller does
        // not see it.
        try {
            Logger2.logMessage(StringDecoder.decode(-1102640637627254280L), StringDecoder.decode(-1102640706346731016L) + mimeType);
            if (mimeType.contains(StringDecoder.decode(-1102640826605815304L))) {
                Logger2.logMessage(StringDecoder.decode(-1102642119390971400L), StringDecoder.decode(-1102642188110448136L));
                // For packets of category 6, sub-code 1 goes out before any payload, 2 goes out
                // with each payload, and 3 (sendClipFinished) goes out at the end.
                PacketRouter.routePacket(new PacketInfo(false, (byte) 6, (byte) 1, null));
                if (item.getText() != null) {
                    String text = item.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        Logger2.logWarning(StringDecoder.decode(-1102642334139336200L), StringDecoder.decode(-1102642402858812936L));
                    } else {
                        String tag = StringDecoder.decode(-1102642591837373960L);
                        BuilderHelpers.appendTextAndLog(-1102642660556850696L, new StringBuilder(), text, tag);
                        // Each payload takes a fresh sequence number. With sequence at 5, an item
                        // holding both text and HTML sends the text as 6 with type 1 and then the
                        // HTML as 7 with type 7.
                        watcher.advanceSequence();
                        byte[] payload = watcher.encodePayload(text, (byte) 1);
                        PacketRouter.routePacket(new PacketInfo(false, (byte) 6, (byte) 2, payload));
                    }
                }
                if (item.getHtmlText() != null) {
                    String htmlText = item.getHtmlText();
                    if (TextUtils.isEmpty(htmlText)) {
                        Logger2.logWarning(StringDecoder.decode(-1102642750751163912L), StringDecoder.decode(-1102642819470640648L));
                    } else {
                        String tag = StringDecoder.decode(-1102643004154234376L);
                        BuilderHelpers.appendTextAndLog(-1102643072873711112L, new StringBuilder(), htmlText, tag);
                        watcher.advanceSequence();
                        byte[] payload = watcher.encodePayload(htmlText, (byte) 7);
                        PacketRouter.routePacket(new PacketInfo(false, (byte) 6, (byte) 2, payload));
                    }
                }
                // The finish packet is sent even when both text and HTML were null or empty; in
                // that case only the start and finish packets go out.
                watcher.lastEventTime = eventTime;
                sendClipFinished();
            } else if (mimeType.contains(StringDecoder.decode(-1102640848080651784L))) {
                Uri uri = item.getUri();
                if (uri != null) {
                    Logger2.logMessage(StringDecoder.decode(-1102642119390971400L), StringDecoder.decode(-1102642188110448136L));
                    PacketRouter.routePacket(new PacketInfo(false, (byte) 6, (byte) 1, null));
                    ThreadLocal threadLocal = AppUtils.threadLocal;
                    // With the cross-device service enabled, the URI goes to its sendUri when the
                    // service is bound, and a failure there is only logged. Otherwise postUri
                    // processes it on the handler thread.
                    if (AppConstants.imsServiceEnabled) {
                        VirtualDeviceHolder crossDeviceConnection = VirtualDeviceHolder.getInstance();
                        Logger2.logMessage(StringDecoder.decode(-1102626696163411464L), StringDecoder.decode(-1102626777767790088L) + uri);
                        try {
                            IImsCrossDeviceService service = crossDeviceConnection.service;
                            if (service != null) {
                                service.sendUri(uri);
                            }
                        } catch (Exception e) {
                            Logger2.logException(StringDecoder.decode(-1102626885141972488L), StringDecoder.decode(-1102626966746351112L), e);
                        }
                    } else {
                        watcher.postUri(uri);
                    }
                    watcher.lastEventTime = eventTime;
                }
            } else {
                // Other MIME types are logged and ignored, and no packet is sent.
                Logger2.logWarning(StringDecoder.decode(-1102640873850455560L), StringDecoder.decode(-1102640942569932296L));
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102641221742806536L), StringDecoder.decode(-1102641290462283272L), e);
        }
    }

    public static void removeOverlay(ClipboardWatcher watcher) {
        try {
            // Does nothing when no overlay is showing.
            if (watcher.overlayView != null) {
                Logger2.logMessage(StringDecoder.decode(-1102641771498620424L), StringDecoder.decode(-1102641840218097160L));
                watcher.overlayView.clearFocus();
                // The focus listener is detached so the view no longer calls back into this
                // watcher.
                watcher.overlayView.setOnFocusChangeListener(null);
                // removeView is called only while the view is still attached to a window, since
                // WindowManager throws for a view it does not hold. The field is cleared either
                // way.
                if (watcher.overlayView.getWindowToken() != null) {
                    watcher.windowManager.removeView(watcher.overlayView);
                }
                watcher.overlayView = null;
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102641926117443080L), StringDecoder.decode(-1102641994836919816L), e);
        }
    }

    // Layout: sequence byte, type 2, three 4-byte ints, then the data.
    public static byte[] buildFileChunk(ClipboardWatcher watcher, int fileSize, int offset, int length, byte[] data) {
        // Example: 100 data bytes give a 114-byte packet, with the header in bytes 0 to 13 and the
        // data from byte 14. Type 2 sets it apart from the text (1) and HTML (7) payloads of
        // encodePayload, and the byte order of the ints follows AppUtils.intToBytes.
        byte[] packet = new byte[data.length + 14];
        packet[0] = (byte) watcher.sequence;
        packet[1] = 2;
        System.arraycopy(AppUtils.intToBytes(fileSize), 0, packet, 2, 4);
        System.arraycopy(AppUtils.intToBytes(offset), 0, packet, 6, 4);
        System.arraycopy(AppUtils.intToBytes(length), 0, packet, 10, 4);
        System.arraycopy(data, 0, packet, 14, data.length);
        return packet;
    }

    public static void onFocusMessage(ClipboardWatcher watcher, String sender, String json) {
        String tag = StringDecoder.decode(-1102637991927399944L);
        StringBuilder builder = new StringBuilder();
        BuilderHelpers.appendText(-1102638060646876680L, builder, sender);
        BuilderHelpers.appendTextAndLog(-1102638172316026376L, builder, json, tag);
        // The previous state is captured before parsing so onFocusChanged can compare it against
        // the new one.
        String previousState = watcher.focusState;
        StringDecoder.decode(-1102638219560666632L);
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has(StringDecoder.decode(-1102638223855633928L))) {
                // The new state is upper-cased, while onFocusChanged matches it against
                // AppConstants.packageLabel with a case-sensitive equals. A missing key or bad
                // JSON leaves focusState unchanged, and the catch also logs anything
                // onFocusChanged throws.
                watcher.onFocusChanged(previousState, jsonObject.getString(StringDecoder.decode(-1102638253920405000L)).toUpperCase());
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102638283985176072L), StringDecoder.decode(-1102638352704652808L), e);
        }
    }

    public static ClipboardWatcher getInstance() {
        if (instance == null) {
            instance = new ClipboardWatcher();
        }
        return instance;
    }

    public static void sendClipFinished() {
        Logger2.logMessage(StringDecoder.decode(-1102642231060121096L), StringDecoder.decode(-1102642299779597832L));
        PacketRouter.routePacket(new PacketInfo(false, (byte) 6, (byte) 3, null));
    }

    // Layout: sequence byte, type byte, 4-byte length, then the UTF-8 text.
    public final byte[] encodePayload(String text, byte type) {
        // The length field counts UTF-8 bytes, not characters. Example: "hé" encodes to 3 bytes,
        // so the payload is 9 bytes, bytes 2 to 5 hold intToBytes(3) and bytes 6 to 8 hold the
        // text. The sequence byte is read as it is, so callers advance it first.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] lengthBytes = AppUtils.intToBytes(bytes.length);
        byte[] payload = new byte[bytes.length + 6];
        payload[0] = (byte) sequence;
        payload[1] = type;
        System.arraycopy(lengthBytes, 0, payload, 2, 4);
        System.arraycopy(bytes, 0, payload, 6, bytes.length);
        return payload;
    }

    public final void advanceSequence() {
        // Wraps modulo 127, so 0 follows 126, and the value always fits a non-negative byte when
        // it is cast in encodePayload and buildFileChunk.
        this.sequence = (this.sequence + 1) % 127;
        Logger2.logMessage(StringDecoder.decode(-1102644421493442056L), StringDecoder.decode(-1102644490212918792L) + this.sequence);
    }

    public final void clearCache() {
        ConcurrentHashMap files = this.cacheFiles;
        Logger2.logMessage(StringDecoder.decode(-1102643317686846984L), StringDecoder.decode(-1102643386406323720L));
        try {
            // Iteration over a ConcurrentHashMap is weakly consistent, so writes from writeChunk
            // during the loop do not throw here.
            for (Map.Entry entry : (Set<Map.Entry>) files.entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    // A failed delete is only logged, not retried.
                    boolean deleted = file.delete();
                    String tag = StringDecoder.decode(-1102643442240898568L);
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(-1102643510960375304L));
                    sb.append(file.getName());
                    sb.append(deleted ? StringDecoder.decode(-1102643601154688520L) : StringDecoder.decode(-1102643639809394184L));
                    Logger2.logInfo(tag, sb.toString());
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102643674169132552L), StringDecoder.decode(-1102643742888609288L), e);
        } finally {
            // Runs even when a delete throws, so the map and all staged content are always
            // emptied.
            files.clear();
            this.pendingHtml = null;
            this.pendingText = null;
            this.pendingUri = null;
        }
    }

    public final void postUri(Uri uri) {
        Logger2.logMessage(StringDecoder.decode(-1102643158773057032L), StringDecoder.decode(-1102643227492533768L) + uri);
        // The work runs on the handler thread as BackgroundTask kind 12, so the caller returns at
        // once.
        this.handler.post(new BackgroundTask(this, 12, uri, false));
    }

    public final void pushClipboard() {
        ArrayList mimeTypes = new ArrayList<>();
        if (this.pendingHtml != null) {
            mimeTypes.add(StringDecoder.decode(-1102643837377889800L));
        }
        if (this.pendingText != null) {
            mimeTypes.add(StringDecoder.decode(-1102643884622530056L));
        }
        if (this.pendingUri != null) {
            mimeTypes.add(StringDecoder.decode(-1102643927572203016L));
        }
        // With nothing staged, no clip is set and the method returns early.
        if (mimeTypes.size() == 0) {
            Logger2.logWarning(StringDecoder.decode(-1102643987701745160L), StringDecoder.decode(-1102644056421221896L));
            return;
        }
        Logger2.logMessage(StringDecoder.decode(-1102644232514881032L), StringDecoder.decode(-1102644301234357768L));
        // The MIME list follows the order of the checks above, with one entry for each non-null
        // staged value.
        String[] mimeTypeArray = (String[]) mimeTypes.toArray(new String[mimeTypes.size()]);
        // The item's text is the received plain text (pendingHtml) or, failing that, the received
        // HTML (pendingText), and its HTML slot gets pendingText. Example: if only receiveHtml
        // ran, both the text and the HTML are that HTML.
        String text = this.pendingHtml;
        if (text == null) {
            text = this.pendingText;
        }
        ClipData.Item item = new ClipData.Item(text, this.pendingText, null, this.pendingUri);
        ClipData clipData = new ClipData(StringDecoder.decode(-1102644348478998024L), mimeTypeArray, item);
        this.clipboard.setPrimaryClip(clipData);
        // Staged values are cleared after the clip is set, so the next push starts empty;
        // reassembled files stay in cacheFiles until clearCache.
        this.pendingHtml = null;
        this.pendingText = null;
        this.pendingUri = null;
    }

    public final void receiveHtml(TransferEntry transferEntry) {
        byte[] data = transferEntry.data;
        Charset charset = StandardCharsets.UTF_8;
        String html = new String(data, charset);
        if (TextUtils.isEmpty(html)) {
            Logger2.logWarning(StringDecoder.decode(-1102639357727000072L), StringDecoder.decode(-1102639426446476808L));
            return;
        }
        Logger2.logMessage(StringDecoder.decode(-1102639619720005128L), StringDecoder.decode(-1102639688439481864L).concat(html));
        // Stored in pendingText, which pushClipboard puts in the item's HTML slot. Empty input is
        // ignored and any earlier value is kept.
        this.pendingText = html;
    }

    public final void onFocusChanged(String previousState, String newState) {
        String activeState = AppConstants.packageLabel;
        boolean wasActive = activeState.equals(previousState);
        boolean leaving = false;
        boolean entering;
        // leaving is true only for a move from packageLabel to anything else, while entering is
        // true for any new state equal to packageLabel. Example: previous "X" and new packageLabel
        // gives entering; packageLabel to "X" gives leaving; packageLabel to packageLabel gives
        // entering only.
        if (wasActive && !activeState.equals(newState)) {
            entering = false;
            leaving = true;
        } else {
            entering = activeState.equals(newState);
        }
        String tag = StringDecoder.decode(-1102638447193933320L);
        StringBuilder builder = new StringBuilder();
        BuilderHelpers.appendText(-1102638515913410056L, builder, previousState);
        BuilderHelpers.appendText(-1102638657647330824L, builder, newState);
        BuilderHelpers.appendFlag(-1102638730661774856L, builder, leaving);
        LogHelpers.appendFlagAndLog(-1102638833740989960L, builder, entering, tag);
        // focusState is updated before any overlay is added, so the new state stays recorded even
        // if addView fails.
        this.focusState = newState;
        // The overlay is created only on leaving and only while the cross-device service is off;
        // entering does nothing more here.
        if (!AppConstants.imsServiceEnabled && leaving) {
            Logger2.logMessage(StringDecoder.decode(-1102641561045222920L), StringDecoder.decode(-1102641629764699656L));
            overlayView = ((LayoutInflater) App.appContext.getSystemService(LayoutInflater.class))
                    .inflate(R.layout.activity_transparent_b_g, null);
            // 1x1 centered overlay: TYPE_APPLICATION_OVERLAY, FLAG_NOT_TOUCH_MODAL, TRANSLUCENT.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(1, 1, 2038, 32, -3);
            // 17 is Gravity.CENTER.
            layoutParams.gravity = 17;
            // Application overlay windows need the draw-over-other-apps permission. Without it
            // addView throws, and onFocusMessage catches and logs that.
            windowManager.addView(overlayView, layoutParams);
            Logger2.logMessage(StringDecoder.decode(-1102641402131432968L), StringDecoder.decode(-1102641470850909704L));
            overlayView.setFocusable(true);
            overlayView.setFocusableInTouchMode(true);
            overlayView.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
            // Focus is requested after the listener is set so that FocusChangeHandler kind 1 sees
            // the change.
            overlayView.requestFocus();
        }
    }

    public final void receiveText(TransferEntry transferEntry) {
        byte[] data = transferEntry.data;
        Charset charset = StandardCharsets.UTF_8;
        String text = new String(data, charset);
        if (TextUtils.isEmpty(text)) {
            Logger2.logWarning(StringDecoder.decode(-1102638923935303176L), StringDecoder.decode(-1102638992654779912L));
            return;
        }
        Logger2.logMessage(StringDecoder.decode(-1102639190223275528L), StringDecoder.decode(-1102639258942752264L).concat(text));
        this.pendingHtml = text;
    }

    public final void writeChunk(TransferEntry transferEntry) {
        Logger2.logMessage(StringDecoder.decode(-1102639782928762376L), StringDecoder.decode(-1102639851648239112L) + (int) transferEntry.fileId);
        byte fileId = transferEntry.fileId;
        Byte key = fileId;
        ConcurrentHashMap files = this.cacheFiles;
        // The first chunk of a new fileId creates its target File, named with a timestamp under
        // the app's files directory; later chunks reuse it.
        if (!files.containsKey(key)) {
            String tag = StringDecoder.decode(-1102644588997166600L);
            BuilderHelpers.appendByteAndLog(-1102644657716643336L, new StringBuilder(), fileId, tag);
            try {
                String timestamp = new SimpleDateFormat(StringDecoder.decode(-1102644765090825736L), Locale.US).format(new Date());
                String path = App.appContext.getFilesDir() + StringDecoder.decode(-1102644842400237064L) + timestamp + StringDecoder.decode(-1102644868170040840L);
                files.put(fileId, new File(path));
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102644889644877320L), StringDecoder.decode(-1102644958364354056L), e);
            }
        }
        File file = (File) files.get(fileId);
        // If creating the File failed, the map has no entry and the chunk is dropped.
        if (file == null) {
            Logger2.logWarning(StringDecoder.decode(-1102639941842552328L), StringDecoder.decode(-1102640010562029064L));
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // Opened in append mode, so chunks must arrive in order and each write extends the
            // file.
            fileOutputStream = new FileOutputStream(file, true);
            fileOutputStream.write(transferEntry.data);
            // The URI is published only when the file length equals totalLength exactly. Example:
            // totalLength 1000 with chunks of 400, 400 and 200 gives lengths 400, 800 and 1000, so
            // pendingUri is set after the third chunk.
            if (file.length() == transferEntry.totalLength) {
                this.pendingUri = AppUtils.getFileUri(file);
            }
            fileOutputStream.close();
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102640221015426568L), StringDecoder.decode(-1102640289734903304L), e);
            // The normal close above was skipped, so the stream is closed here.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (Exception closeError) {
                    Logger2.logException(StringDecoder.decode(-1102640379929216520L), StringDecoder.decode(-1102640448648693256L), closeError);
                }
            }
        }
    }
}
