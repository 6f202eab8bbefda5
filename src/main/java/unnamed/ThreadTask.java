/*
 * Runnable whose kind, fixed at construction, selects one of twelve branches (kinds 0 to 10, and
 * any other value), with three untyped payload slots whose meaning and cast types depend on that
 * kind. Jobs include extracting and loading a bundled native library, filtering clipboard events,
 * toggling constraint proxy components for a broadcast, scheduling transport events, accepting
 * sockets for transfers, showing a full-screen progress dialog, delivering a loader result to a
 * handler, and replaying lifecycle callbacks. Each constructor fills the slots in a different
 * order, so a task must be built with the constructor that matches the slots its kind reads, or
 * run fails on a cast.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferTask;
import com.teltario.glidex.transfer.WebSocketChannelCallback;
import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zzb;
import com.google.android.gms.common.api.internal.zzd;
import com.tencent.open.web.security.JniInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class ThreadTask implements Runnable {

    /**
     * Selects the branch of run; any value outside 0 to 10 runs the last branch, which replays
     * callbacks from a zzd state holder.
     */
    public final int kind;
    public Object payloadB;
    public Object payloadC;
    public Object payloadD;

    /**
     * Slot order here is owner to payloadD, first to payloadB and second to payloadC; the
     * lifecycle-replay kinds read B as the bundle key, C as the callback and D as the state
     * holder.
     */
    public ThreadTask(Object owner, int kind, Object first, Object second) {
        this.kind = kind;
        this.payloadD = owner;
        this.payloadB = first;
        this.payloadC = second;
    }

    /**
     * Kind 6 with every slot null: payloadB (loader), payloadC (consumer) and payloadD (handler)
     * must be assigned before run, because run casts and dereferences them.
     */
    public ThreadTask() {
        this.kind = 6;
    }

    public ThreadTask(Object first, Object second, Object third, int kind, boolean flag) {
        this.kind = kind;
        this.payloadB = first;
        this.payloadC = second;
        this.payloadD = third;
    }

    public ThreadTask(Object owner, Object second, String label, int kind) {
        this.kind = kind;
        this.payloadD = owner;
        this.payloadC = second;
        this.payloadB = label;
    }

    /**
     * Kind 5: the context in payloadC must be an Activity, since the dialog branch casts it to
     * request an orientation.
     */
    public ThreadTask(Context context, String text, String detail) {
        this.kind = 5;
        this.payloadC = context;
        this.payloadB = text;
        this.payloadD = detail;
    }

    /**
     * Kind 7 rejects a null processor here rather than when run dereferences it.
     */
    public ThreadTask(TaskProcessor taskProcessor, ConfigHolder configHolder, BoundsWrapper boundsWrapper) {
        this.kind = 7;
        NullChecks.checkNotNullParameter(taskProcessor, "processor");
        this.payloadB = taskProcessor;
        this.payloadC = configHolder;
        this.payloadD = boundsWrapper;
    }

    public ThreadTask(View view, WindowInsetsAnimationCompat insetsAnimationCompat, BoundsWrapper boundsWrapper, ValueAnimator valueAnimator) {
        this.kind = 9;
        this.payloadB = view;
        this.payloadC = boundsWrapper;
        this.payloadD = valueAnimator;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Extraction step: copies the library asset into app files under libFileName and
                // records version 6 in the secure_lib preferences, so later runs can skip the
                // copy.
                String libName = LibConfig.libName;
                String libFileName = LibConfig.libFileName;
                ConcurrentHashMap cache = FileUtils.cache;
                LogDispatcher.logInfo("openSDK_LOG.SystemUtils", "-->extractSecureLib, libName: ".concat(libName));
                Context appContext = CodecStringBuilder.appContext;
                extract: {
                    // Without the global context nothing is copied, and the load step below also
                    // logs and skips.
                    if (appContext == null) {
                        LogDispatcher.logInfo("openSDK_LOG.SystemUtils", "-->extractSecureLib, global context is null. ");
                    } else {
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences("secure_lib", 0);
                        File file = new File(appContext.getFilesDir(), libFileName);
                        // A missing file forces a copy; parent directories and an empty file are
                        // created only when mkdirs reports that it made them, and openFileOutput
                        // creates the file in any case.
                        if (!file.exists()) {
                            File parentFile = file.getParentFile();
                            if (parentFile != null && parentFile.mkdirs()) {
                                try {
                                    file.createNewFile();
                                }
                                catch (IOException iOException) {
                                    iOException.printStackTrace();
                                }
                            }
                        } else {
                            int oldVersion = sharedPreferences.getInt("version", 0);
                            LogDispatcher.logInfo("openSDK_LOG.SystemUtils", "-->extractSecureLib, libVersion: 6 | oldVersion: " + oldVersion);
                            // When the file is present and the recorded version is 6, control
                            // leaves the extract block and the copy is skipped; any other stored
                            // version, including the default 0, causes a recopy.
                            if (6 == oldVersion) {
                                break extract;
                            }
                        }
                        InputStream inputStream = null;
                        FileOutputStream fileOutputStream = null;
                        try {
                            inputStream = appContext.getAssets().open(libName);
                            fileOutputStream = appContext.openFileOutput(libFileName, 0);
                            FileUtils.copyStream(inputStream, fileOutputStream);
                            // The version is written only after the copy completes, so a failed
                            // copy keeps the old value and the next run copies again.
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putInt("version", 6);
                            editor.commit();
                        }
                        catch (Exception exception) {
                            LogDispatcher.logErrorWithThrowable("openSDK_LOG.SystemUtils", "-->extractSecureLib, when copy lib execption.", exception);
                        }
                        finally {
                            // Both streams are closed on every path, and errors from close are
                            // ignored.
                            if (inputStream != null) {
                                try {
                                    inputStream.close();
                                }
                                catch (IOException iOException) {
                                }
                            }
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                }
                                catch (IOException iOException) {
                                }
                            }
                        }
                    }
                }
                // Load step, which runs only while the static JniInterface.a flag is false; the
                // flag is set only after System.load succeeds.
                if (!JniInterface.a) {
                    try {
                        Context context = CodecStringBuilder.appContext;
                        if (context == null) {
                            LogDispatcher.logInfo("openSDK_LOG.JniInterface", "-->load lib fail, because context is null:" + LibConfig.libFileName);
                        } else {
                            String filesDir = context.getFilesDir().toString();
                            String soName = LibConfig.libFileName;
                            File file = new File(filesDir + "/" + soName);
                            // The load needs the file to exist and JniInterface.a(context, file)
                            // to return true; each failure is logged and the library stays
                            // unloaded.
                            if (!file.exists()) {
                                LogDispatcher.logInfo("openSDK_LOG.JniInterface", "-->fail, because so is not exists:" + soName);
                            } else if (!JniInterface.a(context, file)) {
                                LogDispatcher.logInfo("openSDK_LOG.JniInterface", "-->fail, because checkMD5 fail:" + soName);
                            } else {
                                System.load(context.getFilesDir().toString() + "/" + soName);
                                JniInterface.a = true;
                                LogDispatcher.logInfo("openSDK_LOG.JniInterface", "-->load lib success:" + soName);
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        // Throwable is caught so that link errors from System.load are logged
                        // instead of ending the thread.
                        LogDispatcher.logErrorWithThrowable("openSDK_LOG.JniInterface", "-->load lib error:" + LibConfig.libFileName, throwable);
                    }
                }
                // If the weak reference still holds an Activity, a BackgroundTask of kind 7 is run
                // on its UI thread; a cleared or absent reference ends the task quietly.
                WeakReference activityRef = ((LibConfig) this.payloadD).activityRef;
                if (activityRef == null) break;
                Activity activity = (Activity) activityRef.get();
                if (activity == null) break;
                activity.runOnUiThread(new BackgroundTask(this, 7, activity, false));
                break;
            }
            case 1: {
                // Clipboard branch: payloadB is the description, payloadC the clip and payloadD
                // the watcher.
                ClipDescription clipDescription = (ClipDescription) this.payloadB;
                long timestamp = clipDescription.getTimestamp();
                ClipboardWatcher watcher = (ClipboardWatcher) this.payloadD;
                // An event whose timestamp equals the watcher's last handled time is treated as a
                // repeat and ignored.
                if (timestamp == watcher.lastEventTime) {
                    Logger2.logDebug(EncodedStrings.decode(-1102633198743897608L), EncodedStrings.decode(-1102633267463374344L));
                    return;
                }
                // Clips whose label contains a fixed marker string are also ignored, with a debug
                // log.
                if (clipDescription.getLabel() != null && clipDescription.getLabel().toString().contains(EncodedStrings.decode(-1102633490801673736L))) {
                    Logger2.logDebug(EncodedStrings.decode(-1102633520866444808L), EncodedStrings.decode(-1102633589585921544L));
                    return;
                }
                // Only the first item and the first MIME type are used, so the clip must hold at
                // least one item; both are passed to handleClipItem along with the timestamp.
                ClipData.Item item = ((ClipData) this.payloadC).getItemAt(0);
                String mimeType = clipDescription.getMimeType(0);
                String tag = EncodedStrings.decode(-1102633834399057416L);
                BuilderHelper.appendEncodedAndLog(-1102633903118534152L, new StringBuilder(), mimeType, tag);
                ClipboardWatcher.handleClipItem(watcher, item, mimeType, timestamp);
                break;
            }
            case 2: {
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.payloadD;
                Context context = (Context) this.payloadC;
                Intent intent = (Intent) this.payloadB;
                try {
                    // Each proxy component is switched according to its extra, and an absent extra
                    // counts as false.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    DelayPolicy delayPolicy = DelayPolicy.getInstance();
                    String receiverFlag = (String) HiddenMembers.get(null, ConstraintProxyUpdateReceiver.class, "TAG");
                    delayPolicy.getClass();
                    ComponentSwitcher.setComponentEnabled(context, "BatteryNotLowProxy", batteryNotLow);
                    ComponentSwitcher.setComponentEnabled(context, "BatteryChargingProxy", batteryCharging);
                    ComponentSwitcher.setComponentEnabled(context, "StorageNotLowProxy", storageNotLow);
                    ComponentSwitcher.setComponentEnabled(context, "NetworkStateProxy", networkState);
                    return;
                }
                finally {
                    // finish runs on every path, including when an exception is thrown, so the
                    // pending broadcast is always released.
                    pendingResult.finish();
                }
            }
            case 3: {
                // Scheduling branch: payloadB is the scheduler, payloadC the transport context and
                // payloadD the event; the scheduler's private LOGGER, backendRegistry and guard
                // are read through HiddenMembers.
                DefaultScheduler eventScheduler = (DefaultScheduler) this.payloadB;
                TransportContext backendTarget = (TransportContext) this.payloadC;
                String backendName = backendTarget.getBackendName();
                EventInternal event = (EventInternal) this.payloadD;
                Logger logger = (Logger) HiddenMembers.get(null, DefaultScheduler.class, "LOGGER");
                try {
                    TransportBackend transportBackend = ((BackendRegistry) HiddenMembers.get(eventScheduler, DefaultScheduler.class, "backendRegistry")).get(backendName);
                    // A backend name that is not registered is logged as a warning, and the event
                    // is dropped.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                        return;
                    }
                    // The backend decorates the event first, and the decorated result is handed to
                    // a LayerConfig of kind 12 that runs inside the guard's critical section.
                    EventInternal decoratedEvent = transportBackend.decorate(event);
                    ((SynchronizationGuard) HiddenMembers.get(eventScheduler, DefaultScheduler.class, "guard")).runCriticalSection(new LayerConfig(eventScheduler, 12, backendTarget, decoratedEvent));
                    return;
                }
                catch (Exception exception) {
                    // Any failure is logged with its message only and is not rethrown.
                    logger.warning("Error scheduling event " + exception.getMessage());
                    return;
                }
            }
            case 4: {
                String transferType = (String) this.payloadB;
                ConnectionManager connectionManager = (ConnectionManager) this.payloadD;
                try {
                    // Accept loop: runs until the thread is interrupted and registers one
                    // NSDTransferTask for each accepted socket.
                    while (!Thread.currentThread().isInterrupted()) {
                        try {
                            Socket socket = ((ServerSocket) this.payloadC).accept();
                            // Task IDs are the first 8 characters of a random UUID, for example
                            // 3f2a9c1e from 3f2a9c1e-7b…; the same ID keys the task in tasks and
                            // is reported to the listener.
                            String taskId = UUID.randomUUID().toString().substring(0, 8);
                            NSDTransferTask nSDTransferTask = new NSDTransferTask(connectionManager.context, new TargetDeviceInfo(), taskId, transferType, connectionManager.listener, connectionManager.localName);
                            // The task gets the manager's NSD callback in both callback fields and
                            // is then given the accepted socket.
                            nSDTransferTask.managerCallback = connectionManager.nsdCallback;
                            nSDTransferTask.nsdCallback = connectionManager.nsdCallback;
                            nSDTransferTask.attachSocket(socket);
                            connectionManager.tasks.put(taskId, nSDTransferTask);
                            connectionManager.refreshTasks();
                            // Only one transfer type, matched against a fixed string, triggers
                            // onTransferStarted; any other type goes straight on to the next
                            // accept.
                            if (!transferType.equals(EncodedStrings.decode(-1102803124829996552L))) continue;
                            connectionManager.listener.onTransferStarted(taskId, EncodedStrings.decode(-1102803180664571400L));
                        }
                        catch (Exception exception) {
                            // A failure with one connection is logged and the loop keeps
                            // accepting; only an exception that escapes the loop ends it.
                            Logger2.logException(EncodedStrings.decode(-1102803236499146248L), transferType + EncodedStrings.decode(-1102803283743786504L), exception);
                        }
                    }
                }
                catch (Exception exception) {
                    Logger2.logException(EncodedStrings.decode(-1102803451247511048L), transferType.concat(EncodedStrings.decode(-1102803498492151304L)), exception);
                }
                break;
            }
            case 5: {
                Context context = (Context) this.payloadC;
                // Dialog branch: the context is kept in ServerRequestLog.appContext and the new
                // dialog in ServerRequestLog.progressDialog, which replaces any earlier reference.
                ServerRequestLog.appContext = context;
                ServerRequestLog.logEvent(EncodedStrings.decode(-1101714140167063048L), EncodedStrings.decode(-1101714221771441672L));
                ServerRequestLog.progressDialog = new AlertDialog.Builder(context, R.style.ProgressDialogStyle).create();
                View view = LayoutInflater.from(context).inflate(R.layout.progress_dialog_view, null);
                // Touches outside the dialog do not dismiss it, and key events go to
                // ServerRequestLog.keyListener.
                ServerRequestLog.progressDialog.setCanceledOnTouchOutside(false);
                ServerRequestLog.progressDialog.setOnKeyListener(ServerRequestLog.keyListener);
                String tag = EncodedStrings.decode(-1101714393570133512L);
                StringBuilder builder = new StringBuilder();
                builder.append(EncodedStrings.decode(-1101714475174512136L));
                BuilderHelper.appendWithEncodedSuffix(builder, (String) this.payloadB, -1101714591138629128L);
                BuilderHelper.appendAndLog(builder, (String) this.payloadD, tag);
                // The custom view is set after show because AlertDialog installs its own layout
                // when it is first created, and that layout would replace a view set earlier.
                ServerRequestLog.progressDialog.show();
                ServerRequestLog.progressDialog.setContentView(view);
                Window window = ServerRequestLog.progressDialog.getWindow();
                Objects.requireNonNull(window);
                // 17 is Gravity.CENTER; width and height are then set to the full display size in
                // pixels.
                window.setGravity(17);
                WindowManager.LayoutParams attributes = ServerRequestLog.progressDialog.getWindow().getAttributes();
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                attributes.width = displayMetrics.widthPixels;
                attributes.height = displayMetrics.heightPixels;
                ServerRequestLog.progressDialog.getWindow().setAttributes(attributes);
                // Orientation 2 is landscape: the activity is fixed to sensor landscape (6), and
                // otherwise to sensor portrait (7), which keeps it in its current orientation
                // class.
                if (context.getResources().getConfiguration().orientation == 2) {
                    ((Activity) context).setRequestedOrientation(6);
                    break;
                }
                ((Activity) context).setRequestedOrientation(7);
                break;
            }
            case 6: {
                Object result = null;
                try {
                    result = ((CallableLoader) this.payloadB).call();
                }
                catch (Exception exception) {
                    // a failed call hands a null result to the consumer
                }
                // The result, or null, is delivered through a TaskRunner of kind 12 posted to the
                // handler, so the consumer runs on that handler's thread.
                ResultConsumer resultConsumer = (ResultConsumer) this.payloadC;
                ((Handler) this.payloadD).post(new TaskRunner(12, resultConsumer, result));
                break;
            }
            // Delegates directly; the processor was checked for null at construction.
            case 7: {
                ((TaskProcessor) this.payloadB).process((ConfigHolder) this.payloadC, (BoundsWrapper) this.payloadD);
                return;
            }
            case 8: {
                // Wi-Fi Direct accept branch: payloadB is the log tag, payloadC the server socket
                // and payloadD the connection manager.
                P2pConnectionManager p2pConnectionManager = (P2pConnectionManager) this.payloadD;
                String tag = (String) this.payloadB;
                ServerSocket serverSocket = (ServerSocket) this.payloadC;
                try {
                    // The loop also stops once the socket is closed, and the socket is closed
                    // after the first accepted connection, so at most one peer is handled.
                    while (!Thread.currentThread().isInterrupted() && !serverSocket.isClosed()) {
                        try {
                            Socket socket = serverSocket.accept();
                            Logger2.logMessage(tag, EncodedStrings.decode(-1101942125621069320L));
                            // When a status callback is set, the remove timer is cancelled, the
                            // group is marked as formed and the socket is stored in the callback's
                            // transfer info before the channel callback and the main thread are
                            // notified.
                            if (p2pConnectionManager.statusCallback != null) {
                                P2pConnectionManager.cancelRemoveTimer(p2pConnectionManager);
                                p2pConnectionManager.groupFormed = true;
                                SocketReader socketReader = p2pConnectionManager.statusCallback;
                                if (socketReader != null) {
                                    socketReader.transferInfo.wifiDirectSocket = socket;
                                    WebSocketChannelCallback webSocketChannelCallback = socketReader.channelCallback;
                                    if (webSocketChannelCallback != null) {
                                        webSocketChannelCallback.onConnectionFailed(Result.Success.getNumericType());
                                    }
                                }
                                AppUtils.postToMainThread(EncodedStrings.decode(-1101956019840271880L));
                            }
                            serverSocket.close();
                        }
                        catch (Exception exception) {
                            // Any failure here is logged and ends the task.
                            Logger2.logException(tag, EncodedStrings.decode(-1101942271649957384L), exception);
                            return;
                        }
                    }
                }
                catch (Exception exception) {
                    Logger2.logException(tag, EncodedStrings.decode(-1101942430563747336L), exception);
                }
                return;
            }
            case 9: {
                // Listeners receive the animation start, with the bounds, before the animator
                // begins producing frames.
                InsetsDispatcher.dispatchOnStart((View) this.payloadB, (BoundsWrapper) this.payloadC);
                ((ValueAnimator) this.payloadD).start();
                return;
            }
            case 10: {
                // Lifecycle replay: payloadC is the callback, payloadD the state holder whose
                // private zzc number decides which callbacks are replayed, and payloadB the key of
                // the callback's saved bundle inside zzd.
                LifecycleCallback callback = (LifecycleCallback) this.payloadC;
                zzb lifecycleState = (zzb) this.payloadD;
                int currentState = (Integer) HiddenMembers.get(lifecycleState, zzb.class, "zzc");
                // Each threshold replays one more step, in order: state 3, for example, calls
                // onCreate, onStart and onResume; state 5 also calls onStop and onDestroy; 0 or
                // below calls nothing.
                if (currentState > 0) {
                    Bundle bundle = (Bundle) HiddenMembers.get(lifecycleState, zzb.class, "zzd");
                    // A missing saved bundle, or no entry under the key, passes null to onCreate.
                    bundle = bundle == null ? null : bundle.getBundle((String) this.payloadB);
                    callback.onCreate(bundle);
                }
                if (currentState >= 2) {
                    callback.onStart();
                }
                if (currentState >= 3) {
                    callback.onResume();
                }
                if (currentState >= 4) {
                    callback.onStop();
                }
                if (currentState < 5) break;
                callback.onDestroy();
                break;
            }
            // Same replay as kind 10 but for a zzd state holder; every kind not matched above, not
            // just 11, lands here.
            default: {
                LifecycleCallback callback = (LifecycleCallback) this.payloadC;
                zzd fragmentLifecycleState = (zzd) this.payloadD;
                int currentState = (Integer) HiddenMembers.get(fragmentLifecycleState, zzd.class, "zzc");
                if (currentState > 0) {
                    Bundle bundle = (Bundle) HiddenMembers.get(fragmentLifecycleState, zzd.class, "zzd");
                    bundle = bundle == null ? null : bundle.getBundle((String) this.payloadB);
                    callback.onCreate(bundle);
                }
                if (currentState >= 2) {
                    callback.onStart();
                }
                if (currentState >= 3) {
                    callback.onResume();
                }
                if (currentState >= 4) {
                    callback.onStop();
                }
                if (currentState < 5) break;
                callback.onDestroy();
                break;
            }
        }
    }
}
