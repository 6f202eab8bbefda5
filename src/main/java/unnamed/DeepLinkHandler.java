/*
 * Turns scanned QR or link text into app actions and reports each outcome through local
 * broadcasts, the scanner callback, started activities, or the connection and account managers.
 * One instance is created lazily by getInstance; its constructor starts a background HandlerThread
 * and registers an ActionReceiver for local broadcasts. startQrScan stores the requesting source
 * and the scanner callback in fields, and the static dispatch and handle methods read those fields
 * later. For that reason startQrScan should run before a scan result arrives; otherwise source
 * keeps its initial value and the callback is null. isValidDeviceUri is the shared host and path
 * check, and getStatusText maps numeric status codes to display text.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.QrCodeIpInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.common.WifiDirectInfo;
import com.teltario.glidex.ui.FunctionConnectActivity;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.teltario.glidex.ui.QRCodeTransparentBGActivity;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.ui.nearbtchannel.CommunicationActivity;
import com.teltario.glidex.utils.Constants;

import java.util.UUID;

import org.json.JSONObject;

public final class DeepLinkHandler {

    /**
     * Assigned only inside getInstance and stays null until the first call; reads outside that
     * synchronized method are not ordered by a lock.
     */
    public static DeepLinkHandler instance = null;
    /**
     * Bound to the looper of the HandlerThread started in the constructor, so messages posted here
     * run on that thread and not on the main thread.
     */
    public Handler handler = null;
    /**
     * Names the requester of the current scan; startQrScan replaces it, and every result broadcast
     * below carries it as an extra so receivers can tell requesters apart.
     */
    public String source = StringDecoder.decode(-1102676749712279048L);
    /**
     * Typed as Object, so the dispatch methods check instanceof BindCodeScannerCallback before
     * calling it; null or any other type leads to a logged warning instead of a callback.
     */
    public Object callback;

    // Decodes string constants eagerly
    static {
        StringDecoder.decode(-1102690884449650184L);
        StringDecoder.decode(-1102690944579192328L);
        StringDecoder.decode(-1102691047658407432L);
        StringDecoder.decode(-1102691163622524424L);
        StringDecoder.decode(-1102691270996706824L);
        StringDecoder.decode(-1102691356896052744L);
        StringDecoder.decode(-1102691468565202440L);
        StringDecoder.decode(-1102691597414221320L);
        StringDecoder.decode(-1102691696198469128L);
        StringDecoder.decode(-1102691799277684232L);
        StringDecoder.decode(-1102691915241801224L);
        StringDecoder.decode(-1102692026910950920L);
        StringDecoder.decode(-1102692147170035208L);
        StringDecoder.decode(-1102692172939838984L);
        StringDecoder.decode(-1102692228774413832L);
        StringDecoder.decode(-1102692267429119496L);
        StringDecoder.decode(-1102692318968727048L);
        StringDecoder.decode(-1102692357623432712L);
        StringDecoder.decode(-1102692387688203784L);
        StringDecoder.decode(-1102692460702647816L);
        StringDecoder.decode(-1102692520832189960L);
        StringDecoder.decode(-1102692568076830216L);
        StringDecoder.decode(-1102692585256699400L);
        StringDecoder.decode(-1102692602436568584L);
        StringDecoder.decode(-1102692615321470472L);
    }

    /**
     * getInstance calls this only while instance is null, so in that path the thread and receiver
     * registration happen once.
     */
    public DeepLinkHandler() {
        // The receiver gets a reference back to this handler together with the integer 18, whose
        // meaning is set inside ActionReceiver.
        ActionReceiver actionReceiverHandler = new ActionReceiver(this, 18);

        HandlerThread handlerThread = new HandlerThread(StringDecoder.decode(-1102676771187115528L));
        // getLooper returns null for a thread that has not been started, so start must come first.
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        IntentFilter intentFilter = new IntentFilter();
        // StringHelpers fills the filter from the two constants; only broadcasts whose action is
        // in the filter reach the receiver.
        StringHelpers.addActions(-1101455772114404872L, intentFilter, -1102677076129793544L);
        // Listen for local broadcasts with the receiver created above
        LocalBroadcast.getInstance(App.appContext).registerReceiver(actionReceiverHandler, intentFilter);
    }

    /**
     * Broadcasts the result of a scanned link: the link data when it matches the expected
     * hosts, path and parameter, otherwise an "unrecognized" broadcast.
     */
    public static void dispatchLinkResult(DeepLinkHandler dplinkHandler, String linkResult) {

        // Log tag and prefixed message record the raw scanned text before it is parsed.
        String tag = StringDecoder.decode(-1102682719716820488L);
        StringHelpers.logWithPrefix(-1102682779846362632L, new StringBuilder(), linkResult, tag);
        try {
            // Uri.parse does not validate; for text without a host, getHost returns null, the
            // contains call below throws, and the catch sends the same unrecognized broadcast as
            // the else branch.
            Uri uri = Uri.parse(linkResult);
            String host = uri.getHost();
            String hostPath = uri.getPath();
            String token = uri.getQueryParameter(StringDecoder.decode(-1102682960234989064L));
            // All three conditions must hold: the host contains any one of three substrings, the
            // path equals a constant exactly, and the token parameter equals a fixed value;
            // comparing from the constant side means a missing token simply fails the test.
            if ((host.contains(StringDecoder.decode(-1102682981709825544L)) || host.contains(StringDecoder.decode(-1102683084789040648L)) || host.contains(StringDecoder.decode(-1102683200753157640L))) && hostPath.equals(StringDecoder.decode(-1102683312422307336L)) && StringDecoder.decode(-1102683432681391624L).equals(token)) {
                // Null when the parameter is absent; the value is put into the extra without a
                // check.
                String rightMethod = uri.getQueryParameter(StringDecoder.decode(-1102683484220999176L));

                Intent search = new Intent(StringDecoder.decode(-1102683531465639432L));
                search.putExtra(StringDecoder.decode(-1102683746214004232L), rightMethod);
                // The broadcast stays inside the app process, so only receivers registered with
                // LocalBroadcast see it.
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(search);
            } else {
                // Unrecognized link
                Intent intent = new Intent(StringDecoder.decode(-1102687079108625928L));
                LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
            }

        } catch (Exception e) {
            // Any exception from parsing or broadcasting ends here and is treated as an
            // unrecognized link.
            Logger2.logException(StringDecoder.decode(-1102683793458644488L), StringDecoder.decode(-1102683853588186632L), e);
            // Unrecognized link
            Intent intent = new Intent(StringDecoder.decode(-1102687079108625928L));
            LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
        }

    }

    /**
     * Parses a scanned string and reports the bind code or an error to the registered callback.
     */
    public static void dispatchBindCode(DeepLinkHandler deepLinkHandler, String stringResult) {
        String tag = StringDecoder.decode(-1102684008207009288L);
        StringHelpers.logWithPrefix(-1102684068336551432L, new StringBuilder(), stringResult, tag);
        // The callback stored by the latest startQrScan call.
        Object cb = deepLinkHandler.callback;

        // instanceof is false for null, so a missing callback takes the warning branch;
        // onScanError codes used here are 1 for an unparsable or non-matching link, 2 for an
        // unknown type, and 3 for a failed check code.
        if (cb instanceof BindCodeInputFragment.BindCodeScannerCallback) {
            BindCodeInputFragment.BindCodeScannerCallback callback = (BindCodeInputFragment.BindCodeScannerCallback) cb;
            try {
                Uri uri = Uri.parse(stringResult);
                String host = uri.getHost();
                String hostPath = uri.getPath();
                // The type parameter chooses between a check-code branch, a raw-value branch and
                // the unknown-type error.
                String stringType = uri.getQueryParameter(StringDecoder.decode(-1102684231545308680L));

                // Same host and path rule as handleDeepLink, so both accept the same link shapes.
                if (isValidDeviceUri(uri)) {
                    if (StringDecoder.decode(-1102684253020145160L).equals(stringType)) {
                        String checkCodeStr = uri.getQueryParameter(StringDecoder.decode(-1102684291674850824L));
                        // Only codes accepted by AppUtils.isValidCheckCode reach onCodeScanned;
                        // anything else, including a missing parameter, gives error 3.
                        if (AppUtils.isValidCheckCode(checkCodeStr)) {
                            /**
                             * Valid bind code
                             */
                            callback.onCodeScanned(checkCodeStr);

                        } else {
                            /**
                             * Bind code error
                             */
                            callback.onScanError(3);
                        }

                    } else if (StringDecoder.decode(-1102684313149687304L).equals(stringType)){
                        // Unlike the check-code branch, this value is passed on without validation
                        // and is null if the parameter is missing.
                        String qrCode = uri.getQueryParameter(StringDecoder.decode(-1102684343214458376L));
                        callback.onCodeScanned(qrCode);
                        return;
                    } else {
                        /**
                         * Unknown code type
                         */
                        callback.onScanError(2);
                    }


                } else {
                    /**
                     * Invalid URI
                     */
                    callback.onScanError(1);

                }
            } catch (Exception e) {
                // Also catches exceptions thrown by onCodeScanned itself, in which case the same
                // callback then receives onScanError(1).
                Logger2.logException(StringDecoder.decode(-1102684381869164040L), StringDecoder.decode(-1102684441998706184L), e);
                /**
                 * Invalid URI
                 */
                callback.onScanError(1);

            }
        } else {
            // Reached when no scan was started through startQrScan or the stored callback is of
            // another type.
            Logger2.warn(StringDecoder.decode(-1102684579437659656L), StringDecoder.decode(-1102684639567201800L));
        }
    }

    /**
     * Forwards a scanner status event to the registered callback.
     */
    public static void dispatchScannerEvent(DeepLinkHandler deepLinkHandler, String scanStatus) {

        String tag = StringDecoder.decode(-1102684897265239560L);
        StringHelpers.logWithPrefix(-1102684957394781704L, new StringBuilder(), scanStatus, tag);
        Object cb = deepLinkHandler.callback;

        if (cb instanceof BindCodeInputFragment.BindCodeScannerCallback) {
            BindCodeInputFragment.BindCodeScannerCallback callback = (BindCodeInputFragment.BindCodeScannerCallback) cb;
            try {
                // Two fixed status values map to stop and start; any other value, including null,
                // is ignored with no callback.
                if (StringDecoder.decode(-1102685120603538952L).equals(scanStatus)) {
                    callback.onScanStop();

                } else if (StringDecoder.decode(-1102685146373342728L).equals(scanStatus)) {
                    callback.onScanStart();

                }
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102685172143146504L), StringDecoder.decode(-1102685232272688648L), e);

                // An exception from onScanStop or onScanStart is reported back to the same
                // callback as error 1.
                callback.onScanError(1);
            }
        } else {
            Logger2.warn(StringDecoder.decode(-1102685369711642120L), StringDecoder.decode(-1102685429841184264L));
        }

    }

    /**
     * synchronized so two threads cannot both see null and build two instances, which would start
     * two threads and register two receivers.
     */
    public static synchronized DeepLinkHandler getInstance() {
        if(instance == null) {
            Logger2.debug(StringDecoder.decode(-1102676599388423688L), StringDecoder.decode(-1102676659517965832L));
            instance = new DeepLinkHandler();
        }
        return instance;
    }

    /**
     * Broadcasts status code 1 with the current source; handleDeepLink uses it for invalid,
     * unknown or failing links.
     */
    public final void sendResultError(){
        Intent intent = new Intent(StringDecoder.decode(-1102686383323923976L));
        intent.putExtra(StringDecoder.decode(-1102686503583008264L), 1);
        intent.putExtra(StringDecoder.decode(-1102686623842092552L), source);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }

    /**
     * Broadcasts status code 13 with the current source; used when the vendor and plan-type check
     * refuses a request.
     */
    public final void sendPermissionDenied(){
        Intent intent = new Intent(StringDecoder.decode(-1102687332511696392L));
        intent.putExtra(StringDecoder.decode(-1102687452770780680L), 13);
        intent.putExtra(StringDecoder.decode(-1102687573029864968L), source);
        LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
    }

    /**
     * Opens the QR scanner if the required permissions are granted, otherwise the permission screen.
     */
    public final void startQrScan(Activity activity, String source, BindCodeInputFragment.BindCodeScannerCallback callback) {
        Logger2.debug(StringDecoder.decode(-1102677192093910536L), StringDecoder.decode(-1102677252223452680L).concat(source));
        // Both fields are set before any activity starts, so results arriving later are routed to
        // this caller and tagged with this source.
        this.source = source;
        this.callback = callback;
        // Camera permissions decide between opening the scanner and opening the permission screen.
        if(AppPermissions.hasPermissions(App.appContext, AppPermissions.cameraPermissions)) {
            Intent intent = new Intent(App.appContext, QRCodeTransparentBGActivity.class);
            // Starting an activity from the application context, not an Activity, requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(-1102677398252340744L), this.source);
            App.appContext.startActivity(intent);

            // Only these two source values skip the slide animation; every other source gets it.
            if(this.source.equals(StringDecoder.decode(-1102677441202013704L)) ||
                    this.source.equals(StringDecoder.decode(-1102677479856719368L))) {
                // No slide transition for these sources
            } else {
                // Applies to the transition of the activity just started from the given activity.
                activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
            }
        } else {
            Intent intent = new Intent(App.appContext, PermissionManagerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Extra tells the permission screen which request it serves.
            intent.putExtra(StringDecoder.decode(-1102677527101359624L), StringDecoder.decode(-1102677570051032584L));
            App.appContext.startActivity(intent);
            activity.overridePendingTransition(R.anim.bottom_slide_in, R.anim.vertical_slide_stay);
        }
    }

    /**
     * Handles a scanned deep link according to its type parameter.
     */
    public static void handleDeepLink(DeepLinkHandler deepLinkHandler, String linkData) {

        String tag = StringDecoder.decode(-1102677728964822536L);
        // Raw link text is logged before parsing.
        StringHelpers.logWithPrefix(-1102677789094364680L, new StringBuilder(), linkData, tag);
        try {
            Uri uri = Uri.parse(linkData);
            String host = uri.getHost();
            String hostPath = uri.getPath();
            // validTime is the parameter whose value selects the branch below; each branch
            // compares it against one fixed constant.
            String authCode = uri.getQueryParameter(StringDecoder.decode(-1102677935123252744L));
            String validTime = uri.getQueryParameter(StringDecoder.decode(-1102677969482991112L));
            String devicePlanType = uri.getQueryParameter(StringDecoder.decode(-1102677990957827592L));

            // An empty or missing plan type is replaced by a default before the enterprise test.
            if (TextUtils.isEmpty(devicePlanType)) {
                devicePlanType = StringDecoder.decode(-1102678021022598664L);
            }

            // Read only by the account branch, which passes it to AppAccountManager.
            boolean isEnterprise = (StringDecoder.decode(-1102678033907500552L).equals(devicePlanType));

            // A link failing the host and path rule goes straight to sendResultError.
            if (isValidDeviceUri(uri)) {
                if (StringDecoder.decode(-1102678046792402440L).equals(validTime)) {
                    String platformCode = uri.getQueryParameter(StringDecoder.decode(-1102678119806846472L));
                    // Byte.parseByte throws NumberFormatException for a missing or non-numeric
                    // platform value; the outer catch turns that into sendResultError.
                    String nsdType = AppUtils.getPlatformName(Byte.parseByte(platformCode));

                    // A platform that needs peer-to-peer support is refused with status 10 when
                    // the device lacks it; the return stops any connection attempt.
                    if (StringDecoder.decode(-1102678171346454024L).equals(nsdType) && !AppConstants.isP2pSupported) {
                        Logger2.warn(StringDecoder.decode(-1102678205706192392L), StringDecoder.decode(-1102678265835734536L));

                        Intent search = new Intent(StringDecoder.decode(-1102685687539222024L));
                        search.putExtra(StringDecoder.decode(-1102685807798306312L), 10);
                        search.putExtra(StringDecoder.decode(-1102685928057390600L), deepLinkHandler.source);
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(search);
                        return;

                    } else if (StringDecoder.decode(-1102678570778412552L).equals(nsdType) && !AppConstants.isAndroidR) {
                        Logger2.warn(StringDecoder.decode(-1102678605138150920L), StringDecoder.decode(-1102678665267693064L));

                        Intent search = new Intent(StringDecoder.decode(-1102686035431573000L));
                        search.putExtra(StringDecoder.decode(-1102686155690657288L), 11);
                        search.putExtra(StringDecoder.decode(-1102686275949741576L), deepLinkHandler.source);
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(search);
                        return;

                    } else {
                        TargetDeviceInfo targetDeviceInfo = new TargetDeviceInfo();
                        targetDeviceInfo.nsdType = nsdType;
                        String ips = uri.getQueryParameter(StringDecoder.decode(-1102678940145600008L));
                        // Each piece of the split list becomes one QrCodeIpInfo in order, so a
                        // value with two entries joined by the separator adds two entries; a
                        // missing parameter makes ips null and ends in the catch.
                        String[] ip = ips.split(StringDecoder.decode(-1102678953030501896L));
                        for (String str : ip) {
                            targetDeviceInfo.qrcodeIpInfos.add(new QrCodeIpInfo(str));
                        }

                        // A missing or non-numeric port throws here and leads to sendResultError.
                        targetDeviceInfo.qrcodePort = Integer.parseInt(uri.getQueryParameter(StringDecoder.decode(-1102678961620436488L)));
                        targetDeviceInfo.qrcodeToken = uri.getQueryParameter(StringDecoder.decode(-1102678983095272968L));
                        targetDeviceInfo.deviceId = uri.getQueryParameter(StringDecoder.decode(-1102679008865076744L));

                        // Checking the parameter name first leaves appName at its default when the
                        // link omits it, instead of overwriting it with null.
                        boolean hasAppName = uri.getQueryParameterNames().contains(StringDecoder.decode(-1102679021749978632L));

                        if (hasAppName) {
                            targetDeviceInfo.appName = uri.getQueryParameter(StringDecoder.decode(-1102679056109717000L));
                        }


                        /**
                         * Wi-Fi Direct information, only present in some links
                         */
                        String mac = StringDecoder.decode(-1102679133419128328L);
                        // Address and name start from constant defaults and are replaced only when
                        // the link carries the parameter.
                        if (uri.getQueryParameter(StringDecoder.decode(-1102679090469455368L)) != null) {
                            mac = uri.getQueryParameter(StringDecoder.decode(-1102679111944291848L));
                        }


                        String devName = StringDecoder.decode(-1102679172073833992L);
                        if (uri.getQueryParameter(StringDecoder.decode(-1102679137714095624L)) != null) {
                            devName = uri.getQueryParameter(StringDecoder.decode(-1102679154893964808L));
                        }

                        /**
                         * Wi-Fi Direct details present
                         */
                        if (!TextUtils.isEmpty(mac) || !TextUtils.isEmpty(devName)) {
                            WifiDirectInfo wfdi = new WifiDirectInfo(targetDeviceInfo.qrcodePort);
                            wfdi.address = mac;
                            wfdi.deviceName = devName;
                            // The first eight characters of a random UUID string, for example
                            // 1b4e28ba from 1b4e28ba-2fa1-11d2-883f-0016d3cca427.
                            wfdi.taskId = UUID.randomUUID().toString().substring(0,8);
                            targetDeviceInfo.wifiDirectInfo = wfdi;
                        }


                        String dpt;
                        if (uri.getQueryParameter(StringDecoder.decode(-1102679176368801288L)) != null) {
                            dpt = uri.getQueryParameter(StringDecoder.decode(-1102679197843637768L));
                        } else {
                            // Links without a plan type are treated as the General plan.
                            dpt = Constants.DevicePlanType.General.planType;
                        }

                        targetDeviceInfo.devicePlanType = dpt;

                        /**
                         * For specific vendor check
                         */
                        if (!AppConstants.isSpecialVendor && dpt.equalsIgnoreCase(Constants.DevicePlanType.General.planType)) {

                            if (StringDecoder.decode(-1102679219318474248L).equals(nsdType) ||
                                    StringDecoder.decode(-1102679253678212616L).equals(nsdType) ||
                                    StringDecoder.decode(-1102679288037950984L).equals(nsdType) ||
                                    StringDecoder.decode(-1102679330987623944L).equals(nsdType)) {

                                Logger2.debug(StringDecoder.decode(-1102679348167493128L), StringDecoder.decode(-1102679408297035272L));
                                deepLinkHandler.sendPermissionDenied();
                                return;
                            }
                        }

                        /**
                         * 1. If connection exists : show status
                         * 2. If not : start connection
                         */

                        ConnectionManager conMgr = ConnectionManager.getInstance(App.appContext);
                        String dataFrom = StringDecoder.decode(-1102679618750432776L);
                        JSONObject ceiHelper = new JSONObject();
                        // The connection check is given a fixed source value and a fresh empty
                        // JSONObject.
                        boolean hasConn = conMgr.hasConnection(dataFrom, ceiHelper);
                        if (hasConn) {
                            // Status 9 is shown when a connection already exists and no new one is
                            // started.
                            CommonStatusUtils.showStatus(9, StringDecoder.decode(-1102679648815203848L));
                        } else {
                            // Found a target device
                            ConnectionManager.getInstance(App.appContext).connect(deepLinkHandler.source, Byte.parseByte(platformCode), targetDeviceInfo);
                        }

                        return;
                    }
                } else if (StringDecoder.decode(-1102679670290040328L).equals(validTime)) {
                    // Opens the login screen only for a signed-out session; when signed in, this
                    // type does nothing.
                    if (!AccountSessionState.isLoggedIn) {
                        Intent goLogin = new Intent(App.appContext, LoginActivity.class);
                        goLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        goLogin.putExtra(StringDecoder.decode(-1102679717534680584L), ActionConstants.REQUEST_LOGIN_IS_FROM_ANYWHERE);
                        App.appContext.startActivity(goLogin);
                    }
                } else if (StringDecoder.decode(-1102679816318928392L).equals(validTime)) {
                    if (!TextUtils.isEmpty(authCode)) {
                        // The full link text goes to AppAccountManager only when authCode is
                        // present; an empty or missing one is reported through sendResultError.
                        AppAccountManager.getInstance(App.appContext).handleLink(linkData, deepLinkHandler.source, validTime, isEnterprise);
                    } else {
                        deepLinkHandler.sendResultError();
                    }
                } else if (StringDecoder.decode(-1102679842088732168L).equals(validTime)) {
                    // Broadcasts status 2 with the current source.
                    Intent logoutIntent = new Intent(StringDecoder.decode(-1102686731216274952L));
                    logoutIntent.putExtra(StringDecoder.decode(-1102686851475359240L), 2);
                    logoutIntent.putExtra(StringDecoder.decode(-1102686971734443528L), deepLinkHandler.source);
                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(logoutIntent);
                } else if (StringDecoder.decode(-1102679880743437832L).equals(validTime)) {
                    // The feedback value is null when absent and is forwarded as is.
                    String feedbackData = uri.getQueryParameter(StringDecoder.decode(-1102679932283045384L));
                    Intent intent = new Intent(App.appContext, FeedbackHubActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringDecoder.decode(-1102679979527685640L), feedbackData);
                    App.appContext.startActivity(intent);
                } else if (StringDecoder.decode(-1102680026772325896L).equals(validTime)) {
                    String info = uri.getQueryParameter(StringDecoder.decode(-1102680056837096968L));
                    // Only the one matching source receives status 6 with the info value; for any
                    // other source this type is silently dropped.
                    if (StringDecoder.decode(-1102680095491802632L).equals(deepLinkHandler.source)) {
                        Intent data = new Intent(StringDecoder.decode(-1102680116966639112L));
                        data.putExtra(StringDecoder.decode(-1102680237225723400L), 6);
                        data.putExtra(StringDecoder.decode(-1102680357484807688L), deepLinkHandler.source);
                        data.putExtra(StringDecoder.decode(-1102680464858990088L), info);
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(data);
                    }
                } else if (StringDecoder.decode(-1102680503513695752L).equals(validTime)) {
                    //pairing code
                    String pc = uri.getQueryParameter(StringDecoder.decode(-1102680542168401416L));

                    // Pairing codes must pass the same check as bind codes; on failure the error
                    // is broadcast and status 8 is never sent.
                    if (!AppUtils.isValidCheckCode(pc)) {
                        Logger2.warn(StringDecoder.decode(-1102680563643237896L), StringDecoder.decode(-1102680623772780040L));
                        deepLinkHandler.sendResultError();
                        return;
                    }

                    Intent intent = new Intent(StringDecoder.decode(-1102680722557027848L));
                    intent.putExtra(StringDecoder.decode(-1102680842816112136L), 8);
                    intent.putExtra(StringDecoder.decode(-1102680963075196424L), deepLinkHandler.source);
                    intent.putExtra(StringDecoder.decode(-1102681070449378824L), pc);
                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(intent);
                } else if (StringDecoder.decode(-1102681109104084488L).equals(validTime)) {
                    String dpt = Constants.DevicePlanType.General.planType;
                    if (uri.getQueryParameter(StringDecoder.decode(-1102681169233626632L)) != null) {
                        dpt = uri.getQueryParameter(StringDecoder.decode(-1102681190708463112L));
                    }

                    // Same vendor and General-plan refusal as the device branch, here without any
                    // platform check.
                    if (!AppConstants.isSpecialVendor && dpt.equalsIgnoreCase(Constants.DevicePlanType.General.planType)) {
                        Logger2.debug(StringDecoder.decode(-1102681212183299592L), StringDecoder.decode(-1102681272312841736L));
                        deepLinkHandler.sendPermissionDenied();
                        return;
                    }

                    // Forwarded to CommunicationActivity without validation; null when absent.
                    String sn = uri.getQueryParameter(StringDecoder.decode(-1102681482766239240L));

                    Intent intent = new Intent(App.appContext, CommunicationActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(StringDecoder.decode(-1102681504241075720L), sn);
                    App.appContext.startActivity(intent);

                } else if (StringDecoder.decode(-1102681560075650568L).equals(validTime)
                        || StringDecoder.decode(-1102681577255519752L).equals(validTime)) {
                    // PC trigger cellphone to connect.

                    TargetDeviceInfo targetDeviceInfo = new TargetDeviceInfo();
                    // The platform type is fixed for this branch rather than read from the link.
                    targetDeviceInfo.nsdType = StringDecoder.decode(-1102681594435388936L);
                    String ips = uri.getQueryParameter(StringDecoder.decode(-1102681645974996488L));
                    // Same address parsing as the device branch: a missing list or bad port throws
                    // into the catch.
                    String[] ip = ips.split(StringDecoder.decode(-1102681658859898376L));
                    for (String str : ip) {
                        targetDeviceInfo.qrcodeIpInfos.add(new QrCodeIpInfo(str));
                    }
                    targetDeviceInfo.qrcodePort = Integer.parseInt(uri.getQueryParameter(StringDecoder.decode(-1102681667449832968L)));
                    targetDeviceInfo.qrcodeToken = uri.getQueryParameter(StringDecoder.decode(-1102681688924669448L));
                    targetDeviceInfo.deviceId = uri.getQueryParameter(StringDecoder.decode(-1102681714694473224L));
                    targetDeviceInfo.deviceName = uri.getQueryParameter(StringDecoder.decode(-1102681727579375112L));

                    String dpt;
                    if (uri.getQueryParameter(StringDecoder.decode(-1102681740464277000L)) != null) {
                        dpt = uri.getQueryParameter(StringDecoder.decode(-1102681761939113480L));
                    } else {
                        dpt = Constants.DevicePlanType.General.planType;
                    }

                    targetDeviceInfo.devicePlanType = dpt;

                    // The first of the two matching type values sets the Windows platform and the
                    // other sets Mac.
                    if (StringDecoder.decode(-1102681783413949960L).equals(validTime)) {
                        targetDeviceInfo.devicePlatform =
                                Constants.NSDPlatformType.Windows.getType();

                    } else {
                        targetDeviceInfo.devicePlatform =
                                Constants.NSDPlatformType.Mac.getType();
                    }

                    String mac = StringDecoder.decode(-1102681843543492104L);
                    if (uri.getQueryParameter(StringDecoder.decode(-1102681800593819144L)) != null) {
                        mac = uri.getQueryParameter(StringDecoder.decode(-1102681822068655624L));
                    }

                    String devName = StringDecoder.decode(-1102681882198197768L);
                    if (uri.getQueryParameter(StringDecoder.decode(-1102681847838459400L)) != null) {
                        devName = uri.getQueryParameter(StringDecoder.decode(-1102681865018328584L));
                    }

                    /**
                     * Wi-Fi Direct details present
                     */
                    if (!TextUtils.isEmpty(mac) || !TextUtils.isEmpty(devName)) {
                        WifiDirectInfo wfdi = new WifiDirectInfo(targetDeviceInfo.qrcodePort);
                        wfdi.address = mac;
                        wfdi.deviceName = devName;
                        wfdi.taskId = UUID.randomUUID().toString().substring(0,8);
                        targetDeviceInfo.wifiDirectInfo = wfdi;
                    }

                    // For example tv 21 shows a notification, tv 19 broadcasts status 15, and only
                    // exactly 20 opens FunctionConnectActivity; a missing or non-numeric value
                    // ends in the catch.
                    int tv = Integer.parseInt(uri.getQueryParameter(StringDecoder.decode(-1102681886493165064L)));
                    // Notify, reject or connect depending on tv relative to 20
                    if (tv > 20) {
                        // The notification id is the current time truncated to int, so calls at
                        // different milliseconds get different ids.
                        AppUtils.showTransparentNotification((int) System.currentTimeMillis(), targetDeviceInfo.nsdType, targetDeviceInfo);
                    } else if (tv < 20) {
                        Logger2.debug(StringDecoder.decode(-1102687680404047368L), StringDecoder.decode(-1102687740533589512L));
                        Intent search = new Intent(StringDecoder.decode(-1102687865087641096L));
                        search.putExtra(StringDecoder.decode(-1102687985346725384L), 15);
                        search.putExtra(StringDecoder.decode(-1102688105605809672L), deepLinkHandler.source);
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(search);
                    } else {
                        Intent intent = new Intent(App.appContext, FunctionConnectActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Both the parsed device info and the original Uri travel with the intent.
                        intent.putExtra(StringDecoder.decode(-1102681899378066952L), targetDeviceInfo);
                        intent.putExtra(StringDecoder.decode(-1102682006752249352L), uri);
                        App.appContext.startActivity(intent);
                    }
                    return;
                } else {
                    // A recognized host and path with an unknown type value is reported as an
                    // error.
                    deepLinkHandler.sendResultError();
                }
            } else {
                deepLinkHandler.sendResultError();
            }

        } catch (Exception e) {
            // Every exception from the branches above, such as a failed number parse or a null
            // parameter, ends in one error broadcast.
            Logger2.logException(StringDecoder.decode(-1102682088356627976L), StringDecoder.decode(-1102682148486170120L), e);
            deepLinkHandler.sendResultError();
        }
    }

    /**
     * Checks whether the URI has one of the expected hosts and the expected path.
     */
    public static boolean isValidDeviceUri(Uri uri) {
        // A null Uri is rejected without touching host or path.
        if (uri != null) {
            String host = uri.getHost();
            String hostPath = uri.getPath();
            // The host test is a substring match, so any host containing one of the three values
            // passes, while the path must match exactly.
            if ((host.contains(StringDecoder.decode(-1102682268745254408L)) || host.contains(StringDecoder.decode(-1102682371824469512L)) || host.contains(StringDecoder.decode(-1102682487788586504L))) && hostPath.equals(StringDecoder.decode(-1102682599457736200L))) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the text for a status code, followed by the code itself when the text is not empty.
     */
    public static String getStatusText(int state) {

        // Default text, kept for states outside 0 to 19, including negative values.
        String txt = StringDecoder.decode(-1102689265246979592L);

        try {
            switch (state) {
                case 0:
                    txt = StringDecoder.decode(-1102689269541946888L);
                    break;
                case 1:
                    txt = StringDecoder.decode(-1102689291016783368L);
                    break;
                case 2:
                    txt = StringDecoder.decode(-1102689351146325512L);
                    break;
                case 3:
                    txt = StringDecoder.decode(-1102689394095998472L);
                    break;
                case 4:
                    txt = StringDecoder.decode(-1102689475700377096L);
                    break;
                case 5:
                    txt = StringDecoder.decode(-1102689570189657608L);
                    break;
                case 6:
                    txt = StringDecoder.decode(-1102689621729265160L);
                    break;
                case 7:
                    txt = StringDecoder.decode(-1102689668973905416L);
                    break;
                case 8:
                    txt = StringDecoder.decode(-1102689759168218632L);
                    break;
                case 9:
                    txt = StringDecoder.decode(-1102689849362531848L);
                    break;
                case 10:
                    txt = StringDecoder.decode(-1102689888017237512L);
                    break;
                case 11:
                    txt = StringDecoder.decode(-1102689986801485320L);
                    break;
                case 12:
                    txt = StringDecoder.decode(-1102690064110896648L);
                    break;
                case 13:
                    txt = StringDecoder.decode(-1102690218729719304L);
                    break;
                case 14:
                    txt = StringDecoder.decode(-1102690128535406088L);
                    break;
                case 15:
                    txt = StringDecoder.decode(-1102690296039130632L);
                    break;
                case 16:
                    txt = StringDecoder.decode(-1102690377643509256L);
                    break;
                case 17:
                    txt = StringDecoder.decode(-1102690472132789768L);
                    break;
                case 18:
                    txt = StringDecoder.decode(-1102690558032135688L);
                    break;
                case 19:
                    txt = StringDecoder.decode(-1102690639636514312L);
                    break;

            }

            // For a matched state such as 5, the result is that state's text followed by a prefix,
            // the number 5 and a suffix; empty text gets no suffix.
            if (!txt.isEmpty()) {
                txt += StringDecoder.decode(-1102690708355991048L) + state + StringDecoder.decode(-1102690716945925640L);
            }
        } catch (Exception e) {
            // On an exception the error is logged and whatever txt holds at that point is
            // returned.
            Logger2.logException(StringDecoder.decode(-1102690725535860232L), StringDecoder.decode(-1102690785665402376L), e);
        }

        return txt;
    }
}
