package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.manager.AudioPlayManager;
import com.teltario.glidex.manager.CheckForceUpdateCallback;
import com.teltario.glidex.transfer.ConnectStunCallback;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.RemoteFileExploreActivity;
import com.teltario.glidex.ui.receivehistory.HistoryExpandableListAdapter;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.tencent.tauth.IUiListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.WeakHashMap;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.spi.CallerBoundaryAware;
import org.slf4j.spi.LoggingEventBuilder;

// Shared adapter: "kind" selects the role, "target" holds the wrapped object for that role.
public final class ProxyHolder implements BaseGmsClient.ConnectionProgressReportCallbacks, CameraCharacteristicsCompat.CameraCharacteristicsCompatImpl, OnApplyWindowInsetsListener, LoggingEventBuilder, CallerBoundaryAware, Observer, HistoryExpandableListAdapter.OnSelectChangedListener, AsyncFunction, ViewModelProvider.Factory, CheckForceUpdateCallback, AudioPlayManager.AudioPlayTaskCallback, ProfileInstaller.DiagnosticsCallback, Factory, SupportSQLiteQuery, SubtitleDecoderFactory, ConnectStunCallback, RemoteCall, zzaf, BarcodeSource {
    public static ProxyHolder instance;
    public final int kind;
    public Object target;

    public ProxyHolder(final int kind) {
        this.kind = kind;
    }

    public ProxyHolder(final ModuleInstallApiClient client, final ApiFeatureRequest request) {
        this.kind = 21;
        this.target = request;
    }

    public ProxyHolder(final List apis) {
        this.kind = 11;
        Preconditions.checkNotNull(apis, "APIs must not be null.");
        Preconditions.checkArgument("APIs must not be empty.", !apis.isEmpty());
        this.target = apis;
    }

    public ProxyHolder(final String query) {
        this.kind = 17;
        NullChecks.checkNotNullParameter(query, "query");
        this.target = query;
    }

    public ProxyHolder() {
        this.kind = 18;
        this.target = new androidx.media3.extractor.text.a();
    }

    public ProxyHolder(final ViewModelInitializer[] initializers) {
        this.kind = 9;
        NullChecks.checkNotNullParameter(initializers, "initializers");
        this.target = initializers;
    }

    public ProxyHolder(final EditText text) {
        this.kind = 6;
        this.target = new EditTextHelper(text);
    }

    public static ProxyHolder getInstance() {

        if (ProxyHolder.instance == null) {
            final ProxyHolder holder = new ProxyHolder(19);
            holder.target = Collections.synchronizedMap((Map)new HashMap());
            if (holder.target == null) {
                holder.target = Collections.synchronizedMap((Map)new HashMap());
            }
            ProxyHolder.instance = holder;
        }
        return ProxyHolder.instance;
    }

    public static void handleDataToListener(final Intent intent, final IUiListener listener) {
        LogDispatcher.logInfo("openSDK_LOG.UIListenerManager", "handleDataToListener");
        final String stringExtra = intent.getStringExtra("key_action");
        if ("action_login".equals(stringExtra)) {
            final int intExtra = intent.getIntExtra("key_error_code", 0);
            if (intExtra == 0) {
                final String stringExtra2 = intent.getStringExtra("key_response");
                if (stringExtra2 != null) {
                    try {
                        listener.b(JsonUtils.parseJson(stringExtra2));
                        return;
                    }
                    catch (JSONException ex) {
                        listener.a(new PaintSpec(-4, "", stringExtra2));
                        LogDispatcher.logErrorWithThrowable("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", ex);
                        return;
                    }
                }
                LogDispatcher.logDebug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                listener.b(new JSONObject());
            }
            else {
                LogDispatcher.logError("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + intExtra);
                final String stringExtra3 = intent.getStringExtra("key_error_msg");
                final String stringExtra4 = intent.getStringExtra("key_error_detail");
                listener.a(new PaintSpec(intExtra, stringExtra3, stringExtra4));
            }
        }
        else if ("action_share".equals(stringExtra)) {
            final String stringExtra5 = intent.getStringExtra("result");
            final String stringExtra6 = intent.getStringExtra("response");
            if ("cancel".equals(stringExtra5)) {
                listener.onCancel();
            }
            else if ("error".equals(stringExtra5)) {
                listener.a(new PaintSpec(-6, "unknown error", StringBuilderUtils.concat(stringExtra6, "")));
            }
            else if ("complete".equals(stringExtra5)) {
                try {
                    listener.b(new JSONObject((stringExtra6 == null) ? "" : stringExtra6));
                }
                catch (JSONException ex2) {
                    ex2.printStackTrace();
                    listener.a(new PaintSpec(-4, "json error", StringBuilderUtils.concat(stringExtra6, "")));
                }
            }
        }
    }

    @Override
    public final boolean supportsFormat(final Format format) {
        final String mimeType = format.m;
        return ((androidx.media3.extractor.text.a)this.target).a(format) || Objects.equals(mimeType, "application/cea-608")
                || Objects.equals(mimeType, "application/x-mp4-cea-608") || Objects.equals(mimeType, "application/cea-708");
    }

    @Override
    public final Object zza() {
        final Context context = ((ContextHolder)((ReedSolomonHandler)this.target).target).context;
        new CallbackRouter("AppUpdateListenerRegistry");
        new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        final InstallListenerRegistry registry = new InstallListenerRegistry();
        new HashSet<>();
        context.getApplicationContext();
        return registry;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final ModuleInstallServiceClient moduleInstallServiceClient = (ModuleInstallServiceClient)o;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)o2;
        final ModuleInstallCallbackStub moduleInstallCallbackStub = new ModuleInstallCallbackStub(0, taskCompletionSource);
        final zaa binderStub = (BinderStub)moduleInstallServiceClient.getService();
        final ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest)this.target;
        final Parcel parcel = binderStub.zaa();
        zac.zad(parcel, moduleInstallCallbackStub);
        zac.zac(parcel, apiFeatureRequest);
        binderStub.zac(1, parcel);
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        return FutureUtils.immediateFuture(((Function)this.target).apply(o));
    }

    @Override
    public final void onReportServiceBinding(final ConnectionResult connectionResult) {
        final GmsClientBase client = (GmsClientBase)this.target;
        if (connectionResult.b == 0) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        if (GmsClientBase.getConnectionFailedListener(client) != null) {
            GmsClientBase.getConnectionFailedListener(client).onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final CloseableEntry create(final Class clazz, final CopiedExtras copiedExtras) {
        final ViewModelInitializer[] initializers = (ViewModelInitializer[])this.target;
        CloseableEntry closeableEntry = null;
        for (final ViewModelInitializer initializer : initializers) {
            if (initializer.modelClass.equals(clazz)) {
                final Object created = initializer.creator.invoke(copiedExtras);
                if (created instanceof CloseableEntry) {
                    closeableEntry = (CloseableEntry)created;
                }
                else {
                    closeableEntry = null;
                }
            }
        }
        if (closeableEntry != null) {
            return closeableEntry;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(clazz.getName()));
    }

    @Override
    public final void d(final int resultCode, final Object o) {
        ColorConstants.DIAGNOSTICS.d(resultCode, o);
        ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
    }

    @Override
    public final SubtitleDecoder createDecoder(final Format format) {
        final String mimeType = format.m;
        final int channel = format.F;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/cea-608":
                case "application/x-mp4-cea-608": {
                    return new Cea608SubtitleDecoder(mimeType, channel);
                }
                case "application/cea-708": {
                    final List initializationData = format.p;
                    return new Cea708SubtitleDecoder(channel, initializationData);
                }
            }
        }
        if (((androidx.media3.extractor.text.a)this.target).a(format)) {
            final SubtitleParser parser = ((androidx.media3.extractor.text.a)this.target).c(format);
            parser.getClass().getSimpleName().concat("Decoder");
            return new SubtitleOutput(parser);
        }
        throw new IllegalArgumentException(StringBuilderUtils.join("Attempted to create decoder for unsupported MIME type: ", mimeType));
    }

    @Override
    public final void onResult(final boolean openMain, final boolean navigateHome) {
        final LandingActivity landingActivity = (LandingActivity)this.target;
        final String decode = StringDecoder.decode(-1101319613061187080L);
        final StringBuilder sb = new StringBuilder();
        StringBuilderUtils.appendBoolean(-1101319681780663816L, sb, openMain);
        CommonUtils.appendBooleanField(-1101319883644126728L, sb, navigateHome, decode);
        try {
            final int ignored = LandingActivity.stateCode;
            synchronized (landingActivity.timerLock) {
                Logger2.logPlacement(StringDecoder.decode(-1101324913050830344L), StringDecoder.decode(-1101324981770307080L));
                final Timer timer = landingActivity.delayTimer;
                if (timer != null) {
                    timer.cancel();
                    landingActivity.delayTimer = null;
                }
            }
            landingActivity.cancelFallbackTimer();
            landingActivity.openMainOnResume = openMain;
            if (openMain) {
                landingActivity.navigateToMain();
            }
            else if (!AppUtils.isInstalledFromPlayStore() && navigateHome) {
                landingActivity.navigateToHome();
            }
            else {
                landingActivity.restartFallbackTimer();
            }
        }
        catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1101319939478701576L), StringDecoder.decode(-1101320008198178312L), ex);
        }
    }

    @Override
    public final Object get() {
        final Context context = (Context)((Provider)this.target).get();
        Preconditions.provider.get();
        final int intValue = Integer.valueOf(4);
        return new EventsDatabaseHelper(intValue, context, "com.google.android.datatransport.events");
    }

    @Override
    public final int getFormat() {
        return ((zzu)this.target).zza;
    }

    @Override
    public final Rect getBoundingBox() {
        final zzu zzu = (zzu)this.target;
        if (zzu.zze != null) {
            int min = Integer.MAX_VALUE;
            int n = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            int max2 = Integer.MIN_VALUE;
            for (int i = 0; i < zzu.zze.length; ++i) {
                final Point point = zzu.zze[i];
                min = Math.min(min, point.x);
                max = Math.max(max, point.x);
                n = Math.min(n, point.y);
                max2 = Math.max(max2, point.y);
            }
            return new Rect(min, n, max, max2);
        }
        return null;
    }

    @Override
    public final String getRawValue() {
        return ((zzu)this.target).zzb;
    }

    @Override
    public final int getValueType() {
        return ((zzu)this.target).zzd;
    }

    @Override
    public final String getSql() {
        return (String)this.target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        final WindowInsetsImpl impl = windowInsetsCompat.impl;
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.target;
        if (!Objects.equals(coordinatorLayout.k0, windowInsetsCompat)) {
            coordinatorLayout.k0 = windowInsetsCompat;
            final boolean drawStatusBarBackground;
            if (windowInsetsCompat.getSystemWindowInsetTop() > 0) {
                drawStatusBarBackground = true;
            }
            else {
                drawStatusBarBackground = false;
            }
            coordinatorLayout.l0 = drawStatusBarBackground;
            coordinatorLayout.setWillNotDraw(!(drawStatusBarBackground || coordinatorLayout.getBackground() != null));
            if (!impl.isConsumed()) {
                for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    final WeakHashMap viewMap = ViewCompatTags.viewMap;
                    if (child.getFitsSystemWindows() && ((androidx.coordinatorlayout.widget.a)child.getLayoutParams()).a != null && impl.isConsumed()) {
                        break;
                    }
                }
            }
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    @Override
    public final void bindTo(final SupportSQLiteProgram supportSQLiteProgram) {
    }

    @Override
    public final Point[] getCornerPoints() {
        return ((zzu)this.target).zze;
    }

    public final IUiListener getListenerWithAction(final String action) {
        if (action == null) {
            LogDispatcher.logError("openSDK_LOG.UIListenerManager", "getListnerWithAction action is null!");
            return null;
        }
        synchronized (this.target) {
            final UiListenerHolder uiListenerHolder = (UiListenerHolder)((Map)this.target).get(action);
            ((Map)this.target).remove(action);
            if (uiListenerHolder == null) {
                return null;
            }
            return uiListenerHolder.listener;
        }
    }

    @Override
    public final void onChanged(final Object value) {
        switch (this.kind) {
            case 5: {
                final LifecycleOwner owner = (LifecycleOwner)value;
                final BaseDialogFragment baseDialogFragment = (BaseDialogFragment)this.target;
                if (owner != null && baseDialogFragment.showsDialog) {
                    final View view = baseDialogFragment.requireView();
                    if (view.getParent() != null) {
                        throw new IllegalStateException("DialogFragment can not be attached to a container view");
                    }
                    if (baseDialogFragment.dialog != null) {
                        if (androidx.fragment.app.l.H(3)) {
                            toString();
                            Objects.toString(baseDialogFragment.dialog);
                        }
                        baseDialogFragment.dialog.setContentView(view);
                    }
                }
                return;
            }
            default: {
                final List list = (List)value;
                final RemoteFileExploreActivity remoteFileExploreActivity = (RemoteFileExploreActivity)this.target;
                Logger2.debug(StringDecoder.decode(-1101513462115124744L), StringDecoder.decode(-1101513573784274440L));
                if (list != null && !list.isEmpty()) {
                    for (int i = 0; i < list.size(); ++i) {
                        remoteFileExploreActivity.items.add(new CachedImageEntry(((PendingDownload)list.get(i)).name, ((PendingDownload)list.get(i)).path, ((PendingDownload)list.get(i)).info, false));
                        final String tag = StringDecoder.decode(-1101513668273554952L);
                        final StringBuilder builder = new StringBuilder();
                        builder.append(StringDecoder.decode(-1101513779942704648L));
                        StringBuilderUtils.appendDecoded(builder, ((PendingDownload)list.get(i)).name, -1101513925971592712L);
                        Logger2.debug(tag, builder.append(((PendingDownload)list.get(i)).path).toString());
                    }
                    remoteFileExploreActivity.state.loading = false;
                    RemoteFileExploreActivity.restoreSelection(remoteFileExploreActivity);
                    remoteFileExploreActivity.listAdapter.notifyDataSetChanged();
                    remoteFileExploreActivity.emptyHintView.setVisibility(8);
                }
                else {
                    RemoteFileExploreActivity.restoreSelection(remoteFileExploreActivity);
                }
                return;
            }
        }
    }

    public final IUiListener getListenerWithRequestCode(final int requestCode) {
        final String action = RequestCodeActions.getAction(requestCode);
        if (action == null) {
            LogDispatcher.logError("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + requestCode);
            return null;
        }
        return this.getListenerWithAction(action);
    }

    public final void onP2pInfoReceived(final P2pInfo p2pInfo) {
        final P2pSession session = (P2pSession)this.target;
        Logger2.debug(session.tag, StringDecoder.decode(-1103170250044524040L) + p2pInfo);
        session.p2pInfo = p2pInfo;
        if (session.started && session.infoSent) {
            session.sendDeviceInfo();
        }
        else {
            Logger2.debug(session.tag, StringDecoder.decode(-1103170473382823432L));
        }
        session.infoRequested = true;
    }

    public final void setListener(final IUiListener listener) {
        final String action = RequestCodeActions.getAction(11101);
        if (action == null) {
            LogDispatcher.logError("openSDK_LOG.UIListenerManager", "setListener action is null! rquestCode=" + 11101);
            return;
        }
        synchronized (this.target) {
            final UiListenerHolder uiListenerHolder = new UiListenerHolder();
            uiListenerHolder.listener = listener;
            ((Map)this.target).put(action, uiListenerHolder);
        }
    }

    public ProxyHolder(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

}
