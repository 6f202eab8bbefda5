package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.utils.component.UserData;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

/**
 * Singleton holding the account store, the SDK client and a background handler. Most methods read
 * and write static fields in AppConstants and AccountSessionState.
 */
public final class AppAccountManager {
    public static AppAccountManager instance;
    public static String appId;
    public static String appKey;
    public static String channel;
    public Handler handler;
    public LogUploader accountStore;
    public ReportHelper tencentClient;
    public ShareUiListener listenerHolder;
    /** The signed-in user this manager last reported on, and that user's login, for the logs. */
    public String userId = "";
    public String accountInfo = "";

    /** True when the account server can be reached now (what account requests wait for). */
    public final boolean isReady() {
        return accountStore != null && accountStore.canSend();
    }

    public final void updateUser(String userId) {
        this.userId = userId;
        this.accountInfo = AppConstants.loginName;
    }

    static {
        FileSize2.decode(-1102614545700931080L);
        FileSize2.decode(-1102614648780146184L);
        FileSize2.decode(-1102614777629165064L);
        FileSize2.decode(-1102614863528510984L);
        channel = FileSize2.decode(-1102614906478183944L);
    }


    /**
     * Built once on the first call; later calls return the same instance and ignore the given
     * context. instance is assigned last, after the receiver is registered.
     */
    public static AppAccountManager getInstance(Context context) {
        if (instance == null) {
            AppAccountManager accountManager2 = new AppAccountManager();
            Context sdkContext = null;
            accountManager2.handler = null;
            accountManager2.accountStore = null;
            accountManager2.listenerHolder = null;
            accountManager2.accountStore = LogUploader.getInstance(context);
            String threadName = FileSize2.decode(-1102602176195118600L);
            HandlerThread callbackThread = new HandlerThread(threadName);
            // The thread must be started before getLooper, which waits until the looper exists.
            // The handler then runs on that thread.
            callbackThread.start();
            Looper looper = callbackThread.getLooper();
            accountManager2.handler = new Handler(looper);
            Logger2.debug(FileSize2.decode(-1102603048073479688L), FileSize2.decode(-1102603151152694792L));
            if (accountManager2.listenerHolder == null) {
                accountManager2.listenerHolder = new ShareUiListener();
            }

            // create or reuse the QQ SDK instance for this app id
            String clientAppId = FileSize2.decode(-1102603181217465864L);
            Context appContext = App.appContext;
            ReportHelper client = null;
            // Locked on the class so two callers cannot both create or replace the shared
            // ReportHelper.instance.
            synchronized (ReportHelper.class) {
                GlobalContext.context = appContext.getApplicationContext();
                SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- start, appId = ".concat(clientAppId));
                if (TextUtils.isEmpty(clientAppId)) {
                    SdkLog.error("openSDK_LOG.Tencent", "appId should not be empty!");
                } else {
                    ReportHelper current = ReportHelper.instance;
                    if (current == null) {
                        ReportHelper.instance = new ReportHelper(appContext, clientAppId);
                    } else {
                        String currentAppId = (String) ((TokenInfo) ((ValueHolder) current.tokenHolder).value).appId;
                        SdkLog.info("openSDK_LOG.Tencent", "getAppId() appid =".concat(currentAppId));
                        ApiReporter.getInstance().report("getAppId", "", currentAppId);
                        // A different app id logs the old client out and replaces it. A matching
                        // one is reused as is.
                        if (!clientAppId.equals(currentAppId)) {
                            ReportHelper.instance.logout();
                            ReportHelper.instance = new ReportHelper(appContext, clientAppId);
                        }
                    }
                    if (ReportHelper.isValidApp(appContext, clientAppId)) {
                        ReportHelper.logApiCall("createInstance", "appid", clientAppId);
                        SdkConfig config = SdkConfig.get(appContext, clientAppId);
                        ConfigManager configManager = ConfigManager.getInstance();
                        configManager.config = config;
                        configManager.refresh();
                        SdkLog.info("openSDK_LOG.Tencent", "createInstance()  -- end");
                        // client stays null when the app id is empty or isValidApp fails, so
                        // tencentClient may be null; logoutTencent checks for that.
                        client = ReportHelper.instance;
                    }
                }
            }
            accountManager2.tencentClient = client;

            SdkLog.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true");
            ValueHolder modelHolder = DeviceInfoUtils.modelHolder;
            Context globalContext = GlobalContext.context;
            modelHolder.load(globalContext);
            String model = (String) modelHolder.value;
            // The stored model is preferred. Build.MODEL is used only when none is stored, and
            // "unknown" when both are blank.
            if (model == null || model.isEmpty()) {
                model = Build.MODEL;
            }
            SdkLog.info("openSDK_LOG.Tencent", "setIsPermissionGranted, isPermissionGranted: true, model = " + model);
            if (model == null || model.trim().isEmpty()) {
                SdkLog.error("openSDK_LOG.Tencent", "setIsPermissionGranted error! model= [" + model + "]");
                model = "unknown";
            }
            ReportHelper.permissionGranted = true;
            Context currentContext = GlobalContext.context;
            if (currentContext != null) {
                sdkContext = currentContext;
            }
            SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, model = ".concat(model));
            if (model.trim().isEmpty()) {
                modelHolder.value = "";
                if (sdkContext != null) {
                    sdkContext.getSharedPreferences("device_info_file", 4).edit().remove("build_model").commit();
                }
            } else {
                String storedModel = (String) modelHolder.value;
                // Preferences are written only when the model differs from the held value, and
                // only when a global context exists.
                if (storedModel != null && storedModel.equals(model)) {
                    SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, needn't update sp.");
                } else {
                    modelHolder.value = model;
                    if (sdkContext != null) {
                        sdkContext.getSharedPreferences("device_info_file", 4).edit()
                                .putString("build_model", (String) modelHolder.value).commit();
                        SdkLog.info("openSDK_LOG.DeviceInfoUtils", "setBuildModel, update sp.");
                    }
                }
            }

            IntentFilter some = new IntentFilter();

            some.addAction(FileSize2.decode(-1102602421008254472L));
            some.addAction(FileSize2.decode(-1102602631461651976L));


            ReceiverDispatcher id = new ReceiverDispatcher(accountManager2, 5);
            LocalBroadcast.getInstance(context).registerReceiver(id, some);
            instance = accountManager2;

        }
        return instance;
    }

    /**
     * For one server value the answer depends on login state: the live country when logged in,
     * otherwise the cached country. For any other server only the server value counts.
     */
    public static boolean isSpecialRegion() {
        String server = PrefsHelper.getTargetServer(App.appContext);
        if (FileSize2.decode(-1102614270823024136L).equals(server)) {
            if (AccountSessionState.loggedIn) {
                return FileSize2.decode(-1102614305182762504L).equals(AppConstants.country);
            }
            return FileSize2.decode(-1102614322362631688L).equals(AppConstants.cachedCountry);
        }
        return FileSize2.decode(-1102614335247533576L).equals(server);
    }

    /**
     * True if any one of the four stored markers is set. The preference flags default to false.
     */
    public static boolean isLoggedIn() {
        Context appContext = App.appContext;
        int serverMode = PrefsHelper.serverMode;
        return BaseTask.getBoolean(appContext, com.teltario.glidex.common.Preference.PrefKey.HaveLoggedInWithLINE, false)
                || BaseTask.getBoolean(App.appContext, com.teltario.glidex.common.Preference.PrefKey.HaveOtpLoggedInWithTWPhoneNumber, false)
                || FileSize2.decode(-1102614361017337352L).equals(AppConstants.cachedLoginType)
                || FileSize2.decode(-1102614373902239240L).equals(AppConstants.cachedCountry);
    }

    public static void sendResultBroadcast(String relayServer, String token) {
        String tag = FileSize2.decode(-1102612978037868040L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendString(-1102613081117083144L, builder, relayServer);
        Logger2.debug(tag, builder.append(FileSize2.decode(-1102613235735905800L)).append(token).toString());

        Intent accountBroadcast = new Intent(FileSize2.decode(-1102613304455382536L));

        accountBroadcast.putExtra(FileSize2.decode(-1102613497728910856L), relayServer);
        accountBroadcast.putExtra(FileSize2.decode(-1102613605103093256L), token);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(accountBroadcast);
    }

    /**
     * Sends the fixed code 1203 together with the error text, on the local broadcast only.
     */
    public static void sendErrorBroadcast(String error) {
        Logger2.debug(FileSize2.decode(-1102613691002439176L), FileSize2.decode(-1102613794081654280L) + error);

        Intent broadcastIntent = new Intent(FileSize2.decode(-1102613965880346120L));

        broadcastIntent.putExtra(FileSize2.decode(-1102614146268972552L), 1203);
        broadcastIntent.putExtra(FileSize2.decode(-1102614163448841736L), error);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(broadcastIntent);
    }

    public static void reportStatus() {
        String tag = FileSize2.decode(-1102603224167138824L);
        StringBuilderUtils.appendAndLog(new StringBuilder().append(FileSize2.decode(-1102603327246353928L)), channel, tag);
    }

    /**
     * The relay status broadcast is always sent. The RelayClient thread starts only when
     * uploader.canSend() allows it.
     */
    public final void postAuthResult(String sessionId, String id, String token, boolean useRelay) {
        String tag = FileSize2.decode(-1102607330155873800L);
        StringBuilder builder = new StringBuilder();
        StringBuilderUtils.appendString(-1102607433235088904L, builder, id);
        StringBuilderUtils.appendString(-1102607562084107784L, builder, token);
        StringBuilderUtils.appendBoolean(-1102607635098551816L, builder, useRelay);
        StringBuilderUtils.appendStringAndLog(-1102607699523061256L, builder, sessionId, tag);
        String statusTag = FileSize2.decode(-1102612183468918280L);
        StringBuilder statusBuilder = new StringBuilder();
        StringBuilderUtils.appendString(-1102612286548133384L, statusBuilder, id);
        Logger2.debug(statusTag, statusBuilder.append(FileSize2.decode(-1102612471231727112L)).append(token).toString());

        Intent relayStatusIntent = new Intent(FileSize2.decode(-1102612544246171144L));

        relayStatusIntent.putExtra(FileSize2.decode(-1102612664505255432L), 3);
        relayStatusIntent.putExtra(FileSize2.decode(-1102612784764339720L), id);
        relayStatusIntent.putExtra(FileSize2.decode(-1102612892138522120L), token);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(relayStatusIntent);
        LogUploader uploader = this.accountStore;
        Logger2.verbose(FileSize2.decode(-1102665999409137160L), FileSize2.decode(-1102666059538679304L));
        if (uploader.canSend()) {
            OkHttpClient httpClient = RelayClient.httpClient;
            String relayTag = FileSize2.decode(-1101855259907507720L);
            StringBuilder relayBuilder = new StringBuilder();
            StringBuilderUtils.appendString(-1101855315742082568L, relayBuilder, id);
            StringBuilderUtils.appendString(-1101855487540774408L, relayBuilder, token);
            StringBuilderUtils.appendBoolean(-1101855560555218440L, relayBuilder, useRelay);
            Logger2.debug(relayTag, relayBuilder.append(FileSize2.decode(-1101855624979727880L)).append(sessionId).toString());
            new AuthRequestThread(id, token, sessionId, useRelay).start();
        }
    }

    /**
     * Signs in with the auth code carried by a deep link: the code is posted like an auth result,
     * with the link's source as the session and its type as the id.
     */
    public final void handleLink(String link, String source, String type, boolean isEnterprise) {
        String authCode = android.net.Uri.parse(link).getQueryParameter(StringDecoder.decode(-1102677935123252744L));
        postAuthResult(source, type, authCode, isEnterprise);
    }

    /** Ends the third-party sign-in session of the current account (the QQ client's token). */
    public static void clearSession() {
        if (instance != null) {
            instance.logoutTencent();
        }
    }

    public final void logoutTencent() {
        ReportHelper reportHelper = this.tencentClient;
        if (reportHelper != null && reportHelper.isSessionValid()) {
            Logger2.debug(FileSize2.decode(-1102604203419682312L), FileSize2.decode(-1102604306498897416L));
            ReportHelper current = this.tencentClient;
            boolean inForeground = App.inForeground;
            current.logout();
        }
    }

    /**
     * Fills the global account fields from a JSON response. shouldLogin picks which key set is
     * read, and isLine picks between two alternatives within the other set.
     */
    public final void handleLoginResponse(String info, String type, boolean isLine) {
        LogUploader uploader = this.accountStore;
        try {
            String primaryType = ActionConstants.primaryType;
            boolean shouldLogin = false;
            if (primaryType.equals(type) || LoginActivity.isLoggedIn) {
                shouldLogin = true;
            }

            // Every getString throws on a missing key. All of them run before any global state is
            // set, so a bad response leaves the account fields untouched and sends no success
            // broadcast.
            JSONObject response = new JSONObject(info);

            String customerId = response.getString(shouldLogin ? FileSize2.decode(-1102605509089740296L)
                    : isLine ? FileSize2.decode(-1102605526269609480L) : FileSize2.decode(-1102605556334380552L));

            String login = response.getString(shouldLogin ? FileSize2.decode(-1102605582104184328L)
                    : FileSize2.decode(-1102605607873988104L));

            String email = response.getString(shouldLogin ? FileSize2.decode(-1102605633643791880L)
                    : FileSize2.decode(-1102605663708562952L));

            // In the shouldLogin path the name is the email when present, else the login name.
            String name2 = shouldLogin ? TextUtils.isEmpty(email) ? login : email
                    : response.getString(isLine ? FileSize2.decode(-1102605693773334024L)
                            : FileSize2.decode(-1102605719543137800L));

            String vipLevel = response.getString(shouldLogin ? FileSize2.decode(-1102605753902876168L)
                    : isLine ? FileSize2.decode(-1102605796852549128L) : FileSize2.decode(-1102605839802222088L));

            String avatarFile = response.getString(shouldLogin ? FileSize2.decode(-1102605878456927752L)
                    : FileSize2.decode(-1102605908521698824L));

            FileSize2.decode(-1102605925701568008L);
            FileSize2.decode(-1102605929996535304L);
            String ticket;
            String region;
            if (shouldLogin) {
                // In the shouldLogin path the ticket already held is kept instead of being read
                // from the response.
                ticket = AppConstants.ticket;
                region = FileSize2.decode(-1102605934291502600L);
            } else {
                ticket = response.getString(FileSize2.decode(-1102605951471371784L));
                region = response.getString(isLine ? FileSize2.decode(-1102605981536142856L)
                        : FileSize2.decode(-1102606011600913928L));
            }

            // Captured before the target server is changed below, so a region switch can be
            // detected and reported.
            boolean isSpeical = isSpecialRegion();
            AccountSessionState.loggedIn = true;
            Context context;
            // Each preference flag is written only once, the first time its condition holds.
            if (isLine && !BaseTask.getBoolean(App.appContext, com.teltario.glidex.common.Preference.PrefKey.HaveLoggedInWithLINE, false)
                    && FileSize2.decode(-1102606045960652296L).equals(channel)) {
                context = App.appContext;
                BaseTask.putBoolean(context, com.teltario.glidex.common.Preference.PrefKey.HaveLoggedInWithLINE, true);
            } else if (!shouldLogin && LoginActivity.skipBackHandling) {
                context = App.appContext;
                com.teltario.glidex.common.Preference.PrefKey pref = com.teltario.glidex.common.Preference.PrefKey.HaveOtpLoggedInWithTWPhoneNumber;
                if (!BaseTask.getBoolean(context, pref, false)) {
                    context = App.appContext;
                    BaseTask.putBoolean(context, pref, true);
                }
            }
            AppConstants.customerId = customerId;
            AppConstants.loginName = name2;
            AppConstants.email = login;
            AppConstants.secondaryAccount = email;
            AppConstants.ticket = ticket;
            // Falls back to the name when the display field is empty.
            AppConstants.displayName = !TextUtils.isEmpty(vipLevel) ? vipLevel : name2;
            AppConstants.country = region;
            // Only the non-shouldLogin path adds a prefix to the avatar value; the other path uses
            // it as given.
            AppConstants.avatarUrl = !shouldLogin ? FileSize2.decode(-1102606067435488776L) + avatarFile : avatarFile;
            if (uploader.canSendNow() && !AppConstants.avatarUrl.isEmpty()) {
                new AvatarDownloadTask(App.appContext, FileSize2.decode(-1102606303658690056L))
                        .execute(new String[]{
                                AppConstants.avatarUrl
                        });
            }
            // The device id and preference key are reset before the new credentials are stored.
            if (AppUtils.verifyStoredKey(App.appContext)) {
                AppUtils.clearDeviceId(App.appContext);
                AppUtils.resetPreferenceKey();
            }
            AppUtils.storeCredentials(App.appContext);
            // The report is skipped for both login types. It is sent only for other flows, and
            // only on supported tablets.
            boolean isLoginFlow = ActionConstants.secondaryType.equals(type) || primaryType.equals(type);
            if (AppUtils.isTabletSupported() && !isLoginFlow) {
                String logType = LoginActivity.isLoggedIn ? FileSize2.decode(-1102606355198297608L)
                        : FileSize2.decode(-1102606380968101384L);
                String account = TextUtils.isEmpty(login) ? email : login;
                LoginReporter.getInstance();
                LoginReporter.report(account, ticket, vipLevel, logType);
            }
            PrefsHelper.setTargetServer(App.appContext,
                    FileSize2.decode(-1102606411032872456L).equals(AppConstants.country)
                            ? FileSize2.decode(-1102606428212741640L) : FileSize2.decode(-1102606453982545416L));
            if (isSpeical != isSpecialRegion()) {
                uploader.sendNotice(LogEvents.REGION_CHANGED);
            }
            ServerRequestLog.log(FileSize2.decode(-1102606484047316488L), FileSize2.decode(-1102606587126531592L));
            Intent loginSuccessIntent = new Intent(FileSize2.decode(-1102606660140975624L));

            loginSuccessIntent.putExtra(FileSize2.decode(-1102606853414503944L), type);
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(loginSuccessIntent);
            return;
        } catch (Exception e) {
            // Errors are logged and the method ends without the success broadcast. Fields assigned
            // before the failure stay set.
            Logger2.logException(FileSize2.decode(-1102606952198751752L), FileSize2.decode(-1102607055277966856L), e);
            ServerRequestLog.log(FileSize2.decode(-1102607145472280072L), FileSize2.decode(-1102607248551495176L));
        }

    }


    /**
     * Applies a stored UserData. Unlike handleLoginResponse, it clears local data first and
     * catches no exceptions.
     */
    public final void applyUserData(UserData data) {
        Logger2.debug(FileSize2.decode(-1102611814101730824L), FileSize2.decode(-1102611917180945928L));

        // Captured before setTargetServer so that a region change triggers REGION_CHANGED.
        boolean isSpecialRegion = isSpecialRegion();
        LogUploader uploader = this.accountStore;

        uploader.clearLocalData();

        AccountSessionState.loggedIn = true;
        AppConstants.customerId = data.cusId;
        AppConstants.loginName = data.login;
        AppConstants.email = data.email;
        // An empty symName falls back to the login name.
        AppConstants.displayName = TextUtils.isEmpty(data.symName) ? data.login : data.symName;
        AppConstants.ticket = data.ticket;
        AppConstants.country = data.country;
        AppConstants.avatarUrl = data.avatarUrl;
        AppUtils.storeCredentials(App.appContext);
        if (uploader.canSend() && !AppConstants.avatarUrl.equals(FileSize2.decode(-1102611981605455368L))) {

            new AvatarDownloadTask(App.appContext, FileSize2.decode(-1102611985900422664L))
                    .execute(new String[]{AppConstants.avatarUrl});
        }
        // The target server follows the new country: one country value selects one server, and
        // every other country selects the other.
        String server = FileSize2.decode(FileSize2.decode(-1102612037440030216L).equals(AppConstants.country)
                ? -1102612054619899400L : -1102612080389703176L);
        PrefsHelper.setTargetServer(App.appContext, server);
        if (isSpecialRegion != isSpecialRegion()) {
            uploader.sendNotice(LogEvents.REGION_CHANGED);
        }
        if (AppUtils.isTabletSupported()) {
            String name = FileSize2.decode(FileSize2.decode(-1102612110454474248L).equals(data.country)
                    ? -1102612127634343432L : -1102612153404147208L);
            String loginType = !TextUtils.isEmpty(data.email) ? data.email : data.login;
            LoginReporter.getInstance();
            String clientId = data.ticket;
            String email2 = TextUtils.isEmpty(data.symName) ? data.login : data.symName;
            LoginReporter.report(loginType, clientId, email2, name);
        }

    }
}
