package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ReadableConfig;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.room.RoomSQLiteQuery;
import androidx.room.migration.Migration;

import com.teltario.glidex.App;
import com.teltario.glidex.audio.AudioServiceTaskCallback;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.gallery.GalleryManager.GalleryTaskCallback;
import com.teltario.glidex.transfer.ChannelDataCallback;
import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.ui.ServiceInfoCallback;
import com.teltario.glidex.ui.component.MobileVerifyDialog.EmailSignupFragmentCallback;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.dynamic.RemoteCreator;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.internal.fido.zzp;
import com.google.android.gms.internal.fido.zzs;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzbj;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Each method casts target to the type its caller supplied, so a method works only on an instance
 * built with that type; any other target throws ClassCastException.
 */
public class CallbackRouter implements AacEncoderTask.AudioRecordTaskCallback, ReadableConfig,
        OnApplyWindowInsetsListener, ServiceInfoCallback,
        EmailSignupFragmentCallback, FutureCallback,
        GalleryTaskCallback, ChannelDataCallback,
        MenuBuilder.Callback, AccessibilityViewCommand,
        BaseGmsClient.BaseConnectionCallbacks, RemoteCall, ConnectionManager.TransferListener {

    public Object target;
    public static volatile CallbackRouter instance;
    /**
     * Shared instance with no target; createSignInButton goes through it, so the creator
     * loadCreator stores in its target is reused by every later call.
     */
    public static final CallbackRouter EMPTY = new CallbackRouter();

    public CallbackRouter() { }

    public CallbackRouter(Object object) {
        this.target = object;
    }

    /**
     * Code 10 looks up the quirk, 11 leaves target null, 19 makes the LinkedHashMap that
     * addMigrations expects, and any other code makes a HashSet.
     */
    public CallbackRouter(int i) {
        switch (i) {
            case 10:
                this.target = DeviceQuirks.get(ExtraSupportedSurfaceCombinationsQuirk.class);
                break;
            case 11:
                this.target = null;
                break;
            case 19:
                this.target = new LinkedHashMap();
                break;
            default:
                this.target = new HashSet();
        }
    }

    /**
     * Prefixes the tag with the process ids. For uid 10123, pid 4567 and tag "X" this gives "UID:
     * [10123]  PID: [4567] X", with two spaces before the tag.
     */
    public CallbackRouter(String tag) {
        this.target = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
    }

    /**
     * A null target is rejected here rather than at a later cast.
     */
    public CallbackRouter(zzaf target) {
        Preconditions.checkNotNull(target);
        this.target = target;
    }

    /**
     * Any failure is reported as RemoteCreatorException naming the size and color, including a
     * failure inside loadCreator. The reply parcel is recycled only after its binder is read.
     */
    public static View createSignInButton(Context context, int size, int color) throws RemoteCreator.RemoteCreatorException {
        // The parcel layout and the creator binder are private to the library, which runs the
        // same steps (cached creator, transaction 2, same exception text) in zaz.zaa.
        return com.google.android.gms.common.internal.zaz.zaa(context, size, color);
    }

    /**
     * Formats only when args are given, so a message containing a stray '%' and no args passes
     * through unchanged. Locale.US keeps number formatting independent of the device locale. On a
     * bad format the args are appended instead: "a %d" with "x" gives "a %d [x]". The result is
     * "tag : message".
     */
    public static String formatMessage(String logTag, String message, Object... args) {
        String formattedMessage = message;
        if (args.length > 0) {
            try {
                formattedMessage = String.format(Locale.US, formattedMessage, args);
            } catch (IllegalFormatException e) {
                "Unable to format ".concat(formattedMessage);
                formattedMessage = formattedMessage + " [" + TextUtils.join(", ", args) + "]";
            }
        }
        return CommonUtils.joinThree(logTag, " : ", formattedMessage);
    }

    @Override
    public void onDataReceived(int i, ConnectionMessage message) {
        ClientSession session = ((ClientSession) target);
        session.dataListener.onData(session.userId, message);
        session.idleCount = 0;
    }

    @Override
    public void onPacketReceived(int ackFlag, int needAck, short sequenceNumber, byte funType, byte funSubType, byte[] data) {
        ClientSession session = ((ClientSession) target);
        if (ackFlag == 1) {
            String shortString = Short.toString(sequenceNumber);
            session.pendingAcks.remove(shortString);
        } else {
            // The ack goes out before the packet is handled, echoing type, subtype and sequence
            // number with no payload, so it is sent even if handling throws.
            if (needAck == 1) {
                PacketInfo pack = new PacketInfo(false, funType, funSubType, null);
                pack.isNeedAck = false;
                pack.isAck = true;
                pack.sequenceNumber = sequenceNumber;
                session.sendPacket(pack);
            }
            PacketInfo packetInfo = new PacketInfo(false, funType, funSubType, data);
            String userId = session.userId;
            String tag = session.tag;

            // Failures while handling are logged, not rethrown. Subtypes not listed under types
            // 0xB and 1 are ignored.
            try {
                if (packetInfo.funType == 0xB) {
                    if (packetInfo.funSubType == 2) {
                        session.handleSessionData(packetInfo.data);
                    } else if (packetInfo.funSubType == 1) {
                        // Starts only for the active user; any other user is logged and dropped.
                        if (userId.equals(AppConstants.activeUserId)) {
                            ConnectionManager.getInstance(App.context).start();
                        } else {
                            Logger2.logWarning(tag, StringDecoder.decode(-1102769366387049992L) + userId + StringDecoder.decode(-1102769636969989640L) + AppConstants.activeUserId);
                        }
                    } else if (packetInfo.funSubType == 3) {
                        session.handleSessionReset();
                    } else if (packetInfo.funSubType == 5) {
                        session.handleSessionExtra(packetInfo.data);
                    }
                } else if (packetInfo.funType == 0xD) {
                    // packets of type 13 are ignored
                } else if (packetInfo.funType == 1) {
                    if (packetInfo.funSubType == 1) {
                        try {
                            int batteryPercent = AppPermissions.getBatteryLevel();
                            // intToBytes must give at least 4 bytes or arraycopy throws; that
                            // error is caught and logged below.
                            byte[] batteryPercentData = new byte[4];
                            System.arraycopy(AppUtils.intToBytes(batteryPercent), 0, batteryPercentData, 0, 4);
                            session.sendPacket(new PacketInfo(true, (byte) 1, (byte) 1, batteryPercentData));
                        } catch (Exception error) {
                            Logger2.logException(tag, StringDecoder.decode(-1102772024971806216L), error);
                        }
                    } else if (packetInfo.funSubType == 2) {
                        try {
                            // The reply byte is 1 while charging and 2 otherwise.
                            byte[] chargeStateData = new byte[1];
                            if (AppPermissions.isCharging(App.context))
                                chargeStateData[0] = (byte) 1;
                            else
                                chargeStateData[0] = (byte) 2;
                            session.sendPacket(new PacketInfo(true, (byte) 1, (byte) 2, chargeStateData));
                        } catch (Exception error) {
                            Logger2.logException(tag, StringDecoder.decode(-1102772166705726984L), error);
                        }
                    }
                } else {
                    session.packetHandler.handlePacket(packetInfo);
                }
            } catch (Exception ex) {
                Logger2.logException(tag, StringDecoder.decode(-1102769770113975816L), ex);
            }
        }
    }

    @Override
    public void onGalleryResult(byte messageType, JSONObject jsonData) {
        // The JSON goes out as UTF-8 under function type 21, with messageType as the subtype.
        byte[] bytes = jsonData.toString().getBytes(StandardCharsets.UTF_8);
        PacketInfo packetInfo = new PacketInfo(false, (byte) 21, messageType, bytes);
        GalleryTransferSession session = ((GalleryTransferSession) target);
        session.sendPacket(packetInfo);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        Toolbar toolbar = (Toolbar) target;
        // Providers are told only while the overflow menu is not showing.
        if (!toolbar.isOverflowMenuShowing()) {
            // The iterator walks a copy-on-write snapshot, so providers can be added or removed
            // during the loop without ConcurrentModificationException.
            Iterator<MenuProvider> iterator = ((CopyOnWriteArrayList<MenuProvider>) HiddenMembers.get(HiddenMembers.get(toolbar, Toolbar.class, "mMenuHostHelper"), MenuHostHelper.class, "mMenuProviders")).iterator();
            while (iterator.hasNext()) {
                iterator.next().onPrepareMenu(menu);
            }
        }
    }

    public ArrayList getNamesForWorkSpecId(String str) {
        WorkDatabase target = (WorkDatabase_Impl) this.target;
        RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        if (str == null) {
            sqlQuery.bindNull(1);
        } else {
            sqlQuery.bindString(1, str);
        }
        target.assertNotMainThread();
        Cursor cursor = target.query(sqlQuery);
        try {
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            sqlQuery.release();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        ((ConnectionCallbacks) target).onConnected(bundle);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ViewPager2 viewPager = (ViewPager2) view;
        PagerHolder holder = (PagerHolder) target;
        int i = viewPager.getCurrentItem() - 1;
        ViewPager2 e = (ViewPager2) holder.viewPager;
        if (e.isUserInputEnabled()) {
            e.setCurrentItem(i, true);
        }
        return true;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        Toolbar toolbar = (Toolbar) target;
        toolbar.getClass();
        return false;
    }

    /** Target must be a DeviceListFragment: a started transfer redraws its device list. */
    @Override
    public void onTransferStarted(String taskId, String type) {
        ((DeviceListFragment) target).notifyDeviceListChanged();
    }

    /** Target must be a DeviceListFragment: a changed device list of the manager redraws its list. */
    @Override
    public void onDeviceListUpdated(String mode, ConcurrentSkipListMap<String, TargetDeviceInfo> devices) {
        ((DeviceListFragment) target).notifyDeviceListChanged();
    }

    @Override
    public void onErrorCode(int progress, String s) {
        DeviceListFragment fragment = (DeviceListFragment) target;
        String deviceName = s.toUpperCase();
        String tag = StringDecoder.decode(-1101146710562752008L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendDecoded(-1101146792167130632L, builder, deviceName);
        StringBuilderUtils.appendDecodedAndLog(-1101146942490985992L, builder, progress, tag);
        if (progress == 100) {
            com.teltario.glidex.utils.Constants.TargetDeviceStatus devStatus = com.teltario.glidex.utils.Constants.TargetDeviceStatus.Complete;
            int flags = DeviceListFragment.DEFAULT_FLAGS;
            fragment.notifyDeviceStatus(deviceName, devStatus);
        } else {
            int flags = DeviceListFragment.DEFAULT_FLAGS;
            fragment.getClass();
            Message message = new Message();
            message.what = 1124;
            Pair<String, Integer> pair = new Pair<>(deviceName, progress);
            message.obj = pair;
            fragment.uiHandler.sendMessage(message);
        }
    }

    @Override
    public void accept(Object t, Object u) throws RemoteException {
        PublicKeyCredentialCreationOptions target = (PublicKeyCredentialCreationOptions) this.target;

        zzp service = (zzp) t;
        TaskCompletionSource completionSource = (TaskCompletionSource) u;

        TaskResultCallback callback = new TaskResultCallback(completionSource);
        zzs stub = (zzs) service.getService();
        stub.zzc(callback, target);
    }

    @Override
    public TargetDeviceInfo getTargetDevice() {
        return ((ClientSession) target).targetDevice;
    }

    @Override
    public boolean isConnected() {
        ConnectionInfo info = ((ClientSession) target).channel.getServiceInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onDeviceStatus(String device, String name, com.teltario.glidex.utils.Constants.TargetDeviceStatus devStatus) {
        DeviceListFragment fragment = (DeviceListFragment) target;
        String tag = StringDecoder.decode(-1101145877339096584L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendDecoded(-1101145958943475208L, builder, device);
        StringBuilderUtils.appendDecoded(-1101146113562297864L, builder, name);
        Logger2.logDebug(tag, builder.append(StringDecoder.decode(-1101146203756611080L)).append(devStatus.name()).toString());
        try {
            if (!device.equals(StringDecoder.decode(-1101172604920579592L)) && !device.equals(
                    StringDecoder.decode(-1101146379850270216L))) {
                return;
            }
            int flags = DeviceListFragment.DEFAULT_FLAGS;
            fragment.cancelTimer(name);
            String deviceKey = name.toUpperCase();
            // An unknown key is matched to a known one by its part in parentheses and its leading name
            if (!fragment.deviceMap.containsKey(deviceKey) && !deviceKey.isEmpty()) {
                String namePart = deviceKey.substring(0, deviceKey.lastIndexOf(40));
                String bracketPart = deviceKey.substring(deviceKey.lastIndexOf(40) + 1, deviceKey.lastIndexOf(41));
                for (String key : (Set<String>) fragment.deviceMap.keySet()) {
                    if ((SearchServiceInfo) fragment.deviceMap.get(key) != null) {
                        String keyNamePart = key.substring(0, key.lastIndexOf(40));
                        if (bracketPart.equals(key.substring(key.lastIndexOf(40) + 1, key.lastIndexOf(41))) && namePart.contains(keyNamePart)) {
                            deviceKey = key;
                            break;
                        }
                    }
                }
            }
            // For one device kind, Accepted is reported as Complete.
            fragment.notifyDeviceStatus(deviceKey, device.equals(StringDecoder.decode(-1101146431389877768L)) && devStatus == com.teltario.glidex.utils.Constants.TargetDeviceStatus.Accepted
                    ? com.teltario.glidex.utils.Constants.TargetDeviceStatus.Complete : devStatus);
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1101146482929485320L), StringDecoder.decode(-1101146564533863944L), ex);
        }
    }

    @Override
    public void onServiceUpdated(final String device, final ConcurrentSkipListMap list) {
        try {
            if (device.equals(StringDecoder.decode(-1101145572396418568L)) || device.equals(
                    StringDecoder.decode(-1101145628230993416L))) {
                Message message = new Message();
                message.what = 5566;
                message.arg1 = 4;
                message.obj = list;
                DeviceListFragment fragment = (DeviceListFragment) target;
                fragment.uiHandler.sendMessageDelayed(message, 500L);
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1101145679770600968L), StringDecoder.decode(-1101145761374979592L), ex);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            ((ImageProxy) target).close();
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public void onConnectionSuspended(int n) {
        ((ConnectionCallbacks) target).onConnectionSuspended(n);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
        WeakHashMap weakHashMap = ViewCompatTags.TAG_MAP;
        WindowInsetsCompat newInsets = null;
        // The insets are kept only when the layout fits system windows, and null otherwise.
        if (collapsingToolbarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        }
        // Layout is requested only when the kept value changes, so repeated identical insets cause
        // no relayout.
        if (!Objects.equals(HiddenMembers.get(collapsingToolbarLayout, CollapsingToolbarLayout.class, "lastInsets"), newInsets)) {
            HiddenMembers.set(collapsingToolbarLayout, CollapsingToolbarLayout.class, "lastInsets", newInsets);
            collapsingToolbarLayout.requestLayout();
        }
        return insets.consumeSystemWindowInsets();
    }

    @Override
    public void onServiceFound(final String device, final ConcurrentSkipListMap list) {
        try {
            if (device.equals(StringDecoder.decode(-1101172604920579592L)) || device.equals(
                    StringDecoder.decode(-1101145215914133000L))) {
                Message message = new Message();
                message.what = 5566;
                message.arg1 = 1;
                message.obj = list;
                DeviceListFragment fragment = (DeviceListFragment) target;
                fragment.uiHandler.sendMessageDelayed(message, 500L);
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1101145267453740552L), StringDecoder.decode(-1101145349058119176L), ex);
        }
    }

    /**
     * Builds start version -> TreeMap(end version -> migration), so ends stay in ascending order.
     * A later migration with the same start and end replaces the earlier one. Needs a target built
     * with code 19.
     */
    public void addMigrations(Migration... migrations) {
        ArgumentChecks.checkNotNullParameter(migrations, "migrations");
        for (Migration migration : migrations) {
            int start = migration.startVersion;
            int end = migration.endVersion;
            LinkedHashMap target = (LinkedHashMap) this.target;
            Object object = target.get(start);
            if (object == null) {
                object = new TreeMap();
                target.put(start, object);
            }
            TreeMap treeMap = (TreeMap) object;
            if (treeMap.containsKey(end)) {
                Objects.toString(treeMap.get(Integer.valueOf(end)));
                migration.toString();
            }
            treeMap.put(end, migration);
        }
    }

    /**
     * Phone factors come before TOTP factors. With no factor holder the result is a new empty
     * list, never null.
     */
    public ArrayList getMultiFactorInfoList() {
        zzbj factors = ((zzaf) target).U;
        if (factors != null) {
            ArrayList arrayList = new ArrayList();
            for (PhoneMultiFactorInfo phoneInfo : (List<PhoneMultiFactorInfo>) factors.a) {
                arrayList.add(phoneInfo);
            }
            for (TotpMultiFactorInfo totpInfo : (List<TotpMultiFactorInfo>) factors.b) {
                arrayList.add(totpInfo);
            }
            return arrayList;
        }
        return new ArrayList();
    }

    @Override
    public void onSuccess(Object object) {
        Void unused = (Void) object;
    }

    /**
     * A binder in this process yields its local interface; any other gets a proxy. A null binder
     * gives null.
     */
    public SignInButtonCreator asSignInButtonCreator(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.ISignInButtonCreator");
        if (queryLocalInterface instanceof SignInButtonCreator) {
            return (SignInButtonCreator) queryLocalInterface;
        }
        return new SignInButtonCreator(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    /**
     * Loads the creator once and caches it in target; later calls return the cached one.
     */
    public Object loadCreator(Context context) throws RemoteCreator.RemoteCreatorException {
        if ((SignInButtonCreator) target == null) {
            Preconditions.checkNotNull(context);
            int sDefaultFlags = GmsPackageChecker.NO_STATE;
            Context remoteContext = null;
            try {
                // Flag 3 is CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY, which the class loader
                // below needs. A missing package leaves remoteContext null, reported next.
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {

            }
            if (remoteContext == null) {
                throw new RemoteCreator.RemoteCreatorException("Could not get remote context.");
            }
            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                IBinder iBinder = (IBinder) classLoader.loadClass("com.google.android.gms.common.ui.SignInButtonCreatorImpl").newInstance();
                target = asSignInButtonCreator(iBinder);
            } catch (ClassNotFoundException e) {
                throw new RemoteCreator.RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e2) {
                throw new RemoteCreator.RemoteCreatorException("Could not instantiate creator.", e2);
            } catch (IllegalAccessException e3) {
                throw new RemoteCreator.RemoteCreatorException("Could not access creator.", e3);
            }
        }
        return (SignInButtonCreator) target;
    }

    @Override
    public Config getConfig() {
        return (Config) target;
    }

    /**
     * Reports status 14 only while the thread exists and is not interrupted.
     */
    public void stopAudioTask() {
        StreamSession target = (StreamSession) this.target;
        Thread thread = target.mAudioThread;
        if (thread != null && !thread.isInterrupted()) {
            AudioServiceTaskCallback callback = target.mAudioCallback;
            if (callback != null) {
                callback.onStatusChanged((byte) 14);
            }
        }
    }

    public void notifyPreviewFailed() {
        // The running check and the send happen under the monitor's lock, so they see one
        // consistent state.
        synchronized (((AudioDeviceMonitor) target).lock) {
            AudioDeviceMonitor deviceMonitor = (AudioDeviceMonitor) target;
            if (deviceMonitor.running) {
                ((android.os.Handler) deviceMonitor.resultHandler).obtainMessage(ResourceIds.zxing_preview_failed).sendToTarget();
            }
        }
    }

    /**
     * The thread is stopped first, then status 13 is reported only if the thread field is still
     * set and not interrupted.
     */
    public void stopRecordingTask() {
        StreamSession target = (StreamSession) this.target;
        target.stopThread();
        Thread thread = target.mAudioThread;
        if (thread != null && !thread.isInterrupted()) {
            AudioServiceTaskCallback callback = target.mAudioCallback;
            if (callback != null) {
                callback.onStatusChanged((byte) 13);
            }
        }
    }

    @Override
    public void onServiceLost(final String device, final ConcurrentSkipListMap list) {
        // Nothing happens while the adapter is paused. The message is always kept in
        // pendingMessage, but it is posted after 500 ms only when a bind code is set.
        DeviceListFragment fragment = (DeviceListFragment) target;
        if ((device.equals(StringDecoder.decode(-1101145465022236168L)) || device.equals(
                StringDecoder.decode(-1101145520856811016L))) && !fragment.deviceAdapter.hideDisabled) {
            Message message = new Message();
            message.what = 5566;
            message.arg1 = 2;
            message.obj = list;
            fragment.pendingMessage = message;
            if (!TextUtils.isEmpty(fragment.bindCode)) {
                fragment.uiHandler.sendMessageDelayed(message, 500L);
            }
        }
    }

    public void debug(String message, Object... args) {
        // Logs only when the "PlayCore" tag is loggable at DEBUG, level 3.
        if (Log.isLoggable("PlayCore", 3)) {
            Log.d("PlayCore", formatMessage((String) target, message, args));
        }
    }

    public void error(Throwable throwable, String message, Object... args) {
        // Logs only when the "PlayCore" tag is loggable at ERROR, level 6.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore", formatMessage((String) target, message, args), throwable);
        }
    }

    public void logInfo(String message, Object... args) {
        // Formats only when the "PlayCore" tag is loggable at INFO, level 4.
        if (Log.isLoggable("PlayCore", 4)) {
            formatMessage((String) target, message, args);
        }
    }
}
