/*
 * Adapts many unrelated callback interfaces onto one class, with the int field kind choosing which
 * role an instance plays and the object in target being whatever that role works on. Each
 * constructor fixes kind and builds or stores the matching target. Each interface method casts
 * target to the one type it expects, so a method only works on an instance built for that role.
 * Roles covered include packet dispatch, fragment results, a folder-path observer, barcode data,
 * storage metadata parsing, shortcut building, cascading-menu hover delays, BLE GATT write and
 * command handling, nested-scroll flinging and small keyed stores.
 */
package unnamed;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.view.DifferentialMotionFlingTarget;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.Observer;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.blegattmanager.BLEGattCallback;
import com.teltario.glidex.blegattmanager.BLEGattManager.Capabilities;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.common.WifiDirectInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.nsdmanager.NSDRegisterChangedCallback;
import com.teltario.glidex.ui.AboutActivity;
import com.teltario.glidex.ui.FragmentCallback;
import com.teltario.glidex.ui.PrivacyPolicyActivity;
import com.teltario.glidex.ui.RemoteFileExploreActivity;
import com.teltario.glidex.ui.filetransfer.DeviceListAdapter$DeviceListPageCallback;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;
import com.teltario.glidex.wifidirect.WifiDirectManager.StartFrom;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener;
import com.google.android.gms.internal.firebase_auth_api.zze;
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.barcode.internal.zzn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every callback reads its state from target, so calling a method on an instance built for another
 * kind fails with a ClassCastException.
 */
public final class CallbackHub implements FragmentCallback, BLEGattCallback, MenuItemHoverListener, CommunicateNSDListener, DeviceListAdapter$DeviceListPageCallback, Resolver, FutureCallback, NSDRegisterChangedCallback, DifferentialMotionFlingTarget, Observer, Factory, BaseOnConnectionFailedListener, SignInMethodQueryResult, BarcodeSource {
    // Selects the role of this instance; the type held in target depends on it.
    public final int kind;
    /**
     * Set once by a constructor, or left null for kind 20; its runtime type must match the methods
     * that will be called on this instance.
     */
    public Object target;

    /**
     * Generic role constructor; the caller must pair the kind with a target of the type the later
     * callbacks cast to.
     */
    public CallbackHub(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Stores the completer on the wrapper so it can finish the future later; checkState rejects a
     * second attachment. The returned string is only a label that the future shows in its toString
     * for debugging.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter$Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        ListenableFutureWrapper listenableFutureWrapper = (ListenableFutureWrapper) this.target;
        ColorConstants.checkState("The result can only set once!", listenableFutureWrapper.completer == null);
        listenableFutureWrapper.completer = completer;
        return "FutureChain[" + listenableFutureWrapper + "]";
    }

    /**
     * Logs the incoming message with a decoded prefix and does nothing else.
     */
    @Override
    public void onMessage(String str) {
        Logger2.logMessage(StringDecoder.decode(-1102274607629387272L), StringDecoder.decode(-1102274672053896712L).concat(str));
    }

    /**
     * Hands the packet to the router's executor as a background task and blocks the calling thread
     * until that task finishes or five seconds pass.
     */
    @Override
    public void onPacketReceived(PacketInfo info) {
        PacketRouter dispatcher = (PacketRouter) this.target;
        try {
            // get with a timeout makes this callback synchronous; a timeout does not cancel the
            // submitted task, so it may still run to completion later.
            dispatcher.executor.submit(new BackgroundTask(dispatcher, 14, info, false)).get(5L, TimeUnit.SECONDS);
        } catch (TimeoutException unused) {
            Logger2.logError(StringDecoder.decode(-1102349232686155272L), StringDecoder.decode(-1102349314290533896L) + PacketRouter.describeFunTypeHex(info.funType) + StringDecoder.decode(-1102349640708048392L) + PacketRouter.describeFunction(info.funType, info.funSubType));
            // On timeout, dumps the stack of the thread held in the factory's delegate, if one was
            // recorded, so the stuck work can be located in the log; any failure while dumping is
            // logged and swallowed.
            NamedThreadFactory namedThreadFactory = dispatcher.threadFactory;
            try {
                Thread thread = (Thread) namedThreadFactory.delegate;
                if (thread != null) {
                    StackTraceElement[] stackTrace = thread.getStackTrace();
                    Logger2.logDebug(StringDecoder.decode(-1102352037299799560L), StringDecoder.decode(-1102352118904178184L) + ((Thread) namedThreadFactory.delegate).getName());
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        Logger2.logDebug(StringDecoder.decode(-1102352252048164360L), StringDecoder.decode(-1102352333652542984L) + stackTraceElement);
                    }
                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102352359422346760L), StringDecoder.decode(-1102352441026725384L), e);
            }
        } catch (Exception e2) {
            // Any other failure, such as the task throwing or the wait being interrupted, is
            // logged and not rethrown to the caller.
            Logger2.logException(StringDecoder.decode(-1102349705132557832L), StringDecoder.decode(-1102349786736936456L), e2);
        }
    }

    /**
     * Fragment result listener: kind 0 serves an AboutActivity and every other kind a
     * PrivacyPolicyActivity. Both hide the hosting fragment container when the bundle carries the
     * expected key and value.
     */
    @Override
    public void onResult(Bundle bundle) {
        switch (this.kind) {
            case 0:
                String string = bundle.getString(StringDecoder.decode(-1103209488865740296L));
                if (StringDecoder.decode(-1103209518930511368L).equals(string)) {
                    String value = bundle.getString(StringDecoder.decode(-1103209548995282440L));
                    // The hash comparison is a cheap filter and equals confirms the match;
                    // setVisibility(8) is View.GONE, so the container is removed from layout and
                    // not just made invisible.
                    if (value.hashCode() == 1783451814 && value.equals(StringDecoder.decode(-1103209579060053512L))) {
                        ((FragmentContainerView) ((AboutActivity) this.target).findViewById(R.id.fragment_container)).setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Same check as the case above, against the privacy-policy activity's container.
                String string2 = bundle.getString(StringDecoder.decode(-1101445855034918408L));
                if (StringDecoder.decode(-1101445885099689480L).equals(string2)) {
                    String value = bundle.getString(StringDecoder.decode(-1101445915164460552L));
                    if (value.hashCode() == 1783451814 && value.equals(StringDecoder.decode(-1101445945229231624L))) {
                        ((FragmentContainerView) ((PrivacyPolicyActivity) this.target).findViewById(R.id.fragment_container)).setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Observes the explorer's current path: stores it on the activity and requests a fresh folder
     * listing only when it differs from the value held in state.first.
     */
    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        String str = (String) obj;
        String decode = StringDecoder.decode(-1101510571602134536L);
        StringBuilderUtils.appendAndLog(-1101510683271284232L, new StringBuilder(), str, decode);
        RemoteFileExploreActivity remoteFileExploreActivity = (RemoteFileExploreActivity) this.target;
        remoteFileExploreActivity.currentPath = str;
        String decode2 = StringDecoder.decode(-1101510898019649032L);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1101511009688798728L));
        StateHolder explorerModel = remoteFileExploreActivity.state;
        StringBuilderUtils.appendWithKey(sb, (String) explorerModel.first.getValue(), -1101511168602588680L);
        StringBuilderUtils.finishAndLog(sb, remoteFileExploreActivity.currentPath, decode2);
        // A null stored value counts as different, so the first path always triggers a request; a
        // path equal to the stored one is only logged and no request is sent.
        if (explorerModel.first.getValue() == null || !((String) explorerModel.first.getValue()).equals(remoteFileExploreActivity.currentPath)) {
            Logger2.logDebug(StringDecoder.decode(-1101511872977225224L), StringDecoder.decode(-1101511984646374920L));
            ServerRequestLog.logRequest(remoteFileExploreActivity, remoteFileExploreActivity.accessManager.isNetworkConnected, StringDecoder.decode(-1101512272409183752L), StringDecoder.decode(-1101512384078333448L));
            RemoteFileExploreActivity.requestFolderList(remoteFileExploreActivity, remoteFileExploreActivity.currentPath);
            return;
        }
        ServerRequestLog.log(CommonUtils.logInfoAndGet(-1101511348991215112L, -1101511602394285576L, StringDecoder.decode(-1101511237322065416L)), StringDecoder.decode(-1101511714063435272L));
    }

    /**
     * Kind 18: starts a shortcut with only context and id set; buildShortcut later checks that a
     * label and intents were added.
     */
    public CallbackHub(Context context, String str) {
        this.kind = 18;
        ShortcutData shortcutData = new ShortcutData();
        this.target = shortcutData;
        shortcutData.context = context;
        shortcutData.id = str;
    }

    /**
     * Kind 3: wraps the platform session in the compat type, passing no handler.
     */
    public CallbackHub(CameraCaptureSession cameras) {
        this.kind = 3;
        this.target = CameraCaptureSessionCompat.toCameraCaptureSessionCompat(cameras, null);
    }

    /**
     * Reads the barcode format straight from the parcel held in target.
     */
    @Override // com.google.mlkit.vision.barcode.common.internal.BarcodeSource
    public int getFormat() {
        return ((zzyb) this.target).zza();
    }

    /**
     * Derives an axis-aligned box from the corner points; a null point array gives a null rect.
     */
    @Override // com.google.mlkit.vision.barcode.common.internal.BarcodeSource
    public Rect getBoundingBox() {
        Point[] points = ((zzyb) this.target).zzo();
        if (points == null) {
            return null;
        }
        int i = Integer.MAX_VALUE;
        int i2 = Integer.MAX_VALUE;
        int i3 = Integer.MIN_VALUE;
        int i4 = Integer.MIN_VALUE;
        // Tracks min and max separately per axis. Example: points (10,20), (30,5), (15,40) give x
        // range 10..30 and y range 5..40.
        for (int i5 = 0; i5 < points.length; i5++) {
            Point point = points[i5];
            i2 = Math.min(i2, point.x);
            i3 = Math.max(i3, point.x);
            i = Math.min(i, point.y);
            i4 = Math.max(i4, point.y);
        }
        // Rect takes left, top, right, bottom, so the example above yields Rect(10, 5, 30, 40).
        return new Rect(i2, i, i3, i4);
    }

    /**
     * Reads the value type straight from the parcel, with no conversion.
     */
    @Override // com.google.mlkit.vision.barcode.common.internal.BarcodeSource
    public int getValueType() {
        return ((zzyb) this.target).zzb();
    }

    @Override // com.google.mlkit.vision.barcode.common.internal.BarcodeSource
    public String getRawValue() {
        return ((zzyb) this.target).zzm();
    }

    /**
     * Builds a new event store on every call, taking the store config from its provider and the
     * remaining dependency from the provider held in target.
     */
    @Override // com.google.android.datatransport.runtime.dagger.internal.Factory
    public Object get() {
        return SQLiteEventStore_Factory.newInstance(new ServiceHelper(22), new ServiceHelper(21), ((Provider) EventStoreModule_StoreConfigFactory.create()).get(), ((Provider) this.target).get(), null);
    }

    /**
     * Kind-specific empty containers: 11 a HashMap (read by getAnimatedValue), 12 an ArrayList, 22
     * a LinkedHashMap (filled by recordValue), 20 leaves target null, and any other kind gets a
     * CapacityStore of 8.
     */
    public CallbackHub(int i) {
        this.kind = i;
        switch (i) {
            case 11:
                this.target = new HashMap();
                return;
            case 12:
                this.target = new ArrayList();
                return;
            case 20:
                return;
            case 22:
                this.target = new LinkedHashMap();
                return;
            default:
                this.target = new CapacityStore(8);
                return;
        }
    }

    /**
     * Kind 25: builds a token refresh scheduler running on its own handler thread and registers a
     * listener for app background and foreground changes.
     */
    public CallbackHub(AppInstance appInstance) {
        this.kind = 25;
        // Checked before context and again before name are read, so a deleted instance fails
        // before any thread is started.
        appInstance.ensureActive();
        Context context = appInstance.context;
        TokenRefreshScheduler scheduler = new TokenRefreshScheduler();
        TokenRefreshScheduler.logger.d("Initializing TokenRefresher");
        // Priority 10 is the platform's background thread priority; the thread is started before
        // its looper is handed to the scheduler's handler.
        HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
        handlerThread.start();
        scheduler.handler = new zze(handlerThread.getLooper());
        appInstance.ensureActive();
        scheduler.refreshTask = new RefreshTask(scheduler, appInstance.name);
        this.target = scheduler;
        // BackgroundDetector must be initialized with the Application before getInstance can
        // report state to the added listener.
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this, 1));
    }

    /**
     * Kind 19: parses a storage metadata JSON object into six holders that all start as defaults,
     * replacing only those the JSON sets.
     */
    public CallbackHub(JSONObject jSONObject, StorageRef storageRef) throws JSONException {
        this.kind = 19;
        MetadataFields fields = new MetadataFields(0);
        fields.a = MetadataValue.withDefault("");
        fields.b = MetadataValue.withDefault("");
        fields.c = MetadataValue.withDefault("");
        fields.d = MetadataValue.withDefault("");
        fields.e = MetadataValue.withDefault("");
        fields.f = MetadataValue.withDefault(Collections.EMPTY_MAP);
        this.target = fields;
        // These reads discard their results; only the fields below are kept.
        jSONObject.optString("generation");
        jSONObject.optString("name");
        jSONObject.optString("bucket");
        jSONObject.optString("metageneration");
        jSONObject.optString("timeCreated");
        jSONObject.optString("updated");
        jSONObject.optLong("size");
        jSONObject.optString("md5Hash");
        // A missing or JSON-null metadata object leaves f as the shared empty default map.
        if (jSONObject.has("metadata") && !jSONObject.isNull("metadata")) {
            JSONObject jSONObject2 = jSONObject.getJSONObject("metadata");
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                String string = jSONObject2.getString(next);
                // The first key swaps the immutable empty default for a new user-owned HashMap;
                // later keys reuse it. Example: {"a":"1","b":"2"} creates one map holding both
                // entries.
                if (!((MetadataValue) fields.f).userProvided) {
                    fields.f = MetadataValue.withUserValue(new HashMap());
                }
                ((Map) ((MetadataValue) fields.f).value).put(next, string);
            }
        }
        // Each optional field is marked user-provided only when present and not JSON null;
        // otherwise its empty-string default stays.
        String contentType = getStringOrNull("contentType", jSONObject);
        if (contentType != null) {
            fields.a = MetadataValue.withUserValue(contentType);
        }
        String cacheControl = getStringOrNull("cacheControl", jSONObject);
        if (cacheControl != null) {
            fields.b = MetadataValue.withUserValue(cacheControl);
        }
        String contentDisposition = getStringOrNull("contentDisposition", jSONObject);
        if (contentDisposition != null) {
            fields.c = MetadataValue.withUserValue(contentDisposition);
        }
        String contentEncoding = getStringOrNull("contentEncoding", jSONObject);
        if (contentEncoding != null) {
            fields.d = MetadataValue.withUserValue(contentEncoding);
        }
        String contentLanguage = getStringOrNull("contentLanguage", jSONObject);
        if (contentLanguage != null) {
            fields.e = MetadataValue.withUserValue(contentLanguage);
        }
    }

    /**
     * Returns null both when the key is absent and when it maps to JSON null, so callers cannot
     * tell those two cases apart.
     */
    public static String getStringOrNull(String str, JSONObject jSONObject) throws JSONException {
        if (jSONObject.has(str) && !jSONObject.isNull(str)) {
            return jSONObject.getString(str);
        }
        return null;
    }

    /**
     * Validates and returns the same ShortcutData being built, not a copy; an empty or null label,
     * or a null or empty intents array, throws IllegalArgumentException.
     */
    public ShortcutData buildShortcut() {
        ShortcutData shortcutData = (ShortcutData) this.target;
        if (TextUtils.isEmpty(shortcutData.label)) {
            throw new IllegalArgumentException("Shortcut must have a non-empty label");
        }
        Intent[] intents = shortcutData.intents;
        if (intents == null || intents.length == 0) {
            throw new IllegalArgumentException("Shortcut must have an intent");
        }
        return shortcutData;
    }

    /**
     * The defaults set below are all overwritten, so the copy ends up sharing the source's six
     * holder objects, including the map held in f.
     */
    public MetadataFields copyMetadata() {
        MetadataFields source = (MetadataFields) this.target;
        MetadataFields copy = new MetadataFields(0);
        copy.a = MetadataValue.withDefault("");
        copy.b = MetadataValue.withDefault("");
        copy.c = MetadataValue.withDefault("");
        copy.d = MetadataValue.withDefault("");
        copy.e = MetadataValue.withDefault("");
        copy.f = MetadataValue.withDefault(Collections.EMPTY_MAP);
        // A null source fails here, before any field is read.
        EmojiTextProcessor.checkNotNull(source);
        copy.a = source.a;
        copy.b = source.b;
        copy.c = source.c;
        copy.d = source.d;
        copy.e = source.e;
        copy.f = source.f;
        return copy;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((OnConnectionFailedListener) this.target).onConnectionFailed(connectionResult);
    }

    /**
     * Returns the parcel's point array as is; getBoundingBox reads the same array.
     */
    @Override // com.google.mlkit.vision.barcode.common.internal.BarcodeSource
    public Point[] getCornerPoints() {
        return ((zzyb) this.target).zzo();
    }

    /**
     * Closing the proxy releases the image buffer even when the pipeline failed.
     */
    @Override
    public void onFailure(Throwable th) {
        ((ImageProxy) this.target).close();
    }

    /**
     * Schedules the submenu switch 200 ms after hovering an item, keyed by the hovered menu so
     * onItemHoverExit can cancel it.
     */
    @Override // androidx.appcompat.widget.MenuItemHoverListener
    public void onItemHoverEnter(MenuBuilder menuItem, MenuItem item) {
        MenuPopupController menuPopupController;
        CascadingMenuHost bVar = (CascadingMenuHost) this.target;
        Handler handler = bVar.f;
        // A null token removes every pending callback, so only the most recent hover is ever
        // pending.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = bVar.H;
        int size = arrayList.size();
        int i = 0;
        // Linear search for the popup showing the hovered menu; a menu not in the list ends the
        // method with nothing posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuItem == ((MenuPopupController) arrayList.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i == -1) {
            return;
        }
        // The popup after the hovered one, or null when the hovered one is last. Example: a hit at
        // index 1 of 3 picks index 2; a hit at index 2 picks null.
        int i2 = i + 1;
        if (i2 < arrayList.size()) {
            menuPopupController = (MenuPopupController) arrayList.get(i2);
        } else {
            menuPopupController = null;
        }
        // Posting with menuItem as token ties the callback to this menu for later removal by
        // token.
        handler.postAtTime(new MultiTaskRunnable(this, menuPopupController, item, menuItem, 0), menuItem, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Cancels only the callbacks posted with this menu as token.
     */
    @Override // androidx.appcompat.widget.MenuItemHoverListener
    public void onItemHoverExit(MenuBuilder menuItem, MenuItem menuItem2) {
        ((CascadingMenuHost) this.target).f.removeCallbacksAndMessages(menuItem);
    }

    /**
     * Only values 0 to 6 inclusive are kept; others are dropped silently. The key is the current
     * time in ms, so two calls in the same millisecond keep the later value at the first call's
     * position.
     */
    public void recordValue(int i) {
        if (i >= 0 && i <= 6) {
            ((LinkedHashMap) this.target).put(System.currentTimeMillis(), i);
        }
    }

    /**
     * Logs the selected device and reports it to the fragment with status UserCancel.
     */
    @Override
    public void onDeviceSelected(String str) {
        String decode = StringDecoder.decode(-1101143343308391944L);
        StringBuilderUtils.appendAndLog(-1101143424912770568L, new StringBuilder(), str, decode);
        DeviceListFragment fragment = (DeviceListFragment) this.target;
        int defaultIndex = DeviceListFragment.DEFAULT_FLAGS;
        fragment.notifyDeviceStatus(str, com.teltario.glidex.utils.Constants.TargetDeviceStatus.UserCancel);
    }

    /**
     * Looks up view, then property name, in a nested map and returns the first float stored. A
     * missing view or name, a null array or an empty array all return NaN.
     */
    public float getAnimatedValue(View view, String str) {
        HashMap map = (HashMap) this.target;
        if (map.containsKey(view)) {
            HashMap map2 = (HashMap) map.get(view);
            if (map2 != null && map2.containsKey(str)) {
                float[] fArr = (float[]) map2.get(str);
                if (fArr != null && fArr.length > 0) {
                    return fArr[0];
                }
                return Float.NaN;
            }
            return Float.NaN;
        }
        return Float.NaN;
    }

    /**
     * Parses QR-code connection data and starts a Wi-Fi Direct connection; any parse or connection
     * error is logged and swallowed.
     */
    public void handleQrCodeInfo(JSONObject jSONObject) {
        try {
            // An already formed group stops processing before the JSON is read.
            if (P2pConnectionManager.getInstance().isGroupFormed(true)) {
                Logger2.logWarning(StringDecoder.decode(-1102277536797083144L), StringDecoder.decode(-1102277601221592584L));
                return;
            }
            // The int read is narrowed to a byte, so only its low 8 bits reach getPlatformName and
            // requestConnection.
            byte platformType = (byte) jSONObject.getInt(StringDecoder.decode(-1102277854624663048L));
            String platformName = AppUtils.getPlatformName(platformType);
            // Two platform names are rejected when the matching app flag is false; each case logs
            // a warning and returns.
            if (StringDecoder.decode(-1102277906164270600L).equals(platformName) && !AppConstants.isPlatformSupported) {
                Logger2.logWarning(StringDecoder.decode(-1102277940524008968L), StringDecoder.decode(-1102278004948518408L));
                return;
            } else if (StringDecoder.decode(-1102278314186163720L).equals(platformName) && !AppConstants.isAndroidR) {
                Logger2.logWarning(StringDecoder.decode(-1102278348545902088L), StringDecoder.decode(-1102278412970411528L));
                return;
            } else {
                TargetDeviceInfo targetDeviceInfo = new TargetDeviceInfo();
                targetDeviceInfo.nsdType = platformName;
                targetDeviceInfo.qrcodePort = jSONObject.getInt(StringDecoder.decode(-1102278692143285768L));
                // Missing keys fall back to decoded defaults instead of throwing.
                String string = jSONObject.has(StringDecoder.decode(-1102278713618122248L)) ? jSONObject.getString(StringDecoder.decode(-1102278735092958728L)) : StringDecoder.decode(-1102278756567795208L);
                String string2 = jSONObject.has(StringDecoder.decode(-1102278760862762504L)) ? jSONObject.getString(StringDecoder.decode(-1102278778042631688L)) : StringDecoder.decode(-1102278795222500872L);
                // Wi-Fi Direct info is built when at least one of address or device name is
                // non-empty.
                if (!TextUtils.isEmpty(string) || !TextUtils.isEmpty(string2)) {
                    WifiDirectInfo wifiDirectInfo = new WifiDirectInfo(targetDeviceInfo.qrcodePort);
                    wifiDirectInfo.address = string;
                    wifiDirectInfo.deviceName = string2;
                    // Task id is the first 8 hex characters of a random UUID, such as "3f2a9c1e"
                    // from "3f2a9c1e-...".
                    wifiDirectInfo.taskId = UUID.randomUUID().toString().substring(0, 8);
                    targetDeviceInfo.wifiDirectInfo = wifiDirectInfo;
                }
                // Without Wi-Fi Direct info no connection is requested; a boolean preference
                // decides whether a task is posted to the main thread.
                if (targetDeviceInfo.wifiDirectInfo == null) {
                    Logger2.logWarning(StringDecoder.decode(-1102278799517468168L), StringDecoder.decode(-1102278863941977608L));
                    if (((SearchCacheHolder) this.target).context.getSharedPreferences(StringDecoder.decode(-1102279104460146184L), 0).getBoolean(StringDecoder.decode(-1102279155999753736L), false)) {
                        new Handler(Looper.getMainLooper()).post(new TaskRunner2(this, 3));
                    }
                } else {
                    P2pConnectionManager.getInstance().requestConnection(StartFrom.QrCode.value, StringDecoder.decode(-1102279216129295880L), platformType, targetDeviceInfo);
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102279233309165064L), StringDecoder.decode(-1102279297733674504L), e);
        }
    }

    /**
     * GATT write callback: ignored without access permissions, otherwise logged with its data
     * length (or a decoded placeholder for null).
     */
    public void onWriteRequest(BluetoothDevice bluetoothDevice, int i, BluetoothGattCharacteristic bluetoothGattCharacteristic, boolean z, boolean z2, int i2, byte[] bArr) {
        SearchCacheHolder searchCacheHolder = (SearchCacheHolder) this.target;
        if (!AppPermissions.hasAccessPermissions(searchCacheHolder.context)) {
            Logger2.logWarning(StringDecoder.decode(-1102275269054350856L), StringDecoder.decode(-1102275333478860296L));
            return;
        }
        String decode = StringDecoder.decode(-1102275677076243976L);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-1102275741500753416L));
        sb.append(bluetoothDevice);
        StringBuilderUtils.appendInt(i, -1102275904709510664L, sb);
        sb.append(StringDecoder.decode(-1102275964839052808L));
        sb.append(bluetoothGattCharacteristic);
        StringBuilderUtils.appendBoolean(-1102276046443431432L, sb, z);
        StringBuilderUtils.appendBoolean(-1102276123752842760L, sb, z2);
        StringBuilderUtils.appendInt(i2, -1102276205357221384L, sb);
        sb.append(StringDecoder.decode(-1102276252601861640L));
        sb.append(bArr != null ? (Object) Integer.valueOf(bArr.length) : (Object) StringDecoder.decode(-1102276347091142152L));
        Logger2.logMessage(decode, sb.toString());
        // When the client asked for a response, replies with status 0 (GATT_SUCCESS), echoing the
        // request id, offset and received bytes.
        if (z2) {
            searchCacheHolder.gattServer.sendResponse(bluetoothDevice, i, 0, i2, bArr);
        }
    }

    /**
     * Parses a JSON command written to a characteristic and dispatches it by the type value;
     * afterwards it drops the client connection whether or not handling succeeded.
     */
    public void handleCommand(BluetoothDevice bluetoothDevice, BluetoothGattCharacteristic bluetoothGattCharacteristic, String str) {
        SearchCacheHolder searchCacheHolder = (SearchCacheHolder) this.target;
        String decode = StringDecoder.decode(-1102276368565978632L);
        StringBuilderUtils.appendAndLogVerbose(-1102276432990488072L, new StringBuilder(), str, decode);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Acts only when the characteristic UUID matches case-insensitively and the type key
            // is present; any other write is ignored apart from the disconnect.
            if (StringDecoder.decode(-1102276626264016392L).equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString()) && jSONObject.has(StringDecoder.decode(-1102276785177806344L))) {
                String string = jSONObject.getString(StringDecoder.decode(-1102276802357675528L));
                if (StringDecoder.decode(-1102276819537544712L).equals(string)) {
                    String string2 = jSONObject.getString(StringDecoder.decode(-1102276883962054152L));
                    int i = jSONObject.getInt(StringDecoder.decode(-1102276922616759816L));
                    // (mask & i) == mask requires every bit of the mask. FileTransfer is tested
                    // first, so a peer advertising both capabilities takes this branch.
                    if ((Capabilities.FileTransfer.value() & i) == Capabilities.FileTransfer.value()) {
                        // When sending is not possible now, a prompt is shown instead of sending
                        // the bundle.
                        if (LogUploader.getInstance(App.appContext).canSendNow()) {
                            FileTransferManager.getInstance(searchCacheHolder.context).sendBundle(StringDecoder.decode(-1102276974156367368L), string2, null);
                        } else {
                            NotificationUtils.showTransferPrompt(StringDecoder.decode(-1102277029990942216L), App.appContext.getString(R.string.glidex_15_20_146), App.appContext.getString(R.string.glidex_15_20_150));
                        }
                    } else if ((Capabilities.TextSharing.value() & i) == Capabilities.TextSharing.value()) {
                        if (LogUploader.getInstance(App.appContext).canSendNow()) {
                            FileTransferManager.getInstance(searchCacheHolder.context).sendBundle(StringDecoder.decode(-1102277085825517064L), string2, null);
                        } else {
                            NotificationUtils.showTransferPrompt(StringDecoder.decode(-1102277137365124616L), App.appContext.getString(R.string.glidex_15_35_03), App.appContext.getString(R.string.glidex_15_20_150));
                        }
                    }
                } else if (StringDecoder.decode(-1102277188904732168L).equals(string)) {
                    handleQrCodeInfo(jSONObject);
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102277279099045384L), StringDecoder.decode(-1102277343523554824L), e);
        }
        // Rechecked here because the disconnect runs even after an exception above.
        if (AppPermissions.hasAccessPermissions(searchCacheHolder.context)) {
            searchCacheHolder.gattServer.cancelConnection(bluetoothDevice);
        }
    }

    /**
     * A zero velocity returns false without touching any running fling; any other velocity stops
     * the current fling and starts a new one.
     */
    @Override // androidx.core.view.DifferentialMotionFlingTarget
    public boolean startDifferentialMotionFling(float velocity) {
        if (velocity == 0.0f) {
            return false;
        }
        stopDifferentialMotionFling();
        ((NestedScrollView) this.target).fling((int) velocity);
        return true;
    }

    @Override // androidx.core.view.DifferentialMotionFlingTarget
    public void stopDifferentialMotionFling() {
        // The scroller is private in the served NestedScrollView; a zero-velocity fling replaces
        // the running animation and ends at once.
        ((NestedScrollView) this.target).fling(0);
    }

    /**
     * Returns the platform's vertical scroll factor for this view's context with its sign flipped.
     */
    @Override // androidx.core.view.DifferentialMotionFlingTarget
    public float getScaledScrollFactor() {
        Context context = ((NestedScrollView) this.target).getContext();
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(context), context);
    }

    /**
     * Success needs no action; the result is discarded.
     */
    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
    }

    // The other barcode parts are read through the library's own wrapper of the same parcel.
    @Override
    public Barcode.CalendarEvent getCalendarEvent() {
        return new zzn((zzyb) this.target).getCalendarEvent();
    }

    @Override
    public Barcode.ContactInfo getContactInfo() {
        return new zzn((zzyb) this.target).getContactInfo();
    }

    @Override
    public Barcode.DriverLicense getDriverLicense() {
        return new zzn((zzyb) this.target).getDriverLicense();
    }

    @Override
    public Barcode.Email getEmail() {
        return new zzn((zzyb) this.target).getEmail();
    }

    @Override
    public Barcode.GeoPoint getGeoPoint() {
        return new zzn((zzyb) this.target).getGeoPoint();
    }

    @Override
    public Barcode.Phone getPhone() {
        return new zzn((zzyb) this.target).getPhone();
    }

    @Override
    public Barcode.Sms getSms() {
        return new zzn((zzyb) this.target).getSms();
    }

    @Override
    public Barcode.UrlBookmark getUrl() {
        return new zzn((zzyb) this.target).getUrl();
    }

    @Override
    public Barcode.WiFi getWifi() {
        return new zzn((zzyb) this.target).getWifi();
    }

    @Override
    public String getDisplayValue() {
        return new zzn((zzyb) this.target).getDisplayValue();
    }

    @Override
    public byte[] getRawBytes() {
        return new zzn((zzyb) this.target).getRawBytes();
    }
}
