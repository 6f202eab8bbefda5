/*
 * Bundles many single-method callbacks in one class: each instance holds a kind number and a
 * target object, and whichever interface method the caller invokes casts the target to the type
 * that callback needs. The methods shared by several callbacks (run, attachCompleter, invoke)
 * switch on kind to pick a body, while the rest ignore kind. A kind and target must therefore
 * match the interface the instance is registered under, or the cast fails. Several bodies reach
 * non-public fields, methods and constructors of library classes by name through HiddenMembers.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.MetadataImageReader;
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.lifecycle.Observer;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.audio.AudioCapabilities;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.FunctionConnectActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseException;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.inject.Provider;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.io.IOException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

public final class CallbackAdapter2 implements AccessibilityViewCommand, CallbackToFutureAdapter.Resolver, Observer, CameraCharacteristicsProvider, ListenerSet.Event, AudioCapabilitiesReceiver.Listener, Continuation, ComponentFactory, Toolbar.OnMenuItemClickListener, AccessibilityManagerCompat.TouchExplorationStateChangeListener, Function, ActivityResultCallback, CanvasCompat.CanvasOperation, ImageReaderProxy.OnImageAvailableListener, ProgressiveMediaExtractor.Factory {
    // selects which callback body the shared methods run
    public final int kind;
    /**
     * Owner or payload for the callback; its runtime type must match what the invoked method casts
     * it to, or a ClassCastException is thrown at call time.
     */
    public final Object target;
    // the load events' dispatcher, whose window and period go with the media data (kind 8)
    public final MediaSourceEventListener.EventDispatcher eventSource;

    @Override
    public void run(Canvas canvas) {
        // Kind 25 draws through the carousel frame layout's dispatchDraw lambda numbered 1, and
        // any other kind falls to the navigation view's lambda numbered 0, so a new canvas kind
        // needs its own case here.
        switch (this.kind) {
            case 25:
                HiddenMembers.call(this.target, MaskableFrameLayout.class, "lambda$dispatchDraw$1", new Class[]{Canvas.class}, canvas);
                return;
            default:
                HiddenMembers.call(this.target, NavigationView.class, "lambda$dispatchDraw$0", new Class[]{Canvas.class}, canvas);
                return;
        }
    }

    @Override
    public Object get(CameraCharacteristics.Key key) {
        // Reads the characteristic straight from the wrapped compat object, so the value is
        // whatever that object returns for the key.
        return ((CameraCharacteristicsCompat) this.target).get(key);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The string each case returns only labels the future; the completer itself is stored or
        // handed on so it can be completed later.
        switch (this.kind) {
            case 1: {
                Camera2CameraControlImpl session = (Camera2CameraControlImpl) this.target;
                ((Executor) HiddenMembers.get(session, Camera2CameraControlImpl.class, "mExecutor")).execute(new ExecutorTask(4, session, completer));
                return "updateSessionConfigAsync";
            }
            case 4: {
                // The capture session class is not public: its lock and release completer are reached by name.
                Object session = this.target;
                synchronized (HiddenMembers.get(session, session.getClass(), "mSessionLock")) {
                    // Only one release can be pending: the check and the store run under the same
                    // lock, so a second attach while the first completer is still set fails the
                    // check instead of overwriting it.
                    Checks.checkState("Release completer expected to be null", HiddenMembers.get(session, session.getClass(), "mReleaseCompleter") == null);
                    HiddenMembers.set(session, session.getClass(), "mReleaseCompleter", completer);
                    return "Release[session=" + session + "]";
                }
            }
            default: {
                CompleterHolder completerHolder = (CompleterHolder) this.target;
                // Whoever holds this CompleterHolder later completes the future through this
                // field.
                completerHolder.completer = completer;
                return "RequestCompleteListener[" + completerHolder + "]";
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        androidx.fragment.app.Fragment deviceListFragment = (DeviceListFragment) this.target;
        int currentVisibility = DeviceListFragment.DEFAULT_FLAGS;
        int itemId = menuItem.getItemId();
        // Filter toggles the input field: visible (0) becomes gone (8), and anything else,
        // including invisible, becomes visible.
        if (itemId == R.id.action_filter) {
            LinearLayout linearLayout = (TextInputLayout) deviceListFragment.getActivity().findViewById(R.id.inputField);
            if (linearLayout.getVisibility() == 0) {
                linearLayout.setVisibility(8);
                return true;
            }
            linearLayout.setVisibility(0);
            return true;
        }
        // Items other than filter and info are reported as unhandled by returning false.
        if (itemId != R.id.action_info) {
            return false;
        }
        androidx.fragment.app.FragmentManager fragmentManager = deviceListFragment.getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Swaps the info screen into the shared container under a tag, and adding the transaction
        // to the back stack lets the back button return to the device list.
        transaction.replace(R.id.fragment_container, InfoFragment.class, null, StringDecoder.decode(-1101163336381154824L));
        transaction.setReorderingAllowed(true);
        transaction.addToBackStack(StringDecoder.decode(-1101163430870435336L));
        transaction.commit();
        return true;
    }

    @Override
    public void invoke(Object obj) {
        // Each kind sends its target to one listener callback, and kind 8 also reads eventSource.
        // Any kind without its own case is treated as a metadata event, so its target must be
        // Metadata.
        switch (this.kind) {
            case 6: {
                PlaybackException playbackException = (PlaybackException) this.target;
                ((Player.Listener) obj).onPlayerError(playbackException);
                break;
            }
            case 7:
                ((AudioRendererEventListener) obj).onAudioDisabled((DecoderCounters) this.target);
                break;
            case 8:
                ((MediaSourceEventListener) obj).onDownstreamFormatChanged(this.eventSource.windowIndex, this.eventSource.mediaPeriodId, (MediaLoadData) this.target);
                break;
            case 15:
                ((Player.Listener) obj).onMediaMetadataChanged((MediaMetadata) this.target);
                break;
            case 16:
                ((Player.Listener) obj).onTrackSelectionParametersChanged((TrackSelectionParameters) this.target);
                break;
            case 17:
                ((Player.Listener) obj).onTracksChanged((Tracks) this.target);
                break;
            case 18:
                // target is the player's inner listener; this$0 is the player that holds the metadata.
                ((Player.Listener) obj).onMediaMetadataChanged(((Player) HiddenMembers.get(this.target, this.target.getClass(), "this$0")).getMediaMetadata());
                break;
            default:
                ((Player.Listener) obj).onMetadata((Metadata) this.target);
                break;
        }
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        DropdownView dropdownView = (DropdownView) this.target;
        AutoCompleteTextView autoCompleteTextView = dropdownView.autoCompleteTextView;
        // Only a non-editable field (input type 0) changes the icon; with no text view, or with an
        // editable one, nothing happens.
        if (autoCompleteTextView == null || autoCompleteTextView.getInputType() != 0) {
            return;
        }
        View iconView = dropdownView.iconView;
        WeakHashMap viewMap = ViewCompatTags.TAG_MAP;
        // With touch exploration on, the icon is marked not important for accessibility (2),
        // otherwise important (1), so screen readers skip it only while exploration runs.
        iconView.setImportantForAccessibility(z ? 2 : 1);
    }

    @Override
    public void onActivityResult(Object obj) {
        FunctionConnectActivity functionConnectActivity = (FunctionConnectActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int i = FunctionConnectActivity.STATE_IDLE;
        // Communication opens only when the result is RESULT_OK (-1) and the adapter is on when
        // the result arrives; a cancel or a still-disabled adapter leaves the activity as it was.
        if (activityResult.getResultCode() == -1 && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
            functionConnectActivity.openCommunication();
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        AppCheckHolder appCheckHolder = (AppCheckHolder) this.target;
        // Without a provider the returned task still succeeds: it resolves to a token built from a
        // fixed string with an exception attached, so callers must check the token for an error
        // rather than the task for failure.
        if (!appCheckHolder.hasProvider()) {
            return Tasks.forResult(new AppCheckToken("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", new FirebaseException("No AppCheckProvider installed.")));
        }
        // With a provider, the holder's stored token is wrapped; the incoming task's own result is
        // not read.
        return Tasks.forResult(AppCheckToken.fromToken(appCheckHolder.token));
    }

    @Override // com.google.common.base.Function
    public Object apply(Object obj) {
        // The cast throws if the element is not an Item; otherwise the same object is returned
        // unchanged.
        Item item = (Item) obj;
        return item;
    }

    @Override
    public void onChanged(Object obj) {
        ((FileTransferManager) this.target).dispatch((BrowseState) obj);
    }

    // scales the time in microseconds by the rate and clamps it to the valid range
    public long b(long j) {
        // Example: 2,500,000 microseconds at 44100 Hz gives 2,500,000 × 44100 / 1,000,000 =
        // 110250, which is kept if totalSamples is above 110250 and otherwise cut to totalSamples
        // - 1; negative times become 0.
        FlacStreamMetadata timeRange = (FlacStreamMetadata) this.target;
        return androidx.media3.common.util.Util.constrainValue(j * timeRange.sampleRate / 1000000L, 0L, timeRange.totalSamples - 1L);
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        MetadataImageReader imageReader = (MetadataImageReader) this.target;
        // Only the count update is locked. imageIncoming runs outside the lock.
        synchronized (HiddenMembers.get(imageReader, MetadataImageReader.class, "mLock")) {
            // The count rises by one for each arriving image, and it is read and written under the
            // same lock, so concurrent arrivals cannot lose an increment.
            HiddenMembers.set(imageReader, MetadataImageReader.class, "mUnAcquiredAvailableImageCount", (Integer) HiddenMembers.get(imageReader, MetadataImageReader.class, "mUnAcquiredAvailableImageCount") + 1);
        }
        // The reader then processes the image through the proxy that reported it.
        HiddenMembers.call(imageReader, MetadataImageReader.class, "imageIncoming", new Class[]{ImageReaderProxy.class}, imageReaderProxy);
    }

    @Override
    public void onAudioCapabilitiesChanged(AudioCapabilities updateInfo) {
        ((androidx.media3.exoplayer.audio.DefaultAudioSink) this.target).onAudioCapabilitiesChanged(updateInfo);
    }

    /**
     * Builds one FormatScore per track in the group, matching track i2 with the support value
     * iArr[i2]. iArr must have at least trackGroup.length entries, and an empty group gives an
     * empty list. Example: a group of 3 tracks yields 3 scores, all sharing i and the options held
     * in target.
     */
    public ImmutableList h(int i, TrackGroup trackGroup, int[] iArr) {
        TrackSelectionOptions trackSelectionOptions = (TrackSelectionOptions) this.target;
        ImmutableList.Builder builder = ImmutableList.builder();
        for (int i2 = 0; i2 < trackGroup.length; i2++) {
            builder.add(new FormatScore(i, trackGroup, i2, trackSelectionOptions, iArr[i2]));
        }
        return builder.build();
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each call wraps the same extractors factory in a new adapter, so every caller gets its
        // own extractor object.
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        com.google.firebase.components.Qualified registrarKey = (com.google.firebase.components.Qualified) this.target;
        // Builds the heartbeat controller through its non-public constructor from the context, the
        // app instance's key, the set of registered heartbeat consumers, a user-agent provider and
        // the executor registered under the qualified key held in target.
        return HiddenMembers.construct(DefaultHeartBeatController.class, new Class[]{Context.class, String.class, Set.class, Provider.class, Executor.class}, (Context) componentContainer.get(Context.class), ((AppInstance) componentContainer.get(AppInstance.class)).getKey(), componentContainer.setOf(HeartBeatConsumer.class), componentContainer.getProvider(UserAgentPublisher.class), (Executor) componentContainer.get(registrarKey));
    }

    public CallbackAdapter2(MediaSourceEventListener.EventDispatcher eventSource, LoadEventInfo loadInfo, MediaLoadData mediaEvent, IOException iOException, boolean z) {
        // Only the dispatcher and the media data are kept, with kind fixed to 8, so invoke reports
        // a downstream format change at the dispatcher's window and period.
        this.kind = 8;
        this.target = mediaEvent;
        this.eventSource = eventSource;
    }

    /**
     * eventSource stays null here, so kind 8 has to come from the five-argument constructor.
     */
    public CallbackAdapter2(MediaSourceEventListener.EventDispatcher eventSource, Object obj, int i) {
        this.kind = i;
        this.target = obj;
        this.eventSource = null;
    }

    public CallbackAdapter2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        this.eventSource = null;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        BottomSheetDragHandleView handleView = (BottomSheetDragHandleView) this.target;
        int i = (Integer) HiddenMembers.get(null, BottomSheetDragHandleView.class, "DEF_STYLE_RES");
        // Returns whatever the handle's own expand-or-collapse method reports, which tells the
        // accessibility framework whether the action was handled.
        return (Boolean) HiddenMembers.call(handleView, BottomSheetDragHandleView.class, "expandOrCollapseBottomSheetIfPossible");
    }
}
