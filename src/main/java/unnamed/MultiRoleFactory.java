/*
 * One class fills many unrelated callback roles, each through its own interface methods. An int
 * kind fixed at construction chooses the behavior where a role has more than one. Only the
 * Firebase component create reads kind: kinds 2 and 3 return an executor holder, and every other
 * kind starts a reference cleaner thread. The other roles ignore kind. They map audio encodings to
 * rates, convert a Status to an ApiException, add window insets to padding, make view models and
 * server sockets, and accept logging calls.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.extractor.SniffFailure;
import androidx.profileinstaller.ProfileInstaller;
import androidx.room.migration.AutoMigrationSpec;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.material.internal.ViewUtils;
import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.auth.internal.zzbs;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import fi.iki.elonen.NanoHTTPD;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.net.ServerSocket;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

import org.slf4j.Marker;
import org.slf4j.spi.LoggingEventBuilder;

public final class MultiRoleFactory implements ComponentFactory, LoggingEventBuilder, CreationExtras.Key, StatusExceptionMapper,
        AutoMigrationSpec, ViewUtils.OnApplyWindowInsetsListener, DefaultAudioSink.AudioTrackBufferSizeProvider,
        HeartBeatConsumer, ViewModelProvider.Factory, NanoHTTPD.ServerSocketFactory,
        ProfileInstaller.DiagnosticsCallback, SniffFailure, zzbs {
    // FocusStrategy.BoundsAdapter (package-private in androidx.customview) can't be implemented from here;
    // obtainBounds below keeps that role's method.
    public static final MultiRoleFactory TYPE_THREE;
    public static final MultiRoleFactory TYPE_FIVE;
    public static final MultiRoleFactory TYPE_FOUR;
    public static final MultiRoleFactory TYPE_ONE;
    public static final MultiRoleFactory TYPE_TWO;
    /**
     * Set to 1 through 5 for the shared instances, 20 by the animator constructor and 23 by the
     * context constructor; only 2 and 3 have their own branch in create(ComponentContainer).
     */
    public final int kind;

    static {
        // Each shared instance is built once at class load, with kinds 1 to 5 in this order.
        MultiRoleFactory multiRoleFactory = new MultiRoleFactory(1);
        TYPE_ONE = multiRoleFactory;
        MultiRoleFactory multiRoleFactory2 = new MultiRoleFactory(2);
        TYPE_TWO = multiRoleFactory2;
        MultiRoleFactory multiRoleFactory3 = new MultiRoleFactory(3);
        TYPE_THREE = multiRoleFactory3;
        MultiRoleFactory multiRoleFactory4 = new MultiRoleFactory(4);
        TYPE_FOUR = multiRoleFactory4;
        MultiRoleFactory multiRoleFactory5 = new MultiRoleFactory(5);
        TYPE_FIVE = multiRoleFactory5;
    }

    public MultiRoleFactory(int i) {
        this.kind = i;
    }

    public MultiRoleFactory(int[] values, ValueAnimator valueAnimator) {
        this.kind = 20;
    }

    public MultiRoleFactory(Context context, CallbackAdapter callbackAdapter) {
        this.kind = 23;
        ViewConfiguration.get(context).getScaledTouchSlop();
        new GestureDetector(context, new DoubleTapListener(this));
    }

    // Maps an audio encoding constant to its maximum rate; unknown encodings throw
    public static int getEncodingBufferSize(int audioEncodingBitrate) {
        // Two values are checked before the switch: 20 gives 63750 and 30 gives 2250000. Inside
        // the switch, 6 breaks out to the same 768000 that 18 returns, and values outside 5 to 12
        // go to the inner switch. Any value not listed, such as 4, 13 or 19, throws
        // IllegalArgumentException.
        if (audioEncodingBitrate != 20) {
            if (audioEncodingBitrate != 30) {
                switch (audioEncodingBitrate) {
                    case 5:
                        return 80000;
                    case 6:
                        break;
                    case 7:
                        return 192000;
                    case 8:
                        return 2250000;
                    case 9:
                        return 40000;
                    case 10:
                        return 100000;
                    case 11:
                        return 16000;
                    case 12:
                        return 7000;
                    default:
                        switch (audioEncodingBitrate) {
                            case 14:
                                return 3062500;
                            case 15:
                                return 8000;
                            case 16:
                                return 256000;
                            case 17:
                                return 336000;
                            case 18:
                                return 768000;
                            default:
                                throw new IllegalArgumentException();
                        }
                }
                return 768000;
            }
            return 2250000;
        }
        return 63750;
    }

    @Override
    public ApiException getException(Status status) {
        // The status-to-exception role uses the standard ApiException conversion from the Play
        // services helper.
        return ApiExceptionUtil.fromStatus(status);
    }

    /**
     * The object must be an AccessibilityNodeInfoCompat, or a ClassCastException is thrown.
     */
    public void obtainBounds(Object object, Rect rect) {
        ((AccessibilityNodeInfoCompat) object).getBoundsInParent(rect);
    }

    /**
     * Diagnostic and result codes from the profile installer are both accepted and dropped.
     */
    @Override
    public void onDiagnosticReceived(int i, Object obj) {
    }

    @Override
    public void onResultReceived(int i, Object obj) {
    }

    @Override
    public ViewModel create(Class cls) {
        // The class argument is not consulted: every call returns a new LoaderViewModel.
        return new LoaderViewModel();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding paddingHolder) {
        // The insets are added to the padding recorded in paddingHolder, not to the view's current
        // padding, and top is left as it was. Example: in right-to-left layout (direction 1) with
        // left inset 10 and right inset 20, start grows by 20 and end by 10. In left-to-right
        // layout, start grows by 10 and end by 20.
        paddingHolder.bottom += insets.getSystemWindowInsetBottom();
        WeakHashMap weakHashMap = ViewCompatTags.tagMap;
        boolean z = view.getLayoutDirection() == 1;
        int systemWindowInsetLeft = insets.getSystemWindowInsetLeft();
        int systemWindowInsetRight = insets.getSystemWindowInsetRight();
        paddingHolder.start += z ? systemWindowInsetRight : systemWindowInsetLeft;
        int i = paddingHolder.end;
        // systemWindowInsetLeft is reused to hold the inset for the end edge: the right inset in
        // left-to-right layout and the left inset in right-to-left layout.
        if (!z) {
            systemWindowInsetLeft = systemWindowInsetRight;
        }
        paddingHolder.end = i + systemWindowInsetLeft;
        // setPaddingRelative maps start and end to left or right by layout direction, which
        // matches the swap above.
        view.setPaddingRelative(paddingHolder.start, paddingHolder.top, paddingHolder.end, paddingHolder.bottom);
        return insets;
    }

    @Override
    public Object create(ComponentContainer localBroadcast) {
        Object g;
        // Kinds 2 and 3 differ only in which qualified Executor they ask the container for. Both
        // check that it is not null and wrap it in an ExecutorHolder.
        switch (this.kind) {
            case 2:
                g = localBroadcast.get(com.google.firebase.components.Qualified.qualified(Background.class, Executor.class));
                Preconditions.checkNotNull(g, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorHolder((Executor) g);
            case 3:
                g = localBroadcast.get(com.google.firebase.components.Qualified.qualified(UiThread.class, Executor.class));
                Preconditions.checkNotNull(g, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorHolder((Executor) g);
            default:
                // Every other kind, including 1, 4, 5, 20 and 23, builds a new ReferenceRegistry
                // on each call. It registers a CleanerReference that holds the registry, its
                // queue, its observer set and a CleanupTask, and then starts a new thread over
                // that queue and set.
                ReferenceRegistry referenceCleanerImpl = new ReferenceRegistry();
                CleanupTask cleanupTask = new CleanupTask(4);
                ReferenceQueue referenceQueue = referenceCleanerImpl.referenceQueue;
                Set set = referenceCleanerImpl.observers;
                set.add(new CleanerReference(referenceCleanerImpl, referenceQueue, set, cleanupTask));
                ReferenceCleanerRunnable runnable = new ReferenceCleanerRunnable(referenceQueue, 4, set, false);
                Thread thread = new Thread(runnable, "MlKitCleaner");
                // As a daemon, the thread does not keep the JVM alive once other threads finish.
                // It is started before the registry is returned to the caller.
                thread.setDaemon(true);
                thread.start();
                return referenceCleanerImpl;
        }
    }

    // Audio track buffer size role: the library's default sizing.
    @Override
    public int getBufferSizeInBytes(int minBufferSizeInBytes, int encoding, int outputMode, int pcmFrameSize, int sampleRate, int bitrate, double maxAudioTrackPlaybackSpeed) {
        return DefaultAudioSink.AudioTrackBufferSizeProvider.DEFAULT.getBufferSizeInBytes(minBufferSizeInBytes, encoding, outputMode, pcmFrameSize, sampleRate, bitrate, maxAudioTrackPlaybackSpeed);
    }

    // Server socket factory role: a plain unbound server socket.
    @Override
    public ServerSocket create() throws IOException {
        // The socket is created unbound, so the caller must bind it before it can accept
        // connections.
        return new ServerSocket();
    }

    // Logging event builder role: every call is a no-op that returns this builder.
    @Override
    public LoggingEventBuilder setCause(Throwable cause) {
        // Returning this keeps fluent chains valid, so calls such as
        // setMessage(...).addArgument(...).log() need no null checks.
        return this;
    }

    @Override
    public LoggingEventBuilder addMarker(Marker marker) {
        return this;
    }

    @Override
    public LoggingEventBuilder addArgument(Object argument) {
        return this;
    }

    @Override
    public LoggingEventBuilder addArgument(Supplier<?> supplier) {
        return this;
    }

    @Override
    public LoggingEventBuilder addKeyValue(String key, Object value) {
        return this;
    }

    @Override
    public LoggingEventBuilder addKeyValue(String key, Supplier<Object> supplier) {
        return this;
    }

    @Override
    public LoggingEventBuilder setMessage(String message) {
        return this;
    }

    @Override
    public LoggingEventBuilder setMessage(Supplier<String> supplier) {
        return this;
    }

    @Override
    public void log() {
    }

    @Override
    public void log(String message) {
    }

    @Override
    public void log(String message, Object arg) {
    }

    @Override
    public void log(String message, Object arg1, Object arg2) {
    }

    @Override
    public void log(String message, Object... args) {
    }

    @Override
    public void log(Supplier<String> supplier) {
    }
}
