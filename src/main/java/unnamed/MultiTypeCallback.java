/*
 * Packs many single-method callbacks for CameraX, media3 and Firebase components into one class.
 * kind picks the branch inside methods with several cases, and first and second carry the two
 * captured values that each branch casts to the types it needs. Methods that ignore kind
 * (onTransformationInfoUpdate, createExtractors and both invoke overloads) only need the
 * constructor to have been given the right pair. Several branches reach non-public library fields,
 * methods and classes through HiddenMembers and hiddenClass, so they depend on those names
 * existing at run time. Nothing is checked at construction, so a wrong kind or pair surfaces only
 * when a method runs and casts them.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraX;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.util.GLUtils;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback whose behaviour is chosen by {@link #kind}; {@link #first} and {@link #second}
 * hold the captured values.
 */
// Config.OptionMatcher is not implemented: the class holds no onOptionMatched body to serve it.
// media3's DefaultTrackSelector.TrackInfo.Factory is private: h keeps its create body.
public final class MultiTypeCallback implements AsyncFunction, CallbackToFutureAdapter.Resolver,
        ComponentFactory, ListenerSet.IterationFinishedEvent, ListenerSet.Event, ExtractorsFactory,
        SurfaceRequest.TransformationInfoListener,
        ImageReaderProxy.OnImageAvailableListener {
    /**
     * Branch selector: apply tests 0, onImageAvailable 11, h 8, attachCompleter 1, 12 and 14, and
     * create 3; any other value takes each method's default branch.
     */
    public final int kind;
    /**
     * First captured value, cast per branch, e.g. the CameraX instance for attachCompleter kind 1
     * or the track selection options for h.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch; for attachCompleter kind 14 it is the
     * AtomicReference that receives the completer.
     */
    public final Object second;

    /**
     * Stores the pair without checks; the caller must match kind and the pair to the interface
     * method this object will be called through.
     */
    public MultiTypeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds the kind 12 callback, which attachCompleter uses to register a capture callback.
     */
    public MultiTypeCallback(Object view, CameraInfo cameraInfo, ArrayList callbacks) {
        // view is CameraX's PreviewStreamStateObserver (package-private in camera-view); not stored.
        kind = 12;
        first = cameraInfo;
        second = callbacks;
    }

    /**
     * Ignores kind: first is the DefaultSurfaceProcessor and second its SurfaceRequest. Chooses
     * the renderer's input format from the request and the new transformation info, then
     * reconfigures the GL program only if that format changed.
     */
    @Override
    public void onTransformationInfoUpdate(SurfaceRequest.TransformationInfo updateInfo) {
        DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) first;
        SurfaceRequest surface = (SurfaceRequest) second;
        GLUtils.InputFormat inputFormat = GLUtils.InputFormat.DEFAULT;
        // YUV needs both conditions: a 10-bit HDR request whose update carries a camera transform.
        // A 10-bit HDR request without a camera transform, or any SDR request, stays DEFAULT.
        if (surface.getDynamicRange().is10BitHdr() && updateInfo.hasCameraTransform()) {
            inputFormat = GLUtils.InputFormat.YUV;
        }
        // The processor's renderer and the renderer's state are not public: reached by name.
        OpenGlRenderer surfaceProcessor = (OpenGlRenderer) HiddenMembers.get(processor, DefaultSurfaceProcessor.class, "mGlRenderer");
        // Renderer state is touched only after checking its initialized flag and that this runs on
        // the renderer's GL thread, since GL program state belongs to that thread's context.
        Checks.checkState(((AtomicBoolean) HiddenMembers.get(surfaceProcessor, OpenGlRenderer.class, "mInitialized")).get(), true);
        Checks.checkThread((Thread) HiddenMembers.get(surfaceProcessor, OpenGlRenderer.class, "mGlThread"));
        // Shaders are reapplied only when the input format changes, so repeated updates with the
        // same format skip useAndConfigureProgramWithTexture.
        if (HiddenMembers.get(surfaceProcessor, OpenGlRenderer.class, "mCurrentInputformat") != inputFormat) {
            HiddenMembers.set(surfaceProcessor, OpenGlRenderer.class, "mCurrentInputformat", inputFormat);
            // Passes the renderer's current texture name, so the reconfigured program keeps using
            // the texture the renderer already holds.
            HiddenMembers.call(surfaceProcessor, OpenGlRenderer.class, "useAndConfigureProgramWithTexture", new Class[]{int.class}, surfaceProcessor.getTextureName());
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListenableFuture apply(Object input) {
        // kind 0 tears down a capture session; every other kind checks the list of output surfaces
        // passed as input.
        switch (kind) {
        case 0: {
            // The capture session class (camera2's CaptureSession) is not public: reached by name.
            Object session = first;
            DeferrableSurface sessionSurface = (DeferrableSurface) second;
            // The session is closed, then the surface's use count is dropped, and the returned
            // future is the one from release, so callers wait on release rather than close.
            HiddenMembers.call(session, session.getClass(), "close");
            sessionSurface.decrementUseCount();
            return (ListenableFuture) HiddenMembers.call(session, session.getClass(), "release", new Class[]{boolean.class}, false);
        }
        default: {
            // camera2's SynchronizedCaptureSessionBaseImpl (package-private).
            Object opener = first;
            // deferrableSurfaces must be parallel to the input list: index i of one belongs to
            // index i of the other.
            ArrayList<DeferrableSurface> deferrableSurfaces = (ArrayList<DeferrableSurface>) second;
            List<Surface> outputSurfaces = (List<Surface>) input;
            opener.toString();
            Objects.toString(outputSurfaces);
            // An empty list fails at once with IllegalArgumentException instead of opening a
            // session with no outputs.
            if (outputSurfaces.isEmpty()) {
                return Futures.immediateFailedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"));
            }
            if (outputSurfaces.contains(null)) {
                // indexOf finds the first null, so the exception names its matching
                // DeferrableSurface; for [s0, null, null] that is deferrableSurfaces.get(1).
                DeferrableSurface deferrableSurface = deferrableSurfaces.get(outputSurfaces.indexOf(null));
                DeferrableSurface.SurfaceClosedException exception = new DeferrableSurface.SurfaceClosedException("Surface closed", deferrableSurface);
                return Futures.immediateFailedFuture(exception);
            }
            // With every surface present, the same list is passed on as an already-completed
            // future.
            return Futures.immediateFuture(outputSurfaces);
        }
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy image) {
        // The reader argument is ignored in both branches: the listener in second is called with
        // the wrapping reader in first, so it acquires images through that wrapper.
        switch (kind) {
        // kind 11 forwards an ImageReaderProxyWrapper; every other kind forwards a
        // SafeCloseImageReaderProxy.
        case 11: {
            ImageReaderProxyWrapper imageReaderProxyWrapper = (ImageReaderProxyWrapper) first;
            ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) second;
            onImageAvailableListener.onImageAvailable(imageReaderProxyWrapper);
            return;
        }
        default: {
            SafeCloseImageReaderProxy imageReaderAdapter = (SafeCloseImageReaderProxy) first;
            ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) second;
            onImageAvailableListener.onImageAvailable(imageReaderAdapter);
            return;
        }
        }
    }

    /**
     * Ignores kind: first is the DefaultMediaSourceFactory whose parser factory decides support,
     * and second is the subtitle Format to extract.
     */
    @Override
    public Extractor[] createExtractors() {
        DefaultMediaSourceFactory fragmentedMp4ExtractorFactory = (DefaultMediaSourceFactory) first;
        Format format = (Format) second;
        // The factory's subtitle parser factory is private: reached by name.
        SubtitleParser.Factory subtitleParserFactory = (SubtitleParser.Factory) HiddenMembers.get(fragmentedMp4ExtractorFactory, DefaultMediaSourceFactory.class, "subtitleParserFactory");
        Extractor[] extractors;
        // Always returns exactly one extractor: a SubtitleExtractor when the format is accepted,
        // else the factory's UnknownSubtitlesExtractor (package-private, built by name).
        if (subtitleParserFactory.supportsFormat(format)) {
            extractors = new Extractor[] {
                    new SubtitleExtractor(subtitleParserFactory.create(format), format)
            };
        } else {
            extractors = new Extractor[] { (Extractor) HiddenMembers.construct(hiddenClass(DefaultMediaSourceFactory.class.getName() + "$UnknownSubtitlesExtractor"), new Class[]{Format.class}, format) };
        }
        return extractors;
    }

    /**
     * Ignores kind: runs as ListenerSet's iteration-finished event, giving each listener the
     * player in second and the flags gathered for this iteration.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener)listener;
        DefaultAnalyticsCollector analytics = (DefaultAnalyticsCollector) first;
        Player player = (Player) second;
        // Each dispatch combines the event flags with the eventTimes held at that moment (a
        // private field of the collector, reached by name).
        analyticsListener.onEvents(player, new AnalyticsListener.Events(flags, (SparseArray<AnalyticsListener.EventTime>) HiddenMembers.get(analytics, DefaultAnalyticsCollector.class, "eventTimes")));
    }

    /**
     * Builds one candidate per track of trackGroup for renderer rendererIndex; formatSupport is
     * read at each track index, so it needs at least trackGroup.length entries. kind 8 builds
     * video candidates under a pixel cap; other kinds build text candidates.
     */
    public ImmutableList h(int rendererIndex, TrackGroup trackGroup, int[] formatSupport) {
        switch (kind) {
        case 8: {
            TrackSelectionOptions options = (TrackSelectionOptions) first;
            int[] trackGroupSelections = (int[]) second;
            // The group index already chosen for this renderer, shared by every candidate built
            // here.
            int trackGroupIndex = trackGroupSelections[rendererIndex];
            int viewportWidth = options.viewportWidth;
            int viewportHeight = options.viewportHeight;
            boolean orientationMayBeCorrect = options.viewportOrientationMayChange;
            // MAX_VALUE means no cap; it stays so if either viewport side is MAX_VALUE or no track
            // qualifies in the loop below.
            int maxPixelsToAdvertise = Integer.MAX_VALUE;
            if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                for (int i = 0; i < trackGroup.length; i++) {
                    Format format = trackGroup.getFormat(i);
                    int width = format.width;
                    int height = format.height;
                    if (width > 0 && height > 0) {
                        int maxVideoWidth;
                        int maxVideoHeight;
                        // The viewport is swapped only when its orientation may change and the
                        // track's portrait or landscape orientation differs from it; a 1080x1920
                        // track against a 1920x1080 viewport is then fitted into 1080x1920.
                        if (!orientationMayBeCorrect || (width <= height) == (viewportWidth <= viewportHeight)) {
                            maxVideoWidth = viewportWidth;
                            maxVideoHeight = viewportHeight;
                        } else {
                            maxVideoWidth = viewportHeight;
                            maxVideoHeight = viewportWidth;
                        }
                        // Shrinks one side of the viewport box to the track's aspect ratio. For a
                        // 1280x720 track in a 1920x1080 viewport, 1280*1080 equals 720*1920, so
                        // the height becomes 720*1920/1280 = 1080.
                        if (width * maxVideoHeight >= height * maxVideoWidth) {
                            maxVideoHeight = Util2.ceilDivide(height * maxVideoWidth, width);
                        } else {
                            maxVideoWidth = Util2.ceilDivide(width * maxVideoHeight, height);
                        }
                        int maxPixelsToAdvertiseForStream = width * height;
                        // A track qualifies when both sides reach 98% of the fitted box (1881x1058
                        // for 1920x1080), and the smallest qualifying pixel count becomes the cap.
                        // With 1280x720, 1920x1080 and 3840x2160 tracks, only the last two qualify
                        // and the cap is 2073600.
                        if (width >= (int)(maxVideoWidth * 0.98f) && height >= (int)(maxVideoHeight * 0.98f) && maxPixelsToAdvertiseForStream < maxPixelsToAdvertise) {
                            maxPixelsToAdvertise = maxPixelsToAdvertiseForStream;
                        }
                    }
                }
            }
            ImmutableList.Builder dPadListBuilder = ImmutableList.builder();
            for (int i = 0; i < trackGroup.length; i++) {
                Format format = trackGroup.getFormat(i);
                int pixelsPerFormat = format.width != -1 && format.height != -1 ? format.width * format.height : -1;
                // Under a cap, tracks of unknown size (-1) fail and others pass only at or below
                // it; in the example 1280x720 and 1920x1080 pass and 3840x2160 fails. Without a
                // cap every track passes.
                boolean meetsMaxPixelsPerFrameConstraint = maxPixelsToAdvertise == Integer.MAX_VALUE || (pixelsPerFormat != -1 && pixelsPerFormat <= maxPixelsToAdvertise);
                dPadListBuilder.add(new VideoTrackCandidate(rendererIndex, trackGroup, i, options, formatSupport[i], trackGroupIndex, meetsMaxPixelsPerFrameConstraint));
            }
            return dPadListBuilder.build();
        }
        // Text branch: no size filtering; each candidate gets the options and the language string
        // from second.
        default: {
            TrackSelectionOptions options = (TrackSelectionOptions) first;
            String language = (String) second;
            ImmutableList.Builder allFormatInfoListBuilder = ImmutableList.builder();
            for (int i = 0; i < trackGroup.length; i++) {
                allFormatInfoListBuilder.add(new TextTrackCandidate(rendererIndex, trackGroup, i, options, formatSupport[i], language));
            }
            return allFormatInfoListBuilder.build();
        }
        }
    }

    /**
     * Ignores kind: hands the captured event time and load data to each listener as a downstream
     * format change.
     */
    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
        MediaLoadData loadData = (MediaLoadData) second;
        AnalyticsListener analyticsListener = (AnalyticsListener)listener;
        analyticsListener.onDownstreamFormatChanged(eventTime, loadData);
    }

    /**
     * Resolver for CallbackToFutureAdapter: each branch keeps or hands off the completer, and the
     * returned string becomes the future's debug label.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (kind) {
        case 1: {
            CameraX cameraX = (CameraX) first;
            Context context = (Context) second;
            // The camera executor and the first attempt's body are private to CameraX: reached by name.
            Executor executor = (Executor) HiddenMembers.get(cameraX, CameraX.class, "mCameraExecutor");
            // The start time is taken before the task is queued and passed to the first attempt,
            // together with attempt number 1 and the completer.
            long startTime = SystemClock.elapsedRealtime();
            // The attempt runs on CameraX's own camera executor, not on the caller's thread.
            executor.execute(() -> HiddenMembers.call(cameraX, CameraX.class, "lambda$initAndRetryRecursively$2",
                    new Class[]{Context.class, Executor.class, int.class, CallbackToFutureAdapter.Completer.class, long.class},
                    context, executor, 1, completer, startTime));
            return "CameraX initInternal";
        }
        case 12: {
            CameraInfo cameraInfo = (CameraInfo) first;
            ArrayList<CameraCaptureCallback> callbacks = (ArrayList<CameraCaptureCallback>) second;
            // The list keeps a reference to each registered callback; cameraInfo must also be a
            // CameraInfoInternal, and the direct executor runs the callback on the thread that
            // delivers capture results.
            CameraCaptureCallback callback = new CaptureCompletedCallback(completer, cameraInfo);
            callbacks.add(callback);
            ((CameraInfoInternal) cameraInfo).addSessionCaptureCallback(CameraXExecutors.directExecutor(), callback);
            return "waitForCaptureResult";
        }
        case 14: {
            SurfaceRequest deferred = (SurfaceRequest) first;
            ((AtomicReference<CallbackToFutureAdapter.Completer>) second).set(completer);
            return "SurfaceRequest-surface-recreation(" + deferred.hashCode() + ")";
        }
        default: {
            // camera-view's TextureViewImplementation (package-private); its surface request is reached by name.
            Object surfaceProvider = first;
            Surface surface = (Surface) second;
            ((SurfaceRequest) HiddenMembers.get(surfaceProvider, surfaceProvider.getClass(), "mSurfaceRequest")).provideSurface(surface, CameraXExecutors.directExecutor(), new ConsumerAdapter(completer, 2));
            return "provideSurface[request=" + HiddenMembers.get(surfaceProvider, surfaceProvider.getClass(), "mSurfaceRequest") + " surface=" + surface + "]";
        }
        }
    }

    /**
     * Firebase ComponentFactory: kind 3 wraps another component's factory, and other kinds build a
     * library version entry.
     */
    @Override
    public Object create(ComponentContainer globalScope) {
        switch (kind) {
        case 3: {
            String sectionName = (String) first;
            Component component = (Component) second;
            try {
                // beginSection and endSection are paired in try/finally, so the trace section
                // closes even when the wrapped factory throws.
                Trace.beginSection(sectionName);
                return component.getFactory().create(globalScope);
            } finally {
                Trace.endSection();
            }
        }
        default: {
            String key = (String) first;
            LibraryVersionComponent.VersionExtractor extractor = (LibraryVersionComponent.VersionExtractor) second;
            // The version string is read through the Context component at creation time, under the
            // given key. LibraryVersion is package-private in firebase-common: built by name.
            Context context = (Context) globalScope.get(Context.class);
            // Static LibraryVersion.create call with the key and the version string the extractor
            // reads from the Context.
            return HiddenMembers.call(null, hiddenClass("com.google.firebase.platforminfo.LibraryVersion"), "create", new Class[]{String.class, String.class}, key, extractor.extract(context));
        }
        }
    }

    /** A library class that is not public, by name; a missing one surfaces as IllegalStateException. */
    private static Class hiddenClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
