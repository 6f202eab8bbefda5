/*
 * Runs one remote-screen session. Incoming video and control packets from the router are posted to
 * a SenderHandler on a background HandlerThread. Local touch, stylus, mouse and key input is
 * turned into JSON commands queued on packetQueue. The session kind comes from packetInfo.funType:
 * kinds 5 and 20 are handled, and each one chooses how coordinates are scaled and which function
 * type outgoing packets carry. Static fields (handler, running, surfaceRenderer, surfaceSize)
 * connect the static dispatch entry point to the live instance. onSurfaceAvailable needs to run
 * before start4, because start4 reads surfaceSize.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.Message;
import android.view.MotionEvent;
import android.view.Surface;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.ui.extendedmonitor.CursorDataListener;
import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

import java.io.FileWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TouchSender {

    /**
     * Message codes used on the handler: 123 carries video payloads (subtype 3 of either kind),
     * 124 carries control payloads (subtype 4 of kind 20).
     */
    public static final int msgVideoData = 123;
    public static final int msgControlData = 124;

    static {
        StringDecoder.decode(-1102440088424334856L);
    }

    public final PacketInfo packetInfo;
    /**
     * Static so that the static dispatch method can reach the live session. It stays null until
     * start4 creates it.
     */
    public static SenderHandler handler = null;
    /**
     * Name of the transfer channel on the most recent video packet, refreshed by dispatch.
     */
    public static String transferChannelName = StringDecoder.decode(-1102440195798517256L);
    public static int counter = 0;
    /**
     * Set to true by start4. While it is false, dispatch drops every packet.
     */
    public static boolean running = false;
    /**
     * Decoder bound to the current Surface. It is released and replaced whenever a new surface
     * arrives.
     */
    public static VideoDecoder surfaceRenderer = null;
    public Context context = null;
    /**
     * Size returned by the decoder's startDecoder. It is used to derive the kind-5 touch ratios
     * and is announced to the peer in start4.
     */
    public static Point surfaceSize = null;
    public Surface surface = null;
    public int remoteWidth = 0;
    public int remoteHeight = 0;
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Ratio of the fitted on-screen size to the remote size, computed by updateScale. It stays 1
     * until both sizes are known, and kind-20 touches divide by it.
     */
    public float scaleX = 1f;
    public float scaleY = 1f;
    public HandlerThread handlerThread = null;
    /**
     * Up to six held key codes, where 0 marks a free slot. The whole array is sent after every key
     * change.
     */
    public final int[] pointerIds = new int[6];
    public int unusedCounter = 0;
    public TaskThread senderThread = null;
    /**
     * Outgoing PacketInfo commands. It is created without a capacity, so offer only fails on a
     * null element, which throws.
     */
    public final LinkedBlockingQueue packetQueue = new LinkedBlockingQueue();
    /**
     * Sequence number parsePacket expects next. Being a short, it wraps from 32767 to -32768, the
     * same as the received field.
     */
    public short expectedSeq = 0;
    public Timer timer = null;
    public ExtendedMonitorActivity.OnExtendedMonitorListener listener = null;
    public int unusedFlagA = 0;
    public int unusedFlagB = 0;

    public TouchSender(CursorDataListener cursorDataListener, PacketInfo packetInfo) {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        StringDecoder.decode(-1102431644518630920L);
        this.listener = cursorDataListener;
        // packetInfo fixes the session kind (funType) and the target device for the whole lifetime
        // of this object.
        this.packetInfo = packetInfo;
    }

    /**
     * Reads a header laid out as: bytes 0-1 sequence, 2-3 remote width, 4-5 remote height, 6-13 an
     * 8-byte value, then a big-endian 4-byte length at 16-19, with the payload from byte 20 on. It
     * returns the payload; for example, a length of 100 returns bytes 20 to 119. A buffer shorter
     * than 17 bytes throws at the single-byte reads and returns null. A negative length also
     * throws. A length past the end of the buffer is zero-padded by copyOfRange.
     */
    public static byte[] parsePacket(TouchSender sender, byte[] data) {
        sender.getClass();
        byte[] result = null;
        try {
            byte[] seqBytes = Arrays.copyOfRange(data, 0, 2);
            short seq = AppUtils.bytesToShort(seqBytes);
            byte[] widthBytes = Arrays.copyOfRange(data, 2, 4);
            short width = AppUtils.bytesToShort(widthBytes);
            byte[] heightBytes = Arrays.copyOfRange(data, 4, 6);
            short height = AppUtils.bytesToShort(heightBytes);
            byte[] timestamp = Arrays.copyOfRange(data, 6, 14);
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.put(timestamp);
            ((Buffer) buffer).flip();
            long flag = buffer.getLong();
            int nalType = data[15];
            int channels = data[16];
            byte[] lenBytes = Arrays.copyOfRange(data, 16, 20);
            ByteBuffer lenBuffer = ByteBuffer.allocate(4);
            lenBuffer.put(lenBytes);
            ((Buffer) lenBuffer).flip();
            int length = lenBuffer.getInt();
            result = Arrays.copyOfRange(data, 20, length + 20);
            // A mismatch is only logged. expectedSeq then moves up by one from its own value, not
            // from the received seq.
            if (seq != sender.expectedSeq) {
                Logger2.logWarning(StringDecoder.decode(-1102437721897354760L),
                    StringDecoder.decode(-1102437829271537160L) + seq +
                    StringDecoder.decode(-1102438074084673032L) + sender.expectedSeq);
            }
            sender.expectedSeq++;
            // A new remote size replaces the stored one and triggers a rescale, which also
            // broadcasts the new fit.
            if (width != sender.remoteWidth || height != sender.remoteHeight) {
                Logger2.logMessage(StringDecoder.decode(-1102438151394084360L),
                    StringDecoder.decode(-1102438258768266760L) + sender.remoteWidth +
                    StringDecoder.decode(-1102438404797154824L) + sender.remoteHeight +
                    StringDecoder.decode(-1102438507876369928L) + width +
                    StringDecoder.decode(-1102438593775715848L) + height +
                    StringDecoder.decode(-1102438683970029064L) + sender.viewWidth +
                    StringDecoder.decode(-1102438761279440392L) + sender.viewHeight);
                sender.remoteWidth = width;
                sender.remoteHeight = height;
                sender.updateScale();
                return result;
            }
            return result;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102438842883819016L),
                StringDecoder.decode(-1102438950258001416L), e);
            return result;
        }
    }

    /**
     * Static entry point for routed packets. Video (5/3 and 20/3) is posted as msgVideoData and
     * control (20/4) as msgControlData, both with the raw payload. Any other pair, or any packet
     * that arrives while not running or before the handler exists, is dropped.
     */
    public static void dispatch(PacketInfo packetInfo) {
        StringDecoder.decode(-1102437107717031432L);
        StringDecoder.decode(-1102437215091213832L);
        PacketRouter.describeFunction(packetInfo.funType, packetInfo.funSubType);
        FileWriter fw = Logger2.logWriter;
        try {
            byte funType = packetInfo.funType;
            if (funType == 5 && packetInfo.funSubType == 3) {
                if (!running || handler == null) return;
                // The channel name is refreshed on every video packet, so it always names the
                // channel of the latest one.
                transferChannelName = PacketRouter.getFunTypeName(packetInfo.targetDeviceInfo.transferChannelType);
                Message msg = handler.obtainMessage(msgVideoData, packetInfo.data);
                handler.sendMessage(msg);
                return;
            }
            if (funType == 20 && packetInfo.funSubType == 3) {
                if (running && handler != null) {
                    transferChannelName = PacketRouter.getFunTypeName(packetInfo.targetDeviceInfo.transferChannelType);
                    Message msg = handler.obtainMessage(msgVideoData, packetInfo.data);
                    handler.sendMessage(msg);
                }
            } else if (funType == 20 && packetInfo.funSubType == 4 && running && handler != null) {
                Message msg = handler.obtainMessage(msgControlData, packetInfo.data);
                handler.sendMessage(msg);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102437425544611336L),
                StringDecoder.decode(-1102437532918793736L), e);
        }
    }

    /**
     * Each call starts its own PacketSenderThread for one packet, separate from packetQueue.
     */
    public static void startSender(byte funType, byte funSubType, byte[] data) {
        new PacketSenderThread(funType, funSubType, data).start();
    }

    public final void updateScale() {
        // Does nothing until both the remote size (from parsePacket) and the view size (from
        // onSurfaceAvailable) are non-zero, so earlier scales stay in place.
        if (remoteWidth == 0 || remoteHeight == 0 || viewWidth == 0 || viewHeight == 0) return;
        // Fit the remote aspect ratio inside the view
        float remoteRatio = (float) remoteWidth / remoteHeight;
        int scaledWidth = viewWidth;
        int scaledHeight = viewHeight;
        // Example: remote 1920x1080 (ratio about 1.778) in a 1000x1000 view. The remote is wider,
        // so height becomes (int)(1000/1.778)=562 and width stays 1000, giving scaleX about 0.521
        // and scaleY about 0.520.
        if (remoteRatio > (float) viewWidth / (float) viewHeight) {
            scaledHeight = (int) ((float) viewWidth / remoteRatio);
        } else {
            scaledWidth = (int) ((float) viewHeight * remoteRatio);
        }
        Point scaled = new Point(scaledWidth, scaledHeight);
        scaleX = (float) scaled.x / remoteWidth;
        scaleY = (float) scaled.y / remoteHeight;
        Logger2.logMessage(StringDecoder.decode(-1102439044747281928L),
            StringDecoder.decode(-1102439152121464328L) + scaled.x +
            StringDecoder.decode(-1102439285265450504L) + scaled.y +
            StringDecoder.decode(-1102439358279894536L) + scaleX +
            StringDecoder.decode(-1102439448474207752L) + scaleY);
        // Broadcasts the fitted size and both scales locally with a code of 9. It uses the context
        // that start4 stored.
        Intent intent = new Intent(StringDecoder.decode(-1102439542963488264L));
        intent.putExtra(StringDecoder.decode(-1102439714762180104L), 9);
        intent.putExtra(StringDecoder.decode(-1102439886560871944L), scaled);
        intent.putExtra(StringDecoder.decode(-1102439946690414088L), scaleX);
        intent.putExtra(StringDecoder.decode(-1102440015409890824L), scaleY);
        LocalBroadcaster.getInstance(TouchSender.this.context).sendBroadcast(intent);
    }

    /**
     * Updates the held-key set from [key, eventType] pairs. Type 2 is skipped. For other types,
     * the key's modifier bits are OR-ed into modifiers and kept for the rest of the batch. A held
     * key is cleared on type 1 or 3, and a new key fills the first free slot on type 0. The full
     * state is sent after each entry. Example: [4,0,...] plus (5,0) becomes [4,5,...], then (4,1)
     * makes it [0,5,...]. A new key is dropped when all six slots are full. Key 0 matches the free
     * slots, so it is never added.
     */
    public final void updatePointerIds(ArrayList touchPoints, int modifiers) {
        boolean stateChanged;
        for (int i = 0; i < touchPoints.size(); i++) {
            int hidKey = ((int[]) touchPoints.get(i))[0];
            int eventType = ((int[]) touchPoints.get(i))[1];
            if (eventType != 2) {
                modifiers |= KeyCodeMapper.hidModifierToMetaState(hidKey);
                stateChanged = false;
                for (int j = 0; j < pointerIds.length; j++) {
                    if (pointerIds[j] == hidKey) {
                        stateChanged = true;
                        if (eventType == 1 || eventType == 3) {
                            pointerIds[j] = 0;
                            break;
                        }
                    }
                }
                if (!stateChanged) {
                    for (int j = 0; j < pointerIds.length; j++) {
                        if (pointerIds[j] == 0 && eventType == 0) {
                            pointerIds[j] = hidKey;
                            break;
                        }
                    }
                }
                sendPointerState(modifiers, pointerIds);
            }
        }
    }

    /**
     * Writes the modifiers and all six slots, in order, as a one-element array inside a command of
     * type 4, and queues it as subtype 4 of the session's kind.
     */
    public final void sendPointerState(int modifiers, int[] pointerIds) {
        try {
            JSONArray packetsArray = new JSONArray();
            for (int id : pointerIds) {
                packetsArray.put(id);
            }
            JSONObject entry = new JSONObject();
            entry.put(StringDecoder.decode(-1102434642405803528L), modifiers);
            entry.put(StringDecoder.decode(-1102434681060509192L), packetsArray);
            entry.put(StringDecoder.decode(-1102434715420247560L), 1);
            JSONArray wrapper = new JSONArray();
            wrapper.put(entry);
            JSONObject command = new JSONObject();
            command.put(StringDecoder.decode(-1102434771254822408L), 4);
            command.put(StringDecoder.decode(-1102434792729658888L), wrapper);
            PacketInfo info;
            PacketInfo packetInfo = this.packetInfo;
            if (packetInfo.funType == 5) {
                info = new PacketInfo(false, (byte) 5, (byte) 4,
                    command.toString().getBytes(StandardCharsets.UTF_8));
            } else if (packetInfo.funType == 20) {
                byte[] cmdBytes = command.toString().getBytes(StandardCharsets.UTF_8);
                info = new PacketInfo(false, (byte) 20, (byte) 4, cmdBytes);
            } else {
                info = null;
            }
            if (!packetQueue.offer(info)) {
                Logger2.logError(StringDecoder.decode(-1102434827089397256L),
                    StringDecoder.decode(-1102434934463579656L));
            }
        } catch (Exception e) {
            Logger2.logError(StringDecoder.decode(-1102435200751552008L),
                StringDecoder.decode(-1102435308125734408L) + e);
        }
    }

    /**
     * Builds one command that covers every pointer in the event and queues it the same way
     * sendPointerState does.
     */
    public final void sendTouchEvent(MotionEvent event) {
        Logger2.logDebug(StringDecoder.decode(-1102435406909982216L),
            StringDecoder.decode(-1102435514284164616L) + event);
        JSONArray posArray;
        int buttons;
        boolean isMouseStart;
        int height;
        int pointerCount;
        try {
            posArray = new JSONArray();
            // The first pointer's tool type sets the device class: stylus (2) gives 3, mouse (3)
            // gives 2, and anything else gives 1.
            if (event.getToolType(0) == 2) {
                buttons = 3;
            } else {
                buttons = event.getToolType(0) == 3 ? 2 : 1;
            }
            isMouseStart = false;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102436897263633928L),
                StringDecoder.decode(-1102437004637816328L), e);
            return;
        }
        int i = 0;
        try {
            while (true) {
                pointerCount = event.getPointerCount();
                if (i >= pointerCount) break;
                // Coordinates are rounded to whole pixels and then mapped into remote space. The
                // local scaleX/scaleY shadow the fields here. Kind 5 divides by the decoder ratios
                // from onSurfaceAvailable, and kind 20 divides by this.scaleX/this.scaleY from
                // updateScale. Example: with a scale of 0.5, a touch at x=300 is sent as 600.
                float scaleX = Math.round(event.getX(i));
                float scaleY = Math.round(event.getY(i));
                if (this.packetInfo.funType == 5) {
                    scaleX = scaleX / this.packetInfo.targetDeviceInfo.avcSupportWidthRatio;
                    scaleY = scaleY / this.packetInfo.targetDeviceInfo.avcSupportHeightRatio;
                } else if (this.packetInfo.funType == 20) {
                    scaleX = scaleX / this.scaleX;
                    scaleY = scaleY / this.scaleY;
                }
                JSONObject pointEvent = new JSONObject();
                pointEvent.put(StringDecoder.decode(-1102435638838216200L), event.getPointerId(i));
                pointEvent.put(StringDecoder.decode(-1102435651723118088L), scaleX);
                pointEvent.put(StringDecoder.decode(-1102435660313052680L), scaleY);
                pointEvent.put(StringDecoder.decode(-1102435668902987272L), event.getPressure(i));
                pointEvent.put(StringDecoder.decode(-1102435707557692936L), 1);
                if (buttons == 3) {
                    Point tiltPoint = new Point();
                    // Axis 8 is orientation and axis 25 is tilt, both in radians. sin(tilt) is
                    // split by orientation into X/Y parts, and each part is then passed through
                    // toDegrees. Example: tilt 0.5 and orientation 0 give tiltX 0 and tiltY about
                    // 0.479, which is sent as 27.
                    float orientation = event.getAxisValue(8);
                    float tilt = event.getAxisValue(25);
                    double sinTilt = Math.sin(tilt);
                    float tiltX = (float) (-Math.sin(orientation) * sinTilt);
                    float tiltY = (float) (sinTilt * Math.cos(orientation));
                    tiltPoint.x = (int) Math.toDegrees(tiltX);
                    tiltPoint.y = (int) Math.toDegrees(tiltY);
                    pointEvent.put(StringDecoder.decode(-1102435759097300488L), tiltPoint.x);
                    pointEvent.put(StringDecoder.decode(-1102435784867104264L), tiltPoint.y);
                    // AND-ing getAction with getActionMasked gives the masked action itself. Down,
                    // up and move (0-2) mark contact with 1, hover move, enter and exit (7, 9, 10)
                    // mark hover with 16, and other actions add nothing.
                    int actionMasked = event.getAction() & event.getActionMasked();
                    boolean isDown = (actionMasked == 0 || actionMasked == 1) || actionMasked == 2;
                    if (isDown) {
                        pointEvent.put(StringDecoder.decode(-1102435810636908040L), 1);
                    } else if (actionMasked == 7 || actionMasked == 9 || actionMasked == 10) {
                        pointEvent.put(StringDecoder.decode(-1102435849291613704L), 16);
                    }
                }
                if (buttons == 1 || buttons == 3) {
                    // Only the pointer named by the action index gets the event's own state. Down,
                    // pointer-down and hover-enter give 1. Up, pointer-up and hover-exit give 2.
                    // Move and hover-move give 3. Cancel gives 2 and sets isMouseStart. Any other
                    // action logs a warning and returns without queuing anything.
                    if (i == event.getActionIndex()) {
                        switch (event.getAction() & event.getActionMasked()) {
                            case 0:
                            case 5:
                            case 9:
                                pointEvent.put(StringDecoder.decode(-1102435887946319368L), 1);
                                break;
                            case 1:
                            case 6:
                            case 10:
                                pointEvent.put(StringDecoder.decode(-1102435948075861512L), 2);
                                break;
                            case 2:
                            case 7:
                                pointEvent.put(StringDecoder.decode(-1102435918011090440L), 3);
                                break;
                            case 3:
                                pointEvent.put(StringDecoder.decode(-1102435978140632584L), 2);
                                isMouseStart = true;
                                break;
                            default:
                                String tag = StringDecoder.decode(-1102436008205403656L);
                                String prefix = StringDecoder.decode(-1102436115579586056L);
                                String mid = StringDecoder.decode(-1102436201478931976L);
                                int raw = event.getAction();
                                int masked = event.getActionMasked();
                                Logger2.logWarning(tag, prefix + i + mid + (raw & masked) +
                                    StringDecoder.decode(-1102436278788343304L));
                                return;
                        }
                    } else if (isMouseStart) {
                        pointEvent.put(StringDecoder.decode(-1102436321738016264L), 2);
                    } else {
                        pointEvent.put(StringDecoder.decode(-1102436351802787336L), 3);
                    }
                } else if (buttons == 2) {
                    // For mouse down, up, move and scroll (0, 1, 2, 8), the state is the first
                    // pressed button checked in the order primary (1), secondary (2), tertiary
                    // (4), or 0 if none is pressed. Hover moves send only the position.
                    int action = event.getAction() & event.getActionMasked();
                    if (action == 0 || action == 1 || action == 2 || action == 8) {
                        if ((event.getButtonState() & 1) == 1) action = 1;
                        else if ((event.getButtonState() & 2) == 2) action = 2;
                        else if ((event.getButtonState() & 4) == 4) action = 4;
                        else action = 0;
                        pointEvent.put(StringDecoder.decode(-1102436381867558408L), action);
                        if ((event.getAction() & event.getActionMasked()) == 8) {
                            // On scroll, axis 9 (vertical) and axis 10 (horizontal) are snapped to
                            // -4, 0 or 4 at a threshold of 4. Example: 2.5 gives 0 and -6 gives
                            // -4.
                            float axisX = event.getAxisValue(9);
                            float axisY = event.getAxisValue(10);
                            action = 0;
                            if (axisX >= 4f) action = 4;
                            else if (axisX <= -4f) action = -4;
                            height = 0;
                            if (axisY >= 4f) height = 4;
                            else if (axisY <= -4f) height = -4;
                            pointEvent.put(StringDecoder.decode(-1102436411932329480L), action);
                            pointEvent.put(StringDecoder.decode(-1102436437702133256L), height);
                        }
                    }
                }
                posArray.put(pointEvent);
                i++;
            }
            JSONObject command = new JSONObject();
            command.put(StringDecoder.decode(-1102436467766904328L), buttons);
            command.put(StringDecoder.decode(-1102436489241740808L), posArray);
            PacketInfo data;
            PacketInfo info = this.packetInfo;
            if (info.funType == 5) {
                data = new PacketInfo(false, (byte) 5, (byte) 4,
                    command.toString().getBytes(StandardCharsets.UTF_8));
            } else if (info.funType == 20) {
                data = new PacketInfo(false, (byte) 20, (byte) 4,
                    command.toString().getBytes(StandardCharsets.UTF_8));
            } else {
                data = null;
            }
            if (!packetQueue.offer(data)) {
                Logger2.logError(StringDecoder.decode(-1102436523601479176L),
                    StringDecoder.decode(-1102436630975661576L));
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102436897263633928L),
                StringDecoder.decode(-1102437004637816328L), e);
        }
    }

    /**
     * Rebinds output to a new SurfaceTexture. The previous Surface and decoder are released first,
     * a fresh VideoDecoder is started at the view size, and the view-to-decoder ratios are stored
     * for kind-5 touches. Example: a 1080x2340 view with a 540x1170 decoder gives ratios of 2.0,
     * so a tap at x=400 is sent as 200.
     */
    public final void onSurfaceAvailable(SurfaceTexture surface, int width, int height) {
        Logger2.logDebug(StringDecoder.decode(-1102431717533074952L),
            StringDecoder.decode(-1102431824907257352L) + width +
            StringDecoder.decode(-1102431949461308936L) + height);
        if (surface == null) return;
        try {
            // The old Surface is released before the new one wraps the texture, so each change
            // leaves only one live Surface.
            if (TouchSender.this.surface != null) {
                TouchSender.this.surface.release();
                TouchSender.this.surface = null;
            }
            TouchSender.this.surface = new Surface(surface);
            TouchSender.this.viewWidth = width;
            TouchSender.this.viewHeight = height;
            if (surfaceRenderer != null) {
                surfaceRenderer.release();
                surfaceRenderer = null;
            }
            VideoDecoder decoder = new VideoDecoder();
            decoder.surface = null;
            decoder.configured = false;
            decoder.inputBufferIndexQueue = new LinkedBlockingQueue<>();
            decoder.surface = TouchSender.this.surface;
            surfaceRenderer = decoder;
            surfaceSize = decoder.startDecoder(width, height);
            packetInfo.targetDeviceInfo.avcSupportWidthRatio = (float) width / surfaceSize.x;
            packetInfo.targetDeviceInfo.avcSupportHeightRatio = (float) height / surfaceSize.y;
            // Recomputes the fit now that the view size is known.
            updateScale();
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102431996705949192L),
                StringDecoder.decode(-1102432104080131592L), e);
        }
    }

    /**
     * Starts the session: stores the context, sets running, and replaces any previous
     * HandlerThread and sender thread. It then announces surfaceSize to the peer as subtype 1 of
     * the session's kind. When both stored preference flags are true, it also runs
     * DispatchTimerTask right away and then every second.
     */
    public final void start4(Context context) {
        Logger2.logDebug(StringDecoder.decode(-1102432232929150472L),
            StringDecoder.decode(-1102432340303332872L));
        try {
            this.context = context;
            running = true;
            // Quitting an earlier HandlerThread lets start4 be called again without leaving an old
            // looper running.
            if (handlerThread != null) {
                handlerThread.quit();
                handlerThread = null;
            }
            // Priority -8 is the value of Process.THREAD_PRIORITY_URGENT_DISPLAY, which is above
            // the normal 0.
            handlerThread = new HandlerThread(StringDecoder.decode(-1102432366073136648L), -8);
            handlerThread.start();
            // The handler is published only after its looper exists, so dispatch can post to it
            // from any thread.
            handler = new SenderHandler(this, handlerThread.getLooper());
            // The router hands this session the peer's video and control packets (5/3, 20/3, 20/4).
            PacketRouter.registerCallback((byte) 5, ServiceFactory.kind5);
            Logger2.logMessage(StringDecoder.decode(-1102433495649535496L),
                StringDecoder.decode(-1102433603023717896L));
            if (senderThread != null) {
                senderThread.interrupt();
                senderThread = null;
            }
            senderThread = new TaskThread(this, 2);
            senderThread.start();
            JSONObject payload = new JSONObject();
            // Requires onSurfaceAvailable to have set surfaceSize. Otherwise this access throws,
            // the catch logs it, and the announcement and the timer are skipped.
            payload.put(StringDecoder.decode(-1102432559346664968L), surfaceSize.x);
            payload.put(StringDecoder.decode(-1102432653835945480L), surfaceSize.y);
            PacketInfo info = packetInfo;
            if (info.funType == 5) {
                startSender((byte) 5, (byte) 1, payload.toString().getBytes(StandardCharsets.UTF_8));
            } else if (info.funType == 20) {
                startSender((byte) 20, (byte) 1, payload.toString().getBytes(StandardCharsets.UTF_8));
            }
            SharedPreferences prefs = context.getSharedPreferences(
                StringDecoder.decode(-1102432752620193288L), 0);
            boolean flagA = prefs.getBoolean(StringDecoder.decode(-1102432804159800840L), false);
            SharedPreferences prefs2 = context.getSharedPreferences(
                StringDecoder.decode(-1102432864289342984L), 0);
            boolean flagB = prefs2.getBoolean(StringDecoder.decode(-1102432915828950536L), false);
            Logger2.logMessage(StringDecoder.decode(-1102432988843394568L),
                StringDecoder.decode(-1102433096217576968L) + flagA +
                StringDecoder.decode(-1102433195001824776L) + flagB);
            if (flagA && flagB) {
                // Any previous timer is cancelled first, so repeated calls leave only one running.
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                timer = new Timer();
                timer.schedule(new DispatchTimerTask(this, 7), 0L, 1000L);
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102433323850843656L),
                StringDecoder.decode(-1102433431225026056L), ex);
        }
    }
}
