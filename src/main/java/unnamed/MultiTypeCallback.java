package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Surface;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.SurfaceRequest.TransformationInfoListener;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.processing.util.GLUtils.InputFormat;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet.Event;
import androidx.media3.common.util.ListenerSet.IterationFinishedEvent;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector.TrackInfo.Factory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared callback whose behaviour is chosen by {@link #kind}; {@link #first} and {@link #second}
 * hold the captured values.
 */
public final class MultiTypeCallback implements AsyncFunction, CallbackToFutureAdapter$Resolver, Config.OptionMatcher,
        ComponentFactory, ListenerSet$IterationFinishedEvent, ListenerSet$Event, ExtractorsFactory,
        SurfaceRequest$TransformationInfoListener, DefaultTrackSelector$TrackInfo$Factory,
        ImageReaderProxy.OnImageAvailableListener {
    /**
     * Selects which branch every interface method takes. first and second are cast to the types
     * that branch expects, so a kind paired with the wrong objects fails with ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiTypeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Always builds the kind 12 callback, which k uses to register a camera availability callback.
     */
    public MultiTypeCallback(androidx.camera.view.a view, CameraInfo cameraInfo, ArrayList callbacks) {
        kind = 12;
        first = cameraInfo;
        second = callbacks;
    }

    @Override
    public void a(UpdateInfo updateInfo) {
        GlSurfaceProcessor processor = (GlSurfaceProcessor) first;
        DeferredTask surface = (DeferredTask) second;
        GLUtils$InputFormat inputFormat = GLUtils$InputFormat.DEFAULT;
        // YUV input is used only when the target supports it and the update asks for it; otherwise
        // the default format stays.
        if (surface.target.supportsYuv() && updateInfo.yuvInput) {
            inputFormat = GLUtils$InputFormat.YUV;
        }
        GlRenderer surfaceProcessor = processor.renderer;
        // Must run on the renderer's GL thread after initialization; both checks fail otherwise.
        Checks.checkState(surfaceProcessor.initialized, true);
        Checks.checkThread(surfaceProcessor.glThread);
        // Shaders are reapplied only when the input format changes, so repeated updates with the
        // same format skip applyShaderProvider.
        if (surfaceProcessor.inputFormat != inputFormat) {
            surfaceProcessor.inputFormat = inputFormat;
            surfaceProcessor.applyShaderProvider(surfaceProcessor.shaderProvider);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public ListenableFuture apply(Object input) {
        switch (kind) {
        case 0: {
            androidx.camera.camera2.internal.r session = (androidx.camera.camera2.internal.r) first;
            SessionSurface sessionSurface = (SessionSurface) second;
            // The session is closed and the surface's use count dropped before the release future
            // is returned, so both are done by the time a caller chains on it.
            session.close();
            sessionSurface.decrementUseCount();
            return session.release();
        }
        default: {
            androidx.camera.camera2.internal.y opener = (androidx.camera.camera2.internal.y) first;
            ArrayList<ManagedSurface> deferrableSurfaces = (ArrayList<ManagedSurface>) second;
            List<Surface> outputSurfaces = (List<Surface>) input;
            opener.toString();
            Objects.toString(outputSurfaces);
            // An empty surface list fails the future with IllegalArgumentException instead of
            // opening a session.
            if (outputSurfaces.isEmpty()) {
                return new CompletedFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
            }
            // A null entry marks a surface that is already closed. deferrableSurfaces must be in
            // the same order as the input so that indexOf maps to it. Only the first null is
            // reported.
            if (outputSurfaces.contains(null)) {
                ManagedSurface deferrableSurface = deferrableSurfaces.get(outputSurfaces.indexOf(null));
                DeferrableSurface$SurfaceClosedException exception = new DeferrableSurface$SurfaceClosedException("Surface closed", deferrableSurface);
                return new CompletedFuture(exception, 1);
            }
            return FutureUtils.immediateFuture(outputSurfaces);
        }
        }
    }

    @Override
    public void c(ImageReaderProxy image) {
        // The listener receives the wrapping object held in first, not the image argument.
        switch (kind) {
        case 11: {
            ImageReaderProxyWrapper imageReaderProxyWrapper = (ImageReaderProxyWrapper) first;
            ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) second;
            onImageAvailableListener.c(imageReaderProxyWrapper);
            return;
        }
        default: {
            ImageReaderAdapter imageReaderAdapter = (ImageReaderAdapter) first;
            ImageReaderProxy.OnImageAvailableListener onImageAvailableListener = (ImageReaderProxy.OnImageAvailableListener) second;
            onImageAvailableListener.c(imageReaderAdapter);
            return;
        }
        }
    }

    @Override
    public Extractor[] e() {
        androidx.media3.exoplayer.source.f fragmentedMp4ExtractorFactory = (androidx.media3.exoplayer.source.f) first;
        androidx.media3.common.b format = (androidx.media3.common.b) second;
        Extractor[] extractors;
        // Always returns exactly one extractor: a TextExtractor when the format is accepted, else
        // a FallbackExtractor.
        if (fragmentedMp4ExtractorFactory.c.a(format)) {
            extractors = new Extractor[] {
                    new TextExtractor(fragmentedMp4ExtractorFactory.c.c(format), format)
            };
        } else {
            extractors = new Extractor[] { new FallbackExtractor(format) };
        }
        return extractors;
    }

    @Override
    public void g(Object listener, EventFlags flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener)listener;
        PlaybackAnalytics analytics = (PlaybackAnalytics) first;
        Player player = (Player) second;
        // Each dispatch combines the event flags with the eventTimes held at that moment.
        analyticsListener.d(player, new AnalyticsEvents(flags, analytics.eventTimes));
    }

    @Override
    public ImmutableList h(int rendererIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        switch (kind) {
        case 8: {
            TrackSelectionOptions options = (TrackSelectionOptions) first;
            int[] trackGroupSelections = (int[]) second;
            // Indexed by renderer; the value is passed to every candidate of this group.
            int trackGroupIndex = trackGroupSelections[rendererIndex];
            int viewportWidth = options.viewportWidth;
            int viewportHeight = options.viewportHeight;
            boolean orientationMayBeCorrect = options.viewportOrientationMayChange;
            // Integer.MAX_VALUE means no pixel limit. It stays so when either viewport dimension
            // is unset or no format qualifies.
            int maxPixelsToAdvertise = Integer.MAX_VALUE;
            if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                for (int i = 0; i < trackGroup.length; i++) {
                    androidx.media3.common.b format = trackGroup.formats[i];
                    int width = format.s;
                    int height = format.t;
                    // Formats with unknown or non-positive dimensions do not affect the limit.
                    if (width > 0 && height > 0) {
                        int maxVideoWidth;
                        int maxVideoHeight;
                        // When orientation may change and the video and viewport orientations
                        // differ, the viewport is swapped. For example, 1080x1920 video on a
                        // 1920x1080 viewport uses a 1080x1920 box.
                        if (!orientationMayBeCorrect || (width <= height) == (viewportWidth <= viewportHeight)) {
                            maxVideoWidth = viewportWidth;
                            maxVideoHeight = viewportHeight;
                        } else {
                            maxVideoWidth = viewportHeight;
                            maxVideoHeight = viewportWidth;
                        }
                        // Shrinks the box to the video aspect ratio, rounding up. For example,
                        // 1920x1080 video in a 1280x1280 viewport gives 1280x720.
                        if (width * maxVideoHeight >= height * maxVideoWidth) {
                            maxVideoHeight = Util2.ceilDivide(height * maxVideoWidth, width);
                        } else {
                            maxVideoWidth = Util2.ceilDivide(width * maxVideoHeight, height);
                        }
                        int maxPixelsToAdvertiseForStream = width * height;
                        // Keeps the smallest stream that still fills at least 98% of the box in
                        // both dimensions. For a 1280x720 box the thresholds are 1254x705.
                        if (width >= (int)(maxVideoWidth * 0.98f) && height >= (int)(maxVideoHeight * 0.98f) && maxPixelsToAdvertiseForStream < maxPixelsToAdvertise) {
                            maxPixelsToAdvertise = maxPixelsToAdvertiseForStream;
                        }
                    }
                }
            }
            ListBuilder dPadListBuilder = ImmutableList.builder();
            for (int i = 0; i < trackGroup.length; i++) {
                androidx.media3.common.b format = trackGroup.formats[i];
                // An unknown size gives -1, which passes only when there is no limit.
                int pixelsPerFormat = format.s != -1 && format.t != -1 ? format.s * format.t : -1;
                boolean meetsMaxPixelsPerFrameConstraint = maxPixelsToAdvertise == Integer.MAX_VALUE || (pixelsPerFormat != -1 && pixelsPerFormat <= maxPixelsToAdvertise);
                dPadListBuilder.add(new VideoTrackCandidate(rendererIndex, trackGroup, i, options, formatSupport[i], trackGroupIndex, meetsMaxPixelsPerFrameConstraint));
            }
            return dPadListBuilder.build();
        }
        default: {
            TrackSelectionOptions options = (TrackSelectionOptions) first;
            String language = (String) second;
            ListBuilder allFormatInfoListBuilder = ImmutableList.builder();
            for (int i = 0; i < trackGroup.length; i++) {
                allFormatInfoListBuilder.add(new TextTrackCandidate(rendererIndex, trackGroup, i, options, formatSupport[i], language));
            }
            return allFormatInfoListBuilder.build();
        }
        }
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) first;
        LoadData loadData = (LoadData) second;
        AnalyticsListener analyticsListener = (AnalyticsListener)listener;
        analyticsListener.h(eventTime, loadData);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object k(androidx.concurrent.futures.b completer) {
        switch (kind) {
        // Initialization runs on the executor of cameraX, with the start time taken before
        // posting. The returned strings only label the future for debugging.
        case 1: {
            androidx.camera.core.d cameraX = (androidx.camera.core.d) first;
            Context context = (Context) second;
            Executor executor = cameraX.d;
            long startTime = SystemClock.elapsedRealtime();
            executor.execute(new androidx.camera.core.c(1, startTime, context, cameraX, completer, executor));
            return "CameraX initInternal";
        }
        case 12: {
            CameraInfo cameraInfo = (CameraInfo) first;
            ArrayList<CameraAvailabilityCallback> callbacks = (ArrayList<CameraAvailabilityCallback>) second;
            // The callback is added to the caller's list before registration, so it is listed even
            // if it fires immediately.
            CameraAvailabilityCallback callback = new CameraAvailabilityCallback(completer, cameraInfo);
            callbacks.add(callback);
            ((CameraInfoInternal) cameraInfo).g(EmojiTextProcessor.mainExecutor(), callback);
            return "waitForCaptureResult";
        }
        case 14: {
            // Stores the completer so it can be completed later from outside. The label includes
            // the hash of deferred to tell requests apart.
            DeferredTask deferred = (DeferredTask) first;
            ((AtomicReference<androidx.concurrent.futures.b>) second).set(completer);
            return "SurfaceRequest-surface-recreation(" + deferred.hashCode() + ")";
        }
        default: {
            androidx.camera.view.j surfaceProvider = (androidx.camera.view.j) first;
            Surface surface = (Surface) second;
            surfaceProvider.h.b(surface, EmojiTextProcessor.mainExecutor(), new ConsumerAdapter(completer, 2));
            return "provideSurface[request=" + surfaceProvider.h + " surface=" + surface + "]";
        }
        }
    }

    @Override
    public Object l(LocalBroadcast globalScope) {
        switch (kind) {
        case 3: {
            String sectionName = (String) first;
            RegisteredComponent component = (RegisteredComponent) second;
            // endSection in finally keeps trace sections paired even when the factory throws.
            try {
                Trace.beginSection(sectionName);
                return component.factory.l(globalScope);
            } finally {
                Trace.endSection();
            }
        }
        default: {
            String key = (String) first;
            LibraryVersionComponent$VersionExtractor extractor = (LibraryVersionComponent$VersionExtractor) second;
            // The version string is read through the Context component at creation time, under the
            // given key.
            Context context = (Context) globalScope.get(Context.class);
            return new VersionEntry(key, extractor.f(context));
        }
        }
    }
}
