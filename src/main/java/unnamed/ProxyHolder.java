package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.os.RemoteException;
import android.view.View;
import android.widget.EditText;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.text.SubtitleDecoderFactory;
import androidx.media3.extractor.text.SubtitleDecoder;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.text.cea.Cea608Decoder;
import androidx.media3.extractor.text.cea.Cea708Decoder;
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
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.moduleinstall.internal.zaf;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.common.moduleinstall.internal.zaz;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzaf;
import com.google.android.play.core.appupdate.zzc;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.barcode.internal.zzp;
import com.tencent.tauth.IUiListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.function.Supplier;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Marker;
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

    public ProxyHolder(final zay client, final ApiFeatureRequest request) {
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
        this.target = new DefaultSubtitleParserFactory();
    }

    public ProxyHolder(final ViewModelInitializer[] initializers) {
        this.kind = 9;
        NullChecks.checkNotNullParameter(initializers, "initializers");
        this.target = initializers;
    }

    public ProxyHolder(final EditText text) {
        this.kind = 6;
        this.target = new EmojiEditTextHelper(text);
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
                        listener.onComplete(JsonUtils.parseJson(stringExtra2));
                        return;
                    }
                    catch (JSONException ex) {
                        listener.onError(new PaintSpec(-4, "", stringExtra2));
                        LogDispatcher.logErrorWithThrowable("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, json error", ex);
                        return;
                    }
                }
                LogDispatcher.logDebug("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                listener.onComplete(new JSONObject());
            }
            else {
                LogDispatcher.logError("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + intExtra);
                final String stringExtra3 = intent.getStringExtra("key_error_msg");
                final String stringExtra4 = intent.getStringExtra("key_error_detail");
                listener.onError(new PaintSpec(intExtra, stringExtra3, stringExtra4));
            }
        }
        else if ("action_share".equals(stringExtra)) {
            final String stringExtra5 = intent.getStringExtra("result");
            final String stringExtra6 = intent.getStringExtra("response");
            if ("cancel".equals(stringExtra5)) {
                listener.onCancel();
            }
            else if ("error".equals(stringExtra5)) {
                listener.onError(new PaintSpec(-6, "unknown error", StringBuilderUtils.concat(stringExtra6, "")));
            }
            else if ("complete".equals(stringExtra5)) {
                try {
                    listener.onComplete(new JSONObject((stringExtra6 == null) ? "" : stringExtra6));
                }
                catch (JSONException ex2) {
                    ex2.printStackTrace();
                    listener.onError(new PaintSpec(-4, "json error", StringBuilderUtils.concat(stringExtra6, "")));
                }
            }
        }
    }

    @Override
    public final boolean supportsFormat(final Format format) {
        final String mimeType = format.sampleMimeType;
        return ((DefaultSubtitleParserFactory)this.target).supportsFormat(format) || Objects.equals(mimeType, "application/cea-608")
                || Objects.equals(mimeType, "application/x-mp4-cea-608") || Objects.equals(mimeType, "application/cea-708");
    }

    @Override
    public final Object zza() {
        final Context context = ((ContextHolder)((ReedSolomonHandler)this.target).target).context;
        new CallbackRouter("AppUpdateListenerRegistry");
        new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        final zzc registry = new zzc(context);
        new HashSet<>();
        context.getApplicationContext();
        return registry;
    }

    @Override
    public final void accept(final Object o, final Object o2) throws RemoteException {
        final zaz moduleInstallServiceClient = (zaz)o;
        final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)o2;
        final ModuleInstallCallbackStub moduleInstallCallbackStub = new ModuleInstallCallbackStub(0, taskCompletionSource);
        final zaf binderStub = (zaf)moduleInstallServiceClient.getService();
        final ApiFeatureRequest apiFeatureRequest = (ApiFeatureRequest)this.target;
        // Transaction 1 of the module install service: the callback, then the request.
        binderStub.zae(moduleInstallCallbackStub, apiFeatureRequest);
    }

    @Override
    public final ListenableFuture apply(final Object o) {
        return Futures.immediateFuture(((Function)this.target).apply(o));
    }

    @Override
    public final void onReportServiceBinding(final ConnectionResult connectionResult) {
        final BaseGmsClient client = (BaseGmsClient)this.target;
        if (connectionResult.getErrorCode() == 0) {
            client.getRemoteService(null, (Set) HiddenMembers.call(client, BaseGmsClient.class, "getScopes"));
            return;
        }
        if (HiddenMembers.get(client, BaseGmsClient.class, "zzx") != null) {
            ((BaseGmsClient.BaseOnConnectionFailedListener) HiddenMembers.get(client, BaseGmsClient.class, "zzx")).onConnectionFailed(connectionResult);
        }
    }

    @Override
    public final ViewModel create(final Class clazz, final CreationExtras copiedExtras) {
        final ViewModelInitializer[] initializers = (ViewModelInitializer[])this.target;
        ViewModel closeableEntry = null;
        for (final ViewModelInitializer initializer : initializers) {
            if (initializer.getClazz$lifecycle_viewmodel_release().equals(clazz)) {
                final Object created = initializer.getInitializer$lifecycle_viewmodel_release().invoke(copiedExtras);
                if (created instanceof ViewModel) {
                    closeableEntry = (ViewModel)created;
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
    public final void onResultReceived(final int resultCode, final Object o) {
        ((ProfileInstaller.DiagnosticsCallback) HiddenMembers.get(null, ProfileInstaller.class, "LOG_DIAGNOSTICS")).onResultReceived(resultCode, o);
        ((ProfileInstallReceiver)this.target).setResultCode(resultCode);
    }

    @Override
    public final SubtitleDecoder createDecoder(final Format format) {
        final String mimeType = format.sampleMimeType;
        final int channel = format.accessibilityChannel;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/cea-608":
                case "application/x-mp4-cea-608": {
                    return new Cea608Decoder(mimeType, channel, Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
                }
                case "application/cea-708": {
                    final List initializationData = format.initializationData;
                    return new Cea708Decoder(channel, initializationData);
                }
            }
        }
        if (((DefaultSubtitleParserFactory)this.target).supportsFormat(format)) {
            final SubtitleParser parser = ((DefaultSubtitleParserFactory)this.target).create(format);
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
            final int ignored = LandingActivity.DEFAULT_STATE;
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
        EventStoreModule_DbNameFactory.dbName();
        final int intValue = Integer.valueOf(4);
        return SchemaManager_Factory.newInstance(context, "com.google.android.datatransport.events", intValue);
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
        final WindowInsetsCompat impl = windowInsetsCompat;
        final CoordinatorLayout coordinatorLayout = (CoordinatorLayout)this.target;
        if (!Objects.equals(coordinatorLayout.getLastWindowInsets(), windowInsetsCompat)) {
            HiddenMembers.set(coordinatorLayout, CoordinatorLayout.class, "mLastInsets", windowInsetsCompat);
            final boolean drawStatusBarBackground;
            if (windowInsetsCompat.getSystemWindowInsetTop() > 0) {
                drawStatusBarBackground = true;
            }
            else {
                drawStatusBarBackground = false;
            }
            HiddenMembers.set(coordinatorLayout, CoordinatorLayout.class, "mDrawStatusBarBackground", drawStatusBarBackground);
            coordinatorLayout.setWillNotDraw(!(drawStatusBarBackground || coordinatorLayout.getBackground() != null));
            if (!impl.isConsumed()) {
                for (int childCount = coordinatorLayout.getChildCount(), i = 0; i < childCount; ++i) {
                    final View child = coordinatorLayout.getChildAt(i);
                    if (child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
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
                        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(3)) {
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
                    remoteFileExploreActivity.loading = false;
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
        final WifiDirectWebSocketChannel session = (WifiDirectWebSocketChannel)this.target;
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

    @Override
    public final void onDiagnosticReceived(final int code, final Object data) {
        ((ProfileInstaller.DiagnosticsCallback) HiddenMembers.get(null, ProfileInstaller.class, "LOG_DIAGNOSTICS")).onDiagnosticReceived(code, data);
    }

    // The query of kind 17 has no bind arguments.
    @Override
    public final int getArgCount() {
        return 0;
    }

    // Camera characteristics role: target is the platform CameraCharacteristics.
    @Override
    public final Object get(final CameraCharacteristics.Key key) {
        return ((CameraCharacteristics)this.target).get(key);
    }

    @Override
    public final Set<String> getPhysicalCameraIds() {
        return Collections.emptySet();
    }

    @Override
    public final CameraCharacteristics unwrap() {
        return (CameraCharacteristics)this.target;
    }

    // Logging event builder role: every call is a no-op that returns this builder.
    @Override
    public final LoggingEventBuilder setCause(final Throwable cause) {
        return this;
    }

    @Override
    public final LoggingEventBuilder addMarker(final Marker marker) {
        return this;
    }

    @Override
    public final LoggingEventBuilder addArgument(final Object argument) {
        return this;
    }

    @Override
    public final LoggingEventBuilder addArgument(final Supplier<?> supplier) {
        return this;
    }

    @Override
    public final LoggingEventBuilder addKeyValue(final String key, final Object value) {
        return this;
    }

    @Override
    public final LoggingEventBuilder addKeyValue(final String key, final Supplier<Object> supplier) {
        return this;
    }

    @Override
    public final LoggingEventBuilder setMessage(final String message) {
        return this;
    }

    @Override
    public final LoggingEventBuilder setMessage(final Supplier<String> supplier) {
        return this;
    }

    @Override
    public final void log() {
    }

    @Override
    public final void log(final String message) {
    }

    @Override
    public final void log(final String message, final Object arg) {
    }

    @Override
    public final void log(final String message, final Object arg1, final Object arg2) {
    }

    @Override
    public final void log(final String message, final Object... args) {
    }

    @Override
    public final void log(final Supplier<String> supplier) {
    }

    @Override
    public final void setCallerBoundary(final String fqcn) {
    }

    // The other barcode parts are read through the library's own wrapper of the same parcel.
    @Override
    public final Barcode.CalendarEvent getCalendarEvent() {
        return new zzp((zzu)this.target).getCalendarEvent();
    }

    @Override
    public final Barcode.ContactInfo getContactInfo() {
        return new zzp((zzu)this.target).getContactInfo();
    }

    @Override
    public final Barcode.DriverLicense getDriverLicense() {
        return new zzp((zzu)this.target).getDriverLicense();
    }

    @Override
    public final Barcode.Email getEmail() {
        return new zzp((zzu)this.target).getEmail();
    }

    @Override
    public final Barcode.GeoPoint getGeoPoint() {
        return new zzp((zzu)this.target).getGeoPoint();
    }

    @Override
    public final Barcode.Phone getPhone() {
        return new zzp((zzu)this.target).getPhone();
    }

    @Override
    public final Barcode.Sms getSms() {
        return new zzp((zzu)this.target).getSms();
    }

    @Override
    public final Barcode.UrlBookmark getUrl() {
        return new zzp((zzu)this.target).getUrl();
    }

    @Override
    public final Barcode.WiFi getWifi() {
        return new zzp((zzu)this.target).getWifi();
    }

    @Override
    public final String getDisplayValue() {
        return new zzp((zzu)this.target).getDisplayValue();
    }

    @Override
    public final byte[] getRawBytes() {
        return new zzp((zzu)this.target).getRawBytes();
    }
}
