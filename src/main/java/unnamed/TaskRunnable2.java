package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.camera2.internal.compat.workaround.RequestMonitor;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompat.MetadataRepoLoader;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkerWrapper;

import com.teltario.glidex.transfer.NSDTransferTask;
import com.google.common.collect.ImmutableList;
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
                // The video renderer's event dispatcher: its listener (the player's) hands the new
                // input format on to the player's analytics.
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) target;
                Format format = (Format) first;
                DecoderReuseEvaluation changeInfo = (DecoderReuseEvaluation) second;
                VideoRendererEventListener listener = dispatcher.listener;
                int sdkInt = Util.SDK_INT;
                listener.onVideoInputFormatChanged(format, changeInfo);
                return;
            case 1:
                Camera2CameraControlImpl session = (Camera2CameraControlImpl) target;
                Executor executor = (Executor) first;
                CameraCaptureCallback callback = (CameraCaptureCallback) second;
                // The callback goes into the set and its executor into the map under the same key,
                // so every listed callback has an executor. Adding the same callback twice keeps
                // one entry and replaces its executor.
                // The control's callback set and its two collections are not public, so they are
                // reached by name.
                Object registry = HiddenMembers.get(session, Camera2CameraControlImpl.class, "mCameraCaptureCallbackSet");
                ((HashSet) HiddenMembers.get(registry, registry.getClass(), "mCallbacks")).add(callback);
                ((ArrayMap) HiddenMembers.get(registry, registry.getClass(), "mCallbackExecutors")).put(callback, executor);
                return;
            case 2:
                // CameraX's default surface processor on its GL thread: first runs once the
                // processor is released, second otherwise. Its released flag is private.
                DefaultSurfaceProcessor toggleState = (DefaultSurfaceProcessor) target;
                Runnable whenActive = (Runnable) first;
                Runnable whenInactive = (Runnable) second;
                // The flag is read when the task runs, not when it was posted, and exactly one of
                // the two runnables runs.
                if ((Boolean) HiddenMembers.get(toggleState, DefaultSurfaceProcessor.class, "mIsReleased")) {
                    whenActive.run();
                    return;
                } else {
                    whenInactive.run();
                    return;
                }
            case 3:
                // The same for CameraX's dual surface processor.
                DualSurfaceProcessor switchState = (DualSurfaceProcessor) target;
                Runnable whenEnabled = (Runnable) first;
                Runnable whenDisabled = (Runnable) second;
                // As in case 2, the flag's value at run time picks the single runnable to execute.
                if ((Boolean) HiddenMembers.get(switchState, DualSurfaceProcessor.class, "mIsReleased")) {
                    whenEnabled.run();
                    return;
                } else {
                    whenDisabled.run();
                    return;
                }
            case 4:
                EmojiMetadataLoader fontLoader = (EmojiMetadataLoader) target;
                EmojiCompat.MetadataRepoLoaderCallback loadCallback = (EmojiCompat.MetadataRepoLoaderCallback) first;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) second;
                // Any failure, including a missing font provider, goes to the callback and shuts
                // the pool down, so no executor outlives a load that never started.
                try {
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create(fontLoader.appContext);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is set under the loader's lock before the load below is
                    // started; the config's public setter does that on its font loader.
                    config.setLoadingExecutor(threadPoolExecutor);
                    // The config's loader field is package-private.
                    ((MetadataRepoLoader) HiddenMembers.get(config, EmojiCompat.Config.class, "mMetadataLoader")).load(new MetadataLoadCallback(loadCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    loadCallback.onFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 5:
                // CameraX's LiveDataObservable swapping one observer's adapter for a new one.
                LiveDataObservable observable = (LiveDataObservable) target;
                Observer previous = (Observer) first;
                Observer next = (Observer) second;
                LiveData liveData = observable.getLiveData();
                // A null previous is skipped. Next is always passed, and always after previous.
                if (previous != null) {
                    liveData.removeObserver(previous);
                }
                liveData.observeForever(next);
                return;
            case 6:
                // media3's MediaPeriodQueue (package-private) telling the analytics its queue; the
                // analytics collector field is private.
                Object relay = target;
                ImmutableList.Builder payload = (ImmutableList.Builder) first;
                MediaSource.MediaPeriodId periodKey = (MediaSource.MediaPeriodId) second;
                ((AnalyticsCollector) HiddenMembers.get(relay, relay.getClass(), "analyticsCollector")).updateMediaPeriodQueueInfo(payload.build(), periodKey);
                return;
            case 7:
                MediaSourceEventListener.EventDispatcher eventContext = (MediaSourceEventListener.EventDispatcher) target;
                ((MediaSourceEventListener) first).onDownstreamFormatChanged(eventContext.windowIndex, eventContext.mediaPeriodId, (MediaLoadData) second);
                return;
            case 8:
                // media3's MediaSourceList.ForwardingEventListener (package-private): its outer
                // list's event listener, the player's analytics, gets the event.
                Object forwardingRelay = target;
                Pair pair = (Pair) first;
                Object source = HiddenMembers.get(forwardingRelay, forwardingRelay.getClass(), "this$0");
                ((AnalyticsCollector) HiddenMembers.get(source, source.getClass(), "eventListener")).onDownstreamFormatChanged((Integer) pair.first, (MediaSource.MediaPeriodId) pair.second, (MediaLoadData) second);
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
                            transferTask.deliver(new ConnectionMessage(message));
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
                // WorkManager's Processor: when a worker's future ends, its own (private) handler
                // reports the worker as executed.
                HiddenMembers.call((Processor) target, Processor.class, "lambda$startWork$1", new Class[]{ListenableFuture.class, WorkerWrapper.class}, (ListenableFuture) first, (WorkerWrapper) second);
                return;
            case 12:
                // CameraX's RequestMonitor dropping a finished request; first is its (package-private)
                // request listener and the task list is private.
                RequestMonitor tracker = (RequestMonitor) target;
                Object requestConfig = first;
                ListenableFuture future = (ListenableFuture) second;
                Objects.toString(requestConfig);
                tracker.toString();
                ((List) HiddenMembers.get(tracker, RequestMonitor.class, "mRequestTasks")).remove(future);
                return;
            case 13:
                // CameraX's SurfaceProcessorNode sends one output again; the method is private.
                HiddenMembers.call((SurfaceProcessorNode) target, SurfaceProcessorNode.class, "createAndSendSurfaceOutput", new Class[]{SurfaceEdge.class, Map.Entry.class}, (SurfaceEdge) first, (Map.Entry) second);
                return;
            case 14:
                // CameraX's SurfaceViewImplementation and its surface request callback, both
                // package-private with private state, so their members are reached by name.
                Object viewImpl = target;
                SurfaceRequest deferredTask = (SurfaceRequest) first;
                Object surfaceCallback = second;
                Object surfaceState = HiddenMembers.get(viewImpl, viewImpl.getClass(), "mSurfaceRequestCallback");
                Class stateClass = surfaceState.getClass();
                SurfaceRequest pendingRequest = (SurfaceRequest) HiddenMembers.get(surfaceState, stateClass, "mSurfaceRequest");
                // Any older request is invalidated before it is replaced, so at most one stays
                // pending.
                if (pendingRequest != null) {
                    Objects.toString(pendingRequest);
                    pendingRequest.willNotProvideSurface();
                }
                // A flagged request is dropped once instead of being attached
                if ((Boolean) HiddenMembers.get(surfaceState, stateClass, "mNeedToInvalidate")) {
                    // The flag is cleared first, so only this one request is skipped. It is
                    // completed with null so its waiter is not left hanging.
                    HiddenMembers.set(surfaceState, stateClass, "mNeedToInvalidate", false);
                    deferredTask.willNotProvideSurface();
                    ((CallbackToFutureAdapter.Completer) HiddenMembers.get(deferredTask, SurfaceRequest.class, "mSurfaceRecreationCompleter")).set(null);
                    return;
                }
                HiddenMembers.set(surfaceState, stateClass, "mSurfaceRequest", deferredTask);
                HiddenMembers.set(surfaceState, stateClass, "mOnSurfaceNotInUseListener", surfaceCallback);
                Size size = deferredTask.getResolution();
                HiddenMembers.set(surfaceState, stateClass, "mTargetSize", size);
                HiddenMembers.set(surfaceState, stateClass, "mWasSurfaceProvided", false);
                // When trySetSurface returns false, the holder is fixed to the request's
                // resolution, for example 1920x1080.
                if ((Boolean) HiddenMembers.call(surfaceState, stateClass, "tryToComplete")) {
                    return;
                }
                Object owner = HiddenMembers.get(surfaceState, stateClass, "this$0");
                ((SurfaceView) HiddenMembers.get(owner, owner.getClass(), "mSurfaceView")).getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
            default:
                // This mirrors case 0 for the audio renderer's event dispatcher, whose listener
                // field is private.
                AudioRendererEventListener.EventDispatcher defaultDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                Format defaultFormat = (Format) first;
                DecoderReuseEvaluation defaultChangeInfo = (DecoderReuseEvaluation) second;
                AudioRendererEventListener defaultListener = (AudioRendererEventListener) HiddenMembers.get(defaultDispatcher, AudioRendererEventListener.EventDispatcher.class, "listener");
                int defaultSdkInt = Util.SDK_INT;
                defaultListener.onAudioInputFormatChanged(defaultFormat, defaultChangeInfo);
                return;
        }
    }
}
