package unnamed;

import android.app.ActivityOptions;
import android.companion.virtual.VirtualDeviceManager;
import android.companion.virtual.VirtualDeviceParams;
import android.companion.virtual.audio.AudioCapture;
import android.companion.virtual.audio.VirtualAudioDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.hardware.display.VirtualDisplay;
import android.hardware.input.VirtualKeyboard;
import android.media.AudioFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.view.Surface;

import com.teltario.glidex.App;

import java.io.FileWriter;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

/**
 * Drives one mirrored screen. It is backed either by a media projection display or by a virtual
 * device with its own display, keyboard and optional audio. The lock serializes starting the
 * workers, releasing them and stopping.
 */
public final class VirtualScreenSession implements SurfaceTexture.OnFrameAvailableListener {
    public final String screenTag;
    public Context context = null;
    public ProjectionCallback projectionCallback;
    public String mode = null;
    public MediaProjection projection = null;
    public AudioCapture audioCapture = null;
    public VirtualDeviceManager.VirtualDevice virtualDevice = null;
    public VirtualDisplay virtualDisplay = null;
    public VirtualKeyboard keyboard = null;
    public VirtualAudioDevice audioDevice = null;
    public boolean enabled = true;
    public Surface surface = null;
    public MessageDispatcher handler = null;
    public HandlerThread workerThread = null;
    public HandlerThread frameThread = null;
    public SurfaceTexture surfaceTexture = null;
    public GlTextureRenderer videoEncoder = null;
    public ScreenRecorder audioEncoder = null;
    public boolean running = false;
    public Timer frameTimer;
    public final Object lock = new Object();

    public Point size = new Point();
    public JSONObject config = null;
    public int frameCount = 0;

    /**
     * The tag is built from a decoded prefix plus the mode, so sessions in different modes log
     * under different tags.
     */
    public VirtualScreenSession(Context context, String str) {
        String decode = StringDecoder.decode(-1102946014096967176L);
        StringDecoder.decode(-1102946065636574728L);
        this.context = context;
        this.mode = str;
        this.screenTag = StringBuilderUtils.concatTag(-1102946155830887944L, StringBuilderUtils.formatName(decode), str);
    }

    /**
     * Returns null when no projection was obtained or creation fails, so callers must run
     * requestProjection first and check the result.
     */
    public final VirtualDisplay createDisplay() {
        VirtualDisplay virtualDisplay;
        Context context = this.context;
        Point realScreenSize = AppUtils.getRealScreenSize();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1102949046343878152L));
        sb.append(realScreenSize);
        String sb2 = sb.toString();
        String str = this.screenTag;
        Logger2.logDebug(str, sb2);
        try {
            if (this.projection != null) {
                ProjectionCallback projectionCallback = new ProjectionCallback(this);
                // The callback is registered before createVirtualDisplay because newer platform
                // versions reject a projection display created without one.
                this.projectionCallback = projectionCallback;
                this.projection.registerCallback(projectionCallback, new Handler(context.getMainLooper()));
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Flag 16 is VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR. The surface is null here and is
                // attached later, so nothing renders until then.
                virtualDisplay = this.projection.createVirtualDisplay(StringDecoder.decode(-1102949179487864328L), realScreenSize.x, realScreenSize.y, displayMetrics.densityDpi, 16, null, null, new Handler(context.getMainLooper()));
            } else {
                virtualDisplay = null;
            }
        } catch (Exception e) {
            Logger2.logException(str, StringDecoder.decode(-1102949269682177544L), e);
            virtualDisplay = null;
        }
        return virtualDisplay;
    }

    /**
     * One mode value takes the projection path. Every other mode builds a virtual device, display
     * and keyboard. Returns false if any of these is missing. Fields set before a failure stay
     * set, and stop() releases whatever is non-null.
     */
    public final boolean startSession() {
        String str = this.mode;
        String decode = StringDecoder.decode(-1102946164420822536L);
        String decode1 = StringDecoder.decode(-1102935289563629064L);
        String str2 = this.screenTag;
        Logger2.logMessage(str2, decode);
        boolean z2 = true;
        try {
            if (decode1.equals(str)) {
                requestProjection();
                VirtualDisplay createDisplay = createDisplay();
                this.virtualDisplay = createDisplay;
                if (createDisplay == null) {
                    z2 = false;
                }
            } else {
                VirtualDeviceHelper instance = VirtualDeviceHelper.getInstance();
                try {
                    this.virtualDevice = instance.appContext.getSystemService(VirtualDeviceManager.class).createVirtualDevice(instance.displayState, new VirtualDeviceParams.Builder().build());
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102929225069807112L), StringDecoder.decode(-1102929332443989512L), e);
                    this.virtualDevice = null;
                }
                if (this.virtualDevice == null) {
                    z2 = false;
                } else {
                    VirtualDisplay createDisplay2 = instance.createDisplay(this.virtualDevice, str);
                    this.virtualDisplay = createDisplay2;
                    // The keyboard is assigned inside the condition, so a null keyboard fails the
                    // session after the display already exists.
                    if (createDisplay2 == null || (this.keyboard = VirtualDeviceHelper.createKeyboard(this.virtualDevice, createDisplay2)) == null) {
                        z2 = false;
                    } else {
                        VirtualDeviceManager.VirtualDevice virtualDevice = this.virtualDevice;
                        VirtualDisplay virtualDisplay = this.virtualDisplay;
                        boolean isAudioAllowed = AppPermissions.isAudioAllowed();
                        String decode2 = StringDecoder.decode(-1102930659588883976L);
                        String decode3 = StringDecoder.decode(-1102930453430453768L);
                        String decode4 = StringDecoder.decode(-1102930346056271368L);
                        VirtualAudioDevice createdAudioDevice = null;
                        // Audio is optional: without permission, or with no device, the session
                        // still succeeds without capture.
                        if (isAudioAllowed) {
                            createdAudioDevice = virtualDevice.createVirtualAudioDevice(virtualDisplay, Executors.newSingleThreadExecutor(), new AudioCallback(str));
                        } else {
                            Logger2.logDebug(decode4, decode3);
                        }
                        this.audioDevice = createdAudioDevice;
                        if (this.audioDevice != null) {
                            Logger2.logDebug(decode2, StringDecoder.decode(-1102930766963066376L));
                            // 48000 Hz, channel mask 12 (stereo), encoding 2 (16-bit PCM).
                            this.audioCapture = this.audioDevice.startAudioCapture(new AudioFormat.Builder().setSampleRate(48000).setChannelMask(12).setEncoding(2).build());
                        }
                        // Activity listening starts only once display and keyboard both exist.
                        instance.listenActivities(this.virtualDevice, str);
                    }
                }
            }
        } catch (Exception e2) {
            Logger2.logException(str2, StringDecoder.decode(-1102946207370495496L), e2);
            z2 = false;
        }
        StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendText(-1102946267500037640L, sb, str);
        CommonUtils.appendBoolLog(-1102946383464154632L, sb, z2, str2);
        return z2;
    }

    /**
     * Turns the grant stored in App.logger (result code plus intent) into a projection. A missing
     * grant leaves projection unchanged and only logs a warning.
     */
    public final void requestProjection() {
        String str = this.screenTag;
        Logger2.logDebug(str, StringDecoder.decode(-1102948294724601352L));
        try {
            Context context = this.context;
            if (context != null) {
                ConnectionMessage connectionMessage = App.logger;
                MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) context.getSystemService(MediaProjectionManager.class);
                if (mediaProjectionManager != null && connectionMessage != null) {
                    Intent intent = connectionMessage.data;
                    if (intent != null) {
                        this.projection = mediaProjectionManager.getMediaProjection(connectionMessage.resultCode, intent);
                    }
                }
            }
            if (this.projection == null) {
                Logger2.logWarning(str, StringDecoder.decode(-1102948466523293192L));
            }
        } catch (Exception e) {
            Logger2.logException(str, StringDecoder.decode(-1102948676976690696L), e);
            Logger2.logError(str, StringDecoder.decode(-1102948814415644168L));
            // A grant that threw is dropped so it is not retried.
            App.logger = null;
        }
        // The projection grant can only be used once on API 34+
        if (Build.VERSION.SDK_INT >= 34) {
            App.logger = null;
        }
    }

    /**
     * Releases in dependency order. Capture goes before its audio device, the display before the
     * virtual device that owns it, and the encoder pipeline first. Safe to call again, since each
     * field is nulled after release.
     */
    public final void stop() {
        Logger2.logDebug(this.screenTag, StringDecoder.decode(-1102946568147748360L));
        synchronized (this.lock) {
            try {
                if (this.running) {
                    releaseResources();
                }
                AudioCapture audioCapture = this.audioCapture;
                if (audioCapture != null) {
                    audioCapture.stop();
                    this.audioCapture = null;
                }
                VirtualAudioDevice virtualAudioDevice = this.audioDevice;
                if (virtualAudioDevice != null) {
                    virtualAudioDevice.close();
                    this.audioDevice = null;
                }
                VirtualDisplay virtualDisplay = this.virtualDisplay;
                if (virtualDisplay != null) {
                    virtualDisplay.release();
                    this.virtualDisplay = null;
                }
                VirtualDeviceManager.VirtualDevice virtualDevice = this.virtualDevice;
                if (virtualDevice != null) {
                    virtualDevice.close();
                    this.virtualDevice = null;
                }
                MediaProjection mediaProjection = this.projection;
                if (mediaProjection != null) {
                    // The callback is unregistered before stop() so that this stop does not
                    // dispatch onStop back into the session.
                    ProjectionCallback projectionCallback = this.projectionCallback;
                    if (projectionCallback != null) {
                        mediaProjection.unregisterCallback(projectionCallback);
                        this.projectionCallback = null;
                    }
                    this.projection.stop();
                    this.projection = null;
                }
            } catch (Exception e) {
                Logger2.logException(this.screenTag, StringDecoder.decode(-1102946602507486728L), e);
            }
        }
    }

    /**
     * Swaps width and height to flip orientation. For example, 1080x2400 becomes 2400x1080, at the
     * application context's density. virtualDisplay must be non-null.
     */
    public final void resizeDisplay() {
        Point point = new Point();
        this.virtualDisplay.getDisplay().getRealSize(point);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1102946430708794888L));
        sb.append(point);
        Logger2.logDebug(this.screenTag, sb.toString());
        DisplayMetrics displayMetrics = App.appContext.getResources().getDisplayMetrics();
        this.virtualDisplay.resize(point.y, point.x, displayMetrics.densityDpi);
    }

    /**
     * Adjusts the running encoder's bitrate without restarting it. Zero is ignored, and so is a
     * call before the recorder or its codec exists.
     */
    public final void setBitrate(int i) {
        ScreenRecorder screenRecorder = this.audioEncoder;
        if (screenRecorder != null && i != 0) {
            try {
                if (screenRecorder.encoder != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt(StringDecoder.decode(-1102966831803450888L), i);
                    screenRecorder.encoder.setParameters(bundle);
                }
            } catch (Exception e) {
                Logger2.logException(screenRecorder.tag, StringDecoder.decode(-1102966891932993032L), e);
            }
        }
    }

    public final void setConfig(JSONObject jSONObject) {
        String str = this.screenTag;
        try {
            // The JSON round-trip gives a deep copy, so later edits to the caller's object do not
            // reach this session. If copying fails, the original reference is kept, and a null
            // argument ends up as null.
            this.config = new JSONObject(jSONObject.toString());
        } catch (Exception e) {
            Logger2.logException(str, StringDecoder.decode(-1102946675521930760L), e);
            this.config = jSONObject;
        }
    }

    /**
     * Does nothing unless audioEncoder is already set. Two threads start at priority -8 (urgent
     * display): one for messages and one for frames.
     */
    public final void startWorkers() {
        String str = this.screenTag;
        Logger2.logMessage(str, StringDecoder.decode(-1102946795781015048L));
        synchronized (this.lock) {
            if (this.audioEncoder != null) {
                try {
                    HandlerThread handlerThread = new HandlerThread(this.screenTag + StringDecoder.decode(-1102946821550818824L) + this.mode, -8);
                    this.workerThread = handlerThread;
                    handlerThread.start();
                    this.handler = new MessageDispatcher(this, this.workerThread.getLooper(), 7);
                    HandlerThread handlerThread2 = new HandlerThread(this.screenTag + StringDecoder.decode(-1102946894565262856L) + this.mode, -8);
                    this.frameThread = handlerThread2;
                    handlerThread2.start();
                    Point point = new Point();
                    String str2 = this.mode;
                    // Projection mode sizes from the physical screen. Otherwise the virtual
                    // display's own size is used.
                    if (StringDecoder.decode(-1102935289563629064L).equals(str2)) {
                        point = AppUtils.getRealScreenSize();
                    } else {
                        this.virtualDisplay.getDisplay().getRealSize(point);
                    }
                    this.size = point;
                    DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
                    StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder.decode(-1102947019119314440L));
                    sb.append(point);
                    sb.append(StringDecoder.decode(-1102947199507940872L));
                    sb.append(displayMetrics.densityDpi);
                    Logger2.logMessage(str, sb.toString());
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    this.handler.post(new MultiTaskRunnable(this, point, displayMetrics, countDownLatch, 1));
                    // Waits at most 3 s for setup on the worker thread. A timeout is only logged,
                    // and the lock is held for the whole wait.
                    if (!countDownLatch.await(3L, TimeUnit.SECONDS)) {
                        Logger2.logError(str, StringDecoder.decode(-1102947263932450312L));
                    }
                } catch (Exception e) {
                    Logger2.logException(str, StringDecoder.decode(-1102947487270749704L), e);
                }
            } else {
                Logger2.logDebug(str, StringDecoder.decode(-1102947551695259144L));
            }
        }
    }

    /**
     * A null package falls back to a name read reflectively. A name matching the decoded value,
     * compared case-insensitively, is not launched. Any failure, including a null display, returns
     * false.
     */
    public final boolean launchPackage(String str) {
        VirtualDeviceHelper instance = VirtualDeviceHelper.getInstance();
        VirtualDisplay virtualDisplay = this.virtualDisplay;
        if (str == null) {
            // Fall back to a package name read reflectively from the system
            try {
                Class<?> cls = Class.forName(StringDecoder.decode(-1102933137785013768L));
                str = (String) cls.getDeclaredMethod(StringDecoder.decode(-1102933258044098056L), String.class).invoke(cls, StringDecoder.decode(-1102933275223967240L));
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102933352533378568L), StringDecoder.decode(-1102933459907560968L), e);
                str = null;
            }
        }
        try {
            boolean equalsIgnoreCase = StringDecoder.decode(-1102933575871677960L).equalsIgnoreCase(str);
            Logger2.logMessage(StringDecoder.decode(-1102931557237048840L), StringDecoder.decode(-1102931664611231240L) + virtualDisplay.getDisplay().getDisplayId() + StringDecoder.decode(-1102931823525021192L) + str + StringDecoder.decode(-1102931935194170888L) + (!equalsIgnoreCase));
            if (equalsIgnoreCase) {
                return false;
            }
            IntentSender launchIntentSenderForPackage = instance.appContext.getPackageManager().getLaunchIntentSenderForPackage(str);
            Bundle bundle = ActivityOptions.makeBasic().setLaunchDisplayId(virtualDisplay.getDisplay().getDisplayId()).toBundle();
            // Flags 268468224 are FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK. A new task is
            // needed because this context is not an activity, and the launch display ID places it
            // on the virtual display.
            instance.appContext.startIntentSender(launchIntentSenderForPackage, null, 268468224, 0, 0, bundle);
            return true;
        } catch (Exception e2) {
            Logger2.logException(StringDecoder.decode(-1102932046863320584L), StringDecoder.decode(-1102932154237502984L), e2);
            return false;
        }
    }

    /**
     * Runs only while running is true and clears it first, so repeated calls do nothing. running
     * may only be true once surfaceTexture and both threads exist. Otherwise the first exception
     * skips every later release.
     */
    public final void releaseResources() {
        String str;
        synchronized (this.lock) {
            try {
                if (this.running) {
                    this.running = false;
                    String str2 = this.screenTag;
                    Logger2.logMessage(str2, StringDecoder.decode(-1102947676249310728L));
                    // Frame callbacks and the timer stop before any buffer is freed, so no frame
                    // is processed against released objects.
                    this.surfaceTexture.setOnFrameAvailableListener(null);
                    if (this.frameTimer != null) {
                        this.frameTimer.cancel();
                        this.frameTimer = null;
                    }
                    Handler handler = this.handler;
                    if (handler != null) {
                        handler.removeMessages(-1610612734);
                        this.handler = null;
                    }
                    VirtualDisplay virtualDisplay = this.virtualDisplay;
                    if (virtualDisplay != null) {
                        // The display is detached before the texture and surface are released so
                        // it never renders into a freed surface.
                        virtualDisplay.setSurface(null);
                    }
                    Logger2.logMessage(str2, StringDecoder.decode(-1102947783623493128L));
                    SurfaceTexture surfaceTexture = this.surfaceTexture;
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                        this.surfaceTexture = null;
                    }
                    Logger2.logMessage(str2, StringDecoder.decode(-1102947908177544712L));
                    Surface surface = this.surface;
                    if (surface != null) {
                        surface.release();
                        this.surface = null;
                    }
                    // The threads quit before the renderer is released, so queued work cannot
                    // touch it afterwards.
                    this.frameThread.quit();
                    this.workerThread.quit();
                    this.frameThread = null;
                    this.workerThread = null;
                    Logger2.logMessage(str2, StringDecoder.decode(-1102948032731596296L));
                    GlTextureRenderer glTextureRenderer = this.videoEncoder;
                    if (glTextureRenderer != null) {
                        glTextureRenderer.release();
                        this.videoEncoder = null;
                    }
                    str = StringDecoder.decode(-1102948152990680584L);
                    Logger2.logMessage(str2, str);
                    ScreenRecorder screenRecorder = this.audioEncoder;
                    if (screenRecorder != null) {
                        screenRecorder.stop();
                    }
                    if (this.config != null) {
                        // The config is dropped, so the next run needs setConfig again or falls
                        // back to the default interval.
                        this.config = null;
                    }
                }
            } catch (Exception e) {
                Logger2.logException(this.screenTag, StringDecoder.decode(-1102948234595059208L), e);
            }
        }
    }

    /**
     * Runs PunchTask for at most 3 s. A timeout or error returns false.
     */
    public final boolean probe() {
        String str = this.screenTag;
        boolean z = false;
        Future submit = Executors.newSingleThreadExecutor().submit(new PunchTask(this, 3));
        try {
            z = ((Boolean) submit.get(3L, TimeUnit.SECONDS)).booleanValue();
        } catch (TimeoutException e) {
            Logger2.logWarning(str, StringDecoder.decode(-1102949995531650568L));
        } catch (Exception e2) {
            Logger2.logException(str, StringDecoder.decode(-1102950128675636744L), e2);
        }
        CommonUtils.appendBoolAndLog(-1102950266114590216L, new StringBuilder(), z, str);
        return z;
    }

    /**
     * The first frame after each start creates the pacing timer. Later frames only count, until
     * releaseResources cancels and nulls it.
     */
    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        String str = this.screenTag;
        StringDecoder.decode(-1102949454365771272L);
        int i = this.frameCount;
        FileWriter fileWriter = Logger2.logWriter;
        this.frameCount = i + 1;
        if (this.frameTimer == null) {
            this.frameTimer = new Timer();
            // Frame interval in milliseconds, derived from the configured rate when present
            int i2 = 16;
            try {
                JSONObject jSONObject = this.config;
                if (jSONObject != null && jSONObject.has(StringDecoder.decode(-1102949617574528520L))) {
                    int i3 = this.config.getInt(StringDecoder.decode(-1102949634754397704L));
                    Logger2.logMessage(str, StringDecoder.decode(-1102949651934266888L) + i3);
                    i2 = 1000 / i3;
                }
            } catch (Exception e) {
                Logger2.logException(str, StringDecoder.decode(-1102949789373220360L), e);
            }
            Logger2.logError(str, StringDecoder.decode(-1102949896747402760L) + (1000 / i2));
            Timer timer = this.frameTimer;
            if (timer != null) {
                // This is fixed-delay scheduling, so a slow FrameTask stretches the interval
                // rather than triggering catch-up runs.
                timer.schedule(new FrameTask(this), 0L, i2);
            }
        }
    }
}
