/*
 * Sets up and tears down an image analysis stream that sends camera frames to a frame analyzer.
 * The constructor picks the analyzer type from the backpressure strategy. w() calls
 * createPipeline, which builds the image readers and a session builder, and keeps that builder in
 * surfaceRequest; v() later adds options to the same builder, so w() must run first. x() closes
 * the surface and the error listener and detaches the analyzer. Every write to state the analyzer
 * reads is made under frameAnalyzer.lock, and setAnalyzer also takes analyzerLock first.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.internal.compat.quirk.OnePixelShiftQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAnalysisUseCase extends androidx.camera.core.i {
    public static final ImageAnalysisDefaults DEFAULT_CONFIG = new ImageAnalysisDefaults();
    /**
     * This is the last analyzer given to setAnalyzer. Its being null is what makes setAnalyzer
     * call n() on the first assignment.
     */
    public ImageAnalyzer analyzer;
    public final AbstractFrameAnalyzer analysisCore;
    public final Object analyzerLock = new Object();
    /**
     * This holds the builder from the latest w() call. v() dereferences it, so calling v() before
     * w() throws NullPointerException.
     */
    public SessionConfigBuilder surfaceRequest;
    public ImageSurface surfaceRequestFuture;
    /**
     * This field and surfaceRequestFuture are each closed and replaced by createPipeline, and
     * closed and set to null by x().
     */
    public CloseableErrorListener resultFuture;

    /**
     * Strategy 1 uses a CaptureImageProcessor. Any other strategy uses a FrameSource that runs on
     * the configured background executor.
     */
    public ImageAnalysisUseCase(ImageAnalysisConfig config) {
        super(config);
        AbstractFrameAnalyzer frameAnalyzer;
        if (((ImageAnalysisConfig) this.f).getBackpressureStrategy() == 1) {
            frameAnalyzer = new CaptureImageProcessor();
        } else {
            frameAnalyzer = new FrameSource(config.getBackgroundExecutor(EmojiTextProcessor.backgroundExecutor()));
        }
        this.analysisCore = frameAnalyzer;
        frameAnalyzer.outputImageFormat = ((ImageAnalysisConfig) this.f).getOutputImageFormat();
        frameAnalyzer.outputImageRotationEnabled = ((ImageAnalysisConfig) this.f).isOutputImageRotationEnabled();
    }

    /**
     * This must be called on the main thread. Frames go from the first reader to analysisCore on
     * the background executor, and a second reader is attached only when format conversion or
     * rotation is needed.
     */
    public final SessionConfigBuilder createPipeline(final ImageAnalysisConfig config, StreamSpec streamSpec) {
        ThreadChecks.checkMainThread();
        Size resolution = streamSpec.resolution;
        Executor executor = config.getBackgroundExecutor(EmojiTextProcessor.backgroundExecutor());
        // getClass() makes a null executor fail here with NullPointerException.
        executor.getClass();
        // Strategy 1 reads the queue depth option, defaulting to 6; every other strategy uses a
        // fixed depth of 4.
        int imageQueueDepth = ((ImageAnalysisConfig) this.f).getBackpressureStrategy() == 1 ? ((Integer) ((ImageAnalysisConfig) this.f).retrieveOption(ImageAnalysisConfig.OPTION_IMAGE_QUEUE_DEPTH, 6)).intValue() : 4;
        PipelineEdge imageReader;
        // A configured reader provider replaces the default isolated reader. Both kinds are
        // wrapped in a PipelineEdge so the rest of the method treats them alike.
        if (config.getImageReaderProxyProvider() != null) {
            ImageReaderProxyProvider provider = config.getImageReaderProxyProvider();
            resolution.getWidth();
            resolution.getHeight();
            f();
            ImageReaderProxy image = provider.newInstance(resolution.getWidth(), resolution.getHeight(), f(), imageQueueDepth, 0L);
            imageReader = new PipelineEdge(image);
        } else {
            ImageReaderWrapper isolatedReader = ImageReaderFactory.createIsolatedReader(resolution.getWidth(), resolution.getHeight(), f(), imageQueueDepth);
            imageReader = new PipelineEdge(isolatedReader);
        }
        // When rotation output is on and h() returns a value that isn't a multiple of 180, width
        // and height are swapped. For example, 640x480 at 90 gives a 480x640 processed reader.
        boolean rotated = false;
        if (b() != null) {
            CameraInternal camera = b();
            ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) this.f;
            Boolean bool = Boolean.FALSE;
            if (imageAnalysisConfig.isOutputImageRotationEnabled() && h(camera, false) % 180 != 0) {
                rotated = true;
            }
        }
        int width = rotated ? resolution.getHeight() : resolution.getWidth();
        int height = rotated ? resolution.getWidth() : resolution.getHeight();
        // Output format 2 means the processed reader uses format 1; any other output format uses
        // 35. Conversion is needed only when f() is 35 and the output format is 2.
        int processedFormat = ((ImageAnalysisConfig) this.f).getOutputImageFormat() == 2 ? 1 : 35;
        boolean convertFormat = f() == 35 && ((ImageAnalysisConfig) this.f).getOutputImageFormat() == 2;
        // This is true only when f() is 35 and either an attached camera has a nonzero h() value
        // or the one-pixel-shift option is exactly TRUE.
        boolean rotateImage = !(f() != 35 || (b() == null || h(b(), false) == 0) && !Boolean.TRUE.equals(((ImageAnalysisConfig) this.f).getOnePixelShiftEnabled()));
        // A second reader is only needed when the output must be converted or rotated.
        PipelineEdge processedReader = (!convertFormat && !rotateImage) ? null : new PipelineEdge(ImageReaderFactory.createIsolatedReader(width, height, processedFormat, imageReader.getMaxImages()));
        // The processed reader is published under the analyzer's lock because the analyzer reads
        // it from the executor thread.
        if (processedReader != null) {
            AbstractFrameAnalyzer frameAnalyzer = this.analysisCore;
            synchronized (frameAnalyzer.lock) {
                frameAnalyzer.processedImageReader = processedReader;
            }
        }
        CameraInternal attachedCamera = b();
        if (attachedCamera != null) {
            this.analysisCore.relativeRotation = h(attachedCamera, false);
        }
        // The listener is set before the surface is handed out, so no frame arrives with nothing
        // to receive it.
        imageReader.setOnImageAvailableListener(this.analysisCore, executor);
        SessionConfigBuilder sessionBuilder = SessionConfigBuilder.createFrom(config, streamSpec.resolution);
        Config options = streamSpec.implementationOptions;
        if (options != null) {
            sessionBuilder.captureConfig.c(options);
        }
        // The surface from an earlier pipeline is closed before it is replaced, so repeated calls
        // don't leave surfaces open.
        ManagedSurface previousSurface = this.surfaceRequestFuture;
        if (previousSurface != null) {
            previousSurface.close();
        }
        ImageSurface surface = new ImageSurface(imageReader.getSurface(), resolution, f());
        this.surfaceRequestFuture = surface;
        // Once the new surface's termination future completes, an IndexedRunnable holding both
        // readers runs on the main executor.
        FutureHelpers.nonCancellationPropagating(surface.terminationFuture).addListener(new IndexedRunnable(26, imageReader, processedReader), EmojiTextProcessor.mainExecutor());
        Range expectedFps = streamSpec.expectedFrameRateRange;
        androidx.camera.core.impl.e captureBuilder = sessionBuilder.captureConfig;
        captureBuilder.getClass();
        // The stream spec's expected frame rate range is copied into the capture options as the
        // target frame rate.
        captureBuilder.b.T(CaptureOptions.TARGET_FRAME_RATE, expectedFps);
        sessionBuilder.addSurface(this.surfaceRequestFuture, streamSpec.dynamicRange, -1);
        // The error listener from the previous pipeline is closed so it stops reporting for a
        // session that has been replaced.
        CloseableErrorListener previousListener = this.resultFuture;
        if (previousListener != null) {
            previousListener.close();
        }
        CloseableErrorListener errorListener = new CloseableErrorListener(new ImageAnalysisCallback(this, 0));
        this.resultFuture = errorListener;
        sessionBuilder.errorListener = errorListener;
        return sessionBuilder;
    }

    /**
     * The analyzer is wrapped and stored together with its executor under the analyzer's own lock.
     * The nested lock order is analyzerLock first, then frameAnalyzer.lock, and any new code that
     * takes both must keep that order.
     */
    public final void setAnalyzer(Executor executor, ImageAnalyzer analyzer) {
        synchronized (this.analyzerLock) {
            AbstractFrameAnalyzer frameAnalyzer = this.analysisCore;
            IndexedCallback callback = new IndexedCallback(analyzer, 23);
            synchronized (frameAnalyzer.lock) {
                frameAnalyzer.subscribedAnalyzer = callback;
                frameAnalyzer.userExecutor = executor;
            }
            if (this.analyzer == null) {
                n();
            }
            this.analyzer = analyzer;
        }
    }

    @Override // androidx.camera.core.i
    public final UseCaseConfig e(boolean z, UseCaseConfigFactory factory) {
        // The factory is asked for a config using the default config's d0() value and 1. When z is
        // true, the result and the defaults go through Config.f0. A null result returns null;
        // otherwise the result is rebuilt through k().
        DEFAULT_CONFIG.getClass();
        UseCaseConfig config = ImageAnalysisDefaults.CONFIG;
        Config externalConfig = factory.a(config.d0(), 1);
        if (z) {
            externalConfig = Config.f0(externalConfig, config);
        }
        if (externalConfig == null) {
            return null;
        }
        ImageAnalysisConfigBuilder builder = (ImageAnalysisConfigBuilder) k(externalConfig);
        return new ImageAnalysisConfig(androidx.camera.core.impl.i.a(builder.mutableConfig));
    }

    @Override // androidx.camera.core.i
    public final UseCaseConfig.Builder k(Config config) {
        return new ImageAnalysisConfigBuilder(androidx.camera.core.impl.h.h(config));
    }

    @Override // androidx.camera.core.i
    public final void q() {
        this.analysisCore.attached = true;
    }

    @Override // androidx.camera.core.i
    public final UseCaseConfig s(CameraInfoInternal cameraInfoInternal, UseCaseConfig.Builder builder) {
        // An explicit one-pixel-shift setting in the config wins; without one, the camera's
        // OnePixelShiftQuirk check decides.
        Boolean bool = ((ImageAnalysisConfig) this.f).getOnePixelShiftEnabled();
        boolean issued = cameraInfoInternal.d().m(OnePixelShiftQuirk.class);
        AbstractFrameAnalyzer frameAnalyzer = this.analysisCore;
        if (bool != null) {
            issued = bool.booleanValue();
        }
        frameAnalyzer.onePixelShiftEnabled = issued;
        synchronized (this.analyzerLock) {
        }
        return builder.b();
    }

    @Override
    public final String toString() {
        return "ImageAnalysis:".concat(g());
    }

    @Override // androidx.camera.core.i
    public final StreamSpec v(Config config) {
        // The new options are added to the builder kept from w(), and the session config is
        // rebuilt and passed to B() as a one-element unmodifiable list. The returned spec is g
        // with its implementationOptions replaced by config.
        this.surfaceRequest.addImplementationOptions(config);
        Object[] objArr = {this.surfaceRequest.build()};
        ArrayList arrayList = new ArrayList(1);
        Object obj = objArr[0];
        Objects.requireNonNull(obj);
        arrayList.add(obj);
        B(Collections.unmodifiableList(arrayList));
        StreamSpecBuilder specBuilder = g.toBuilder();
        specBuilder.implementationOptions = config;
        return specBuilder.build();
    }

    @Override // androidx.camera.core.i
    public final StreamSpec w(StreamSpec streamSpec, StreamSpec streamSpec2) {
        Object[] objArr = new Object[1];
        ImageAnalysisConfig imageAnalysisConfig = (ImageAnalysisConfig) this.f;
        d();
        // A fresh pipeline is built for the given spec and its builder stored for later v() calls.
        // The spec is returned unchanged.
        this.surfaceRequest = createPipeline(imageAnalysisConfig, streamSpec);
        objArr[0] = this.surfaceRequest.build();
        ArrayList arrayList = new ArrayList(1);
        Object obj = objArr[0];
        Objects.requireNonNull(obj);
        arrayList.add(obj);
        B(Collections.unmodifiableList(arrayList));
        return streamSpec;
    }

    @Override // androidx.camera.core.i
    public final void x() {
        // Both fields are set to null after closing so a later createPipeline doesn't close them a
        // second time. The analyzer is marked detached before detach() runs.
        ThreadChecks.checkMainThread();
        CloseableErrorListener errorListener = this.resultFuture;
        if (errorListener != null) {
            errorListener.close();
            this.resultFuture = null;
        }
        ManagedSurface surface = this.surfaceRequestFuture;
        if (surface != null) {
            surface.close();
            this.surfaceRequestFuture = null;
        }
        AbstractFrameAnalyzer frameAnalyzer = this.analysisCore;
        frameAnalyzer.attached = false;
        frameAnalyzer.detach();
    }

    @Override // androidx.camera.core.i
    public final void y(Matrix matrix) {
        super.y(matrix);
        AbstractFrameAnalyzer frameAnalyzer = this.analysisCore;
        // The analyzer gets both the given matrix and a separate copy of it, written together
        // under its lock.
        synchronized (frameAnalyzer.lock) {
            frameAnalyzer.sensorToBufferTransform = matrix;
            frameAnalyzer.updatedSensorToBufferTransform = new Matrix(frameAnalyzer.sensorToBufferTransform);
        }
    }

    @Override // androidx.camera.core.i
    public final void z(Rect rect) {
        this.i_2 = rect;
        AbstractFrameAnalyzer frameAnalyzer = this.analysisCore;
        // As with the matrix, the crop rect and a copy of it are stored together under the
        // analyzer's lock.
        synchronized (frameAnalyzer.lock) {
            frameAnalyzer.viewPortCropRect = rect;
            frameAnalyzer.updatedViewPortCropRect = new Rect(frameAnalyzer.viewPortCropRect);
        }
    }
}
