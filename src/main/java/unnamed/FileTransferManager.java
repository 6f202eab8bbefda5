package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.teltario.glidex.App;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.NotificationType;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.glidex.manager.UdtCleanupThread;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.P2PSenderEnum.Fail;
import com.teltario.glidex.utils.interfacemanager.NavigateCallbackInterface;
import com.teltario.glidex.utils.interfacemanager.ThumbnailCallbackInterface;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Process-wide coordinator for transfer requests, registered as both navigate and thumbnail
 * callback. Most methods only log and return unless config allows sending; when it does, they
 * start a worker thread, so the caller returns before the work runs.
 */
public final class FileTransferManager implements NavigateCallbackInterface, ThumbnailCallbackInterface {

    static {
        StringDecoder.decode(-1102735904296846856L);
    }

    /**
     * Within this class it is assigned only by the synchronized getInstance.
     */
    public static FileTransferManager instance;

    public final Context context;
    public final LogUploader config;
    public final UdtManager udtManager;
    /**
     * May be null; reset() asks it to stop by clearing its running flag.
     */
    public EncryptedPunchSession currentTask;
    /**
     * Keeps startSync from starting a second sync worker unless forced; cleared by reportResult
     * and reset.
     */
    public boolean syncing = false;
    public int errorCount = 0;
    /**
     * Caps retryDispatch at three retries; cleared whenever a result is reported or the manager is
     * reset.
     */
    public int retryCount = 0;
    public int state = 0;
    /**
     * onNavigateResult drops bundles whose key differs; handleRequest replaces it when a request
     * is actually sent.
     */
    public String currentKey = StringDecoder.decode(-1102718251981260296L);
    public String currentTag = StringDecoder.decode(-1102718256276227592L);
    public final ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(this, 1);
    public Timer timer;

    /**
     * Order matters: the device key and AppConstants identity fields are set before the cached
     * token is restored and before callbacks and receivers are registered. Each construction adds
     * another callback entry, so instances should come only from getInstance.
     */
    public FileTransferManager(Context context) {
        this.context = context;
        this.config = LogUploader.getInstance(context);
        this.udtManager = UdtManager.instance;

        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences(StringDecoder.decode(-1101675378087216648L), 0);
        String preferenceKey = prefs.getString(StringDecoder.decode(-1101675455396627976L), StringDecoder.decode(-1101675489756366344L));

        // Derive the device key from the device id and persist it when no usable one is stored
        if (preferenceKey == null || preferenceKey.isEmpty() || preferenceKey.contains(StringDecoder.decode(-1101675494051333640L))) {
            String seed = StringDecoder.decode(-1101675502641268232L);
            String deviceId = AppUtils.getDeviceId(context);

            byte[] deviceBytes = deviceId.getBytes(StandardCharsets.UTF_8);
            byte[] seedBytes = seed.getBytes(StandardCharsets.UTF_8);

            byte[] encrypted = AppUtils.encryptAesPartial(deviceBytes, seedBytes, seedBytes.length);
            // Flags 0xB are URL_SAFE | NO_WRAP | NO_PADDING, giving one line of URL-safe
            // characters with no trailing '='.
            preferenceKey = Base64.encodeToString(encrypted, 0xB)
                .replace(StringDecoder.decode(-1101675532706039304L), StringDecoder.decode(-1101675541295973896L));

            // apply() writes to disk in the background, but later reads through the same
            // preferences see the new value at once.
            prefs.edit().putString(StringDecoder.decode(-1101675549885908488L), preferenceKey).apply();
            Logger2.logMessage(StringDecoder.decode(-1101675584245646856L),
                StringDecoder.decode(-1101675648670156296L) + preferenceKey);
        }

        Logger2.logMessage(StringDecoder.decode(-1101675777519175176L),
            StringDecoder.decode(-1101675841943684616L) + preferenceKey);
        // sendNotification uses deviceKey and deviceModel as the target identity, so they must be
        // set here before any notification is sent.
        AppConstants.deviceKey = preferenceKey;
        AppConstants.deviceId = AppUtils.getDeviceId(context);
        AppConstants.deviceModel = Build.MODEL;
        AppConstants.systemVersion = AppUtils.getSystemVersionInfo();

        String tokenCache = context.getSharedPreferences(StringDecoder.decode(-1101675940727932424L), 0)
            .getString(StringDecoder.decode(-1101676018037343752L), StringDecoder.decode(-1101676082461853192L));

        byte[] keyMaterial = AppUtils.getPublicKeyBytes(StringDecoder.decode(-1101676086756820488L));

        // TextUtils.isEmpty also covers null, so a missing cache skips the restore and leaves the
        // token state untouched.
        if (!TextUtils.isEmpty(tokenCache)) {
            try {
                // Decoded with the same URL-safe flags used for the device key. A malformed string
                // throws IllegalArgumentException, which the catch below only logs.
                byte[] decoded = Base64.decode(tokenCache, 0xB);
                byte[] decrypted = AppUtils.decryptAes(keyMaterial, decoded);

                // A null result means the cache could not be decrypted. The device id is cleared
                // and the stored token is marked absent instead of keeping unreadable data.
                if (decrypted != null) {
                    String token = new String(decrypted, StandardCharsets.UTF_8);
                    AppConstants.hasStoredToken = true;
                    AppConstants.storedToken = token;
                    Logger2.logInfo(StringDecoder.decode(-1101676430354204168L),
                        StringDecoder.decode(-1101676494778713608L) + AppConstants.storedToken);
                } else {
                    Logger2.logError(StringDecoder.decode(-1101676198425970184L),
                        StringDecoder.decode(-1101676262850479624L));
                    AppUtils.clearDeviceId(context);
                    AppConstants.storedToken = StringDecoder.decode(-1101676426059236872L);
                    AppConstants.hasStoredToken = false;
                }
            } catch (Exception ex) {
                // The failure is only logged; hasStoredToken and storedToken keep whatever values
                // they had.
                Logger2.logException(StringDecoder.decode(-1101676696642176520L),
                    StringDecoder.decode(-1101676761066685960L), ex);
            }
        }

        AppConstants.sessionToken = BaseTask.getPreferenceValue(
            App.appContext,
            com.teltario.glidex.common.Preference.PrefKey.SymbolicName.name(),
            StringDecoder.decode(-1102346995008194056L)
        );

        errorCount = 0;
        retryCount = 0;

        RelayClient.navigateCallbacks.remove(this);
        RelayClient.navigateCallbacks.add(this);

        RelayClient.thumbnailCallbacks.remove(this);
        RelayClient.thumbnailCallbacks.add(this);

        ListenerRegistry.listeners.remove(this);
        ListenerRegistry.listeners.add(this);

        IntentFilter stateFilter = new IntentFilter();
        stateFilter.addAction(StringDecoder.decode(-1102718260571194888L));
        stateFilter.addAction(StringDecoder.decode(-1102718428074919432L));
        stateFilter.addAction(StringDecoder.decode(-1102718569808840200L));
        LocalBroadcast.getInstance(context).registerReceiver(new StateReceiver(this), stateFilter);

        IntentFilter receiverFilter = new IntentFilter();
        receiverFilter.addAction(StringDecoder.decode(-1102718754492433928L));
        receiverFilter.addAction(StringDecoder.decode(-1102718874751518216L));
        receiverFilter.addAction(StringDecoder.decode(-1102718990715635208L));
        receiverFilter.addAction(StringDecoder.decode(-1102719149629425160L));
        receiverFilter.addAction(StringDecoder.decode(-1102719252708640264L));
        // RECEIVER_NOT_EXPORTED (API 33+) means other apps cannot deliver these actions to this
        // receiver.
        context.registerReceiver(new ActionReceiver(this, 21), receiverFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Retries at most three times. With retryCount at 0, 1 and 2 it sleeps and re-requests a sync;
     * the fourth call reports a final result instead, which resets retryCount to 0.
     */
    public static void retryDispatch(FileTransferManager self, int code, int type, String arg) {
        if (self.retryCount < 3) {
            Logger2.logWarning(StringDecoder.decode(-1102720270615889416L),
                StringDecoder.decode(-1102720356515235336L) + self.retryCount);
            self.retryCount++;

            try {
                // Blocks the calling thread for one second. If interrupted, the exception clears
                // the interrupt status and the retry still goes ahead.
                Thread.sleep(1000);
            } catch (InterruptedException ie) {
                Logger2.logException(StringDecoder.decode(-1102720631393142280L),
                    StringDecoder.decode(-1102720717292488200L), ie);
            }

            // Goes through getInstance, so the retry runs on the singleton even if self is another
            // instance.
            getInstance(App.appContext).requestSync();
        } else {
            Logger2.logError(StringDecoder.decode(-1102720798896866824L),
                StringDecoder.decode(-1102720884796212744L));
            // With result 0, reportResult yields status 1 whenever code or type is non-zero.
            self.reportResult(0, code, type, arg);
        }
    }

    /**
     * Synchronized so concurrent first calls build only one instance. The first caller's context
     * is kept for the life of the instance.
     */
    public static synchronized FileTransferManager getInstance(Context context) {
        if (instance == null) {
            Logger2.logMessage(StringDecoder.decode(-1102718050117797384L),
                StringDecoder.decode(-1102718136017143304L));
            instance = new FileTransferManager(context);
        }
        return instance;
    }

    public void sendBundle(String type, String payload, Bundle data) {
        Logger2.logMessage(StringDecoder.decode(-1102735552109528584L),
            StringDecoder.decode(-1102735638008874504L) + type +
                StringDecoder.decode(-1102735784037762568L) + payload +
                StringDecoder.decode(-1102735839872337416L) + data);

        // Uses canSendNow rather than canSend; if it is false the bundle is dropped without
        // notice.
        if (config.canSendNow()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            new BundleSendThread(payload, type, data).start();
        }
    }

    @Override
    public void onThumbnailResult(ArrayList list, BrowseState task) {
        try {
            Logger2.logInfo(StringDecoder.decode(-1102733765403133448L),
                StringDecoder.decode(-1102733851302479368L) + task.succeeded +
                    StringDecoder.decode(-1102734083230713352L) + task.itemCount);
            // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
            // The time zone is fixed explicitly so the stamp does not depend on the device zone.
            SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(-1102734121885419016L), Locale.getDefault());
            format.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1102734207784764936L)));
            String time = format.format(new Date());
            if (task.succeeded) {
                // Progress code 5 marks a successful browse and 4 a failed one. The folder path
                // goes in the type slot and the formatted time in the payload slot.
                reportProgress(5, task.folderPath, time, 0L, task.itemCount, 1);
                return;
            }
            reportProgress(4, task.folderPath, time, 0L, task.itemCount, 1);
        } catch (Exception ex) {
            // Any exception, including a null task, is logged and swallowed so the callback never
            // throws back to its caller.
            Logger2.logException(StringDecoder.decode(-1102734224964634120L),
                StringDecoder.decode(-1102734310863980040L), ex);
        }
    }

    public void reportProgress(int result, String type, String payload, long current, long limit, int flag) {
        Logger2.logMessage(StringDecoder.decode(-1102726575627879944L),
            StringDecoder.decode(-1102726661527225864L) + result +
                StringDecoder.decode(-1102726824735983112L) + type +
                StringDecoder.decode(-1102726884865525256L) + payload +
                StringDecoder.decode(-1102726936405132808L) + current +
                StringDecoder.decode(-1102727009419576840L) + limit +
                StringDecoder.decode(-1102727091023955464L) + flag);

        if (config.canSend()) {
            RelayClient.startStreamTask(result, type, payload, current, limit, flag);
        }
    }

    /**
     * Always clears syncing and both counters first, even for NotifyStop, so a new startSync is
     * allowed after any reported result.
     */
    public void reportResult(int result, int exitCode, int failure, String payload) {
        Logger2.logMessage(StringDecoder.decode(-1102721176853988872L),
            StringDecoder.decode(-1102721262753334792L) + result +
                StringDecoder.decode(-1102721400192288264L) + exitCode +
                StringDecoder.decode(-1102721464616797704L) + failure +
                StringDecoder.decode(-1102721537631241736L) + payload);

        // Status is 1 only when result is 0 and either code is non-zero. For example, (0, 5, 0)
        // gives 1, while (0, 0, 0) and (1, 5, 3) give 0.
        int status = (result == 0 && (failure != 0 || exitCode != 0)) ? 1 : 0;

        syncing = false;
        errorCount = 0;
        retryCount = 0;

        // A stop notice ends here: state is cleared but nothing is uploaded.
        if (exitCode == Fail.NotifyStop.getNumericType()) {
            Logger2.logMessage(StringDecoder.decode(-1102721589170849288L),
                StringDecoder.decode(-1102721675070195208L));
            return;
        }

        Logger2.logMessage(StringDecoder.decode(-1102726034462000648L),
            StringDecoder.decode(-1102726120361346568L) + status +
                StringDecoder.decode(-1102726287865071112L) + result +
                StringDecoder.decode(-1102726365174482440L) + exitCode +
                StringDecoder.decode(-1102726455368795656L) + failure +
                StringDecoder.decode(-1102726519793305096L) + payload);

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            // stopTransfer clears both flags, so results that arrive after a stop are only logged.
            if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
                new UploadThread(status, result, exitCode, failure, payload).start();
            } else {
                Logger2.logWarning(StringDecoder.decode(-1101861801142699528L),
                    StringDecoder.decode(-1101861856977274376L));
            }
        }
    }

    @Override
    public void onNavigateResult(Bundle data) {
        Logger2.logInfo(StringDecoder.decode(-1102732730316015112L),
            StringDecoder.decode(-1102732816215361032L));

        try {
            Serializable raw = data.getSerializable(StringDecoder.decode(-1102732906409674248L));

            if (raw != null) {
                HashMap<?, ?> map = (HashMap<?, ?>) raw;

                String key = map.get(StringDecoder.decode(-1102732945064379912L)).toString();
                int done = (Integer) map.get(StringDecoder.decode(-1102732992309020168L));
                int total = (Integer) map.get(StringDecoder.decode(-1102733056733529608L));
                int count = Integer.parseInt(map.get(StringDecoder.decode(-1102733138337908232L)).toString());

                // Bundles for any key other than the current request are treated as stale and
                // ignored.
                if (key.equals(currentKey)) {
                    // Asks for the next page while more remain. For example, done 40 of total 100
                    // sends a request with progress 40; at done equal to total no request is sent.
                    if (done < total) {
                        BrowseState task = new BrowseState();
                        task.tag = currentTag;
                        task.progress = done;
                        task.key = key;
                        task.total = total;
                        handleRequest(task);
                    }

                    // The next-page request above is sent before the received list is handled. The
                    // list is queued for thumbnails when UDT is active, and loaded over the relay
                    // otherwise.
                    if (count > 0) {
                        String[] list = (String[]) map.get(StringDecoder.decode(-1102733176992613896L));
                        if (UdtManager.instance.active) {
                            queueRequest(list);
                        } else {
                            BrowseState task = new BrowseState();
                            task.thumbnailPaths = list;
                            task.key = key;
                            Logger2.logMessage(StringDecoder.decode(-1102723822553843208L),
                                StringDecoder.decode(-1102723908453189128L));
                            if (config.canSend()) {
                                RelayClient.startLoadTask(task);
                            }
                        }
                    }
                } else {
                    Logger2.logWarning(StringDecoder.decode(-1102733250007057928L),
                        StringDecoder.decode(-1102733335906403848L));
                }
            }
        } catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102733550654768648L),
                StringDecoder.decode(-1102733636554114568L), ex);
        }
    }

    /**
     * currentKey and currentTag change only when sending is allowed, so later bundles are still
     * matched against the previous key otherwise. The progress-0 clearing below runs either way.
     */
    public void handleRequest(BrowseState task) {
        Logger2.logMessage(StringDecoder.decode(-1102723697999791624L),
            StringDecoder.decode(-1102723783899137544L));

        if (config.canSend()) {
            currentKey = task.key;
            currentTag = task.tag;
            OkHttpClient httpClient = RelayClient.httpClient;
            // The thread is published in RelayClient.loadTask before it starts, so other
            // code can reach the running request.
            if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
                (RelayClient.loadTask = new ProtoRequestThread(task, 0)).start();
            } else {
                Logger2.logWarning(StringDecoder.decode(-1101860194824930824L),
                    StringDecoder.decode(-1101860250659505672L));
            }
        }

        // A request starting at progress 0 drops all pending thumbnail tasks
        if (task.progress == 0) {
            // Called only so the callback singleton exists; the returned instance is not used.
            ThumbnailTransferCallback.getInstance(context);
            HashMap<?, ?> pending = AppConstants.thumbnailTasks;
            Logger2.logInfo(StringDecoder.decode(-1102919398184633864L),
                StringDecoder.decode(-1102919496968881672L) + pending.size());
            pending.clear();
        }
    }

    /**
     * Sends a toast-type notification as JSON over RPC. The source identity uses optionName as the
     * device; the target uses the deviceKey and deviceModel set in the constructor.
     */
    public void sendNotification(String title, String message) {
        Logger2.logMessage(StringDecoder.decode(-1102729298637145608L),
            StringDecoder.decode(-1102729384536491528L) + title +
                StringDecoder.decode(-1102729491910673928L) + message);

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            try {
                JSONObject json = new JSONObject(new LinkedHashMap());
                json.put(StringDecoder.decode(-1101862196279690760L), AppConstants.userId);
                json.put(StringDecoder.decode(-1101862234934396424L), title);
                json.put(StringDecoder.decode(-1101862260704200200L), message);
                json.put(StringDecoder.decode(-1101862312243807752L), ProtoDataDefine.NotificationType.Toast);

                byte[] payload = json.toString().getBytes(StandardCharsets.UTF_8);

                ProtoDataDefine.Identity source = ProtoDataDefine.Identity.newBuilder()
                    .setAccountId(AppConstants.accountId)
                    .setDeviceId(AppConstants.optionName)
                    .setServiceName(StringDecoder.decode(-1101862333718644232L))
                    .setDeviceName(StringDecoder.decode(-1101862350898513416L))
                    .build();

                ProtoDataDefine.Identity target = ProtoDataDefine.Identity.newBuilder()
                    .setAccountId(AppConstants.accountId)
                    .setDeviceId(AppConstants.deviceKey)
                    .setServiceName(StringDecoder.decode(-1101862359488448008L))
                    .setDeviceName(AppConstants.deviceModel)
                    .build();

                RelayClient.sendRpcRequest(
                    ProtoDataDefine.ReqCommand.SendNotification,
                    ProtoDataDefine.RpcType.None,
                    target,
                    source,
                    payload,
                    null
                );
            } catch (Exception ex) {
                // Any failure while building or sending becomes an error broadcast instead of
                // propagating to the caller.
                RelayClient.sendErrorBroadcast(27, 0x000000ff,
                    CommonUtils.logErrorAndGetMessage(
                        -1101862432502892040L,
                        StringDecoder.decode(-1101862376668317192L),
                        ex
                    ));
            }
        }
    }

    /**
     * Needs verboseLogging and an accountId different from the sentinel. accountId must not be
     * null, or equals throws.
     */
    public void requestSync() {
        Logger2.logMessage(StringDecoder.decode(-1102728641507149320L),
            StringDecoder.decode(-1102728727406495240L) + 0 +
                StringDecoder.decode(-1102728860550481416L) + AppConstants.verboseLogging);

        if (config.canSend()) {
            if (AppConstants.verboseLogging &&
                !AppConstants.accountId.equals(StringDecoder.decode(-1102728955039761928L))) {
                OkHttpClient httpClient = RelayClient.httpClient;
                new ProxyWorker(7).start();
            } else {
                Logger2.logWarning(StringDecoder.decode(-1102728959334729224L),
                    StringDecoder.decode(-1102729045234075144L));
            }
        }
    }

    public void requestServer(String token) {
        Logger2.logMessage(StringDecoder.decode(-1102731944336999944L),
            StringDecoder.decode(-1102732030236345864L) + token);

        if (config.canSendNow()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            Logger2.logInfo(StringDecoder.decode(-1101893111454287368L),
                StringDecoder.decode(-1101893167288862216L) + token);
            new BackgroundRequestTask(token, 8).start();
        }
    }

    public void submitTask(BrowseState task) {
        Logger2.logMessage(StringDecoder.decode(-1102730179105441288L),
            StringDecoder.decode(-1102730265004787208L) + task.key);

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            new ProtoRequestThread(task, 6).start();
        }
    }

    public void startScan() {
        Logger2.logMessage(StringDecoder.decode(-1102722237710910984L),
            StringDecoder.decode(-1102722323610256904L));

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            Logger2.logInfo(StringDecoder.decode(-1101859735263430152L),
                StringDecoder.decode(-1101859791098005000L));
            new ProxyWorker(3).start();
        }
    }

    /**
     * The three flags are cleared before anything else, so later calls that check them stop
     * starting new workers while the stop is in flight. If sending is not allowed, the manager is
     * reset locally: state is flushed but credentials are kept.
     */
    public void stopTransfer() {
        Logger2.logMessage(StringDecoder.decode(-1102722813236528648L),
            StringDecoder.decode(-1102722899135874568L));

        AppConstants.debugEnabled = false;
        AppConstants.verboseLogging = false;
        AppConstants.trackingEnabled = false;

        if (config.canSend()) {
            String token = AppConstants.accountId;
            OkHttpClient httpClient = RelayClient.httpClient;
            new BackgroundRequestTask(token, 4).start();
        } else {
            reset(true, false);
        }
    }

    /**
     * Unlike startBackup and handleRequest, this checks only debugEnabled.
     */
    public void checkConnection() {
        Logger2.logMessage(StringDecoder.decode(-1102722362264962568L),
            StringDecoder.decode(-1102722448164308488L) + AppConstants.storedToken);

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            if (AppConstants.debugEnabled) {
                new ProxyWorker(4).start();
            } else {
                Logger2.logWarning(StringDecoder.decode(-1101859842637612552L),
                    StringDecoder.decode(-1101859898472187400L));
            }
        }
    }

    public void startCheck() {
        Logger2.logMessage(StringDecoder.decode(-1102725630735074824L),
            StringDecoder.decode(-1102725716634420744L));

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            new ProxyWorker(8).start();
        }
    }

    public void startBackup() {
        Logger2.logMessage(StringDecoder.decode(-1102723569150772744L),
            StringDecoder.decode(-1102723655050118664L));

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            if (AppConstants.debugEnabled && AppConstants.verboseLogging) {
                new ProxyWorker(5).start();
            } else {
                Logger2.logWarning(StringDecoder.decode(-1101859997256435208L),
                    StringDecoder.decode(-1101860053091010056L));
            }
        }
    }

    public void startService() {
        Logger2.logMessage(StringDecoder.decode(-1102731785423209992L),
            StringDecoder.decode(-1102731871322555912L));

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            new ProxyWorker(12).start();
        }
    }

    /**
     * Three guards must all pass: verboseLogging with an account set, no active UDT session, and
     * no sync in progress unless force is true.
     */
    public void startSync(boolean force) {
        Logger2.logMessage(StringDecoder.decode(-1102730385263871496L),
            StringDecoder.decode(-1102730471163217416L) + AppConstants.verboseLogging +
                StringDecoder.decode(-1102730642961909256L) + force);

        if (config.canSend()) {
            if (AppConstants.verboseLogging &&
                !AppConstants.accountId.equals(StringDecoder.decode(-1102730711681385992L))) {
                if (!udtManager.active) {
                    if (!syncing || force) {
                        // Set before the worker starts, so a second call made meanwhile is
                        // refused. It stays set until reportResult or reset clears it.
                        syncing = true;
                        OkHttpClient httpClient = RelayClient.httpClient;
                        new ProxyWorker(11).start();
                    } else {
                        Logger2.logWarning(StringDecoder.decode(-1102730715976353288L),
                            StringDecoder.decode(-1102730801875699208L));
                    }
                } else {
                    Logger2.logWarning(StringDecoder.decode(-1102731055278769672L),
                        StringDecoder.decode(-1102731141178115592L));
                }
            } else {
                Logger2.logWarning(StringDecoder.decode(-1102731416056022536L),
                    StringDecoder.decode(-1102731501955368456L));
            }
        }
    }

    public void startFileService() {
        Logger2.logInfo(StringDecoder.decode(-1102725055209457160L),
            StringDecoder.decode(-1102725141108803080L));

        if (config.canSend()) {
            Intent serviceIntent = new Intent(context, FileTransferService.class);
            // Passes the connection flag as it is at this moment; later changes are not forwarded.
            serviceIntent.putExtra(StringDecoder.decode(-1102725248482985480L), config.isNetworkConnected);
            // startForegroundService needs API 26+. Binding with BIND_ABOVE_CLIENT asks the system
            // to rank the service above this client.
            context.startForegroundService(serviceIntent);
            context.bindService(serviceIntent, serviceConnection, Context.BIND_ABOVE_CLIENT);
        }
    }

    /**
     * Queued P2pInfo entries are served first, one per call, on the caller's thread. A network
     * fetch starts only when the queue is empty and the config is connected.
     */
    public void pollInfo(ProxyHolder holder) {
        Logger2.logMessage(StringDecoder.decode(-1102732202035037704L),
            StringDecoder.decode(-1102732287934383624L) + AppConstants.pendingTasks.size());

        if (AppConstants.pendingTasks.size() > 0) {
            P2pInfo pending = (P2pInfo) AppConstants.pendingTasks.poll();
            holder.onP2pInfoReceived(pending);
            return;
        }

        if (config.isNetworkConnected) {
            OkHttpClient httpClient = RelayClient.httpClient;
            Logger2.logInfo(StringDecoder.decode(-1101892913885791752L),
                StringDecoder.decode(-1101892969720366600L));
            new TaskThread(holder, 9).start();
        }
    }

    /**
     * flush clears the device id and preference key and sends a local notice. clearCreds blanks
     * the account fields and persists the blank values.
     */
    public void reset(boolean flush, boolean clearCreds) {
        Logger2.logMessage(StringDecoder.decode(-1102722959265416712L),
            StringDecoder.decode(-1102723045164762632L) + flush +
                StringDecoder.decode(-1102723221258421768L) + clearCreds);

        // Broadcast before any state changes, so receivers see the tracking and connection state
        // from before the reset.
        broadcastState();

        if (currentTask != null) {
            Logger2.logInfo(StringDecoder.decode(-1101921578497525256L),
                StringDecoder.decode(-1101921655806936584L));
            currentTask.running = false;
        }

        // run() executes on the calling thread, so the cleanup finishes before the counters below
        // are reset, and reset blocks until it does.
        new UdtCleanupThread(udtManager).run();
        syncing = false;
        errorCount = 0;
        retryCount = 0;

        UdtManager.transferCount = 0;
        state = 0;

        AppConstants.connectionLabel = StringDecoder.decode(-1102723328632604168L);
        AppConstants.connectionLevel = 0;
        AppConstants.peerLabel = StringDecoder.decode(-1102723332927571464L);
        AppConstants.peerLevel = 0;
        AppConstants.pendingCount = 0;
        AppConstants.sessionActive = false;
        AppConstants.relayLabel = StringDecoder.decode(-1102723337222538760L);
        AppConstants.relayLevel = 0;
        AppConstants.fallbackLabel = StringDecoder.decode(-1102723341517506056L);
        AppConstants.fallbackLevel = 0;
        AppConstants.retryCount = 0xff;

        ConcurrentHashMap<?, ?> map = AppConstants.transferTasks;
        Logger2.logMessage(StringDecoder.decode(-1102727138268595720L),
            StringDecoder.decode(-1102727224167941640L) + map.size());
        // Clearing a ConcurrentHashMap is not atomic with respect to concurrent puts. A task added
        // meanwhile can survive, which the second log would show.
        map.clear();
        Logger2.logMessage(StringDecoder.decode(-1102727391671666184L),
            StringDecoder.decode(-1102727477571012104L) + map.size());

        AppConstants.needsRefresh = true;
        AppConstants.needsResync = true;

        if (clearCreds) {
            AppConstants.accountId = StringDecoder.decode(-1102723345812473352L);
            AppConstants.accountName = StringDecoder.decode(-1102723350107440648L);
            AppConstants.accountEmail = StringDecoder.decode(-1102723354402407944L);
            AppConstants.accountPhoto = StringDecoder.decode(-1102723358697375240L);
            AppConstants.accountToken = StringDecoder.decode(-1102723362992342536L);
            AppConstants.accountSecret = StringDecoder.decode(-1102723367287309832L);
            AppConstants.accountServer = StringDecoder.decode(-1102723371582277128L);
            AppConstants.accountType = StringDecoder.decode(-1102723375877244424L);
            AppUtils.storeCredentials(context);
        }

        if (flush) {
            AppUtils.clearDeviceId(context);
            AppUtils.resetPreferenceKey();
            Intent intent = new Intent(StringDecoder.decode(-1102723380172211720L));
            LocalBroadcast.getInstance(context).sendBroadcast(intent);
        }
    }

    public void broadcastState() {
        // True only when tracking is on and the config is connected. After stopTransfer it is
        // always false.
        boolean active = AppConstants.trackingEnabled && config.isNetworkConnected;
        Logger2.logInfo(StringDecoder.decode(-1102719411622430216L),
            StringDecoder.decode(-1102719497521776136L) + active);

        Intent intent = new Intent(StringDecoder.decode(-1102719673615435272L));
        intent.putExtra(StringDecoder.decode(-1102719828234257928L), active);
        intent.putExtra(StringDecoder.decode(-1102719879773865480L), AppConstants.prefixValue);

        if (context != null) {
            // Sent as a system broadcast, not through LocalBroadcast like the flush notice in
            // reset.
            context.sendBroadcast(intent);
        } else {
            Logger2.logWarning(StringDecoder.decode(-1102719922723538440L),
                StringDecoder.decode(-1102720008622884360L));
        }
    }

    public void dispatch(BrowseState task) {
        Logger2.logMessage(StringDecoder.decode(-1102725308612527624L),
            StringDecoder.decode(-1102725394511873544L) + task.status);

        if (config.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            new ProtoRequestThread(task, 3).start();
        }
    }

    /**
     * Only records a pending task; nothing is sent here. finished false, resultCode -1 and status
     * 2 mark it as not yet processed, and reset discards it.
     */
    public void addUriTask(Uri uri, String display, String mime) {
        Logger2.logMessage(StringDecoder.decode(-1102724599942923784L),
            StringDecoder.decode(-1102724685842269704L) + uri +
                StringDecoder.decode(-1102724797511419400L) + display +
                StringDecoder.decode(-1102724874820830728L) + mime +
                StringDecoder.decode(-1102724947835274760L) + 2);

        if (config.canSend()) {
            BrowseState task = new BrowseState();
            task.key = UUID.randomUUID().toString();
            task.uri = uri;
            task.displayName = display;
            task.mimeType = mime;
            task.finished = false;
            task.resultCode = -1;
            task.status = 2;
            // The file name starts with the random key, so two tasks never share a name even for
            // the same display name.
            task.fileName = task.key + StringDecoder.decode(-1102725020849718792L);
            task.fileSize = AppUtils.getFileSizeFromUri(context, task.uri);
            AppConstants.transferTasks.put(task.key, task);
        }
    }

    /**
     * Queues an upload of a picked file into a folder of the peer. The transfer service starts it
     * from the pending set (flush).
     */
    public void enqueue(Uri uri, String fileName, String folderPath) {
        BrowseState task = new BrowseState();
        task.uuid = UUID.randomUUID().toString();
        task.uri = uri;
        task.fileName = fileName;
        task.dir = folderPath;
        task.local = true;
        task.sizeBytes = AppUtils.getFileSizeFromUri(context, uri);
        AppConstants.pendingSet.put(task.uuid, task);
    }

    /** Starts the transfer service, which starts the pending transfers. */
    public void flush() {
        startFileService();
    }

    /**
     * Each thumbnail task gets a fresh random key and a 16-byte nonce from SecureRandom.
     */
    public void queueRequest(String[] files) {
        Logger2.logMessage(StringDecoder.decode(-1102723964287763976L),
            StringDecoder.decode(-1102724050187109896L));

        if (config.canSend()) {
            BrowseState task = new BrowseState();
            task.key = UUID.randomUUID().toString();
            task.nonce = new byte[16];
            new SecureRandom().nextBytes(task.nonce);
            task.thumbnailPaths = files;

            // Stored before resendPending so the new task is included in that pass. A later
            // handleRequest at progress 0 drops it.
            AppConstants.thumbnailTasks.put(task.key, task);
            ThumbnailTransferCallback.getInstance(context).resendPending();
        }
    }

    public void startUpload(String uuid, boolean regenerate) {
        Logger2.logMessage(StringDecoder.decode(-1102728190535583240L),
            StringDecoder.decode(-1102728276434929160L) + regenerate +
                StringDecoder.decode(-1102728439643686408L) + uuid);

        if (config.canSend()) {
            // With regenerate set, the given uuid is ignored and a fresh random one is used.
            String id = regenerate ? UUID.randomUUID().toString() : uuid;
            OkHttpClient httpClient = RelayClient.httpClient;
            if (!AppConstants.uploadAllowed) {
                Logger2.logWarning(StringDecoder.decode(-1101861182667408904L),
                    StringDecoder.decode(-1101861238501983752L));
            } else {
                new UploadRequestThread(id, regenerate).start();
            }
        }
    }
}
