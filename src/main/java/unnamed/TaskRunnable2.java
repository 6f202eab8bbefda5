package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.teltario.glidex.transfer.NSDTransferTask;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * One Runnable serves many call sites: taskId picks the action, and owner, firstArg and secondArg
 * are cast to the types that action expects. A mismatched id and argument set is caught only when
 * run, as a ClassCastException.
 */
public final class TaskRunnable2 implements Runnable {
    public final int taskId;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;

    public TaskRunnable2(Object owner, int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        int task = this.taskId;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object target = this.owner;
        // Each case returns on its own, so exactly one action runs per call. Any id outside 0 to
        // 14 falls to the default branch.
        switch (task) {
            case 0:
                FormatEventDispatcher dispatcher = (FormatEventDispatcher) target;
                androidx.media3.common.b format = (androidx.media3.common.b) first;
                FormatChangeInfo changeInfo = (FormatChangeInfo) second;
                androidx.media3.exoplayer.b listener = dispatcher.listener;
                int sdkInt = PlatformInfo.sdkInt;
                listener.a.r0.q(format, changeInfo);
                return;
            case 1:
                androidx.camera.camera2.internal.b session = (androidx.camera.camera2.internal.b) target;
                Executor executor = (Executor) first;
                CameraCallback callback = (CameraCallback) second;
                // The callback goes into the set and its executor into the map under the same key,
                // so every listed callback has an executor. Adding the same callback twice keeps
                // one entry and replaces its executor.
                CallbackRegistry registry = session.z;
                ((HashSet) registry.callbacks).add(callback);
                ((ArrayMap) registry.callbackExecutors).put(callback, executor);
                return;
            case 2:
                ToggleState toggleState = (ToggleState) target;
                Runnable whenActive = (Runnable) first;
                Runnable whenInactive = (Runnable) second;
                // The flag is read when the task runs, not when it was posted, and exactly one of
                // the two runnables runs.
                if (toggleState.active) {
                    whenActive.run();
                    return;
                } else {
                    whenInactive.run();
                    return;
                }
            case 3:
                SwitchState switchState = (SwitchState) target;
                Runnable whenEnabled = (Runnable) first;
                Runnable whenDisabled = (Runnable) second;
                // As in case 2, the flag's value at run time picks the single runnable to execute.
                if (switchState.enabled) {
                    whenEnabled.run();
                    return;
                } else {
                    whenDisabled.run();
                    return;
                }
            case 4:
                EmojiFontLoader fontLoader = (EmojiFontLoader) target;
                LoadResultCallback loadCallback = (LoadResultCallback) first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) second;
                // Any failure, including a missing font provider, goes to the callback and shuts
                // the pool down, so no executor outlives a load that never started.
                try {
                    FontProviderConfig config = FontProviderLookup.find(fontLoader.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) ((EmojiCompat$MetadataRepoLoader) config.loader);
                    // The executor is set under the loader's lock before the load below is
                    // started.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((EmojiCompat$MetadataRepoLoader) config.loader).a(new MetadataLoadCallback(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 5:
                androidx.camera.core.impl.g observable = (androidx.camera.core.impl.g) target;
                androidx.camera.core.impl.f previous = (androidx.camera.core.impl.f) first;
                androidx.camera.core.impl.f next = (androidx.camera.core.impl.f) second;
                androidx.lifecycle.b liveData = observable.a;
                // A null previous is skipped. Next is always passed, and always after previous.
                if (previous != null) {
                    liveData.i(previous);
                }
                liveData.f(next);
                return;
            case 6:
                SourceEventRelay relay = (SourceEventRelay) target;
                EventPayload payload = (EventPayload) first;
                MediaPeriodKey periodKey = (MediaPeriodKey) second;
                relay.delegate.dispatch(payload.toEvent(), periodKey);
                return;
            case 7:
                SourceEventContext eventContext = (SourceEventContext) target;
                ((MediaSourceEventListener) first).E(eventContext.index, eventContext.periodKey, (MediaLoadInfo) second);
                return;
            case 8:
                ForwardingEventRelay forwardingRelay = (ForwardingEventRelay) target;
                Pair pair = (Pair) first;
                ((EventListenerOwner) forwardingRelay.source).eventListener.E((Integer) pair.first, (MediaPeriodKey) pair.second, (MediaLoadInfo) second);
                return;
            case 9:
                ConnectionManager connectionManager = (ConnectionManager) target;
                String code = (String) first;
                String message = (String) second;
                try {
                    // Every task whose websocket code equals code gets the message, and null
                    // entries are skipped. A null code throws inside the try and is only logged.
                    for (Map.Entry entry : (Set<Map.Entry>) connectionManager.transferTasks.entrySet()) {
                        NSDTransferTask transferTask = (NSDTransferTask) entry.getValue();
                        if (transferTask != null && code.equals(transferTask.transferInfo.webSocketCode)) {
                            Logger2.info(StringDecoder.decode(-1102847165424649736L), StringDecoder.decode(-1102847212669289992L) + code + StringDecoder.decode(-1102847375878047240L) + message);
                            transferTask.deliver(new TextMessage(message));
                        }
                    }
                    return;
                } catch (Exception e) {
                    Logger2.error(StringDecoder.decode(-1102847444597523976L), StringDecoder.decode(-1102847491842164232L), e);
                    return;
                }
            case 10:
                SurfaceSyncHelper syncHelper = (SurfaceSyncHelper) target;
                SurfaceView surfaceView = (SurfaceView) first;
                Runnable afterSync = (Runnable) second;
                AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
                // With no root surface control nothing happens, and afterSync is not run.
                if (rootSurfaceControl != null) {
                    syncHelper.syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
                    // The root must join the group before afterSync runs, and checkState throws if
                    // add fails. An empty transaction is then applied on the next draw.
                    Checks.checkState(syncHelper.syncGroup.add(rootSurfaceControl, new EmptyRunnable()));
                    afterSync.run();
                    rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
                    return;
                }
                return;
            case 11:
                FutureForwarder.forward((FutureForwarder) target, (ListenableFuture) first, (ResultSink) second);
                return;
            case 12:
                PendingFutureTracker tracker = (PendingFutureTracker) target;
                RequestConfig requestConfig = (RequestConfig) first;
                ListenableFuture future = (ListenableFuture) second;
                Objects.toString(requestConfig);
                tracker.toString();
                ((List) tracker.pendingFutures).remove(future);
                return;
            case 13:
                ((StartIconAttributes) target).applyEntry((ItemNode) first, (Map.Entry) second);
                return;
            case 14:
                androidx.camera.view.h viewImpl = (androidx.camera.view.h) target;
                DeferredTask deferredTask = (DeferredTask) first;
                androidx.camera.view.d surfaceCallback = (androidx.camera.view.d) second;
                SurfaceRequestState surfaceState = viewImpl.f;
                // Any older request is invalidated before it is replaced, so at most one stays
                // pending.
                if (surfaceState.pendingRequest != null) {
                    Objects.toString(surfaceState.pendingRequest);
                    surfaceState.pendingRequest.markInvalid();
                }
                // A flagged request is dropped once instead of being attached
                if (surfaceState.skipNext) {
                    // The flag is cleared first, so only this one request is skipped. It is
                    // completed with null so its waiter is not left hanging.
                    surfaceState.skipNext = false;
                    deferredTask.markInvalid();
                    deferredTask.completer.complete(null);
                    return;
                }
                surfaceState.pendingRequest = deferredTask;
                surfaceState.listener = surfaceCallback;
                Size size = deferredTask.resolution;
                surfaceState.size = size;
                surfaceState.surfaceReady = false;
                // When trySetSurface returns false, the holder is fixed to the request's
                // resolution, for example 1920x1080.
                if (surfaceState.trySetSurface()) {
                    return;
                }
                surfaceState.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
            default:
                // This mirrors case 0 but calls g instead of q.
                FormatEventDispatcher defaultDispatcher = (FormatEventDispatcher) target;
                androidx.media3.common.b defaultFormat = (androidx.media3.common.b) first;
                FormatChangeInfo defaultChangeInfo = (FormatChangeInfo) second;
                androidx.media3.exoplayer.b defaultListener = defaultDispatcher.listener;
                int defaultSdkInt = PlatformInfo.sdkInt;
                defaultListener.a.r0.g(defaultFormat, defaultChangeInfo);
                return;
        }
    }
}
