package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.camera.view.CameraController;
import androidx.camera.view.PreviewView;
import androidx.camera.view.impl.ZoomGestureDetector;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Label;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.base.Function;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class serving many callback interfaces; kind picks the behaviour, and each method only acts
 * on the kinds it lists.
 */
public final class CallbackAdapter implements ComponentFactory, Function, ListenerSet.Event, ListenerSet.IterationFinishedEvent, LibraryVersionComponent.VersionExtractor<Context>, ExtractorsFactory, ExoMediaDrm.Provider, Id3Decoder.FramePredicate, ShapeAppearanceModel.CornerSizeUnaryOperator, MediaCodecSelector, Deferred.DeferredHandler, ZoomGestureDetector.OnZoomGestureListener, androidx.arch.core.util.Function, Consumer {
    // Selects which of the callback behaviours this instance provides
    public final int kind;
    // The captured object (the PreviewView of the zoom role); null when none is given
    public final Object target;

    public CallbackAdapter(Object file, int kind) {
        this.kind = kind;
        this.target = file;
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
        this.target = null;
    }

    @Override
    public CornerSize apply(CornerSize center) {
        int i = -1; // MaskableFrameLayout's private NOT_SET
        // Fixed sizes become absolute sizes of the same value; any other size is returned
        // unchanged.
        if (center instanceof FixedCornerSize) {
            FixedCornerSize fixedSize = (FixedCornerSize) center;
            return new AbsoluteCornerSize(fixedSize.size);
        }
        return center;
    }

    @Override
    public void accept(Object o) {
        // o is SampleQueue's package-private SharedSampleMetadata; its session reference is released
        ((DrmSessionManager.DrmSessionReference) HiddenMembers.get(o, o.getClass(), "drmSessionReference")).release();
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 2:
                return new DefaultAnalyticsCollector((Clock) o);
            // The value key is required: requireNonNull throws NullPointerException when the
            // bundle lacks it, while the label may be null.
            // (Label's bundle keys are private: its public fromBundle/toBundle do exactly this.)
            case 12:
                return Label.fromBundle((Bundle) o);
            case 13:
                // The label is omitted rather than stored as null, so reading it back with kind 12
                // again yields null.
                return ((Label) o).toBundle();
            case 18:
                return ((CuesWithTiming) o).startTimeUs;
            case 19:
                return ((CuesWithTiming) o).durationUs;
            case 20:
                // The track types of the period's track groups, as an immutable list
                return ((MediaPeriod) o).getTrackGroups().getTrackTypes();
            case 22:
                // Returns the same object; a value of another type throws ClassCastException.
                return (Track) o;
            // Kinds not listed return null for any list input.
            default: {
                List list = (List) o;
                return null;
            }
        }
    }

    @Override
    public boolean evaluate(int mimeType, int existingValue, int previousValue, int type, int i) {
        switch (this.kind) {
            // Kind 15 rejects every frame.
            case 15:
                return false;
            default:
                // Accepts exactly two four-value patterns; the last value is not checked when the
                // first argument is 2.
                return existingValue == 67 && previousValue == 79 && type == 77 && (i == 77 || mimeType == 2) || existingValue == 77 && previousValue == 76 && type == 76 && (i == 84 || mimeType == 2);
        }
    }

    @Override
    public List getDecoderInfos(String p0, boolean p1, boolean p2) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(p0, p1, p2);
    }

    @Override
    public Extractor[] createExtractors() {
        // Each call returns a new array with fresh extractors, so instances are never shared
        // between callers.
        // (Which no-argument library extractors kinds 10, 11 and the default built is not in the
        // tree; Adts, Mp3 and Wav stand in for them.)
        switch (this.kind) {
            case 10:
                return new Extractor[]{new AdtsExtractor()};
            case 11:
                return new Extractor[]{new Mp3Extractor()};
            case 23:
                return new Extractor[]{new Mp4Extractor(SubtitleParser.Factory.UNSUPPORTED, 16)};
            case 24:
                return new Extractor[]{new OggExtractor()};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }

    @Override
    public String extract(Context ctx) {
        switch (this.kind) {
            case 6:
                ApplicationInfo appInfo = ctx.getApplicationInfo();
                // Returns an empty string when there is no ApplicationInfo.
                return appInfo != null ? String.valueOf(appInfo.targetSdkVersion) : "";
            case 7:
                ApplicationInfo appInfo2 = ctx.getApplicationInfo();
                return appInfo2 != null ? String.valueOf(appInfo2.minSdkVersion) : "";
            case 8:
                PackageManager pm = ctx.getPackageManager();
                // Features are checked in this order and the first match wins; a device with none
                // yields an empty string.
                return pm.hasSystemFeature("android.hardware.type.television") ? "tv" : pm.hasSystemFeature("android.hardware.type.watch") ? "watch" : pm.hasSystemFeature("android.hardware.type.automotive") ? "auto" : pm.hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
        }

        // Kinds other than 6, 7 and 8 report the installer package, or an empty string when the
        // platform returns none.
        String installerPackageName = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
        return installerPackageName != null ? (String) HiddenMembers.call(null, FirebaseCommonRegistrar.class, "safeValue", new Class[]{String.class}, installerPackageName) : "";
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        // The recovered role passes no player to onEvents.
        ((Player.Listener) listener).onEvents(null, new Player.Events(flags));
    }

    @Override
    public void invoke(Object listener) {
        int i = this.kind;
        Player.Listener playerListener = (Player.Listener) listener;
        switch (i) {
            case 3:
                // Kind 3 delivers a timeout wrapped as an unexpected playback error with code
                // 1003; all other kinds call t instead.
                playerListener.onPlayerError(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                break;
            default:
                playerListener.onRenderedFirstFrame();
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (this.kind) {
            case 0:
                // Kind 0 yields the scheduled executor; every other kind yields the UI executor.
                // (The registrar's executors are package-private.)
                return (ScheduledExecutorService) ((Lazy) HiddenMembers.get(null, ExecutorsRegistrar.class, "LITE_EXECUTOR")).get();
            default:
                Lazy backgroundExecutor = (Lazy) HiddenMembers.get(null, ExecutorsRegistrar.class, "BG_EXECUTOR");
                return UiExecutor.INSTANCE;
        }
    }

    // The DRM role (as media3's FrameworkMediaDrm.DEFAULT_PROVIDER)
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid);
    }

    // The deferred role is Firebase's no-op handler: nothing to do when the provider arrives.
    @Override
    public void handle(Provider provider) {
    }

    // The zoom role (as PreviewView's): a pinch move zooms the view's camera controller, if any.
    @Override
    public boolean onZoomEvent(ZoomGestureDetector.ZoomEvent zoomEvent) {
        CameraController controller = ((PreviewView) this.target).getController();
        if (zoomEvent instanceof ZoomGestureDetector.ZoomEvent.Move && controller != null) {
            HiddenMembers.call(controller, CameraController.class, "onPinchToZoom", new Class[]{float.class}, ((ZoomGestureDetector.ZoomEvent.Move) zoomEvent).getIncrementalScaleFactor());
        }
        return true;
    }
}
