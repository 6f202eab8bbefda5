/*
 * Runs the introduction handshake of a transfer session, both as the side that sends an intro
 * request and as the side that answers one. Packets of function type 2 enter through handlePacket
 * and are split by sub type. Sub type 1 is a request, handled by handleTargetDevice. Sub type 2 is
 * an accept or refuse status, handled by handleHeartbeatRequest. Sub type 3 is key exchange and
 * credential traffic, handled by handleIntroReply. Outgoing packets of the same sub types are
 * passed to the transfer controller's onPacketReceived. Every step shares the state inherited from
 * TransferSession (targetDevice, address, the timeout timer and the controller), so keys loaded in
 * one step must exist before a later step decrypts with them. Depending on the requested direct
 * type, a request is accepted after a credential check or shown to the user while a timer waits.
 */
package com.teltario.glidex.transfer;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.sharedCam.SharedCamInterface;
import com.teltario.glidex.utils.Constants.IntroDirectType;
import com.teltario.glidex.utils.Constants.IntroStatusType;
import com.teltario.glidex.utils.Constants.NSDDeviceType;
import com.teltario.glidex.utils.Constants.NSDPlatformType;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.ActionReceiver;
import unnamed.AccountSessionState;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BaseTask;
import unnamed.CommonUtils;
import unnamed.ConnectionManager;
import unnamed.ConnectionMessage;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.NotificationUtils;
import unnamed.PacketRouter;
import unnamed.PrefsHelper;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TimeoutTask;
import unnamed.TransferSession;

/**
 * One introduction per session; start registers a broadcast receiver on a private handler thread
 * and finish releases both, so start is expected to run before finish.
 */
public final class DeviceIntroTask extends TransferSession
{
    /**
     * Set to true by finish once the receiver and thread are released; nothing in this class
     * clears it again.
     */
    public boolean stopped;
    /**
     * Created in start with this task and the value 7; it is null before start and after finish,
     * which keeps finish from unregistering it twice.
     */
    public ActionReceiver receiver;
    /**
     * Heading for the intro activity or notification, assigned by showIntroNotification; a local
     * variable with the same name in that method holds the body text.
     */
    public String title;
    /**
     * Its looper runs the receiver's callbacks, so broadcasts are handled off the main thread;
     * created in start and quit in finish.
     */
    private HandlerThread handlerThread;

    /**
     * All four values go straight to TransferSession; no receiver or thread exists until start is
     * called.
     */
    public DeviceIntroTask(String transferId, String platformName, String transferName, TaskCallbackAdapter transferSequenceController) {
        super(transferId, platformName, transferName, transferSequenceController);
    }

    /**
     * The thread is started first because its looper must exist before the Handler given to
     * registerReceiver is built; the thread name is derived from the log tag.
     */
    @Override
    public void start() {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103110811992114696L));

        handlerThread = new HandlerThread(CommonUtils.appendAndGet(-1103110923661264392L, StringBuilderUtils.builderOf(logTag)));
        handlerThread.start();
        receiver = new ActionReceiver(this, 7);
        IntentFilter intentFilter = new IntentFilter();
        // Actions come partly from the helper and one more from the next line; the filter must be
        // complete here because it is not changed after registration.
        StringBuilderUtils.addActions(-1101265642502145544L, intentFilter, -1101272316881323528L);
        intentFilter.addAction(StringDecoder.decode(-1103111172769367560L));
        // Passing a Handler on the task's own thread makes onReceive run there instead of on the
        // main thread; the last argument is a registration flag of the platform call.
        App.appContext.registerReceiver(receiver, intentFilter, null, new Handler(handlerThread.getLooper()), 2);
    }

    /**
     * Synchronized, like abortWithReason, which calls it while holding the same lock. Each
     * resource is nulled after release, so a second call only sets stopped again.
     */
    @Override
    public synchronized void finish() {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103111323093222920L));
        if (receiver != null) {
            App.appContext.unregisterReceiver(receiver);
            receiver = null;
        }
        if (handlerThread != null) {
            // quitSafely lets messages already queued on the looper, such as a broadcast being
            // delivered, run before the thread stops.
            handlerThread.quitSafely();
            handlerThread = null;
        }

        stopped = true;
    }

    /**
     * Tears the session down for the given reason. Both timers are cancelled first so neither
     * fires after teardown, then finish releases the receiver and the session notification is
     * removed. The closing broadcast is sent only when neither the reason nor the target's direct
     * type marks a multi-channel connection, and only for one address.
     */
    public synchronized void abortWithReason(ConnectionMessage connectionMessage) {
        // Expects the reason to be a String; every ConnectionMessage built in this class passes
        // one.
        Logger2.logWarning(logTag, StringDecoder.decode(-1103111443352307208L) + (String) connectionMessage.reason);

        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }

        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }

        finish();
        NotificationUtils.cancelNotification(App.appContext, sessionId);

        // targetDevice is null-checked here before its direct type is read; only MultiChannel sets
        // the flag.
        boolean multipleChannels = false;
        if (targetDevice != null && (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.MultiChannel.value)) {
            multipleChannels = true;
        }

        if (!NSDTransferTask.CloseReason.connectMultiChannel.value.equals((String)connectionMessage.reason)
                && !multipleChannels) {
            // The address serves as the service type. The hashCode switch plus an equals check
            // matches it against one string; any other address leaves n at -1, so the second
            // switch does nothing.
            String serviceType = address;
            int n = -1;
            switch (serviceType.hashCode()) {
                case -1756245657: {
                    if (!serviceType.equals(StringDecoder.decode(-1103111799834592776L))) break;
                    n = 0;
                    break;
                }
            }
            switch (n) {
                case 0 -> {
                    // The local, in-process broadcast carries an int extra of 1 and a boolean
                    // extra of true.
                    Intent intent = new Intent(StringDecoder.decode(-1103111838489298440L));
                    intent.putExtra(StringDecoder.decode(-1103112010287990280L), 1);
                    intent.putExtra(StringDecoder.decode(-1103112182086682120L), true);
                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
                }
                default -> {
                }
            }
        }
    }

    /**
     * Gets the keystore for an alias built from a fixed prefix and the address. It stores the
     * certificate's public key and the matching private key on targetDevice, then returns the
     * public key's encoded bytes as Base64 text. Returns null with a warning when no keystore
     * comes back. The stored private key is what handleHeartbeatRequest later uses for decryption,
     * so this must run before a status reply arrives.
     */
    public String loadPublicKey() throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        KeyStore keyStore = AppUtils.generateKeyStoreKey(StringDecoder.decode(-1103129744207955464L) + address);
        if (keyStore == null) {
            Logger2.logWarning(logTag, StringDecoder.decode(-1103129808632464904L));
            return null;
        }
        PublicKey publicKey = keyStore.getCertificate(StringDecoder.decode(-1103129993316058632L) + address).getPublicKey();
        targetDevice.publicKey = publicKey;
        // The key is read with a null password and cast to PrivateKey, so the alias must hold a
        // private key entry.
        targetDevice.privateKey = (PrivateKey) keyStore.getKey(StringBuilderUtils.concat(-1103130057740568072L, new StringBuilder(), address), null);
        return new String(Base64.encode(targetDevice.publicKey.getEncoded(), 0));
    }

    /**
     * Picks heading and body text by the service type in address, packs them with target details
     * into a bundle for TransparentBGActivity, and shows it directly or as a notification. Finally
     * it arms a 15 second timeout. If matching the service type throws, it logs and returns
     * without showing anything.
     */
    public void showIntroNotification() {
        String title;
        int notificationId = sessionId;
        String serviceType = address;
        String tag = logTag;
        // Collects every extra for the activity; cases 3 and 4 add one boolean before the common
        // extras.
        Bundle bundle = new Bundle();
        // Default body text, kept when no service type matches; the heading field then keeps
        // whatever value it already held.
        title = StringDecoder.decode(-1103124658966677000L);
        // Works in two steps. The hashCode switch maps the address to an index from 0 to 8, with
        // an equals check guarding each hash match, and the second switch uses that index. An
        // unmatched address leaves -1, which no case handles.
        int titleIndex = -1;
        try {
            // serviceType is address; a null address throws here and is caught below, ending the
            // method with only a log entry.
            switch (serviceType.hashCode()) {
                case -1990043681: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124663261644296L))) break;
                    titleIndex = 0;
                    break;
                }
                case -1756245657: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124693326415368L))) break;
                    titleIndex = 1;
                    break;
                }
                case -1412813105: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124813585499656L))) break;
                    titleIndex = 4;
                    break;
                }
                case -936019443: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124976794256904L))) break;
                    titleIndex = 8;
                    break;
                }
                case 81880483: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124731981121032L))) break;
                    titleIndex = 2;
                    break;
                }
                case 177154471: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124757750924808L))) break;
                    titleIndex = 3;
                    break;
                }
                case 422372618: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124865125107208L))) break;
                    titleIndex = 5;
                    break;
                }
                case 870465087: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124908074780168L))) break;
                    titleIndex = 6;
                    break;
                }
                case 1468337970: {
                    if (!serviceType.equals(StringDecoder.decode(-1103124942434518536L))) break;
                    titleIndex = 7;
                    break;
                }
            }
        } catch (Exception exception) {
            Logger2.logException(tag, StringDecoder.decode(-1103126892349670920L), exception);
            return;
        }
        // Every case reads deviceName from this target, so targetDevice must already be filled, as
        // handleTargetDevice does before calling here.
        TargetDeviceInfo targetDeviceInfo = targetDevice;
        try {
            switch (titleIndex) {
                case 8: {
                    this.title = App.appContext.getString(R.string.glidex_17_1_23);
                    // replaceAll receives parallel arrays of placeholders and values; here the
                    // single placeholder takes the device name.
                    title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_17_1_24), new String[]{StringDecoder.decode(-1103125741298435592L)}, new String[]{targetDeviceInfo.deviceName});
                    break;
                }
                case 7: {
                    // Cases 7, 6 and 5 substitute a fixed string for a null name in the heading;
                    // the other cases pass deviceName as it is.
                    this.title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_16_3_5), new String[]{StringDecoder.decode(-1103125638219220488L)}, new String[]{targetDeviceInfo.deviceName == null ? StringDecoder.decode(-1103125685463860744L) : targetDeviceInfo.deviceName});
                    title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_16_3_6), new String[]{StringDecoder.decode(-1103125689758828040L)}, new String[]{targetDeviceInfo.deviceName == null ? StringDecoder.decode(-1103125737003468296L) : targetDeviceInfo.deviceName});
                    break;
                }
                case 6: {
                    this.title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_15_27_149), new String[]{StringDecoder.decode(-1103125586679612936L)}, new String[]{targetDeviceInfo.deviceName == null ? StringDecoder.decode(-1103125633924253192L) : targetDeviceInfo.deviceName});
                    title = App.appContext.getString(R.string.glidex_15_27_151);
                    break;
                }
                case 5: {
                    this.title = String.format(App.appContext.getString(R.string.sync_17_42_12), targetDeviceInfo.deviceName == null ? StringDecoder.decode(-1103125582384645640L) : targetDeviceInfo.deviceName);
                    title = String.format(App.appContext.getString(R.string.sync_17_42_13), targetDeviceInfo.deviceName);
                    break;
                }
                case 4: {
                    bundle.putBoolean(StringDecoder.decode(-1103125500780267016L), true);
                    this.title = String.format(App.appContext.getString(R.string.sync_15_34_52), targetDeviceInfo.deviceName);
                    title = String.format(App.appContext.getString(R.string.sync_15_34_53), targetDeviceInfo.deviceName);
                    break;
                }
                case 3: {
                    bundle.putBoolean(StringDecoder.decode(-1103125414880921096L), true);
                    // The file count picks plural or singular strings. For example, numOfFiles of
                    // 3 selects the plural pair, whose body also receives the count. A count of 1
                    // or 0 selects the singular pair, and String.format ignores the extra count
                    // argument when the string has no slot for it.
                    this.title = String.format(App.appContext.getString(targetDeviceInfo.numOfFiles > 1 ? R.string.sync_15_34_40 : R.string.sync_17_35_11), targetDeviceInfo.deviceName);
                    title = String.format(App.appContext.getString(targetDeviceInfo.numOfFiles > 1 ? R.string.sync_15_34_42 : R.string.sync_17_40_03), targetDeviceInfo.deviceName, targetDeviceInfo.numOfFiles);
                    break;
                }
                case 2: {
                    // Two placeholders here: the first takes a fixed app string, the second the
                    // device name.
                    this.title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_2_8), new String[]{StringDecoder.decode(-1103125225902360072L), StringDecoder.decode(-1103125320391640584L)}, new String[]{App.appContext.getString(R.string.glidex_5_3_1), targetDeviceInfo.deviceName});
                    title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_2_9), new String[]{StringDecoder.decode(-1103125367636280840L)}, new String[]{targetDeviceInfo.deviceName});
                    break;
                }
                case 1: {
                    this.title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_1_23), new String[]{StringDecoder.decode(-1103125131413079560L)}, new String[]{targetDeviceInfo.deviceName});
                    title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_1_24), new String[]{StringDecoder.decode(-1103125178657719816L)}, new String[]{targetDeviceInfo.deviceName});
                    break;
                }
                case 0: {
                    this.title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_1_25), new String[]{StringDecoder.decode(-1103125036923799048L)}, new String[]{targetDeviceInfo.deviceName});
                    title = AppUtils.replaceAll(App.appContext.getString(R.string.glidex_6_1_26), new String[]{StringDecoder.decode(-1103125084168439304L)}, new String[]{targetDeviceInfo.deviceName});
                    break;
                }
            }
            // The activity receives the notification id, both texts, the service type, the
            // connection type and the whole target object, all wrapped in one bundle extra.
            Intent intent = new Intent(App.appContext, TransparentBGActivity.class);
            bundle.putInt(StringDecoder.decode(-1103125788543075848L), notificationId);
            bundle.putBoolean(StringDecoder.decode(-1103125883032356360L), true);
            bundle.putString(StringDecoder.decode(-1103125960341767688L), this.title);
            bundle.putString(StringDecoder.decode(-1103126037651179016L), title);
            bundle.putString(StringDecoder.decode(-1103126110665623048L), serviceType);
            bundle.putInt(StringDecoder.decode(-1103126145025361416L), targetDeviceInfo.connectionType);
            // TargetDeviceInfo is passed whole, which the Serializable parameter of
            // putSerializable requires it to implement.
            bundle.putSerializable(StringDecoder.decode(-1103126209449870856L), targetDeviceInfo);
            intent.putExtra(StringDecoder.decode(-1103126316824053256L), bundle);
            Logger2.logDebug(tag, StringDecoder.decode(-1103126428493202952L) + App.inForeground + StringDecoder.decode(-1103126574522091016L) + Settings.canDrawOverlays(App.appContext) + StringDecoder.decode(-1103126660421436936L) + AppUtils.areNotificationsEnabled(App.appContext));
            // If the app is in the foreground or may draw overlays, the activity starts at once.
            // Otherwise a notification is posted if notifications are enabled. With neither
            // available, the request is refused with reason 6, which handleHeartbeatRequest on the
            // requesting side turns into the NotificationDisabled status.
            if (!App.inForeground && !Settings.canDrawOverlays(App.appContext)) {
                if (!AppUtils.areNotificationsEnabled(App.appContext)) {
                    sendRefused(6);
                } else {
                    NotificationUtils.showActivityNotification(App.appContext, notificationId, this.title, title, intent);
                }
            } else {
                intent.addFlags(268435456);
                App.appContext.startActivity(intent);
            }
            // The timer is shared with the rest of the session and reused when present. If it was
            // already cancelled, schedule throws IllegalStateException and the catch below only
            // logs it.
            if (timeoutTimer == null) {
                timeoutTimer = new Timer();
            }
            Logger2.logDebug(tag, StringDecoder.decode(-1103126772090586632L));
            // Scheduled after every display path, including the refusal above; TimeoutTask runs in
            // mode 0 after 15 seconds.
            timeoutTimer.schedule(new TimeoutTask(this,0), 15000L);
        } catch (Exception exception) {
            Logger2.logException(tag, StringDecoder.decode(-1103126892349670920L), exception);
        }
    }

    /**
     * Records the target in the favorite device list stored as JSON in preferences. The device
     * name is split into an id part and a four character suffix, and entries are matched by that
     * suffix. A matching entry with the same id is left alone, one with a different id gets the
     * new id and a fresh timestamp, and no match appends a new entry. Each change is saved with
     * two space indentation and announced with a local broadcast.
     */
    public void saveDeviceRecord() {
        TargetDeviceInfo targetDeviceInfo = targetDevice;
        // The name needs at least six characters, or substring throws before the try block and the
        // exception leaves the method. For a name such as Phone(1234), of length 11, deviceId is
        // characters 0 to 4 ("Phone") and lastDigits is characters 6 to 9 ("1234"). The character
        // at length minus 6 and the last character are dropped.
        String deviceId = targetDeviceInfo.deviceName.substring(0, targetDeviceInfo.deviceName.length() - 6);
        String lastDigits = targetDeviceInfo.deviceName.substring(targetDeviceInfo.deviceName.length() - 5, targetDeviceInfo.deviceName.length() - 1);
        StringBuilder logBuilder = new StringBuilder();
        StringBuilderUtils.appendDecoded(-1103122876555249160L, logBuilder, deviceId);
        StringBuilderUtils.appendAndLog(-1103123013994202632L, logBuilder, lastDigits, logTag);
        try {
            JSONArray jsonArray;
            // An empty or absent list starts a new array, so the loop is skipped and a new entry
            // is appended.
            if (TextUtils.isEmpty(PrefsHelper.getFavoriteDeviceList())) {
                jsonArray = new JSONArray();
            } else {
                jsonArray = new JSONArray(PrefsHelper.getFavoriteDeviceList());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    // Entries lacking either field are skipped rather than treated as errors.
                    if (jsonObject.has(StringDecoder.decode(-1103123074123744776L)) && jsonObject.has(StringDecoder.decode(-1103123121368385032L))) {
                        String oldDeviceId = jsonObject.getString(StringDecoder.decode(-1103123194382829064L));
                        String oldLastDigits = jsonObject.getString(StringDecoder.decode(-1103123241627469320L));
                        // The comparison ignores case and uses only the suffix, so the first entry
                        // with that suffix decides the outcome even when later entries share it.
                        if (oldLastDigits.equalsIgnoreCase(lastDigits)) {
                            Logger2.logDebug(logTag, StringDecoder.decode(-1103123314641913352L) + oldDeviceId + StringDecoder.decode(-1103123426311063048L) + oldLastDigits + StringDecoder.decode(-1103123434900997640L));
                            if (oldDeviceId.equalsIgnoreCase(deviceId)) {
                                Logger2.logDebug(logTag, StringDecoder.decode(-1103123580929885704L));
                                // Same suffix and same id: nothing changes, so neither preferences
                                // nor listeners are touched.
                                return;
                            }

                            // Same suffix with a different id replaces the id in place; the
                            // timestamp is in seconds, so 12345678 ms becomes 12345.
                            jsonObject.put(StringDecoder.decode(-1103124220880012808L), deviceId);
                            jsonObject.put(StringDecoder.decode(-1103124341139097096L), System.currentTimeMillis() / 1000L);
                            PrefsHelper.setFavoriteDeviceList(jsonArray.toString(2));
                            LocalBroadcast.getInstance(App.appContext).sendBroadcast(new Intent(StringDecoder.decode(-1103123787088315912L)));
                            return;
                        }
                    }
                }
            }
            // Reached when the list is empty or no entry shares the suffix; the new entry stores
            // device type, id, suffix and time in seconds.
            Logger2.logDebug(logTag, StringDecoder.decode(-1103123937412171272L));
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(-1103124173635372552L), targetDeviceInfo.deviceType);
            jsonObject.put(StringDecoder.decode(-1103124220880012808L), deviceId);
            jsonObject.put(StringDecoder.decode(-1103124268124653064L), lastDigits);
            jsonObject.put(StringDecoder.decode(-1103124341139097096L), System.currentTimeMillis() / 1000L);
            jsonArray.put(jsonObject);

            PrefsHelper.setFavoriteDeviceList(jsonArray.toString(2));
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(new Intent(StringDecoder.decode(-1103124392678704648L)));
        } catch (Exception exception) {
            // Parse failures come before any write, so they leave the stored list as it was and
            // are only logged.
            Logger2.logException(logTag, StringDecoder.decode(-1103124543002560008L), exception);
        }
    }

    /**
     * Handles sub type 3 in two roles. When the message has the first field, it answers this
     * device's request. The credential chosen by targetDevice.directType is RSA encrypted with a
     * key string from the message and sent back as sub type 3. When it has the second field
     * instead, it answers the public key this side sent from handleTargetDevice. The value is then
     * decrypted with directlyRSAPrivateKey and checked for the direct type, ending in an accept, a
     * refusal or a user prompt.
     */
    public void handleIntroReply(byte[] data) {
        Object payload;
        String tag = logTag;
        try {
            Charset standardCharsets = StandardCharsets.UTF_8;
            JSONObject jSONObject = new JSONObject(new String(data, standardCharsets));
            Logger2.logMessage(tag, StringDecoder.decode(-1103120260920165896L) + jSONObject.toString());
            if (jSONObject.has(StringDecoder.decode(-1103120415538988552L))) {
                // payload starts as a fixed default and is replaced per direct type; any type not
                // listed sends the default. The same variable later holds the outgoing bytes.
                payload = StringDecoder.decode(-1103120432718857736L);
                // Existing needs the function type stored by sendIntroRequest; a value of 0 means
                // none was chosen, and the session is aborted.
                if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value) {
                    int functionType = targetDevice.directExistFunctionType;
                    if (functionType != 0) {
                        // The stored key is looked up by peer name, device name and the platform
                        // name derived from the function type; its bytes are then sent as UTF-8
                        // text.
                        byte[] existingKey = settings.getExistingKey(peerName, targetDevice.deviceName, AppUtils.getPlatformName(functionType));
                        if (existingKey == null) {
                            Logger2.logWarning(tag, StringDecoder.decode(-1103120437013825032L) + targetDevice.deviceName);
                            // With no stored key the session is aborted and the settings'
                            // connections are reset.
                            abortWithReason(new ConnectionMessage(StringDecoder.decode(-1103120754841404936L) + targetDevice.deviceName));
                            settings.resetConnections();
                        }
                        payload = new String(existingKey, standardCharsets);
                    } else {
                        Logger2.logError(tag, StringDecoder.decode(-1103121072668984840L));
                        abortWithReason(new ConnectionMessage(StringDecoder.decode(-1103121532230485512L)));
                        return;
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.Account.value) {
                    payload = AppConstants.accountId;
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.BindCodeByUser.value) {
                    payload = targetDevice.webSocketCode;
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.QrCode.value) {
                    payload = targetDevice.qrcodeToken;
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.USB.value) {
                    // USB sends this app's uid as decimal text inside a small JSON object; the USB
                    // branch below compares a received uid with its own.
                    String valueOf = Integer.toString(App.appContext.getApplicationInfo().uid);
                    JSONObject temp = new JSONObject();
                    temp.put(StringDecoder.decode(-1103121991791986184L), valueOf);
                    payload = temp.toString();
                }
                // rsaEncrypt takes the key as a string, the same way sendAcceptedResponse passes
                // introRSAPublicKey; the ciphertext is then Base64 encoded.
                String encodedMessage = Base64.encodeToString(AppUtils.rsaEncrypt(jSONObject.getString(StringDecoder.decode(-1103122021856757256L)), ((String) payload).getBytes(standardCharsets)), 0);
                jSONObject = new JSONObject();
                jSONObject.put(StringDecoder.decode(-1103122039036626440L), encodedMessage);
                payload = jSONObject.toString().getBytes(standardCharsets);
                TaskCallbackAdapter tmp = transfer;
                // Sent back as sub type 3; the other side's handleIntroReply then takes the second
                // branch.
                tmp.onPacketReceived(new PacketInfo(false, (byte) 2, (byte) 3, (byte[])payload));
            } else if (jSONObject.has(StringDecoder.decode(-1103122060511462920L))) {
                String rsa = jSONObject.getString(StringDecoder.decode(-1103122081986299400L));
                if (!TextUtils.isEmpty(rsa)) {
                    // directlyRSAPrivateKey is set by handleTargetDevice when this side answered
                    // the request with its public key, so that step must have run first.
                    byte[] rsaDecrypted = AppUtils.rsaDecrypt(targetDevice.directlyRSAPrivateKey, rsa);
                    StringBuilder sb = new StringBuilder();
                    try {
                        // Each byte becomes one char by a plain cast, without a charset; for
                        // example byte 0x41 gives the letter A.
                        for (byte b : rsaDecrypted) {
                            sb.append((char) b);
                        }
                    } catch (Exception decodeException) {
                        Logger2.logException(StringDecoder.decode(-1101633914472941064L), StringDecoder.decode(-1101633978897450504L), decodeException);
                    }
                    rsa = sb.toString();
                }
                Logger2.logDebug(tag, StringDecoder.decode(-1103122103461135880L) + targetDevice.directType);
                // For Existing, the key is checked under the proxy host name when one is set and
                // differs from the device name.
                String deviceName = targetDevice.deviceName;
                if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value) {
                    if (!TextUtils.isEmpty(targetDevice.proxyHostName) && !targetDevice.proxyHostName.equals(targetDevice.deviceName)) {
                        deviceName = targetDevice.proxyHostName;
                    }
                    // verifyKey checks the decoded key against the settings for that name and
                    // platform; a failed check refuses with reason 1.
                    if (settings.verifyKey(deviceName, AppUtils.getPlatformName(targetDevice.directExistFunctionType), AppUtils.decodeKey(rsa))) {
                        sendAcceptedResponse();
                    } else {
                        sendRefused(1);
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.Account.value) {
                    // Accepts only when this device is logged in with the same account id.
                    // Otherwise one address is refused with reason 15 and every other address
                    // falls back to asking the user.
                    if (AccountSessionState.accountLoggedIn && AppConstants.accountId.equals(rsa)) {
                        sendAcceptedResponse();
                    } else {
                        if (address.equals(StringDecoder.decode(-1103122322504467976L))) {
                            sendRefused(15);
                        } else {
                            showIntroNotification();
                        }
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.BindCodeByUser.value) {
                    // The code must be non-empty and equal the one stored on the target.
                    if (!TextUtils.isEmpty(targetDevice.webSocketCode) && targetDevice.webSocketCode.equals(rsa)) {
                        sendAcceptedResponse();
                    } else {
                        sendRefused(1);
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.USB.value) {
                    // For USB the decrypted value is itself JSON. Either of its two fields
                    // matching this app's uid accepts, but only for one address; any other case
                    // asks the user.
                    jSONObject = new JSONObject(rsa);
                    rsa = jSONObject.getString(StringDecoder.decode(-1103122356864206344L));
                    deviceName = jSONObject.getString(StringDecoder.decode(-1103122382634010120L));
                    payload = Integer.toString(App.appContext.getApplicationInfo().uid);
                    if (!TextUtils.isEmpty((CharSequence) payload) && StringDecoder.decode(-1103113891483665928L).equals(address) && (((String)payload).equals(rsa) || ((String)payload).equals(deviceName))) {
                        sendAcceptedResponse();
                    } else {
                        showIntroNotification();
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.QrCode.value) {
                    // The decrypted token looks up a pending QR device. Its nsdType must equal the
                    // current address, or its selectedNsdType when nsdType is one particular
                    // value. Success clears all pending QR devices, so a token works only once.
                    TargetDeviceInfo targetDeviceInfo = (TargetDeviceInfo) settings.pendingQrDevices.get(rsa);
                    String nsdType = null;
                    if (targetDeviceInfo != null) {
                        nsdType = targetDeviceInfo.nsdType;
                        if (StringDecoder.decode(-1103122412698781192L).equals(nsdType)) {
                            nsdType = targetDeviceInfo.selectedNsdType;
                        }
                    }
                    if (targetDeviceInfo == null || !nsdType.equals(address)) {
                        sendRefused(9);
                    } else {
                        sendAcceptedResponse();
                        settings.pendingQrDevices.clear();
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.MultiChannel.value) {
                    // MultiChannel verifies against the address used as platform name.
                    // multiChannel is set before sendAcceptedResponse so that method leaves out
                    // encryptedBlob and skips initChannel. The controller hears the channel is
                    // ready only after the accept is sent.
                    if (settings.verifyKey(targetDevice.deviceName, address, AppUtils.decodeKey(rsa))) {
                        this.targetDevice.multiChannel = true;
                        this.targetDevice.multiChannelAESKey = AppUtils.decodeKey(rsa);
                        sendAcceptedResponse();
                        this.transfer.onMultiChannelReady();
                    } else {
                        this.sendRefused(1);
                    }
                } else if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.RememberedDevice.value) {
                    // Needs both a matching favorite entry and equality with the stored remembered
                    // token.
                    if (isRememberedDevice() && rsa.equals(AppConstants.rememberedDeviceToken)) {
                        this.sendAcceptedResponse();
                    } else {
                        this.sendRefused(9);
                    }
                }
            }
        } catch (Exception e) {
            // Parse and crypto failures in either role are only logged; no refusal is sent from
            // here.
            Logger2.logException(tag, StringDecoder.decode(-1103122464238388744L), e);
        }
    }

    /**
     * True when a favorite entry has the same device type and the same four character suffix, cut
     * as in saveDeviceRecord; the id part is not compared. Any exception returns false and ends
     * the search, including a name shorter than five characters or an entry without a type.
     */
    public boolean isRememberedDevice() {
        try {
            String lastDigits = this.targetDevice.deviceName.substring(this.targetDevice.deviceName.length() - 5, this.targetDevice.deviceName.length() - 1);

            if (!TextUtils.isEmpty(PrefsHelper.getFavoriteDeviceList())) {
                JSONArray favoriteDeviceList = new JSONArray(PrefsHelper.getFavoriteDeviceList());
                for (int i = 0; i < favoriteDeviceList.length(); i++) {
                    JSONObject oldDevice = favoriteDeviceList.getJSONObject(i);
                    int type = oldDevice.getInt(StringDecoder.decode(-1103122614562244104L));
                    String oldLastDigits = oldDevice.getString(StringDecoder.decode(-1103122661806884360L));
                    if (type == this.targetDevice.deviceType && oldLastDigits.equalsIgnoreCase(lastDigits)) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(this.logTag, StringDecoder.decode(-1103122734821328392L), e);
        }
        return false;
    }

    /**
     * Entry point for function type 2 packets; sub types other than 1, 2 and 3 are only logged.
     */
    public void handlePacket(PacketInfo functionSet) {
        String decodedPacket = StringDecoder.decode(-1103115252988298760L) + PacketRouter.describeFunction((byte)2, functionSet.funSubType);
        Logger2.logMessage(this.logTag, decodedPacket);
        // Sub type 1 is the request sendIntroRequest builds, 2 the status that
        // sendAcceptedResponse or a refusal answers with, and 3 the key and credential exchange.
        if (functionSet.funSubType == 1) {
            handleTargetDevice(functionSet.data);
        } else if (functionSet.funSubType == 2) {
            handleHeartbeatRequest(functionSet.data);
        } else if (functionSet.funSubType == 3) {
            handleIntroReply(functionSet.data);
        }
    }

    /**
     * Answers an intro request. It copies the sender's fields onto targetDevice, prepares an AES
     * key wrapped with the sender's RSA key, and refuses with reason 5 unless the protocol version
     * is exactly 20. With a matching version it does one of three things: reports busy, starts a
     * direct key exchange for a requested direct type, or asks the user through
     * showIntroNotification.
     */
    private void handleTargetDevice(byte[] data) {
        Logger2.logDebug(logTag, StringDecoder.decode(-1103115381837317640L));
        try {
            JSONObject jSONObject = new JSONObject(new String(data, StandardCharsets.UTF_8));
            Logger2.logDebug(logTag, StringDecoder.decode(-1103115472031630856L) + jSONObject);
            // deviceName is mandatory: getString throws when it is absent and the whole request
            // ends in the catch below.
            targetDevice.deviceName = jSONObject.getString(StringDecoder.decode(-1103112237921256968L));
            if (jSONObject.has(StringDecoder.decode(-1103112671712953864L))) {
                targetDevice.deviceType = jSONObject.getInt(StringDecoder.decode(-1103112671712953864L));
            }
            if (jSONObject.has(StringDecoder.decode(-1103112285165897224L))) {
                targetDevice.devicePlatform = jSONObject.getInt(StringDecoder.decode(-1103112285165897224L));
            }
            if (jSONObject.has(StringDecoder.decode(-1103115776974308872L))) {
                targetDevice.connectionType = jSONObject.getInt(StringDecoder.decode(-1103115841398818312L));
            }

            if (jSONObject.has(StringDecoder.decode(-1103115905823327752L))) {
                targetDevice.proxyHostName = jSONObject.getString(StringDecoder.decode(-1103115965952869896L));
            }

            // Each request with an RSA key gets a fresh AES key, encrypted with that key. The
            // Base64 result waits in encryptedBlob until sendAcceptedResponse sends it. Without
            // the field, introRSAPublicKey keeps any earlier value.
            if (jSONObject.has(StringDecoder.decode(-1103112701777724936L))) {
                targetDevice.introRSAPublicKey = jSONObject.getString(StringDecoder.decode(-1103112701777724936L));
                targetDevice.aesKey = null;
                targetDevice.aesKey = AppUtils.generateAesKey().getBytes(StandardCharsets.UTF_8);
                targetDevice.encryptedBlob = Base64.encodeToString(
                        AppUtils.rsaEncrypt(targetDevice.introRSAPublicKey, targetDevice.aesKey), 0);
            }

            // A missing version counts as 1, which fails the check below, so such requests are
            // refused.
            targetDevice.protocolVersion = 1;
            if (jSONObject.has(StringDecoder.decode(-1103112525684065800L))) {
                targetDevice.protocolVersion = jSONObject.getInt(StringDecoder.decode(-1103112525684065800L));
            }


            // For example, a request at version 18 is refused and nothing is stored. One at
            // version 22 is refused, 22 is saved in shared preferences under
            // TargetProtocolVersion, and the protocol update notice is raised.
            if (20 != targetDevice.protocolVersion) {
                Logger2.logWarning(logTag, StringDecoder.decode(-1103116258010646024L)
                        + targetDevice.protocolVersion + StringDecoder.decode(-1103116550068422152L)
                        + "20");

                sendRefused(5);
                if (20 < targetDevice.protocolVersion) {
                    int prefsFlag = PrefsHelper.FLAG_NONE;
                    Context context = App.appContext;
                    String prefKey = com.teltario.glidex.common.Preference.PrefKey.TargetProtocolVersion.name();
                    SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(-1102337206777726472L), 0).edit();
                    editor.putInt(prefKey, targetDevice.protocolVersion);
                    editor.apply();

                    AppUtils.notifyProtocolUpdate(sessionId, address, targetDevice);
                }
            } else {

                if (jSONObject.has(StringDecoder.decode(-1103116674622473736L))) {
                    targetDevice.supportedFunction = jSONObject.getInt(StringDecoder.decode(-1103116751931885064L));
                }

                if (jSONObject.has(StringDecoder.decode(-1103116829241296392L)))
                    targetDevice.numOfFiles = jSONObject.getInt(StringDecoder.decode(-1103116876485936648L));
                if (jSONObject.has(StringDecoder.decode(-1103116923730576904L)))
                    targetDevice.fileTransferPort = jSONObject.getString(StringDecoder.decode(-1103116996745020936L));
                if (jSONObject.has(StringDecoder.decode(-1103117069759464968L)))
                    targetDevice.taskId = jSONObject.getString(StringDecoder.decode(-1103117099824236040L));
                if (jSONObject.has(StringDecoder.decode(-1103117129889007112L)))
                    targetDevice.appName = jSONObject.getString(StringDecoder.decode(-1103117164248745480L));

                // ConnectionManager decides from the address and the request whether this session
                // is blocked; if so, only an occupied reply is sent.
                if (ConnectionManager.isBusy(address, jSONObject)) {
                    sendOccupied();
                } else {
                    // A direct type of None, or no direct type at all, goes straight to the user
                    // prompt at the end.
                    if (jSONObject.has(StringDecoder.decode(-1103117258738025992L))
                            && jSONObject.getInt(StringDecoder.decode(-1103117314572600840L))
                            != com.teltario.glidex.utils.Constants.IntroDirectType.None.value) {

                        targetDevice.directType = jSONObject.getInt(StringDecoder.decode(-1103117370407175688L));

                        // RememberedDevice from a device not in the favorites is marked untrusted,
                        // and the user is asked instead of running the exchange.
                        if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.RememberedDevice.value && !isRememberedDevice()) {

                            Logger2.logDebug(logTag, StringDecoder.decode(-1103117426241750536L));
                            sendUntrusted();
                            showIntroNotification();
                        } else {
                            // Loads this side's RSA pair for the address; the private key later
                            // decrypts the answer in handleIntroReply.
                            KeyStore keyStore = AppUtils.generateKeyStoreKey(StringDecoder.decode(-1103117787019003400L)
                                    + address);
                            targetDevice.directlyRSAPublicKey = keyStore.getCertificate(
                                    StringDecoder.decode(-1103117881508283912L) + address).getPublicKey();
                            targetDevice.directlyRSAPrivateKey = (PrivateKey) keyStore.getKey(
                                    StringDecoder.decode(-1103117975997564424L) + address, null);

                            String publicKeyString = new String(
                                    Base64.encode(targetDevice.directlyRSAPublicKey.getEncoded(), Base64.DEFAULT));
                            JSONObject keyObject = new JSONObject();
                            keyObject.put(StringDecoder.decode(-1103118070486844936L), publicKeyString);
                            // For Existing, the function type comes from the request;
                            // handleIntroReply turns it into the platform name for key checks.
                            if (targetDevice.directType == com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value) {
                                targetDevice.directExistFunctionType = jSONObject.getInt(StringDecoder.decode(-1103118087666714120L));
                            }
                            byte[] packetData = keyObject.toString().getBytes(StandardCharsets.UTF_8);
                            // The public key goes out as sub type 3, and the receiving
                            // handleIntroReply encrypts its credential with it.
                            this.transfer.onPacketReceived(new PacketInfo(false, (byte) 2, (byte) 3, packetData));
                        }
                    } else {
                        showIntroNotification();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1103118143501288968L), e);
        }
    }

    /**
     * Processes the status reply to this device's request. Optional RSA-wrapped fields are
     * decrypted with the private key saved by loadPublicKey, then the status decides the device
     * state reported to the controller. The timeout timer is cancelled at the end whenever the
     * reply was read without an exception.
     */
    private void handleHeartbeatRequest(byte[] data) {
        String tag = logTag;
        try {
            Charset standardCharsets = StandardCharsets.UTF_8;
            JSONObject jSONObject = new JSONObject(new String(data, standardCharsets));
            if (jSONObject.has(StringDecoder.decode(-1103118272350307848L))) {
                String rsa = jSONObject.getString(StringDecoder.decode(-1103118332479849992L));
                // The decrypted bytes replace targetDevice.aesKey.
                this.targetDevice.aesKey = AppUtils.rsaDecrypt(this.targetDevice.privateKey, rsa);
            }
            if (jSONObject.has(StringDecoder.decode(-1103118392609392136L))) {
                String rsa = jSONObject.getString(StringDecoder.decode(-1103118469918803464L));
                this.targetDevice.devicePlanType = new String(AppUtils.rsaDecrypt(this.targetDevice.privateKey, rsa), standardCharsets);
            }

            if (jSONObject.has(StringDecoder.decode(-1103118547228214792L))) {
                this.targetDevice.taskId = jSONObject.getString(StringDecoder.decode(-1103118577292985864L));
            }

            // status is required: without it getInt throws, the catch logs it, and the timeout
            // timer stays scheduled.
            int status = jSONObject.getInt(StringDecoder.decode(-1103118607357756936L));
            Logger2.logDebug(tag, StringDecoder.decode(-1103118637422528008L) + status + StringDecoder.decode(-1103118800631285256L) + jSONObject);

            int refusedReason = 0;
            // Defaults: reason 0 falls through to the generic Refused status, and version 20
            // counts as equal to this side.
            int targetVersion = 20;
            // Accepted: one address gets a local broadcast, the controller learns of the accepted
            // state and initChannel(true) runs, and the session notification is removed.
            if (status == com.teltario.glidex.utils.Constants.IntroStatusType.Accepted.value) {
                if (StringDecoder.decode(-1103118865055794696L).equals(this.address)) {
                    Intent intent = new Intent(StringDecoder.decode(-1103118882235663880L));
                    intent.putExtra(StringDecoder.decode(-1103119011084682760L), StringDecoder.decode(-1103119036854486536L));
                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
                }

                if (this.transfer != null) {
                    this.transfer.onDeviceStatusChanged(this.targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.Accepted);
                    this.transfer.initChannel(true);
                }

                Logger2.logDebug(tag, StringDecoder.decode(-1103119101278995976L));
                NotificationUtils.cancelNotification(App.appContext, sessionId);
            } else if (status == com.teltario.glidex.utils.Constants.IntroStatusType.Refused.value) {
                if (jSONObject.has(StringDecoder.decode(-1103119273077687816L))) {
                    refusedReason = jSONObject.getInt(StringDecoder.decode(-1103119346092131848L));
                }

                if (jSONObject.has(StringDecoder.decode(-1103119419106575880L))) {
                    targetVersion = jSONObject.getInt(StringDecoder.decode(-1103119487826052616L));
                }

                // Reason 5 is the version refusal sent by handleTargetDevice. With this side at
                // 20: a reported 18 means the target needs an update. A reported 22 means this
                // device needs one, and 22 is saved in preferences. With no version field, the
                // default 20 matches and only a warning is logged.
                if (refusedReason == 5) {
                    if (20 > targetVersion) {
                        this.transfer.onDeviceStatusChanged(targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.UpdateTargetDevice);
                    } else if (20 < targetVersion) {
                        this.transfer.onDeviceStatusChanged(targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.UpdateLocalDevice);
                        int prefsFlag = PrefsHelper.FLAG_NONE;
                        Context context = App.appContext;
                        String prefKey = com.teltario.glidex.common.Preference.PrefKey.TargetProtocolVersion.name();
                        SharedPreferences.Editor editor = context.getSharedPreferences(StringDecoder.decode(-1102337206777726472L), 0).edit();
                        editor.putInt(prefKey, targetVersion);
                        editor.apply();
                        AppUtils.notifyProtocolUpdate(sessionId, address, targetDevice);
                    } else {
                        Logger2.logWarning(tag, StringDecoder.decode(-1103119556545529352L));
                    }
                } else if (refusedReason == 6) {
                    this.transfer.onDeviceStatusChanged(targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.NotificationDisabled);
                } else {
                    this.transfer.onDeviceStatusChanged(targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.Refused);
                }

                // Every refusal is also written to the session log.
                this.sendLog(new ConnectionMessage(StringDecoder.decode(-1103119766998926856L)));
            } else if (status == com.teltario.glidex.utils.Constants.IntroStatusType.Busy.value) {
                this.transfer.onDeviceStatusChanged(targetDevice.deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus.NoResponse);

                this.sendLog(new ConnectionMessage(StringDecoder.decode(-1103119887258011144L)));
            }

            // Stops the 60 second timeout armed by sendIntroRequest; a cancelled java.util.Timer
            // cannot schedule again, so later timeouts need a new Timer.
            if (timeoutTimer != null) {
                Logger2.logDebug(tag, StringDecoder.decode(-1103119994632193544L));
                timeoutTimer.cancel();
            }
        } catch (Exception e) {
            Logger2.logException(tag, StringDecoder.decode(-1103120136366114312L), e);
        }
    }

    /**
     * Builds the accept message and sends it as sub type 2. It holds the Accepted status, a screen
     * size adjusted per service type, density, device and app details, service ports and refresh
     * rate. It also holds the multi-channel flag and, when not multi-channel, the wrapped AES key
     * from handleTargetDevice. Peer info is RSA encrypted with introRSAPublicKey, which therefore
     * must already be set. On success the task finishes and its receiver is unregistered.
     */
    public void sendAcceptedResponse() {
        Logger2.logMessage(logTag, StringDecoder.decode(-1103126999723853320L) + targetDevice.multiChannel);
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decode(-1103127111393003016L), com.teltario.glidex.utils.Constants.IntroStatusType.Accepted.value);
            byte[] packetData;
            // getRealSize gives the full display size; one address trims and reorders it, and two
            // others scale it to a supported resolution.
            WindowManager windowManager = (WindowManager)App.appContext.getSystemService(WindowManager.class);
            Point point = new Point();
            windowManager.getDefaultDisplay().getRealSize(point);
            // For example, a 1080x2400 portrait screen with a 126 pixel navigation bar and the
            // full-screen preference off becomes 1080x2274. It is then swapped to 2274x1080 so
            // width is the larger side, and passed to getSupportedResolution with true.
            if (StringDecoder.decode(-1103127171522545160L).equals(address)) {
                int prefsFlag = PrefsHelper.FLAG_NONE;
                if (!BaseTask.getBooleanPref(App.appContext, com.teltario.glidex.common.Preference.PrefKey.ExtenderFullScreen, true)) {
                    int n = AppUtils.getNavigationBarHeight(App.appContext);
                    if (App.appContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        point.x = point.x - n;
                    } else {
                        point.y = point.y - n;
                    }
                }
                if (point.x < point.y) {
                    point.set(point.y, point.x);
                }
                Point point2 = AppUtils.getSupportedResolution(true, point);
                Logger2.logMessage(logTag, StringDecoder.decode(-1103127210177250824L) + point + StringDecoder.decode(-1103127317551433224L) + point2);
                point = point2;
            }
            else if ((StringDecoder.decode(-1103127433515550216L).equals(address) || StringDecoder.decode(-1103127463580321288L).equals(address))) {
                // The stored ratios are real size over supported size per axis; for example 1080
                // over 720 gives 1.5 for width. The supported size is then sent in place of the
                // real one.
                Point point3 = AppUtils.getSupportedResolution(false, point);
                targetDevice.avcSupportWidthRatio = ((float)point.x) / ((float)point3.x);
                targetDevice.avcSupportHeightRatio = ((float)point.y) / ((float)point3.y);
                Logger2.logMessage(logTag, StringDecoder.decode(-1103127519414896136L) + point + StringDecoder.decode(-1103127626789078536L) + point3);
                point = point3;
            } else if (StringDecoder.decode(-1103127742753195528L).equals(address)) {
                saveDeviceRecord();
            }
            // getScreenDpi must return at least two values, sent as the first and second density
            // entries.
            float[] densityValues = AppUtils.getScreenDpi();
            jSONObject.put(StringDecoder.decode(-1103127802882737672L), point.x);
            jSONObject.put(StringDecoder.decode(-1103127897372018184L), point.y);
            jSONObject.put(StringDecoder.decode(-1103127996156265992L), densityValues[0]);
            jSONObject.put(StringDecoder.decode(-1103128047695873544L), densityValues[1]);
            jSONObject.put(StringDecoder.decode(-1103128103530448392L), AppUtils.getDeviceModel());
            jSONObject.put(StringDecoder.decode(-1103128146480121352L), String.valueOf(Build.VERSION.SDK_INT));
            jSONObject.put(StringDecoder.decode(-1103128189429794312L), StringDecoder.decode(-1103128236674434568L));
            // 20 is the protocol version this side speaks, the same number handleTargetDevice
            // requires in requests.
            jSONObject.put(StringDecoder.decode(-1103128305393911304L), 20);
            jSONObject.put(StringDecoder.decode(-1103128374113388040L), AppUtils.getAppVersion());
            // Each port comes from ConnectionManager for a named service and is sent as text; the
            // extra service port is added only when that feature is enabled.
            jSONObject.put(StringDecoder.decode(-1103128451422799368L), String.valueOf(ConnectionManager.getInstance(App.appContext).getServicePort(StringDecoder.decode(-1103128524437243400L))));
            jSONObject.put(StringDecoder.decode(-1103128580271818248L), peerName);
            jSONObject.put(StringDecoder.decode(-1103128610336589320L), String.valueOf(ConnectionManager.getInstance(App.appContext).getServicePort(StringDecoder.decode(-1103128670466131464L))));
            jSONObject.put(StringDecoder.decode(-1103128709120837128L), String.valueOf(ConnectionManager.getInstance(App.appContext).getServicePort(StringDecoder.decode(-1103128764955411976L))));
            jSONObject.put(StringDecoder.decode(-1103128803610117640L), String.valueOf(ConnectionManager.getInstance(App.appContext).getServicePort(StringDecoder.decode(-1103128846559790600L))));
            if (AppConstants.extraServiceEnabled) {
                jSONObject.put(StringDecoder.decode(-1103128902394365448L), String.valueOf(ConnectionManager.getInstance(App.appContext).getServicePort(StringDecoder.decode(-1103128975408809480L))));
            }
            // The refresh rate is truncated to int, so 59.94 becomes 59; it is left out when no
            // default display is returned.
            Display display = ((WindowManager)App.appContext.getSystemService(WindowManager.class)).getDefaultDisplay();
            if (display != null) {
                jSONObject.put(StringDecoder.decode(-1103129061308155400L), (int)display.getRefreshRate());
            }
            jSONObject.put(StringDecoder.decode(-1103129108552795656L), targetDevice.multiChannel);
            // In multi-channel mode the AES key is the one verified in handleIntroReply, so the
            // wrapped blob is not sent.
            if (!targetDevice.multiChannel) {
                jSONObject.put(StringDecoder.decode(-1103129164387370504L), targetDevice.encryptedBlob);
            }
            byte[] rsa = AppUtils.rsaEncrypt(targetDevice.introRSAPublicKey, AppUtils.getPeerInfo().getBytes(StandardCharsets.UTF_8));
            String decodedPacket = Base64.encodeToString(rsa, 0);
            jSONObject.put(StringDecoder.decode(-1103129224516912648L), decodedPacket);
            Logger2.logMessage(logTag, StringDecoder.decode(-1103129301826323976L) + jSONObject);
            packetData = jSONObject.toString().getBytes(StandardCharsets.UTF_8);
            // Without a controller nothing is sent and the task is not finished.
            if(this.transfer == null)
                return;

            // The normal channel is set up here before the accept is passed on; multi-channel
            // sessions are reported ready by handleIntroReply after this returns.
            if (!targetDevice.multiChannel) {
                this.transfer.initChannel(false);
            }

            this.transfer.onPacketReceived(new PacketInfo(false, (byte) 2, (byte) 2, packetData));
            // Releases the receiver and handler thread, so this task handles no more broadcasts
            // after accepting.
            this.finish();
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1103129426380375560L), e);
        }
    }

    /**
     * Starts an introduction as the requesting side. The request JSON carries the local name,
     * platform, model, SDK level, protocol version 20, app version, device type, Base64 public key
     * and peer name. At most one direct connection type is then chosen from the bundle flags and
     * current state. The request goes to the controller as sub type 1, and a 60 second timeout is
     * armed. Answers come back through handleIntroReply and handleHeartbeatRequest.
     */
    public void sendIntroRequest(Bundle bundle) {
        String tag = logTag;
        JSONObject jSONObject;
        try {
            jSONObject = new JSONObject();
            String localName = ConnectionManager.getLocalName();
            // All flags start false, so a null bundle leaves only the Account branch reachable.
            boolean existingFunctionRequested = false;
            boolean sharedCamRequested = false;
            boolean bindCodeRequested = false;
            boolean existingServiceRequested = false;
            boolean qrCodeRequested = false;
            boolean usbRequested = false;
            jSONObject.put(StringDecoder.decode(-1103112237921256968L), localName);

            // NOTE : current is always android
            jSONObject.put(StringDecoder.decode(-1103112285165897224L), String.valueOf(com.teltario.glidex.utils.Constants.NSDPlatformType.Android.getType()));
            jSONObject.put(StringDecoder.decode(-1103112323820602888L), AppUtils.getDeviceModel());
            jSONObject.put(StringDecoder.decode(-1103112366770275848L), String.valueOf(Build.VERSION.SDK_INT));
            jSONObject.put(StringDecoder.decode(-1103112409719948808L), StringDecoder.decode(-1103112456964589064L));
            jSONObject.put(StringDecoder.decode(-1103112525684065800L), 20);
            jSONObject.put(StringDecoder.decode(-1103112594403542536L), AppUtils.getAppVersion());

            // The device type follows a resource flag: tablet configurations report Pad, all
            // others Mobile.
            if (App.appContext.getResources().getBoolean(R.bool.isTablet)) {
                jSONObject.put(StringDecoder.decode(-1103112671712953864L), String.valueOf(com.teltario.glidex.utils.Constants.NSDDeviceType.Pad.getType()));
            } else {
                jSONObject.put(StringDecoder.decode(-1103112671712953864L), String.valueOf(com.teltario.glidex.utils.Constants.NSDDeviceType.Mobile.getType()));
            }

            // loadPublicKey also stores the key pair on targetDevice; its private key later
            // decrypts fields in handleHeartbeatRequest.
            jSONObject.put(StringDecoder.decode(-1103112701777724936L), loadPublicKey());
            jSONObject.put(StringDecoder.decode(-1103112749022365192L), peerName);

            if (bundle != null) {
                // When present, an int option from the bundle is copied into the request
                // unchanged.
                if (bundle.containsKey(StringDecoder.decode(-1103112779087136264L))) {
                    jSONObject.put(StringDecoder.decode(-1103112826331776520L), bundle.getInt(StringDecoder.decode(-1103112873576416776L)));
                }

                if (bundle.containsKey(StringDecoder.decode(-1103112920821057032L))) {
                    bindCodeRequested = bundle.getBoolean(StringDecoder.decode(-1103112993835501064L), false);
                }

                if (bundle.containsKey(StringDecoder.decode(-1103113066849945096L))) {
                    sharedCamRequested = bundle.getBoolean(StringDecoder.decode(-1103113135569421832L), false);
                }

                if (bundle.containsKey(StringDecoder.decode(-1103113204288898568L))) {
                    existingFunctionRequested = bundle.getBoolean(StringDecoder.decode(-1103113268713408008L), false);
                }

                if (bundle.containsKey(StringDecoder.decode(-1103113333137917448L))) {
                    existingServiceRequested = bundle.getBoolean(StringDecoder.decode(-1103113393267459592L), false);
                }

                if (bundle.containsKey(StringDecoder.decode(-1103113453397001736L))) {
                    qrCodeRequested = bundle.getBoolean(StringDecoder.decode(-1103113530706413064L), false);
                }

                if (bundle.containsKey(StringDecoder.decode(-1103113608015824392L))) {
                    usbRequested = bundle.getBoolean(StringDecoder.decode(-1103113668145366536L), false);
                }
            }

            // The first match wins, in this order: QR for one address, then USB for another, then
            // the existing service, then the shared camera in debug mode, then three existing
            // functions by connected service, then the bind code, and last account login. When
            // nothing matches, no direct type enters the request and targetDevice.directType keeps
            // its value.
            if (StringDecoder.decode(-1103113728274908680L).equals(address) && qrCodeRequested) {
                jSONObject.put(StringDecoder.decode(-1103113784109483528L), com.teltario.glidex.utils.Constants.IntroDirectType.QrCode.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.QrCode.value;
                // qrCodeRequested can only be true when bundle is non-null, so this read always
                // has a bundle.
                targetDevice.qrcodeToken = bundle.getString(StringDecoder.decode(-1103113839944058376L));
            } else if (StringDecoder.decode(-1103113891483665928L).equals(address) && usbRequested) {
                jSONObject.put(StringDecoder.decode(-1103113947318240776L), com.teltario.glidex.utils.Constants.IntroDirectType.USB.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.USB.value;

            }
            else if (existingServiceRequested && ConnectionManager.getInstance(App.appContext).isServiceConnected(StringDecoder.decode(-1103114003152815624L))) {
                jSONObject.put(StringDecoder.decode(-1103114037512553992L), com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value;
                // Function types 21, 10, 4, 7 and 17 go out with Existing and are stored in
                // directExistFunctionType. handleIntroReply later maps that value to a platform
                // name to look up the stored key.
                jSONObject.put(StringDecoder.decode(-1103114093347128840L), 21);
                targetDevice.directExistFunctionType = 21;

            } else if (sharedCamRequested && SharedCamInterface.debugEnabled) {
                jSONObject.put(StringDecoder.decode(-1103114149181703688L), com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value;
                jSONObject.put(StringDecoder.decode(-1103114205016278536L), 10);
                targetDevice.directExistFunctionType = 10;

            } else if (existingFunctionRequested && ConnectionManager.getInstance(App.appContext).isServiceConnected(StringDecoder.decode(-1103114260850853384L))) {
                jSONObject.put(StringDecoder.decode(-1103114290915624456L), com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value;
                jSONObject.put(StringDecoder.decode(-1103114346750199304L), 4);
                targetDevice.directExistFunctionType = 4;
            } else if (existingFunctionRequested && ConnectionManager.getInstance(App.appContext).isServiceConnected(StringDecoder.decode(-1103114402584774152L))) {
                jSONObject.put(StringDecoder.decode(-1103114428354577928L), com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value;
                jSONObject.put(StringDecoder.decode(-1103114484189152776L), 7);
                targetDevice.directExistFunctionType = 7;
            } else if (existingFunctionRequested && ConnectionManager.getInstance(App.appContext).isServiceConnected(StringDecoder.decode(-1103114540023727624L))) {
                jSONObject.put(StringDecoder.decode(-1103114574383465992L), com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.Existing.value;
                jSONObject.put(StringDecoder.decode(-1103114630218040840L), 17);
                targetDevice.directExistFunctionType = 17;

            } else if (bindCodeRequested) {
                jSONObject.put(StringDecoder.decode(-1103114686052615688L), com.teltario.glidex.utils.Constants.IntroDirectType.BindCodeByUser.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.BindCodeByUser.value;
            } else if (AccountSessionState.accountLoggedIn) {
                jSONObject.put(StringDecoder.decode(-1103114741887190536L), com.teltario.glidex.utils.Constants.IntroDirectType.Account.value);
                targetDevice.directType = com.teltario.glidex.utils.Constants.IntroDirectType.Account.value;
            }

            // For one address, a local broadcast with one string extra is sent before the request
            // goes out.
            if (StringDecoder.decode(-1103114797721765384L).equals(address)) {
                Intent tmp = new Intent(StringDecoder.decode(-1103114814901634568L));
                tmp.putExtra(StringDecoder.decode(-1103114943750653448L), StringDecoder.decode(-1103114969520457224L));
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(tmp);
            }

            PacketInfo info = new PacketInfo(false,
                    (byte) 2,
                    (byte) 1,
                    jSONObject.toString().getBytes(StandardCharsets.UTF_8));

            // With no controller the request is not sent, but the timeout below is still armed.
            if (transfer != null) {
                this.transfer.onPacketReceived(info);
            }

            if (timeoutTimer == null) {
                timeoutTimer = new Timer();
            }

            Logger2.logDebug(tag, StringDecoder.decode(-1103115016765097480L));
            // TimeoutTask runs in mode 1 after 60 seconds unless handleHeartbeatRequest cancels
            // the timer when it processes a status reply.
            timeoutTimer.schedule(new TimeoutTask(this, 1), 60000L);
        } catch (Exception exception) {
            // Any failure, including keystore errors from loadPublicKey, is logged; when it
            // happens before sending, neither the request nor the timeout follows.
            Logger2.logException(tag, StringDecoder.decode(-1103115141319149064L), exception);
        }
    }

}
