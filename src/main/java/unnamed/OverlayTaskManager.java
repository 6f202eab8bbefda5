package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.hardware.display.VirtualDisplay;
import android.hardware.input.VirtualKeyEvent;
import android.hardware.input.VirtualKeyboard;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.utils.Constants.MediaSourceResultType;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Owns one DisplayEntry per task id, each pairing a virtual screen session with its recorder. One
 * reserved key holds the default task, which every count of started tasks leaves out. Notification
 * 1011 is shown when the first other task starts and cancelled when the last one finishes.
 */
public final class OverlayTaskManager {

    public Context context = null;
    /**
     * A concurrent map, so the loops below can remove entries while iterating without a
     * ConcurrentModificationException.
     */
    public final ConcurrentHashMap<String, DisplayEntry> tasks = new ConcurrentHashMap<>();
    public TextView overlayBubble;
    public WindowManager windowManager;
    public Handler handler = null;
    public TaskRunner2 overlayRunnable;
    /**
     * Latest non-null config from applyConfig. startTask applies it to each new session before
     * that session's workers start; startDefaultTask does not read it.
     */
    public JSONObject pendingConfig;

    static {
        StringDecoder.decode(-1102944188735866376L);
        StringDecoder.decode(-1102944266045277704L);
    }

    public OverlayTaskManager(Context context) {
        this.context = context;
    }

    /**
     * Expects addOverlay to have run on the same manager. Both fields are cleared afterwards, so
     * the next overlay needs a fresh createOverlay.
     */
    public static void removeOverlay(OverlayTaskManager manager) {
        manager.windowManager.removeView(manager.overlayBubble);
        manager.windowManager = null;
        manager.overlayBubble = null;
    }

    public static void addOverlay(OverlayTaskManager manager, WindowManager.LayoutParams params) {
        manager.windowManager.addView(manager.overlayBubble, params);
    }

    /**
     * Brings up a session and recorder for one task and launches the package on it. A failed step
     * reports a result code through finishTask; an exception is logged and no result is reported.
     */
    public final void startTask(String taskId, String package_name) {
        final Context context = this.context;
        final ConcurrentHashMap<String, DisplayEntry> tasks = this.tasks;

        try {
            Logger2.logMessage(StringDecoder.decode(-1102941311107778056L), StringDecoder.decode(-1102941388417189384L) + taskId + StringDecoder.decode(-1102941555920913928L) + package_name);

            VirtualScreenSession session = new VirtualScreenSession(context, taskId);
            boolean ok = session.startSession();
            // No map entry exists yet, so the session is stopped here and finishTask only sends
            // the result packet.
            if (!ok) {
                Logger2.error(StringDecoder.decode(-1102941624640390664L), StringDecoder.decode(-1102941701949801992L));
                session.stop();
                finishTask(com.teltario.glidex.utils.Constants.MediaSourceResultType.CreateFailed.type, taskId);
                return;
            }

            ScreenRecorder recorder = new ScreenRecorder(context, taskId);

            // Set before startWorkers so the workers start with the last known config instead of
            // the session's own.
            if (pendingConfig != null) {
                session.setConfig(pendingConfig);
            }
            session.audioEncoder = recorder;
            session.startWorkers();

            DisplayEntry entry = new DisplayEntry();
            entry.session = session;
            entry.recorder = recorder;

            // Stored before probe and launch so that finishTask on their failure finds the entry
            // and stops both session and recorder.
            tasks.put(taskId, entry);

            boolean ok_2 = session.probe();
            if (!ok_2) {
                Logger2.error(StringDecoder.decode(-1102941886633395720L), StringDecoder.decode(-1102941963942807048L));
                finishTask(com.teltario.glidex.utils.Constants.MediaSourceResultType.CreateFailed.type, taskId);
                return;
            }

            ok_2 = session.launchPackage(package_name);
            if (!ok_2) {
                Logger2.error(StringDecoder.decode(-1102942174396204552L), StringDecoder.decode(-1102942251705615880L));
                finishTask(com.teltario.glidex.utils.Constants.MediaSourceResultType.AppNotSupported.type, taskId);
                return;
            }

            // Reached only after the package has launched; a failed launch sends the type-2 result
            // packet from finishTask instead.
            PacketInfo msgInfo = new PacketInfo(false, (byte) 16, (byte) 1, null);
            msgInfo.taskId = taskId;
            PacketRouter.routePacket(msgInfo);

            // the default task does not count as a started task
            int defaultCount = tasks.containsKey(StringDecoder.decode(-1102935564441536008L)) ? 1 : 0;
            // Example: the default task plus this one gives size 2, minus 1, so 1 and the
            // notification is shown; a second task gives 2 and none is shown.
            final boolean isFirstTask = tasks.size() - defaultCount == 1;

            if (isFirstTask) {
                String action = DisplayHolder.VIEW_ACTION;
                Intent intent = new Intent(action);
                intent.putExtra(action, 7);
                intent.putExtra(StringDecoder.decode(-1102942483633849864L), 1011);
                final String title = App.appContext.getString(R.string.glidex_15_27_148);
                final String text = App.appContext.getString(R.string.glidex_15_66_05);
                // Id 1011 must match the id cancelled in finishTask.
                NotificationUtils.showActionNotification(context, 1011, title, text, context.getString(R.string.glidex_12_1_4), intent, App.appContext.getString(R.string.glidex_15_66_06), null, true);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102942578123130376L), StringDecoder.decode(-1102942655432541704L), e);
        }
    }

    /**
     * Starts the session under the reserved default key. Returns true once the entry is stored,
     * also when a later step throws; false when start2 fails or an exception comes before the put.
     */
    public final boolean startDefaultTask() {
        Context context = this.context;
        Logger2.debug(StringDecoder.decode(-1102935160714610184L), StringDecoder.decode(-1102935238024021512L));
        boolean added = false;
        try {
            VirtualScreenSession session = new VirtualScreenSession(context, StringDecoder.decode(-1102935289563629064L));
            boolean ok = session.startSession();
            if (!ok) {
                Logger2.error(StringDecoder.decode(-1102935311038465544L), StringDecoder.decode(-1102935388347876872L));
                session.stop();
                return false;
            }

            ScreenRecorder recorder = new ScreenRecorder(context, StringDecoder.decode(-1102935542966699528L));
            session.audioEncoder = recorder;
            session.startWorkers();

            DisplayEntry entry = new DisplayEntry();
            entry.session = session;
            entry.recorder = recorder;
            tasks.put(StringDecoder.decode(-1102935564441536008L), entry);
            added = true;

            // The overlay is created only when both stored flags are true; a missing flag counts
            // as false.
            boolean primaryShown = context.getSharedPreferences(StringDecoder.decode(-1102935585916372488L), Context.MODE_PRIVATE).getBoolean(StringDecoder.decode(-1102935637455980040L), false);
            boolean secondaryShown = context.getSharedPreferences(StringDecoder.decode(-1102935697585522184L), Context.MODE_PRIVATE).getBoolean(StringDecoder.decode(-1102935749125129736L), false);
            Logger2.logMessage(StringDecoder.decode(-1102935822139573768L), StringDecoder.decode(-1102935899448985096L) + primaryShown + StringDecoder.decode(-1102936011118134792L) + secondaryShown);
            if (primaryShown && secondaryShown) {
                createOverlay();
            }
            return true;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102936127082251784L), StringDecoder.decode(-1102936204391663112L), e);
            return added;
        }
    }

    /**
     * Stops and removes every task except the default one. The session stops before the recorder,
     * and the entry fields are cleared so any other holder of the same DisplayEntry sees them
     * gone.
     */
    public final void stopAllTasksExceptKey() {
        ConcurrentHashMap<String, DisplayEntry> tasks = this.tasks;
        Logger2.debug(StringDecoder.decode(-1102936646773294600L), StringDecoder.decode(-1102936724082705928L));

        try {
            for (Map.Entry<String, DisplayEntry> entry : tasks.entrySet()) {
                if (!StringDecoder.decode(-1102935564441536008L).equals(entry.getKey())) {
                    DisplayEntry taskEntry = entry.getValue();

                    VirtualScreenSession session = taskEntry.session;
                    if (session != null) {
                        session.stop();
                        taskEntry.session = null;
                    }

                    ScreenRecorder recorder = taskEntry.recorder;
                    if (recorder != null) {
                        recorder.stop();
                        taskEntry.recorder = null;
                    }

                    // Removing through the map during iteration is allowed by the weakly
                    // consistent ConcurrentHashMap iterator.
                    tasks.remove(entry.getKey());
                }
            }
        }
        catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102936831456888328L), StringDecoder.decode(-1102936908766299656L), e);
        }
    }

    /**
     * Same teardown as stopAllTasksExceptKey but including the default task. An exception from one
     * stop ends the loop and leaves the remaining entries in the map.
     */
    public final void clearTasks() {
        ConcurrentHashMap<String, DisplayEntry> tasks = this.tasks;
        Logger2.debug(StringDecoder.decode(-1102937033320351240L), StringDecoder.decode(-1102937110629762568L));

        try {
            for (Map.Entry<String, DisplayEntry> entry : tasks.entrySet()) {
                DisplayEntry taskEntry = entry.getValue();

                VirtualScreenSession session = taskEntry.session;
                if (session != null) {
                    session.stop();
                    taskEntry.session = null;
                }

                ScreenRecorder recorder = taskEntry.recorder;
                if (recorder != null) {
                    recorder.stop();
                    taskEntry.recorder = null;
                }

                tasks.remove(entry.getKey());
            }
        }
        catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102937179349239304L), StringDecoder.decode(-1102937256658650632L), e);
        }
    }

    /**
     * Sends a back key press, down then up, into the task's virtual display when its session has a
     * keyboard. The dismiss packet with payload {1} is routed whether or not the task is known.
     */
    public final void dismissTask(String taskId) {
        String tag = StringDecoder.decode(-1102943385576982024L);
        StringHelpers.appendDecodedAndLog(-1102943462886393352L, new StringBuilder(), taskId, tag);

        final ConcurrentHashMap<String, DisplayEntry> tasks = this.tasks;

        if (tasks.containsKey(taskId)) {
            DisplayEntry entry = tasks.get(taskId);
            VirtualScreenSession session = entry.session;
            VirtualKeyboard keyboard = session.keyboard;
            if(keyboard != null){
                VirtualKeyEvent event = new VirtualKeyEvent.Builder()
                        .setKeyCode(KeyEvent.KEYCODE_BACK)
                        .setAction(KeyEvent.ACTION_DOWN)
                        .build();
                keyboard.sendKeyEvent(event);
                event = new VirtualKeyEvent.Builder()
                        .setKeyCode(KeyEvent.KEYCODE_BACK)
                        .setAction(KeyEvent.ACTION_UP)
                        .build();
                session.keyboard.sendKeyEvent(event);
            }
        }

        PacketInfo msgInfo = new PacketInfo(false, (byte) 16, (byte) 4, new byte[]{1});
        msgInfo.taskId = taskId;
        PacketRouter.routePacket(msgInfo);
    }

    /**
     * Logs the result, tears the task down if present, and sends the type-2 result packet with the
     * code as JSON even for unknown task ids. It then cancels notification 1011 once no
     * non-default task remains.
     */
    public final void finishTask(final int code, final String taskId) {
        ConcurrentHashMap<String, DisplayEntry> tasks = this.tasks;

        String tag = StringDecoder.decode(-1102942775691625992L);
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecodedText(-1102942853001037320L, builder, taskId);
        StringBuilder message = builder.append(StringDecoder.decode(-1102943020504761864L));
        // Fallback text for codes outside the named result types; the branches below replace it
        // for known ones.
        String resultName = StringHelpers.decodeWithNumber(code, -1103013449378481672L, new StringBuilder());
        try {
            if (code == com.teltario.glidex.utils.Constants.MediaSourceResultType.None.type) {
                resultName = StringDecoder.decode(-1103013475148285448L) + code;
            } else if (code == com.teltario.glidex.utils.Constants.MediaSourceResultType.AppClose.type) {
                resultName = StringDecoder.decode(-1103013500918089224L) + code;
            } else if (code == com.teltario.glidex.utils.Constants.MediaSourceResultType.CreateFailed.type) {
                resultName = StringDecoder.decode(-1103013543867762184L) + code;
            } else if (code == com.teltario.glidex.utils.Constants.MediaSourceResultType.AppNotSupported.type) {
                resultName = StringDecoder.decode(-1103013603997304328L) + code;
            } else if (code == com.teltario.glidex.utils.Constants.MediaSourceResultType.Overheated.type) {
                resultName = StringDecoder.decode(-1103013677011748360L) + code;
            } else if (code == com.teltario.glidex.utils.Constants.MediaSourceResultType.Success.type) {
                resultName = StringDecoder.decode(-1103013728551355912L) + code;
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103013767206061576L), StringDecoder.decode(-1103013865990309384L), e);
        }
        Logger2.logMessage(tag, message.append(resultName).toString());

        try {
            if (tasks.containsKey(taskId)) {
                DisplayEntry entry = tasks.get(taskId);
                VirtualScreenSession session = entry.session;
                if (session != null) {
                    session.stop();
                    entry.session = null;
                }

                ScreenRecorder recorder = entry.recorder;
                if (recorder != null) {
                    recorder.stop();
                    entry.recorder = null;
                }

                // Removed before the count below so the finished task is not included.
                tasks.remove(taskId);
            }

            JSONObject msgData = new JSONObject();
            msgData.put(StringDecoder.decode(-1102943084929271304L), code);
            // Payload is the UTF-8 bytes of a one-field JSON object holding the code.
            byte[] payload = msgData.toString().getBytes(StandardCharsets.UTF_8);

            PacketInfo msgInfo = new PacketInfo(false, (byte) 16, (byte) 2, payload);
            msgInfo.taskId = taskId;
            PacketRouter.routePacket(msgInfo);

            // Example: a map holding only the default entry gives size 1, minus 1, so 0 and the
            // notification is cancelled.
            int numTasks = tasks.size();
            if (tasks.containsKey(StringDecoder.decode(-1102943114994042376L))) {
                --numTasks;
            }

            // cancel the task notification once no task is left
            if (numTasks == 0) {
                Context context = this.context;
                NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
                if (manager != null) {
                    manager.cancel(1011);
                }
            }
        }
        catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102943192303453704L), StringDecoder.decode(-1102943269612865032L), e);
        }
    }

    /**
     * Restarts the workers of the default task only, keeping its config. Does nothing when no
     * default entry exists.
     */
    public final void restartTask() {
        Logger2.debug(StringDecoder.decode(-1102939511516481032L), StringDecoder.decode(-1102939588825892360L));
        try {
            if (!tasks.containsKey(StringDecoder.decode(-1102939704790009352L))) {
                return;
            }

            DisplayEntry entry = tasks.get(StringDecoder.decode(-1102939726264845832L));

            JSONObject config;
            synchronized (entry.lock) {
                if (entry.session != null) {
                    // Read before releaseResources so the same config is handed back to setConfig;
                    // a null config is not passed on.
                    config = entry.session.config;
                    entry.session.releaseResources();
                    if (config != null) {
                        entry.session.setConfig(config);
                    }
                    entry.session.startWorkers();
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102939747739682312L), StringDecoder.decode(-1102939825049093640L), e);
        }
    }

    /**
     * For a preview, only the entry under previewTaskId is touched, and it restarts with its own
     * current config, so the passed config is kept only as pending. Otherwise every entry is
     * updated.
     */
    public final void applyConfig(JSONObject config, boolean isPreviewTask, String previewTaskId) {
        try {
            // A null config leaves pendingConfig as it was.
            if (config != null) {
                pendingConfig = config;
            }

            for (Map.Entry<String, DisplayEntry> entry : tasks.entrySet()) {
                if (!isPreviewTask || entry.getKey().equals(previewTaskId)) {
                    DisplayEntry taskEntry = entry.getValue();

                    synchronized (taskEntry.lock) {
                        if (taskEntry.session != null) {
                            JSONObject current = taskEntry.session.config;
                            Logger2.debug(StringDecoder.decode(-1102939979667916296L), StringDecoder.decode(-1102940056977327624L) + entry.getKey() + StringDecoder.decode(-1102940211596150280L) + isPreviewTask + StringDecoder.decode(-1102940288905561608L) + previewTaskId + StringDecoder.decode(-1102940387689809416L) + config + StringDecoder.decode(-1102940473589155336L) + current);

                            // Full restart (release, set config, start workers) when previewing or
                            // when either config is missing. setConfig receives null here when
                            // config is null.
                            if (isPreviewTask || config == null || current == null) {
                                if (isPreviewTask) {
                                    config = taskEntry.session.config;
                                }

                                taskEntry.session.releaseResources();
                                taskEntry.session.setConfig(config);
                                taskEntry.session.startWorkers();
                            }
                            else {
                                // A differing value for this key needs a full restart; the keys
                                // checked below are changed on the running session.
                                int newValue = config.getInt(StringDecoder.decode(-1102940533718697480L));
                                // getInt throws JSONException when either object lacks the key.
                                // The outer catch then ends the loop for the remaining entries.
                                int currentValue = current.getInt(StringDecoder.decode(-1102940572373403144L));
                                if (newValue != currentValue) {
                                    taskEntry.session.releaseResources();
                                    taskEntry.session.setConfig(config);
                                    taskEntry.session.startWorkers();
                                }
                                else {
                                    if (config.has(StringDecoder.decode(-1102940611028108808L))) {
                                        newValue = config.getInt(StringDecoder.decode(-1102940628207977992L));
                                        currentValue = current.getInt(StringDecoder.decode(-1102940645387847176L));
                                        if (newValue != currentValue) {
                                            int updated = config.getInt(StringDecoder.decode(-1102940662567716360L));
                                            int existing = current.getInt(StringDecoder.decode(-1102940679747585544L));
                                            if (updated != existing) {
                                                // Written into the current config object in place,
                                                // followed by cancelling and clearing the frame
                                                // timer.
                                                current.put(StringDecoder.decode(-1102940696927454728L), updated);
                                                taskEntry.session.setConfig(current);
                                                VirtualScreenSession session = taskEntry.session;
                                                Timer frameTimer = session.frameTimer;
                                                if (frameTimer != null) {
                                                    frameTimer.cancel();
                                                    session.frameTimer = null;
                                                }
                                            }
                                        }
                                    }

                                    if (config.has(StringDecoder.decode(-1102940714107323912L))) {
                                        newValue = config.getInt(StringDecoder.decode(-1102940761351964168L));
                                        currentValue = current.getInt(StringDecoder.decode(-1102940808596604424L));
                                        if (newValue != currentValue) {
                                            taskEntry.session.setBitrate(config.getInt(StringDecoder.decode(-1102940855841244680L)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102940903085884936L), StringDecoder.decode(-1102940980395296264L), e);
        }
    }

    /**
     * Each update runs under the entry lock that applyConfig and restartTask also take.
     */
    public final void setOrientationForAll(int orientation) {
        try {
            for (Map.Entry<String, DisplayEntry> entry : tasks.entrySet()) {
                DisplayEntry taskEntry = entry.getValue();
                synchronized (taskEntry.lock) {
                    if (taskEntry.session != null) {
                        taskEntry.session.setBitrate(orientation);
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102941100654380552L), StringDecoder.decode(-1102941177963791880L), e);
        }
    }

    /**
     * Resizes the task's display only when its stored orientation is neither portrait nor
     * landscape and its state matches none of the listed values. Unknown task ids return before
     * anything is logged.
     */
    public final void reportTaskError(String taskId) {
        ConcurrentHashMap<String, DisplayEntry> tasks = this.tasks;
        if (!tasks.containsKey(taskId)) {
            return;
        }

        final DisplayEntry entry = tasks.get(taskId);
        final int orientation = entry.orientation;
        final boolean ignore =
                OrientationUtils.isPortrait(orientation) ||
                OrientationUtils.isLandscape(orientation) ||
                entry.state.equals(StringDecoder.decode(-1102937857954072072L)) ||
                entry.state.equals(StringDecoder.decode(-1102937943853417992L)) ||
                entry.state.equals(StringDecoder.decode(-1102938021162829320L)) ||
                entry.state.equals(StringDecoder.decode(-1102938115652109832L)) ||
                entry.state.equals(StringDecoder.decode(-1102938218731324936L)) ||
                entry.state.equals(StringDecoder.decode(-1102938274565899784L)) ||
                entry.state.equals(StringDecoder.decode(-1102938351875311112L));
        final boolean resize = !ignore;

        String tag = StringDecoder.decode(-1102937406982505992L);
        StringBuilder builder = new StringBuilder();
        StringHelpers.appendDecodedText(-1102937484291917320L, builder, taskId);
        StringHelpers.appendDecodedFlag(-1102937634615772680L, builder, resize);
        builder.append(StringDecoder.decode(-1102937694745314824L));
        BuilderHelpers.appendNumberDecoded(orientation, -1102937789234595336L, builder);
        StringHelpers.appendAndLog(builder, entry.state, tag);

        if (resize) {
            entry.session.resizeDisplay();
        }
    }

    /**
     * Finds the first running non-default entry whose virtual display id matches that of taskId's
     * session, updates its orientation and state, and stops there. When taskId is absent or has no
     * display, the id used is 0, which matches entries without a virtual display.
     */
    public final void onTaskConfigChanged(int orientation, String taskId, String state) {
        for (Map.Entry<String, DisplayEntry> entry : tasks.entrySet()) {
            String key = entry.getKey();
            if (StringDecoder.decode(-1102935564441536008L).equals(key)) {
                continue;
            }

            DisplayEntry taskEntry = entry.getValue();
            int virtualDisplayId1 = 0;
            if (tasks.containsKey(taskId)) {
                VirtualScreenSession session = tasks.get(taskId).session;
                VirtualDisplay vd = session.virtualDisplay;
                if (vd != null) {
                    virtualDisplayId1 = vd.getDisplay().getDisplayId();
                }
            }

            int virtualDisplayId2 = 0;
            VirtualDisplay vd = taskEntry.session.virtualDisplay;
            if (vd != null) {
                virtualDisplayId2 = vd.getDisplay().getDisplayId();
            }
            if (virtualDisplayId1 != virtualDisplayId2) {
                continue;
            }
            if (!taskEntry.session.running) {
                continue;
            }

            synchronized (taskEntry.lock) {
                final boolean curPortrait = OrientationUtils.isPortrait(orientation);
                final boolean curLandscape = OrientationUtils.isLandscape(orientation);
                final boolean prevPortrait = OrientationUtils.isPortrait(taskEntry.orientation);
                final boolean prevLandscape = OrientationUtils.isLandscape(taskEntry.orientation);
                boolean resize = false;

                // Stays 0×0 when there is no display; w then equals h and the size-based branch
                // never resizes.
                Point displaySize = new Point();
                VirtualDisplay currentDisplay = taskEntry.session.virtualDisplay;
                if (currentDisplay != null) {
                    currentDisplay.getDisplay().getRealSize(displaySize);
                }
                final int w = displaySize.x;
                final int h = displaySize.y;

                // For a stored orientation of -1 or 2 the decision uses the display's real size;
                // otherwise it needs a flip between portrait and landscape.
                if ((taskEntry.orientation == -1) || (taskEntry.orientation == 2)) {
                    // Example: a 1080×1920 display with a portrait orientation resizes; a
                    // 1920×1080 display needs a landscape one.
                    if ((w < h) && curPortrait) {
                        resize = true;
                    }
                    else if((w > h) && curLandscape) {
                        resize = true;
                    }
                }
                else {
                    if (prevPortrait && curLandscape) {
                        resize = true;
                    }
                    else if (prevLandscape && curPortrait) {
                        resize = true;
                    }
                }
                if (resize) {
                    taskEntry.session.resizeDisplay();
                }
                // Stored whether or not a resize happened, so the next call compares against this
                // value.
                taskEntry.orientation = orientation;
                taskEntry.state = state;

                Logger2.logMessage(StringDecoder.decode(-1102938966055634440L),
                                                StringDecoder.decode(-1102939043365045768L) + curPortrait +
                                                StringDecoder.decode(-1102939240933541384L) + curLandscape +
                                                StringDecoder.decode(-1102939318242952712L) + prevPortrait +
                                                StringDecoder.decode(-1102939417027200520L) + prevLandscape);

                // Puts back the same object under its own key.
                tasks.put(entry.getKey(), taskEntry);
            }

            break;
        }
    }

    /**
     * Builds a wrap-content overlay at the top left that takes neither focus nor touches, so input
     * reaches the windows below. TYPE_APPLICATION_OVERLAY needs the draw-over-other-apps
     * permission.
     */
    public final void createOverlay() {
        try {
            windowManager = (WindowManager) App.appContext.getSystemService(WindowManager.class);
            final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                            PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.LEFT;

            overlayBubble = new TextView(App.appContext);
            // Views must be added on the main looper; both runnables posted here run there in
            // posting order.
            handler = new Handler(Looper.getMainLooper());

            handler.post(new TaskArgRunner(12, this, params));

            // Runs after the runnable posted above, on the same looper.
            overlayRunnable = new TaskRunner2(this,6);
            handler.post(overlayRunnable);

        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102934963146114568L), StringDecoder.decode(-1102935040455525896L), e);
        }
    }
}
