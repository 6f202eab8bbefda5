/*
 * Routes many unrelated library and UI callbacks through one class. Each instance is built with a
 * type code and a target object, and most callback methods cast target to the kind they need, so
 * an instance must only receive the callbacks that match how it was built. The static side is a
 * process-wide log front end. getInstance lazily builds one instance whose target is a file writer
 * running on a background HandlerThread. The log helpers pass a level bit to writeLog, which
 * writes a one-time header first, then sends each line to the console writer and, for info,
 * warning and error, to the file writer; shutdown stops that writer and drops the instance. Other
 * callbacks cover Mp4 WebVTT subtitle parsing, a data-transport HTTP upload, Play services
 * telemetry, task continuations, future completion and a few screen updates.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import androidx.lifecycle.Observer;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.work.RunnableScheduler;

import com.teltario.glidex.R;
import com.teltario.glidex.common.EventCallback;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.ui.RemoteFileExploreActivity;
import com.teltario.glidex.ui.ServiceInfoCallback;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;
import com.google.android.datatransport.runtime.retries.Function;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.internal.service.zai;
import com.google.android.gms.common.internal.service.zap;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.firebase.encoders.EncodingException;
import com.google.mlkit.vision.barcode.internal.zzh;
import com.tencent.open.log.TraceLevel;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class LogDispatcher implements TraceLevel, OnApplyWindowInsetsListener, ServiceInfoCallback, Function, com.google.android.datatransport.runtime.dagger.internal.Factory, RunnableScheduler, FutureCallback, CallbackToFutureAdapter.Resolver, SubtitleParser, Observer, EventCallback, SynchronizationGuard.CriticalSection, ViewPropertyAnimatorUpdateListener, RemoteCall, Continuation, SuccessContinuation, zzaf {

    public static LogDispatcher sBackupInstance;
    /**
     * Volatile so the unlocked null check in getInstance sees a fully built instance once another
     * thread publishes it; shutdown clears it.
     */
    public static volatile LogDispatcher sInstance;
    /**
     * True from the moment a new log instance is made until writeLog has written a non-empty
     * header line; it is static, so it is shared by all instances.
     */
    public static boolean sPendingHeader;
    /** Guards the writer of the log file role. */
    public final Object lock = new Object();
    // Selects which of the implemented callbacks this instance serves.
    public final int type;
    /**
     * Holds the object this instance works on. Its class depends on the constructor and type, and
     * each callback casts it without checking, so a mismatched callback fails with
     * ClassCastException. For the logging instance it is the FileLogWriter, or null once shutdown
     * has run.
     */
    public Object target;

    /**
     * Used by getInstance for the logging instance: it stores the type, and target stays null
     * until initTracer fills it.
     */
    public LogDispatcher(int i, boolean z) {
        this.type = i;
    }

    /**
     * Continuation for an identity-provider result that always returns a copy of the URI in
     * target. On success the fragment is set to fac= plus the result's fragment value, replacing
     * any fragment already there, so a URI with no fragment and value abc gains #fac=abc. On
     * failure the copy is returned unchanged.
     */
    @Override
    public Object then(Task task) {
        Uri uri = (Uri) this.target;
        com.google.android.gms.common.logging.Logger idpState = GenericIdpActivity.u0;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            IdpTokenResult result = (IdpTokenResult) task.getResult();
            FirebaseException firebaseException = result.exception;
            if (firebaseException != null) {
                String.valueOf(firebaseException);
            }
            buildUpon.fragment("fac=" + result.fragmentValue);
        } else {
            task.getException().getMessage();
        }
        return buildUpon.build();
    }

    /**
     * Generic form: the caller picks the type and supplies the target, which must match what that
     * type's callbacks cast it to.
     */
    public LogDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    public LogDispatcher(ResultHolder resultHolder, ArrayList arrayList) {
        this.type = 14;
        this.target = resultHolder;
    }

    /**
     * requireNonNull makes a null camera fail here with NullPointerException rather than later
     * inside the wrapper.
     */
    public LogDispatcher(CameraDevice cameraDevice) {
        this.type = 4;
        this.target = new CameraDeviceWrapper(Objects.requireNonNull(cameraDevice), null);
    }

    /**
     * Type 9 keeps an emoji helper bound to the given TextView as its target.
     */
    public LogDispatcher(TextView textView) {
        this.type = 9;
        this.target = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView);
    }

    public LogDispatcher(zzh zzh, int i, int i2) {
        this.type = 25;
        this.target = zzh;
    }

    /**
     * Builds the target from the type alone. Type 7 gets an asynchronous main-thread Handler, used
     * by scheduleWithDelay and cancel; 8 gets this device's SmallDisplaySizeQuirk; 13 gets a
     * reusable ParsableByteArray for parse; 18 gets a plain Object. Every other type gets a
     * DispatchHelper holding this instance.
     */
    public LogDispatcher(int i) {
        this.type = i;
        int i2 = this.type;
        if (i2 == 7) {
            // Messages on an async handler are not held back by synchronization barriers, so
            // delayed work is not queued behind frame drawing.
            this.target = Handler.createAsync(Looper.getMainLooper());
            return;
        }
        if (i2 != 8) {
            if (i2 == 13) {
                this.target = new ParsableByteArray();
                return;
            }
            if (i2 != 18) {
                this.target = new DispatchHelper(this);
                return;
            }
            this.target = new Object();
            new Handler(Looper.getMainLooper(), new HandlerCallback(this, 3));
            return;
        }
        // DeviceQuirks.get returns null when this device has no such quirk, so target may be null
        // for type 8.
        this.target = (SmallDisplaySizeQuirk) androidx.camera.camera2.internal.compat.quirk.DeviceQuirks.get(SmallDisplaySizeQuirk.class);
    }

    public LogDispatcher(UUID uuid, int i, byte[] bArr) {
        this.type = 15;
        this.target = uuid;
    }

    /**
     * 2 is Media3's replace behavior: each set of cues from parse replaces the cues shown before
     * instead of being merged with them.
     */
    @Override
    public int getCueReplacementBehavior() {
        return 2;
    }

    /**
     * Only type 11, whose target is a CallbackToFutureAdapter completer, forwards the failure;
     * every other type drops it silently.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.type) {
            case 11:
                ((CallbackToFutureAdapter.Completer) this.target).setException(th);
                return;
            default:
                return;
        }
    }

    /**
     * Success continuation that returns the list result as an already completed Task. The getClass
     * call on target throws NullPointerException when target is null.
     */
    @Override
    public Task then(Object obj) {
        zzh zzh = (zzh) this.target;
        List list = (List) obj;
        zzh.getClass();
        return Tasks.forResult(list);
    }

    /**
     * Runs inside the data-transport synchronization guard, so the event store's cleanup happens
     * under its lock; the return value is whatever cleanUp reports.
     */
    @Override
    public Object execute() {
        return ((EventStore) this.target).cleanUp();
    }

    /**
     * Flushes the writer before stopping it so buffered lines reach the file, then quits its
     * HandlerThread. Nulling target makes later writeLog calls on this instance skip the file.
     * Clearing sInstance makes the next getInstance build a new instance, writer thread and
     * pending header, and the class lock keeps this from interleaving with that creation.
     */
    public static void shutdown() {
        synchronized (LogDispatcher.class) {
            // getInstance never returns null here: it builds an instance first if none exists.
            LogDispatcher instance = getInstance();
            FileLogWriter writer = (FileLogWriter) instance.target;
            if (writer != null) {
                writer.flush();
                FileLogWriter current = (FileLogWriter) instance.target;
                current.stop();
                current.handlerThread.quit();
                instance.target = null;
            }
            if (sInstance != null) {
                sInstance = null;
            }
        }
    }

    /**
     * Level bits used by these helpers: 1 verbose, 2 debug, 4 info, 8 warning, 16 error; 32 is
     * used only for the header line.
     */
    public static final void logVerbose(String str, String str2) {
        getInstance().writeLog(1, str, str2, null);
    }

    public static final void logWarn(String str, String str2) {
        getInstance().writeLog(8, str, str2, null);
    }

    public static final void logDebug(String str, String str2) {
        getInstance().writeLog(2, str, str2, null);
    }

    public static final void logError(String str, String str2) {
        getInstance().writeLog(16, str, str2, null);
    }

    /**
     * Same error level as logError, with the throwable passed on to both writers.
     */
    public static final void logErrorWithThrowable(String str, String str2, Throwable th) {
        getInstance().writeLog(16, str, str2, th);
    }

    /**
     * The instance, its writer thread and the pending-header flag are set together under the class
     * lock. The instance is published last, after its writer and the flag, so the header precedes
     * the first line.
     */
    public static LogDispatcher getInstance() {
        // The first check, without the lock, keeps the common path lock-free. The second check,
        // inside the lock, stops two threads that both saw null from creating two instances and
        // two writer threads.
        if (sInstance == null) {
            synchronized (LogDispatcher.class) {
                if (sInstance == null) {
                    LogDispatcher dispatcher = new LogDispatcher(0, false);
                    dispatcher.initTracer();
                    sPendingHeader = true;
                    sInstance = dispatcher;
                }
            }
        }
        return sInstance;
    }

    public static final void logInfo(String str, String str2) {
        getInstance().writeLog(4, str, str2, null);
    }

    private void reportThrowable(Throwable th) {
    }

    @Override
    public void onServiceFound(String str, ConcurrentSkipListMap concurrentSkipListMap) {
    }

    @Override
    public void onServiceLost(String str, ConcurrentSkipListMap concurrentSkipListMap) {
    }

    @Override
    public void onServiceUpdated(String str, ConcurrentSkipListMap concurrentSkipListMap) {
    }

    /**
     * Logs the function named by the packet's type and subtype, then hands the packet to the
     * display holder's handler as message 999, so it is processed on that handler's thread rather
     * than the caller's.
     */
    @Override
    public void onPacketEvent(PacketInfo packetInfo) {
        ServerRequestLog.debug(StringDecoder.decode(-1103002084895016456L), StringDecoder.decode(-1103002183679264264L) + PacketRouter.describeFunction(packetInfo.funType, packetInfo.funSubType));
        Message message = new Message();
        message.what = 999;
        message.obj = packetInfo;
        ((DisplayHolder) this.target).handler.sendMessage(message);
    }

    @Override
    public void onErrorCode(int i, String str) {
    }

    /**
     * Handles a target device status for the bind-code screen. Only the one identifier equal to a
     * decoded constant is handled; any other logs a warning and returns. Accepted closes the
     * hosting activity, UpdateTargetDevice shows result 6, UpdateLocalDevice runs a StatusRunnable
     * on the UI thread, and every other status shows result 4.
     */
    @Override
    public void onDeviceStatus(String str, String str2, com.teltario.glidex.utils.Constants.TargetDeviceStatus status) {
        BindCodeInputFragment bindCodeInputFragment = (BindCodeInputFragment) this.target;
        if (!StringDecoder.decode(-1101130535715915272L).equals(str)) {
            ServerRequestLog.warn(StringDecoder.decode(-1101130591550490120L), StringDecoder.decode(-1101130686039770632L));
            return;
        }
        String tag = StringDecoder.decode(-1101130986687481352L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendDecoded(-1101131081176761864L, builder, str);
        StringBuilderUtils.appendDecoded(-1101131235795584520L, builder, str2);
        ServerRequestLog.debug(tag, builder.append(StringDecoder.decode(-1101131325989897736L)).append(status.name()).toString());
        if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.Accepted == status) {
            // A detached fragment would make requireActivity throw IllegalStateException, so this
            // branch warns and stops instead.
            if (bindCodeInputFragment.getActivity() == null) {
                ServerRequestLog.warn(StringDecoder.decode(-1101131446248982024L), StringDecoder.decode(-1101131540738262536L));
                return;
            }
            TraceLog.debug(StringDecoder.decode(-1101131798436300296L), StringDecoder.decode(-1101131892925580808L));
            bindCodeInputFragment.requireActivity().finish();
            return;
        }
        if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.UpdateTargetDevice == status) {
            bindCodeInputFragment.showResult(6);
            return;
        }
        if (com.teltario.glidex.utils.Constants.TargetDeviceStatus.UpdateLocalDevice == status) {
            TraceLog.debug(StringDecoder.decode(-1101132043249436168L), StringDecoder.decode(-1101132137738716680L));
            // runOnUiThread runs the runnable at once when already on the UI thread, and otherwise
            // posts it.
            bindCodeInputFragment.requireActivity().runOnUiThread(new StatusRunnable(this, 4));
        } else {
            bindCodeInputFragment.showResult(4);
        }
    }

    /**
     * Writes the pending header first, then sends the line to the console writer at every level
     * and to the file writer only at masked levels. The header uses level 32, which passes the
     * mask, so it reaches both writers.
     */
    public void writeLog(int i, String str, String str2, Throwable th) {
        if (sPendingHeader) {
            String header = CodecStringBuilder.getLogHeader();
            if (!TextUtils.isEmpty(header)) {
                String headerLine = StringBuilderUtils.concat(header, " SDK_VERSION:3.5.18.lite");
                if (((FileLogWriter) this.target) == null) {
                    return;
                }
                ConsoleLogWriter.INSTANCE.write(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", headerLine, null);
                ((FileLogWriter) this.target).write(32, Thread.currentThread(), System.currentTimeMillis(), "openSDK_LOG", headerLine, null);
                // Cleared only after both writes, so an empty header leaves the flag set and the
                // next call tries again.
                sPendingHeader = false;
            }
        }
        // The console write comes before the file check, so lines still reach the console after
        // shutdown has cleared target.
        ConsoleLogWriter.INSTANCE.write(i, Thread.currentThread(), System.currentTimeMillis(), str, str2, th);
        int bufferSize = LogSettings.bufferSize;
        // Only levels within mask 0x3c go to the file writer.
        if ((i & 60) == i) {
            // Worked through the mask: verbose gives 1 & 60 = 0, which is not 1, so it stays
            // console-only, and debug 2 likewise; info 4, warning 8 and error 16 each give
            // themselves back and reach the file.
            FileLogWriter fileLogWriter = (FileLogWriter) this.target;
            if (fileLogWriter == null) {
                return;
            }
            fileLogWriter.write(i, Thread.currentThread(), System.currentTimeMillis(), str, str2, th);
        }
    }

    /**
     * Builds the file writer with two LogBuffers, the first as writeBuffer and the second as
     * flushBuffer, plus a char array of LogSettings.bufferSize chars, and starts its thread.
     */
    public void initTracer() {
        int bufferSize = LogSettings.bufferSize;
        LogWriterConfig config = new LogWriterConfig();
        config.bufferSize = bufferSize;
        FileLogWriter writer = new FileLogWriter();
        writer.stopped = false;
        writer.config = config;
        writer.primaryBuffer = new LogBuffer();
        writer.secondaryBuffer = new LogBuffer();
        writer.writeBuffer = writer.primaryBuffer;
        writer.flushBuffer = writer.secondaryBuffer;
        writer.charBuffer = new char[config.bufferSize];
        // Priority 10 is Android's background thread priority, so file writing yields to
        // foreground work.
        HandlerThread handlerThread = new HandlerThread("OpenSDK.Client.File.Tracer", 10);
        writer.handlerThread = handlerThread;
        handlerThread.start();
        // getLooper blocks until the started thread has prepared its looper, and returns null only
        // if the thread is not alive. In that case handler stays null.
        if (handlerThread.isAlive() && handlerThread.getLooper() != null) {
            writer.handler = new Handler(handlerThread.getLooper(), writer);
        }
        // Assigned last, so target only ever refers to a writer whose buffers and thread are
        // already set up.
        this.target = writer;
    }

    /**
     * Invalidates the animated view's parent on each animator frame so the parent redraws as the
     * child moves.
     */
    @Override
    public void onAnimationUpdate(View view) {
        ((View) ((AnimatedViewHolder) this.target).view.getParent()).invalidate();
    }

    /**
     * Work is posted to the type-7 main-thread handler, with the delay in milliseconds.
     */
    @Override
    public void scheduleWithDelay(long j, Runnable runnable) {
        ((Handler) this.target).postDelayed(runnable, j);
    }

    /**
     * Removes every pending post of this runnable from that handler, not just the most recent one.
     */
    @Override
    public void cancel(Runnable runnable) {
        ((Handler) this.target).removeCallbacks(runnable);
    }

    public AccessibilityNodeInfoCompat findAdapter(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findTracer(int i) {
        return null;
    }

    public boolean handleActivityResult(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Links the CombinedListFuture in target to the completer that CallbackToFutureAdapter
     * supplies. checkState throws IllegalStateException on a second attach, so each future gets
     * one completer. The returned string only labels the future for debugging.
     */
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer bVar) {
        CombinedListFuture future = (CombinedListFuture) this.target;
        androidx.core.util.Preconditions.checkState(future.completer == null, "The result can only set once!");
        future.completer = bVar;
        return "ListFuture[" + this + "]";
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap weakHashMap = ViewCompatTags.tagMap;
        // The bar keeps the insets only when it fits system windows (else null). When they change,
        // it stores them, draws the status bar foreground only when one is set and the top inset
        // is positive, and lays out again. The stored insets are private to AppBarLayout, so this
        // goes through its own package-private handler.
        return com.google.android.material.appbar.AppBarInsetsAccess.onInsetsChanged(appBarLayout, insets);
    }

    /**
     * Play services remote call for telemetry. It takes the bound service interface from the
     * client, sends the TelemetryData held in target and then completes the task with null. If the
     * call throws RemoteException, the task is left unset and the exception goes back to the
     * caller.
     */
    @Override
    public void accept(Object obj, Object obj2) throws android.os.RemoteException {
        zap client = (zap) obj;
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        zai service = (zai) client.getService();
        TelemetryData telemetryData = (TelemetryData) this.target;
        // zae writes the data to a parcel and sends it as one-way call 1.
        service.zae(telemetryData);
        source.setResult(null);
    }

    /**
     * Factory: each call builds a new creation-context factory from the provider's context, the
     * event clock and the uptime clock.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextProvider) this.target).context;
        com.google.android.datatransport.runtime.time.Clock clock = com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory.eventClock();
        com.google.android.datatransport.runtime.time.Clock secondClock = com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory.uptimeClock();
        return com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory.newInstance(context, clock, secondClock);
    }

    /**
     * Parses one Mp4 WebVTT sample. The reusable parser in target is limited to offset+length and
     * positioned at offset, and each top-level box starts with an 8-byte size and type. In a cue
     * box, a settings child gives the cue's layout builder and a payload child gives its text. Any
     * other top-level box is skipped by its size, and all cues go to the consumer in one
     * CuesWithTiming.
     */
    @Override
    public void parse(byte[] bytes, int offset, int length, SubtitleParser.OutputOptions options, Consumer consumer) {
        ParsableByteArray parser = (ParsableByteArray) this.target;
        parser.reset(bytes, offset + length);
        parser.setPosition(offset);
        ArrayList list = new ArrayList<>();
        while (parser.bytesLeft() > 0) {
            Assertions.checkArgument(parser.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            int boxSize = parser.readInt();
            // 0x76747463: cue box
            if (parser.readInt() == 1987343459) {
                // The size includes the 8-byte header just read, so what remains is the children's
                // total. For a cue box of size 30 holding a payload child of size 22: 22 remains,
                // the child header takes 8, its payload is 14, and boxSize reaches 0.
                boxSize -= 8;
                CharSequence text = null;
                Cue.Builder cueBuilder = null;
                while (boxSize > 0) {
                    // A child header with fewer than 8 bytes left fails with
                    // IllegalArgumentException instead of reading past the box.
                    Assertions.checkArgument(boxSize >= 8, "Incomplete vtt cue box header found.");
                    int childSize = parser.readInt();
                    int childType = parser.readInt();
                    boxSize -= 8;
                    int payloadLength = childSize - 8;
                    byte[] data = parser.getData();
                    int position = parser.getPosition();
                    int sdkInt = Util.SDK_INT;
                    // Each child's payload is decoded as UTF-8 and skipped whatever its type, so
                    // unknown children are passed over cleanly.
                    String payload = new String(data, position, payloadLength, java.nio.charset.StandardCharsets.UTF_8);
                    parser.skipBytes(payloadLength);
                    boxSize -= payloadLength;
                    // 0x73747467: settings box
                    if (childType == 1937011815) {
                        CueInfoBuilder infoBuilder = new CueInfoBuilder();
                        CueTextParser.parseSettings(payload, infoBuilder);
                        cueBuilder = infoBuilder.toCueBuilder();
                        // Settings and payload may arrive in either order, since both are kept
                        // until the cue box ends.
                        continue;
                    }
                    // 0x7061796c: payload box
                    if (childType == 1885436268) {
                        text = CueTextParser.parseText(null, payload.trim(), Collections.EMPTY_LIST);
                    }
                }
                // A cue box with no payload child still yields a cue, with empty text.
                if (text == null) {
                    text = "";
                }
                Cue cue;
                if (cueBuilder != null) {
                    cueBuilder.setText(text);
                    cue = cueBuilder.build();
                } else {
                    // Without a settings child, a default CueInfoBuilder supplies the cue's
                    // layout.
                    Pattern pattern = CueTextParser.pattern;
                    CueInfoBuilder infoBuilder = new CueInfoBuilder();
                    infoBuilder.text = text;
                    cue = infoBuilder.toCueBuilder().build();
                }
                list.add(cue);
                continue;
            }
            // For a non-cue box, the size minus its header is skipped; a box of size 8 skips
            // nothing.
            boxSize -= 8;
            parser.skipBytes(boxSize);
        }
        // Both times are C.TIME_UNSET, so these cues carry no start or duration of their own.
        consumer.accept(new CuesWithTiming(list, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Type 11 completes the CallbackToFutureAdapter completer in target, and any throwable from
     * set becomes a failure of the future instead. Every other type treats target as a Runnable
     * and runs it, ignoring the value.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 11: {
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
                try {
                    completer.set(obj);
                } catch (Throwable th) {
                    completer.setException(th);
                }
                return;
            }
            default:
                ((Runnable) this.target).run();
                return;
        }
    }

    /**
     * Observes a Boolean flag for the remote file screen and updates toolbar items. When it is
     * false, download, more and streaming are hidden. With exactly one selected item, its stored
     * string is parsed as an index into the activity's items: an empty source hides all three,
     * otherwise download and more are shown and streaming is left as it was. For example, false
     * with one selected item whose source is not empty first hides all three, then shows download
     * and more again.
     */
    @Override
    public void onChanged(Object obj) {
        Boolean enabled = (Boolean) obj;
        RemoteFileExploreActivity activity = (RemoteFileExploreActivity) this.target;
        ServerRequestLog.debug(StringDecoder.decode(-1101513981806167560L), StringDecoder.decode(-1101514093475317256L) + enabled);
        if (!enabled) {
            CommonUtils.setMenuItemVisible(activity.toolbar, R.id.download, false);
            CommonUtils.setMenuItemVisible(activity.toolbar, R.id.more, false);
            CommonUtils.setMenuItemVisible(activity.toolbar, R.id.streaming, false);
        }
        if (activity.state.items.size() == 1) {
            // Integer.parseInt throws NumberFormatException if the stored selection is not a
            // decimal number.
            int parseInt = Integer.parseInt((String) activity.state.items.get(0));
            if (((CachedImageEntry) activity.items.get(parseInt)).source.isEmpty()) {
                CommonUtils.setMenuItemVisible(activity.toolbar, R.id.download, false);
                CommonUtils.setMenuItemVisible(activity.toolbar, R.id.more, false);
                CommonUtils.setMenuItemVisible(activity.toolbar, R.id.streaming, false);
                return;
            }
            CommonUtils.setMenuItemVisible(activity.toolbar, R.id.download, true);
            CommonUtils.setMenuItemVisible(activity.toolbar, R.id.more, true);
        }
    }

    /**
     * Returns a new Play app-update object on each call, built from the context in the
     * AppContextModule held by the ReedSolomonHandler target.
     */
    @Override
    public Object zza() {
        Context context = ((AppContextModule) ((ReedSolomonHandler) this.target).target).context;
        return new com.google.android.play.core.appupdate.zzc(context);
    }

    /**
     * Sends one request as a gzip-compressed JSON POST and maps the outcome to a BackendResult of
     * status code, redirect URL and wait time.
     */
    @Override
    public BackendResult apply(Object obj) throws IOException {
        TransportBackend backend = (TransportBackend) this.target;
        BackendRequest request = (BackendRequest) obj;
        URL url = request.url;
        new StringBuilder("Making request to: ").append(url);
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeoutMillis);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; the 3xx branch below returns the Location to
        // the caller instead.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/2.3.3 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        if (apiKey != null) {
            // The key header is sent only when the request carries a key.
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while sending the body map to error results.
        try {
            OutputStream outputStream = httpURLConnection.getOutputStream();
            try {
                GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream);
                try {
                    com.google.firebase.encoders.DataEncoder encoderHolder = backend.encoder;
                    Object body = request.body;
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
                    // The JSON encoder writes the body and flushes the writer.
                    encoderHolder.encode(body, bufferedWriter);
                } catch (Throwable th) {
                    try {
                        gZIPOutputStream.close();
                    } catch (Throwable unused) {
                    }
                    throw th;
                }
                // Closing the gzip stream writes its trailer, so it must close before the output
                // stream does. On failure, each close swallows its own error so that the first
                // exception is the one that propagates.
                gZIPOutputStream.close();
            } catch (Throwable th2) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable unused2) {
                    }
                }
                throw th2;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (ConnectException | UnknownHostException e) {
            // Connection and host lookup failures become status 500, and other encoding or I/O
            // failures become status 400. ConnectException and UnknownHostException are
            // IOException subclasses, so their catch must come first.
            return new BackendResult(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            return new BackendResult(400, null, 0L);
        }
        // From here on nothing is caught: failures while reading the status or the response reach
        // the caller.
        int responseCode = httpURLConnection.getResponseCode();
        httpURLConnection.getHeaderField("Content-Type");
        httpURLConnection.getHeaderField("Content-Encoding");
        // 301, 302 and 307 return the Location header as the new URL, with no wait time.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            URL url2 = new URL(httpURLConnection.getHeaderField("Location"));
            return new BackendResult(responseCode, url2, 0L);
        }
        // Any other non-200 code is returned as it is.
        if (responseCode != 200) {
            return new BackendResult(responseCode, null, 0L);
        }
        InputStream inputStream = httpURLConnection.getInputStream();
        BackendResult result;
        try {
            // The response is unzipped only when the server marks it gzip; otherwise the raw
            // stream is parsed.
            InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
            try {
                com.google.android.datatransport.cct.internal.LogResponse response = com.google.android.datatransport.cct.internal.LogResponse.fromJson(new BufferedReader(new InputStreamReader(gZIPInputStream)));
                // The wait time from the JSON response tells the caller how long to hold off
                // before its next request.
                result = new BackendResult(responseCode, null, response.getNextRequestWaitMillis());
            } catch (Throwable th) {
                if (gZIPInputStream != null) {
                    try {
                        gZIPInputStream.close();
                    } catch (Throwable unused) {
                    }
                }
                throw th;
            }
            if (gZIPInputStream != null) {
                gZIPInputStream.close();
            }
        } catch (Throwable th2) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable unused2) {
                }
            }
            throw th2;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        return result;
    }
}
