package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.camera.view.impl.ZoomGestureDetector.OnZoomGestureListener;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet.Event;
import androidx.media3.common.util.ListenerSet.IterationFinishedEvent;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoTimeoutException;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate;
import androidx.media3.extractor.text.SubtitleParser;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.inject.Deferred;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

/**
 * One class serving many callback interfaces; kind picks the behaviour, and each method only acts
 * on the kinds it lists.
 */
public final class CallbackAdapter implements ComponentFactory, Function, ListenerSet$Event, ListenerSet$IterationFinishedEvent, LibraryVersionComponent$VersionExtractor, ExtractorsFactory, ExoMediaDrm.Provider, Id3Decoder$FramePredicate, ShapeAppearanceModel$CornerSizeUnaryOperator, MediaCodecSelector, Deferred.DeferredHandler, ZoomGestureDetector$OnZoomGestureListener, androidx.arch.core.util.Function, Consumer {
    // Selects which of the callback behaviours this instance provides
    public final int kind;

    public CallbackAdapter(Object file, int kind) {
        this.kind = kind;
    }

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public CornerSize a(CornerSize center) {
        int i = MaskableFrameLayout.s;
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
        ((ResourceHandle) o).resource.release();
    }

    @Override
    public Object apply(Object o) {
        switch (this.kind) {
            case 2:
                return new ClockHolder((Clock) o);
            // The value key is required: requireNonNull throws NullPointerException when the
            // bundle lacks it, while the label may be null.
            case 12: {
                Bundle bundle = (Bundle) o;
                return new LabeledValue(bundle.getString(LabeledValue.labelKey), Objects.requireNonNull(bundle.getString(LabeledValue.valueKey)));
            }
            case 13: {
                LabeledValue value = (LabeledValue) o;
                Bundle bundle = new Bundle();
                String label = value.label;
                // The label is omitted rather than stored as null, so reading it back with kind 12
                // again yields null.
                if (label != null) {
                    bundle.putString(LabeledValue.labelKey, label);
                }
                bundle.putString(LabeledValue.valueKey, value.value);
                return bundle;
            }
            case 18:
                return ((ValueRecord) o).primary;
            case 19:
                return ((ValueRecord) o).secondary;
            case 20:
                return ImmutableList.copyOf(com.google.common.collect.x0.i(((MediaPeriod) o).l().b, new ElementMapper(1)));
            case 22:
                // Returns the same object; a value of another type throws ClassCastException.
                return (MappedValue) o;
            // Kinds not listed return null for any list input.
            default: {
                List list = (List) o;
                return null;
            }
        }
    }

    @Override
    public boolean c(int mimeType, int existingValue, int previousValue, int type, int i) {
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
    public List d(String p0, boolean p1, boolean p2) throws MediaCodecUtil$DecoderQueryException {
        return androidx.media3.exoplayer.mediacodec.n.e(p0, p1, p2);
    }

    @Override
    public Extractor[] e() {
        // Each call returns a new array with fresh extractors, so instances are never shared
        // between callers.
        switch (this.kind) {
            case 10:
                return new Extractor[]{new PrimaryExtractor()};
            case 11:
                return new Extractor[]{new SecondaryExtractor()};
            case 23:
                return new Extractor[]{new SubtitleExtractorAdapter(SubtitleParser.Factory.a, 16)};
            case 24:
                return new Extractor[]{new androidx.media3.extractor.ogg.c()};
            default:
                return new Extractor[]{new DefaultExtractorImpl()};
        }
    }

    @Override
    public String f(Context ctx) {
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
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public void g(Object listener, EventFlags flags) {
        ((Player.Listener) listener).f(new EventListenerWrapper(flags));
    }

    @Override
    public void invoke(Object listener) {
        int i = this.kind;
        Player.Listener playerListener = (Player.Listener) listener;
        switch (i) {
            case 3:
                // Kind 3 delivers a timeout wrapped as an unexpected playback error with code
                // 1003; all other kinds call t instead.
                playerListener.b(ExoPlaybackException.createForUnexpected(new ExoTimeoutException(1), 1003));
                break;
            default:
                playerListener.t();
        }
    }

    @Override
    public Object l(LocalBroadcast container) {
        switch (this.kind) {
            case 0:
                // Kind 0 yields the scheduled executor; every other kind yields the UI executor.
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            default:
                ExecutorRef backgroundExecutor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
        }
    }
}
