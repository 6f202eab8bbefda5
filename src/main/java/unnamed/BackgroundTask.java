/*
 * Does one of many unrelated jobs from a single Runnable class, chosen by an integer tag. The jobs
 * include completing futures, checking WebSocket liveness, reacting to broadcast intents for
 * login, bulletins, clipboard, drag-and-drop and the coordinator service, feeding frames to a
 * MediaCodec, routing received packets by function type, filling hint rows in fragments and
 * draining a bounded coroutine dispatcher. Each instance holds the tag, the object the job acts on
 * (owner) and its input (payload), and run() casts both to the types that tag expects, so a
 * mismatched pair fails with ClassCastException when run. Tags 0 to 28 pick a fixed job and any
 * other value falls to the dispatcher drain loop. Several jobs send PacketInfo objects on through
 * PacketRouter.routePacket, and tag 14 is where received ones are split up.
 */
package unnamed;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.camera.core.impl.utils.futures.FutureCallback;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.model.WorkSpec;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;
import com.teltario.glidex.filetransfer.FileTransferInfo;
import com.teltario.glidex.notificationcenter.NotificationCenterService;
import com.teltario.glidex.screenmirroring.AccessControlService;
import com.teltario.glidex.ui.AboutActivity;
import com.teltario.glidex.ui.BulletinBoardActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.PermissionManagerActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.filetransfer.FileInfoWorker;
import com.teltario.glidex.ui.filetransfer.FileListFragment;
import com.teltario.glidex.ui.filetransfer.FileListServiceCallback;
import com.teltario.glidex.utils.Constants.CloudTransferHintType;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;
import com.teltario.glidex.utils.component.UserData;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.tencent.open.web.security.JniInterface;
import com.tencent.tauth.IUiListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.android.HandlerContext;

import okhttp3.OkHttpClient;

import org.java_websocket.WebSocket;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Picks the branch in run() and toString(). It is fixed at construction and never re-read from
     * elsewhere in this class, so one instance always does the same job.
     */
    public final int taskType;
    /**
     * The object the job acts on, such as a service, fragment, callback, activity or dispatcher.
     * Its real type is only checked by the cast in the matching branch; tags 10 and 28 store the
     * input-like object here instead.
     */
    public final Object owner;
    /**
     * The job's input. It is not final because the WebSocket branch fills and empties the list
     * stored here on every run, and the default branch overwrites it with each next queued
     * Runnable it pulls.
     */
    public Object payload;

    /**
     * General constructor with the input before the owner. The four-argument overload below stores
     * the same three values with the owner first, so callers must match arguments by position.
     */
    public BackgroundTask(int taskType, Object payload, Object owner) {
        this.taskType = taskType;
        this.payload = payload;
        this.owner = owner;
    }

    // The flag only tells this overload apart from the one above
    public BackgroundTask(Object owner, int taskType, Object payload, boolean unused) {
        // Same three assignments as the first constructor; only the parameter order and the
        // ignored flag differ.
        this.taskType = taskType;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Builds the connection-lost check (tag 1). The client becomes the owner and an empty list the
     * payload; run() puts the client's connection into that list and clears it again at the end,
     * so the same instance can be run again and again.
     */
    public BackgroundTask(org.java_websocket.client.WebSocketClient endpoint) {
        this.taskType = 1;
        this.owner = endpoint;
        this.payload = new ArrayList<>();
    }

    /**
     * Tag 7 job. owner is a LoginRequest holding the caller's listener, the agent and a URL, and
     * payload is the Activity the UI appears over. When JniInterface.a is true an auth dialog is
     * built for request.url; otherwise a warning is logged and a DownloadDialog is shown for a URL
     * built from the agent's parameters. Both dialogs are wired to the same caller listener
     * through an AuthListener and a DialogHandler, and neither is shown if the activity is
     * finishing.
     */
    private void openLoginUi() {
        LoginRequest request = (LoginRequest) owner;
        IUiListener listener = (IUiListener) request.listener;
        QqBaseApi agent = (QqAuthAgent) request.agent;
        Activity activity = (Activity) payload;
        if (JniInterface.a) {
            String url = (String) request.url;
            String tag = QqAuthAgent.tag;
            TokenInfo token = (TokenInfo) agent.token;
            // A translucent, untitled platform theme, so the activity stays visible behind the
            // dialog's window.
            QqAuthDialog dialog = new QqAuthDialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.loaded = false;
            dialog.startTime = 0L;
            dialog.timeout = 30000L;
            dialog.activity = activity;
            dialog.url = url;
            Object appId = token.appId;
            // The AuthListener is kept on the dialog and also handed to the DialogHandler below,
            // so both refer to one object with the same url and caller listener.
            AuthListener authListener = dialog.authListener = new AuthListener(dialog, url, listener);
            Looper mainLooper = activity.getMainLooper();
            // The handler runs on the activity's main looper, so whatever it handles reaches the
            // UI thread whichever thread runs this task. The last argument is 1 here and 0 for the
            // download dialog.
            dialog.handler = new DialogHandler(dialog, authListener, mainLooper, 1);
            dialog.listener = listener;
            dialog.action = "action_login";
            dialog.callback = new DialogCallback(1);
            dialog.getWindow().setSoftInputMode(32);
            // An activity that is already finishing gets no dialog at all; the built dialog is
            // dropped and the caller's listener is not told.
            if (!activity.isFinishing()) {
                dialog.show();
            }
        } else {
            // Taken when JniInterface.a is false. The login goes through a download dialog instead
            // of the auth dialog, with the caller's listener passed along in the same way.
            LogDispatcher.logWarn("openSDK_LOG.AuthAgent", "OpenUi, secure so load failed, goto download QQ.");
            Object lock = DownloadDialog.lock;
            String tag = QqAuthAgent.tag;
            // buildParams supplies the query parameters; QqUrlUtils.encodeParams turns that bundle
            // into the query string appended after the fixed prefix held in the builder.
            Bundle bundle = agent.buildParams();
            StringBuilder builder = new StringBuilder("https://openmobile.qq.com/oauth2.0/m_jump_by_version?");
            if (!TextUtils.isEmpty("")) {
                bundle.putString("need_version", "");
            }
            String downloadUrl = builder.append(QqUrlUtils.encodeParams(bundle)).toString();
            TokenInfo token = (TokenInfo) agent.token;
            DownloadDialog downloadDialog = new DownloadDialog(activity);
            downloadDialog.activityRef = new WeakReference<>(activity);
            downloadDialog.url = downloadUrl;
            Object appId = token.appId;
            AuthListener authListener = new AuthListener();
            new WeakReference<>(activity);
            authListener.action = "";
            authListener.url = downloadUrl;
            authListener.listener = listener;
            downloadDialog.authListener = authListener;
            Looper mainLooper = activity.getMainLooper();
            // Wired like the auth dialog's handler, but here the AuthListener is built empty and
            // filled field by field, with an empty action string.
            downloadDialog.handler = new DialogHandler(downloadDialog, authListener, mainLooper, 0);
            downloadDialog.listener = listener;
            if (!activity.isFinishing()) {
                downloadDialog.show();
            }
        }
    }

    /**
     * Tag 9 job. owner is a BulletinBoardActivity and payload a broadcast Intent whose action is
     * compared, ignoring case, with three fixed actions. The first carries content with two flags,
     * the second writes true under every key in announcementKeys, and the third carries a refresh
     * result with a type string. UI changes go through BulletinUiTask, numbered 0 to 5 and posted
     * with runOnUiThread, while refreshLayout is changed directly. Every exception is caught and
     * logged, so a malformed intent never leaves this method.
     */
    private void handleBulletinIntent() {
        Intent bulletinIntent = (Intent) payload;
        BulletinBoardActivity activity = (BulletinBoardActivity) owner;
        try {
            String action = bulletinIntent.getAction();
            Bundle extras = bulletinIntent.getExtras();
            // A null action can match none of the three actions, so the method stops after a
            // warning.
            if (action == null) {
                Logger2.logWarning(StringDecoder.decode(-1103226767519172104L), StringDecoder.decode(-1103226862008452616L));
                return;
            }
            Logger2.logInfo(StringDecoder.decode(-1103227038102111752L), StringDecoder.decode(-1103227132591392264L).concat(action));
            boolean equalsIgnoreCase = StringDecoder.decode(-1103227248555509256L).equalsIgnoreCase(action);
            if (equalsIgnoreCase) {
                // Without extras there is nothing to read: the pull-to-refresh spinner is stopped
                // if it is running and BulletinUiTask 0 is posted.
                if (extras == null) {
                    Logger2.logWarning(StringDecoder.decode(-1103227403174331912L), StringDecoder.decode(-1103227497663612424L));
                    SwipeRefreshLayout layout = activity.refreshLayout;
                    if (layout != null && layout.isRefreshing()) {
                        layout.setRefreshing(false);
                    } else {
                        ServerRequestLog.logDebug(StringDecoder.decode(-1103227794016355848L), StringDecoder.decode(-1103227888505636360L));
                    }
                    activity.runOnUiThread(new BulletinUiTask(this, 0));
                    return;
                }
                // Both flags default to false when the extras lack them, and content defaults to a
                // fixed fallback string.
                boolean resultReady = extras.getBoolean(StringDecoder.decode(-1103228068894262792L), false);
                boolean stillLoading = extras.getBoolean(StringDecoder.decode(-1103228146203674120L), false);
                String content = extras.getString(StringDecoder.decode(-1103228244987921928L), StringDecoder.decode(-1103228300822496776L));
                Logger2.logMessage(StringDecoder.decode(-1103228305117464072L),
                        StringDecoder.decode(-1103228399606744584L) + resultReady + StringDecoder.decode(-1103228579995371016L) + stillLoading
                        + StringDecoder.decode(-1103228700254455304L) + content);
                // While stillLoading is true nothing changes and the spinner keeps going. Once it
                // is false, resultReady=true posts UI task 1 and parses content, and
                // resultReady=false posts UI task 2 instead.
                if (!stillLoading) {
                    if (resultReady) {
                        activity.runOnUiThread(new BulletinUiTask(this, 1));
                        // runOnUiThread runs task 1 at once when this code is already on the UI
                        // thread and queues it otherwise, so parseBulletins may run before or
                        // after that UI update.
                        BulletinBoardActivity.parseBulletins(activity, content);
                    } else {
                        activity.runOnUiThread(new BulletinUiTask(this, 2));
                    }
                    // The spinner is stopped for both outcomes; if it was not refreshing, a debug
                    // line is logged instead.
                    SwipeRefreshLayout layout = activity.refreshLayout;
                    if (layout != null && layout.isRefreshing()) {
                        layout.setRefreshing(false);
                    } else {
                        ServerRequestLog.logDebug(StringDecoder.decode(-1103228781858833928L), StringDecoder.decode(-1103228876348114440L));
                    }
                }
            } else if (StringDecoder.decode(-1103229005197133320L).equalsIgnoreCase(action)) {
                try {
                    activity.runOnUiThread(new BulletinUiTask(this, 3));
                    // Writes true for every key whatever its earlier value; an exception part way
                    // through leaves the keys before it written and is logged by the inner catch.
                    for (int i = 0; i < activity.announcementKeys.size(); i++) {
                        PrefsHelper.saveBoolean(activity.getApplicationContext(), (String) activity.announcementKeys.get(i), true);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1103229219945498120L), StringDecoder.decode(-1103229314434778632L), e);
                }
            } else if (StringDecoder.decode(-1103229499118372360L).equalsIgnoreCase(action)) {
                // Same handling for missing extras as the first action, except that BulletinUiTask
                // 4 is posted.
                if (extras == null) {
                    Logger2.logWarning(StringDecoder.decode(-1103229675212031496L), StringDecoder.decode(-1103229769701312008L));
                    SwipeRefreshLayout layout = activity.refreshLayout;
                    if (layout != null && layout.isRefreshing()) {
                        layout.setRefreshing(false);
                    } else {
                        ServerRequestLog.logDebug(StringDecoder.decode(-1103230096118826504L), StringDecoder.decode(-1103230190608107016L));
                    }
                    activity.runOnUiThread(new BulletinUiTask(this, 4));
                    return;
                }
                // refreshed is only logged. The type string and the country code decide what
                // happens next.
                boolean refreshed = extras.getBoolean(StringDecoder.decode(-1103230401061504520L), false);
                Logger2.logMessage(StringDecoder.decode(-1103230478370915848L),
                        StringDecoder.decode(-1103230572860196360L) + refreshed + StringDecoder.decode(-1103230783313593864L) + AppConstants.countryCode);
                String type = extras.getString(StringDecoder.decode(-1103230916457580040L), StringDecoder.decode(-1103230959407253000L));
                // An empty AppConstants.countryCode falls back to the default locale's country, so
                // a default locale of en_US stores US.
                activity.countryCode = AppConstants.countryCode.isEmpty() ? Locale.getDefault().getCountry() : AppConstants.countryCode;
                // Only a type equal to BulletinConstants.reloadKey posts UI task 5 and turns
                // uploads off on the bulletin repository; any other type changes only countryCode.
                if (BulletinConstants.reloadKey.equals(type)) {
                    activity.runOnUiThread(new BulletinUiTask(this, 5));
                    activity.bulletinRepository.setUploadEnabled(false);
                }
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103230963702220296L), StringDecoder.decode(-1103231058191500808L), e);
        }
    }

    /**
     * Each case casts owner and payload to the types its tag expects. Many branches catch and log
     * their own exceptions, but some, such as 3, 7, 10, 16 to 18, 20 to 22, 24 to 26 and 28, have
     * no try block, so a wrong type or null in those reaches whoever called run().
     */
    @Override
    public void run() {
        switch (taskType) {
            // Tag 0 hands the outcome of a finished future to a FutureCallback: owner is the
            // callback and payload the future, whose result Futures.getDone reads without waiting.
            case 0: {
                FutureCallback callback0 = (FutureCallback) owner;
                Object result0;
                try {
                    result0 = Futures.getDone((Future) payload);
                } catch (ExecutionException e) {
                    // ExecutionException only wraps the real failure. The callback gets the cause
                    // when there is one, and the wrapper only when the cause is null.
                    Throwable cause0 = e.getCause();
                    if (cause0 == null) {
                        callback0.onFailure(e);
                    } else {
                        callback0.onFailure(cause0);
                    }
                    return;
                } catch (RuntimeException | Error e) {
                    callback0.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try block, so an exception thrown by onSuccess
                // is never routed to onFailure.
                callback0.onSuccess(result0);
                break;
            }

            // Tag 1 checks a WebSocket client's connection for loss. The client's one connection
            // is copied into the scratch list, a cutoff time is computed, and each listed socket
            // is checked against it by WebSocketHelper.checkConnectionLost. Any Exception is
            // swallowed, and the list is cleared again at the end so it does not keep the
            // connection between runs.
            case 1: {
                org.java_websocket.client.WebSocketClient endpoint = (org.java_websocket.client.WebSocketClient) owner;
                ArrayList socketList = (ArrayList) payload;
                // Cleared before use as well as after, so each run starts from an empty list even
                // if an earlier run ended early.
                socketList.clear();
                try {
                    socketList.addAll(Collections.singletonList(endpoint.getConnection()));
                    // Connections are checked against 1.5 lost-connection timeouts
                    long cutoffTime;
                    // getConnectionLostTimeout reads the timeout under the library's own lock.
                    {
                        // This value is compared on the System.nanoTime scale, so the timeout is
                        // used as nanoseconds. For example, 60 000 000 000 puts the cutoff 90 s
                        // in the past. The cast to long drops any fraction.
                        cutoffTime = (long) (System.nanoTime() - (TimeUnit.SECONDS.toNanos(endpoint.getConnectionLostTimeout()) * 1.5));
                    }
                    // The list holds just the one connection added above, so this loop makes a
                    // single check.
                    int size = socketList.size();
                    for (int index = 0; index < size; index++) {
                        WebSocket socket = (WebSocket) socketList.get(index);
                        WebSocketHelper.checkConnectionLost(endpoint, socket, cutoffTime);
                    }
                } catch (Exception ignored) {
                }
                socketList.clear();
                break;
            }

            // Tag 2 performs an accessibility global action for a remote command. owner is the
            // AccessControlService and payload an intent that acts only when its action equals
            // AccessControlService.serviceName, ignoring case. The int extra under that same name
            // picks home (1), back (2) or recents (3), and the outcome goes back as a one-byte
            // packet.
            case 2: {
                Intent intent = (Intent) payload;
                AccessControlService service = (AccessControlService) owner;
                try {
                    String action = intent.getAction();
                    if (AccessControlService.serviceName.equalsIgnoreCase(action)) {
                        // -1 when the extra is missing. That value and any value other than 1 to 3
                        // match no case, success stays false and the reply byte is 0x03.
                        int execution = intent.getIntExtra(AccessControlService.serviceName, -1);
                        Logger2.logInfo(StringDecoder.decode(-1102921167711159816L), StringDecoder.decode(-1102921257905473032L) + execution);
                        byte[] packetData = new byte[1];
                        boolean success = false;
                        switch (execution) {
                            case 1:
                                success = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_HOME);
                                break;
                            case 2:
                                success = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_BACK);
                                break;
                            case 3:
                                success = service.performGlobalAction(AccessibilityService.GLOBAL_ACTION_RECENTS);
                                break;
                        }
                        // The reply byte is 0x01 when performGlobalAction returned true and 0x03
                        // for a refused or unknown command.
                        if (success) {
                            packetData[0] = 0x01;
                        } else {
                            packetData[0] = 0x03;
                        }
                        // Function type 4 with sub type 4 is also one of the pairs that the packet
                        // branch (14) passes to PacketRouter.dispatchPacket.
                        PacketInfo packet = new PacketInfo(false, (byte) 0x04, (byte) 0x04, packetData);
                        PacketRouter.routePacket(packet);
                    }
                } catch (Exception e6) {
                    Logger2.logException(StringDecoder.decode(-1102921532783379976L), StringDecoder.decode(-1102921622977693192L), e6);
                }
                break;
            }

            case 3: {
                MenuPopupHelper helper = (MenuPopupHelper) payload;
                OverflowMenuPresenter dropdownContainer = (OverflowMenuPresenter) owner;
                MenuBuilder presenter = dropdownContainer.c;
                // The menu's callback, when it has one, is notified (changeMenuMode) before any
                // popup is shown.
                if (presenter != null) {
                    presenter.changeMenuMode();
                }
                // The popup is handled only while the anchor view is attached to a window, that
                // is, while it has a non-null window token; otherwise n0 is left as it was.
                View anchor = (View) dropdownContainer.H;
                if (anchor != null && anchor.getWindowToken() != null) {
                    if (helper.isShowing()) {
                        dropdownContainer.n0 = helper;
                    } else if (helper.tryShow()) {
                        // A helper that is already showing is simply recorded. One that is not
                        // showing is shown (tryShow) only if it has an anchor view.
                        dropdownContainer.n0 = helper;
                    }
                }
                // p0 is set to null on every path, whether or not a popup was shown.
                dropdownContainer.p0 = null;
                break;
            }

            // Tag 4 handles a login callback intent for AccountLoginManager. An intent with no
            // extras or no action stops with a debug line. The action is matched by hashCode
            // first, then equals: -550296467 together with the first action gives index 0,
            // -1147394100 with the second gives 1, and anything else gives -1 and does nothing.
            // The hash only narrows the choice; an action with the same hash but different text
            // still gets -1.
            case 4: {
                AccountLoginManager account = (AccountLoginManager) owner;
                Intent callbackIntent = (Intent) payload;
                Bundle extras = callbackIntent.getExtras();
                if (extras == null) {
                    ServerRequestLog.logDebug(StringDecoder.decode(-1102595226938033672L), StringDecoder.decode(-1102595330017248776L));
                    break;
                }
                String intentAction = callbackIntent.getAction();
                if (intentAction == null) {
                    ServerRequestLog.logDebug(StringDecoder.decode(-1102595471751169544L), StringDecoder.decode(-1102595574830384648L));
                    break;
                }
                int actionIndex;
                int hashCode = intentAction.hashCode();
                if (hashCode != -1147394100) {
                    if (hashCode == -550296467 && intentAction.equals(StringDecoder.decode(-1102595716564305416L))) {
                        actionIndex = 0;
                    } else {
                        actionIndex = -1;
                    }
                } else if (intentAction.equals(StringDecoder.decode(-1102595927017702920L))) {
                    actionIndex = 1;
                } else {
                    actionIndex = -1;
                }
                // Index 0 reads a key string, a completion flag, a token JSON, an openId and an
                // isQqCallback flag. An empty key fails the login at once, with that empty key
                // passed on.
                if (actionIndex == 0) {
                    String timeoutKey14 = callbackIntent.getStringExtra(StringDecoder.decode(-1102596107406329352L));
                    if (TextUtils.isEmpty(timeoutKey14)) {
                        ServerRequestLog.logDebug(StringDecoder.decode(-1102596214780511752L), StringDecoder.decode(-1102596317859726856L));
                        AccountLoginManager.notifyLoginFailed(timeoutKey14);
                        break;
                    }
                    boolean isComplete = extras.getBoolean(StringDecoder.decode(-1102596764536325640L), false);
                    String accessTokenJson = extras.getString(StringDecoder.decode(-1102596841845736968L), StringDecoder.decode(-1102596893385344520L));
                    String openIdStr = extras.getString(StringDecoder.decode(-1102596897680311816L), StringDecoder.decode(-1102596983579657736L));
                    boolean isQqCallback = extras.getBoolean(StringDecoder.decode(-1102596987874625032L));
                    String logTag0 = StringDecoder.decode(-1102597099543774728L);
                    StringBuilder sb0 = new StringBuilder();
                    LogBuilder.appendString(-1102597202622989832L, sb0, timeoutKey14);
                    LogBuilder.appendString(-1102597627824752136L, sb0, openIdStr);
                    LogBuilder.appendBoolean(-1102597700839196168L, sb0, isQqCallback);
                    LogBuilder.appendBoolean(-1102597765263705608L, sb0, isComplete);
                    LogBuilder.printWithKey(-1102597829688215048L, sb0, accessTokenJson, logTag0);
                    // Only a complete result goes on; an incomplete one fails the login under the
                    // key.
                    if (isComplete) {
                        try {
                            // The token JSON must contain the looked-up key. Bad JSON or a missing
                            // key throws, and the catch below fails the login.
                            String accessToken = new JSONObject(accessTokenJson).getString(StringDecoder.decode(-1102597898407691784L));
                            // For an isQqCallback result, a QqUserInfoThread is started only when
                            // loginUploader.canSend() is true; when it is false nothing more
                            // happens here and neither success nor failure is reported.
                            if (isQqCallback) {
                                LogUploader loginUploader = account.loginClient;
                                String logTag1 = StringDecoder.decode(-1102661536938116616L);
                                StringBuilder sb1 = new StringBuilder();
                                LogBuilder.appendString(-1102661597067658760L, sb1, timeoutKey14);
                                LogBuilder.printWithKey(-1102661755981448712L, sb1, openIdStr, logTag1);
                                if (loginUploader.canSend()) {
                                    OkHttpClient httpClient = RelayClient.httpClient;
                                    Logger2.logInfo(StringDecoder.decode(-1101845849634162184L), StringDecoder.decode(-1101845905468737032L));
                                    // The thread gets 2 as its first argument, then the key,
                                    // openId and access token, and runs apart from this task.
                                    new QqUserInfoThread(2, timeoutKey14, openIdStr, accessToken).start();
                                }
                            } else {
                                // Results without the callback flag go straight to requestUserInfo
                                // with the token, key and openId.
                                account.loginClient.requestUserInfo(accessToken, timeoutKey14, openIdStr);
                            }
                        } catch (Exception e12) {
                            ServerRequestLog.logDebug(StringDecoder.decode(-1102597928472462856L), StringDecoder.decode(-1102598031551677960L));
                            AccountLoginManager.notifyLoginFailed(timeoutKey14);
                        }
                    } else {
                        ServerRequestLog.logDebug(StringDecoder.decode(-1102598194760435208L), StringDecoder.decode(-1102598297839650312L));
                        AccountLoginManager.notifyLoginFailed(timeoutKey14);
                    }
                } else if (actionIndex == 1) {
                    // Index 1 reads an int code from the extras: 1008 carries a login result to
                    // parse, 1202 carries a ready UserData. A missing code (-1) and any other
                    // value do nothing.
                    int extraField18 = extras.getInt(StringDecoder.decode(-1102598499703113224L), -1);
                    switch (extraField18) {
                        case 1008: {
                            String uuid15 = extras.getString(StringDecoder.decode(-1102598516882982408L), StringDecoder.decode(-1102598624257164808L));
                            String accessToken13 = extras.getString(StringDecoder.decode(-1102598628552132104L));
                            boolean fromWechat = extras.getBoolean(StringDecoder.decode(-1102598714451478024L));
                            int errCode = extras.getInt(StringDecoder.decode(-1102598826120627720L), -1);
                            String errorMsg = extras.getString(StringDecoder.decode(-1102598873365267976L), StringDecoder.decode(-1102598933494810120L));
                            String logTag2 = StringDecoder.decode(-1102598937789777416L);
                            StringBuilder sb2 = new StringBuilder();
                            LogBuilder.appendString(-1102599040868992520L, sb2, uuid15);
                            LogBuilder.appendString(-1102599504725460488L, sb2, accessToken13);
                            LogBuilder.appendBoolean(-1102599577739904520L, sb2, fromWechat);
                            LogBuilder.appendInt(errCode, -1102599642164413960L, sb2);
                            LogBuilder.logWithKey(-1102599706588923400L, sb2, errorMsg, logTag2);
                            // errCode 0 means success. Any other value, including the -1 default
                            // for a missing extra, fails the login under uuid15.
                            if (errCode == 0) {
                                String authCode = extras.getString(StringDecoder.decode(-1102599783898334728L), StringDecoder.decode(-1102599813963105800L));
                                AccountLoginManager instance = AccountLoginManager.instance;
                                String logTag3 = StringDecoder.decode(-1102607733882799624L);
                                StringBuilder sb3 = new StringBuilder();
                                LogBuilder.appendString(-1102607836962014728L, sb3, uuid15);
                                LogBuilder.appendString(-1102608021645608456L, sb3, accessToken13);
                                LogBuilder.appendBoolean(-1102608094660052488L, sb3, fromWechat);
                                LogBuilder.appendString(-1102608159084561928L, sb3, authCode);
                                LogBuilder.logWithKey(-1102608206329202184L, sb3, errorMsg, logTag3);
                                try {
                                    JSONObject userJson;
                                    // With fromWechat set, the errorMsg extra is itself the user
                                    // JSON. Otherwise it goes through ResponseParser and the user
                                    // object is taken two levels down; a null parse result fails
                                    // the login and returns from run().
                                    if (fromWechat) {
                                        userJson = new JSONObject(errorMsg);
                                    } else {
                                        JSONObject parsed = (JSONObject) new ResponseParser(errorMsg).parse().data;
                                        if (parsed == null) {
                                            ServerRequestLog.logDebug(StringDecoder.decode(-1102608283638613512L), StringDecoder.decode(-1102608386717828616L));
                                            AccountLoginManager.notifyLoginFailed(uuid15);
                                            return;
                                        }
                                        userJson = parsed.getJSONObject(StringDecoder.decode(-1102608588581291528L))
                                                .getJSONObject(StringDecoder.decode(-1102608657300768264L));
                                    }
                                    // Each getString here throws JSONException on a missing key,
                                    // which the catch below turns into a failed login. Only the
                                    // nickname, the first avatar lookup and the display name are
                                    // guarded with has(), so only those keys may be absent.
                                    String userId = userJson.getString(fromWechat ? StringDecoder.decode(-1102608687365539336L)
                                            : StringDecoder.decode(-1102608704545408520L));
                                    String nickname = userJson.has(StringDecoder.decode(-1102608734610179592L))
                                            ? userJson.getString(StringDecoder.decode(-1102608760379983368L))
                                            : StringDecoder.decode(-1102608786149787144L);
                                    String avatarUrl;
                                    if (userJson.has(StringDecoder.decode(-1102608790444754440L))) {
                                        avatarUrl = userJson.getString(StringDecoder.decode(-1102608820509525512L));
                                    } else {
                                        avatarUrl = StringDecoder.decode(-1102608850574296584L);
                                    }
                                    // For fromWechat an empty avatar value falls back to the
                                    // nickname. Otherwise the avatar is read again from another
                                    // key, which then must be present.
                                    if (fromWechat) {
                                        if (TextUtils.isEmpty(avatarUrl)) {
                                            avatarUrl = nickname;
                                        }
                                    } else {
                                        avatarUrl = userJson.getString(StringDecoder.decode(-1102608854869263880L));
                                    }
                                    String displayName = userJson.has(StringDecoder.decode(-1102608880639067656L))
                                            ? userJson.getString(StringDecoder.decode(-1102608923588740616L))
                                            : StringDecoder.decode(-1102608966538413576L);
                                    StringDecoder.decode(-1102608970833380872L);
                                    String gender = fromWechat ? StringDecoder.decode(-1102608975128348168L)
                                            : userJson.getString(StringDecoder.decode(-1102608992308217352L));
                                    String gameId = userJson.getString(fromWechat ? StringDecoder.decode(-1102609026667955720L)
                                            : StringDecoder.decode(-1102609056732726792L));
                                    // Both userId and authCode must be non-empty. If either is
                                    // empty, both values are logged and the login fails under
                                    // uuid15.
                                    if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(authCode)) {
                                        // The stored id is a fixed prefix, chosen by fromWechat,
                                        // followed by gameId, so the same gameId gives different
                                        // ids for the two sources.
                                        String prefixedId = new StringBuilder()
                                                .append(fromWechat ? StringDecoder.decode(-1102609713862723080L)
                                                : StringDecoder.decode(-1102609718157690376L)).append(gameId).toString();
                                        UserData userData8 = new UserData(userId, avatarUrl, nickname, displayName, authCode, gender, prefixedId);
                                        // When AccountSessionState.enabled is set, a returning current user
                                        // succeeds without being saved again. A different user
                                        // starts an avatar download and a broadcast with code 1201
                                        // carrying the user data. Neither saving nor a success
                                        // notice happens here in that case.
                                        if (AccountSessionState.enabled) {
                                            if (userId.equals(AppConstants.currentUserId)) {
                                                ServerRequestLog.logDebug(StringDecoder.decode(-1102609954380891656L), StringDecoder.decode(-1102610057460106760L));
                                                AccountLoginManager.notifyLoginSucceeded(uuid15, accessToken13);
                                            } else {
                                                ServerRequestLog.logDebug(StringDecoder.decode(-1102610255028602376L), StringDecoder.decode(-1102610358107817480L));
                                                new AvatarDownloadTask(App.appContext, StringDecoder.decode(-1102610577151149576L))
                                                        .execute(new String[]{userData8.avatarUrl});
                                                String broadcastAction = StringDecoder.decode(-1102610624395789832L);
                                                Intent loginIntent = new Intent(broadcastAction);
                                                loginIntent.putExtra(StringDecoder.decode(-1102610804784416264L), 1201);
                                                loginIntent.putExtra(StringDecoder.decode(-1102610821964285448L), uuid15);
                                                loginIntent.putExtra(StringDecoder.decode(-1102610929338467848L), accessToken13);
                                                loginIntent.putExtra(StringDecoder.decode(-1102611015237813768L), userData8);
                                                LocalBroadcast.getInstance(App.appContext).sendBroadcast(loginIntent);
                                            }
                                        } else {
                                            ServerRequestLog.logDebug(StringDecoder.decode(-1102611058187486728L), StringDecoder.decode(-1102611161266701832L));
                                            account.saveUser(userData8);
                                            AccountLoginManager.notifyLoginSucceeded(uuid15, accessToken13);
                                        }
                                    } else {
                                        Logger2.logDebug(StringDecoder.decode(-1102609073912595976L),
                                                StringDecoder.decode(-1102609176991811080L) + userId
                                                + StringDecoder.decode(-1102609408920045064L) + authCode);
                                        ServerRequestLog.logDebug(StringDecoder.decode(-1102609456164685320L), StringDecoder.decode(-1102609559243900424L));
                                        AccountLoginManager.notifyLoginFailed(uuid15);
                                    }
                                } catch (Exception e13) {
                                    // Any JSON error from the lookups above ends here: it is
                                    // logged and the login fails under uuid15.
                                    Logger2.logException(StringDecoder.decode(-1102611311590557192L), StringDecoder.decode(-1102611414669772296L), e13);
                                    ServerRequestLog.logDebug(StringDecoder.decode(-1102611560698660360L), StringDecoder.decode(-1102611663777875464L));
                                    AccountLoginManager.notifyLoginFailed(uuid15);
                                }
                            } else {
                                ServerRequestLog.logDebug(StringDecoder.decode(-1102599818258073096L), StringDecoder.decode(-1102599921337288200L));
                                AccountLoginManager.notifyLoginFailed(uuid15);
                            }
                            break;
                        }
                        // Code 1202 reads the key, a data string and a serializable UserData from
                        // the intent itself rather than from the extras bundle read above.
                        case 1202: {
                            String uuid16 = callbackIntent.getStringExtra(StringDecoder.decode(-1102600123200751112L));
                            // An empty uuid16 is only logged. Work goes on, and that empty value
                            // is passed to the success or failure notice below.
                            if (TextUtils.isEmpty(uuid16)) {
                                ServerRequestLog.logDebug(StringDecoder.decode(-1102600230574933512L), StringDecoder.decode(-1102600333654148616L));
                            }
                            String dataJson17 = callbackIntent.getStringExtra(StringDecoder.decode(-1102600870525060616L));
                            String logTag4 = StringDecoder.decode(-1102600956424406536L);
                            StringBuilder sb4 = new StringBuilder();
                            LogBuilder.appendString(-1102601059503621640L, sb4, uuid16);
                            LogBuilder.logWithKey(-1102601531950024200L, sb4, dataJson17, logTag4);
                            UserData savedUser = (UserData) callbackIntent.getSerializableExtra(StringDecoder.decode(-1102601604964468232L));
                            // A missing UserData fails the login. Otherwise the user is saved
                            // before notifyLoginSucceeded, which gets dataJson17 as its second
                            // argument.
                            if (savedUser == null) {
                                ServerRequestLog.logDebug(StringDecoder.decode(-1102601647914141192L), StringDecoder.decode(-1102601750993356296L));
                                AccountLoginManager.notifyLoginFailed(uuid16);
                            } else {
                                AccountLoginManager instance = AccountLoginManager.instance;
                                account.saveUser(savedUser);
                                AccountLoginManager.notifyLoginSucceeded(uuid16, dataJson17);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                break;
            }

            // Tag 5 handles a quick-access intent for a VirtualDeviceHolder. An empty action stops
            // with a warning. The action is matched by hash, then equals: index 0 shares a URI and
            // index 1 asks ConnectionManager to disconnect.
            case 5: {
                Intent quickAccess = (Intent) payload;
                String action = quickAccess.getAction();
                if (TextUtils.isEmpty(action)) {
                    Logger2.logWarning(StringDecoder.decode(-1102621353224095240L), StringDecoder.decode(-1102621434828473864L));
                    break;
                }
                String logTag5 = StringDecoder.decode(-1102621683936577032L);
                LogBuilder.printWithKey(-1102621765540955656L, new StringBuilder(), action, logTag5);
                try {
                    int actionIndex = -1;
                    // The hash only preselects; equals confirms the action. For example, an action
                    // with hash 1398509920 but other text keeps actionIndex at -1 and nothing
                    // happens.
                    int hashCode = action.hashCode();
                    if (hashCode != 1398509920) {
                        if (hashCode == 2026024330 && action.equals(StringDecoder.decode(-1102622083368535560L))) {
                            actionIndex = 1;
                        }
                    } else if (action.equals(StringDecoder.decode(-1102621954519516680L))) {
                        actionIndex = 0;
                    }
                    if (actionIndex == 0) {
                        // Sharing needs a connection, reported either by
                        // CoordinatorBackgroundService.isConnected or by ConnectionManager; with
                        // neither, only a warning is logged.
                        if (!CoordinatorBackgroundService.isConnected && !ConnectionManager.getInstance(App.appContext).isConnected()) {
                            Logger2.logWarning(StringDecoder.decode(-1102622229397423624L), StringDecoder.decode(-1102622311001802248L));
                        } else {
                            // Only the first clip item is used. An intent without ClipData throws,
                            // and the catch below logs it, so no URI is posted.
                            Uri uri = quickAccess.getClipData().getItemAt(0).getUri();
                            ((VirtualDeviceHolder) owner).prefs.postUri(uri);
                            String address = quickAccess.getStringExtra(StringDecoder.decode(-1102622525750167048L));
                            Logger2.logInfo(StringDecoder.decode(-1102622564404872712L), StringDecoder.decode(-1102622646009251336L) + address);
                        }
                    } else if (actionIndex == 1 && CoordinatorBackgroundService.isConnected) {
                        // The disconnect runs only when the coordinator reports a connection;
                        // ConnectionManager's own state is not consulted for this action.
                        ConnectionManager.getInstance(App.appContext).disconnect();
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102622843577746952L), StringDecoder.decode(-1102622925182125576L), e);
                }
                break;
            }

            // Tag 6 reads a frame packet with a 20-byte header. Bytes 0 to 1 hold the sequence, 2
            // to 9 a timestamp (read as a big-endian long, ByteBuffer's default order), 10 to 13
            // the data size (a big-endian int) and 14 to 16 three id bytes, and the data starts at
            // byte 20; bytes 17 to 19 are not read. For example, a 120-byte packet with size 100
            // copies bytes 20 to 119.
            case 6: {
                PacketEncoder encoderC = (PacketEncoder) owner;
                FrameHeaderState headerState = (FrameHeaderState) encoderC.frameState;
                byte[] dataC = (byte[]) payload;
                byte[] encodedDataVendor = null;
                try {
                    // Reading the header needs at least 17 bytes; a shorter array throws from
                    // copyOfRange or the index reads and is logged by the first catch.
                    short seqNumberVendor = AppUtils.bytesToShort(Arrays.copyOfRange(dataC, 0, 2));
                    byte[] tsBytesVendor = Arrays.copyOfRange(dataC, 2, 10);
                    ByteBuffer tsBufVendor = ByteBuffer.allocate(8);
                    tsBufVendor.put(tsBytesVendor);
                    ((Buffer) tsBufVendor).flip();
                    long timestampVendor = tsBufVendor.getLong();
                    byte[] sizeBytesVendor = Arrays.copyOfRange(dataC, 10, 14);
                    ByteBuffer sizeBufVendor = ByteBuffer.allocate(4);
                    sizeBufVendor.put(sizeBytesVendor);
                    ((Buffer) sizeBufVendor).flip();
                    int dataSizeVendor = sizeBufVendor.getInt();
                    byte vpsIdVendor = dataC[14];
                    byte spsIdVendor = dataC[15];
                    byte ppsIdVendor = dataC[16];
                    // Sizes below zero or beyond the length minus 20 are refused. A 50-byte packet
                    // allows at most 30, so a size of 40 throws here and the header state is not
                    // updated.
                    if (dataSizeVendor < 0 || dataSizeVendor > dataC.length - 20) {
                        throw new IllegalArgumentException("Frame size " + dataSizeVendor + " exceeds packet length " + dataC.length);
                    }
                    encodedDataVendor = Arrays.copyOfRange(dataC, 20, 20 + dataSizeVendor);
                    if (dataSizeVendor == 0) {
                        Logger2.logWarning(StringDecoder.decode(-1102259077027644936L), StringDecoder.decode(-1102259145747121672L) + seqNumberVendor + StringDecoder.decode(-1102259351905551880L) + timestampVendor);
                    }
                    // A sequence mismatch is only logged. The stored sequence is then incremented
                    // from its own value, not set to the packet's number, so a gap keeps producing
                    // warnings until the numbers line up again.
                    if (seqNumberVendor != headerState.sequence) {
                        Logger2.logWarning(StringDecoder.decode(-1102259420625028616L), StringDecoder.decode(-1102259489344505352L) + seqNumberVendor + StringDecoder.decode(-1102259734157641224L) + (int) headerState.sequence);
                    }
                    // New id bytes are logged once and stored, so later packets with the same
                    // three ids log nothing.
                    if (vpsIdVendor != headerState.vpsId || spsIdVendor != headerState.spsId || ppsIdVendor != headerState.ppsId) {
                        Logger2.logInfo(StringDecoder.decode(-1102259802877117960L), StringDecoder.decode(-1102259871596594696L) + vpsIdVendor + StringDecoder.decode(-1102260064870123016L) + spsIdVendor + StringDecoder.decode(-1102260129294632456L) + ppsIdVendor);
                        headerState.vpsId = vpsIdVendor;
                        headerState.spsId = spsIdVendor;
                        headerState.ppsId = ppsIdVendor;
                    }
                    // Reached only when the header parsed cleanly; a refused packet leaves the
                    // expected sequence unchanged.
                    headerState.sequence++;
                } catch (Exception e16) {
                    Logger2.logException(StringDecoder.decode(-1102260180834240008L), StringDecoder.decode(-1102260249553716744L), e16);
                }
                try {
                    MediaCodec codec = (MediaCodec) encoderC.codec;
                    if (codec != null) {
                        // Waits up to 100000 microseconds (100 ms) for a free input buffer. A
                        // negative index means none was free and this frame is dropped.
                        int inputBufferIndexVendor = codec.dequeueInputBuffer(100000L);
                        if (inputBufferIndexVendor >= 0) {
                            ByteBuffer inputBufVendor = ((MediaCodec) encoderC.codec).getInputBuffer(inputBufferIndexVendor);
                            if (inputBufVendor != null) {
                                // The first 7 bytes of the frame data are skipped before it is
                                // queued, so 100 bytes of data put 93 into the codec buffer, with
                                // presentation time 0 and no flags.
                                byte[] slicedVendor = new byte[encodedDataVendor.length - 7];
                                System.arraycopy(encodedDataVendor, 7, slicedVendor, 0, slicedVendor.length);
                                int sliceOffsetVendor = slicedVendor.length;
                                inputBufVendor.put(slicedVendor, 0, sliceOffsetVendor);
                                ((MediaCodec) encoderC.codec).queueInputBuffer(inputBufferIndexVendor, 0, sliceOffsetVendor, 0L, 0);
                            }
                        }
                    }
                } catch (Exception e17) {
                    // Codec errors are logged under the encoder's own tag. They do not undo the
                    // header state updated above.
                    Logger2.logException((String) encoderC.tag, StringDecoder.decode(-1102630334000711176L), e17);
                }
                break;
            }

            case 7:
                openLoginUi();
                break;

            // Tag 8 puts the Bitmap payload into the holder's ImageView and makes it visible. Any
            // exception, for example from touching the view off its UI thread, is logged instead
            // of thrown.
            case 8: {
                ImageHolder nmController7 = (ImageHolder) owner;
                try {
                    ((ImageView) nmController7.imageView).setImageBitmap((Bitmap) payload);
                    ((ImageView) nmController7.imageView).setVisibility(View.VISIBLE);
                } catch (Exception e7) {
                    Logger2.logException(StringDecoder.decode(-1103226273597933064L), StringDecoder.decode(-1103226368087213576L), e7);
                }
                break;
            }

            case 9:
                handleBulletinIntent();
                break;

            // The roles are swapped here: owner is the loaded Typeface and payload the
            // FontRequestCallback. A null target simply drops the font.
            case 10: {
                FontRequestCallback fontCallback = (FontRequestCallback) payload;
                Typeface loadedFont = (Typeface) owner;
                FontTarget builderC = (FontTarget) fontCallback.target;
                if (builderC != null) {
                    builderC.onFontLoaded(loadedFont);
                }
                break;
            }

            // Tag 11 copies a ListenableFuture's outcome into the ChainedFuture owner's completer.
            // A value goes through set, cancellation cancels the owner without interrupting it,
            // and a failure goes through setException with its cause. Either completer call is
            // skipped when the completer is null, and resultFuture is cleared in finally on every
            // path.
            case 11: {
                try {
                    ListenableFutureWrapper chained = (ChainedFuture) owner;
                    // getUninterruptibly blocks until payload is done and keeps waiting through
                    // interrupts, so this thread is held until the future completes.
                    Object futureResult = Futures.getUninterruptibly((ListenableFuture) payload);
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer futureAdapter = chained.completer;
                    if (futureAdapter != null) {
                        futureAdapter.set(futureResult);
                    }
                } catch (CancellationException e2) {
                    ((ChainedFuture) owner).cancel(false);
                } catch (ExecutionException e3) {
                    ListenableFutureWrapper chained = (ChainedFuture) owner;
                    Throwable error = e3.getCause();
                    androidx.concurrent.futures.CallbackToFutureAdapter.Completer futureAdapter = chained.completer;
                    if (futureAdapter != null) {
                        futureAdapter.setException(error);
                    }
                } finally {
                    ((ChainedFuture) owner).resultFuture = null;
                }
                break;
            }

            // Tag 12 sends the image at the payload URI. It is decoded, re-encoded as PNG at
            // quality 100, and sent as 6/2 packets built by ClipboardWatcher.buildFileChunk, each
            // carrying the total length and the bitmap's size. A 600000-byte PNG goes out as
            // chunks of 262144, 262144 and 75712 bytes at offsets 0, 262144 and 524288. The
            // streams are closed and sendClipFinished is called on both normal and exceptional
            // exits.
            case 12: {
                ClipboardWatcher vendorCaptureController = (ClipboardWatcher) owner;
                // Called before the URI is opened, so it runs even when opening or decoding fails.
                vendorCaptureController.advanceSequence();
                InputStream imageStreamVendor = null;
                ByteArrayOutputStream pngFallbackStream = null;
                // Keys for the log line of a close failure. The inner catch swaps them, so a close
                // error after a failed send is logged under different keys than one after a good
                // send.
                long closeTagKey = -1102635767134340616L;
                long closeMessageKey = -1102635835853817352L;
                try {
                    try {
                        imageStreamVendor = App.appContext.getContentResolver().openInputStream((Uri) payload);
                        // A null stream skips the send completely, but the streams are still
                        // closed and sendClipFinished still runs below.
                        if (imageStreamVendor != null) {
                            pngFallbackStream = new ByteArrayOutputStream();
                            Bitmap decodedBitmap = BitmapFactory.decodeStream(imageStreamVendor);
                            decodedBitmap.compress(Bitmap.CompressFormat.PNG, 100, pngFallbackStream);
                            byte[] pngEncodedData = pngFallbackStream.toByteArray();
                            int totalLength = pngEncodedData.length;
                            int pngOffset = 0;
                            // The chunk size is 262144 bytes (256 KiB). Each pass moves the offset
                            // by the full size, so only the last chunk can be shorter.
                            int bufferSizeVendor = 262144;
                            // The image goes out in chunks of at most bufferSizeVendor bytes
                            for (int remainingVendor = totalLength; remainingVendor > 0; remainingVendor -= bufferSizeVendor) {
                                Logger2.logInfo(StringDecoder.decode(-1102635509436302856L), StringDecoder.decode(-1102635578155779592L) + totalLength + StringDecoder.decode(-1102635646875256328L) + pngOffset + StringDecoder.decode(-1102635689824929288L) + remainingVendor);
                                byte[] chunkVendor;
                                if (remainingVendor >= bufferSizeVendor) {
                                    chunkVendor = new byte[bufferSizeVendor];
                                    System.arraycopy(pngEncodedData, pngOffset, chunkVendor, 0, bufferSizeVendor);
                                } else {
                                    chunkVendor = new byte[remainingVendor];
                                    System.arraycopy(pngEncodedData, pngOffset, chunkVendor, 0, remainingVendor);
                                }
                                // Every chunk repeats the total PNG length and the width and
                                // height of the decoded bitmap, not of the chunk.
                                byte[] packetVendor = ClipboardWatcher.buildFileChunk(vendorCaptureController, totalLength, decodedBitmap.getWidth(), decodedBitmap.getHeight(), chunkVendor);
                                PacketInfo packetInfoVendor = new PacketInfo(false, (byte) 0x06, (byte) 0x02, packetVendor);
                                PacketRouter.routePacket(packetInfoVendor);
                                pngOffset += bufferSizeVendor;
                            }
                        }
                    } catch (Exception e11) {
                        closeTagKey = -1102636115026691592L;
                        closeMessageKey = -1102636183746168328L;
                        Logger2.logException(StringDecoder.decode(-1102635968997803528L), StringDecoder.decode(-1102636037717280264L), e11);
                    }
                } catch (Throwable t) {
                    // This outer handler sees only throwables that the inner catch(Exception) lets
                    // through, such as Errors. It still closes both streams and calls
                    // sendClipFinished, then rethrows.
                    try {
                        if (imageStreamVendor != null) {
                            imageStreamVendor.close();
                        }
                        if (pngFallbackStream != null) {
                            pngFallbackStream.close();
                        }
                    } catch (IOException e14) {
                        Logger2.logException(StringDecoder.decode(-1102636316890154504L), StringDecoder.decode(-1102636385609631240L), e14);
                    }
                    ClipboardWatcher.sendClipFinished();
                    throw t;
                }
                try {
                    if (imageStreamVendor != null) {
                        imageStreamVendor.close();
                    }
                    if (pngFallbackStream != null) {
                        pngFallbackStream.close();
                    }
                } catch (IOException e15) {
                    Logger2.logException(StringDecoder.decode(closeTagKey), StringDecoder.decode(closeMessageKey), e15);
                }
                // Runs after every normal exit, including a null stream or a failed send caught
                // above, so the receiver is always told the clip is finished.
                ClipboardWatcher.sendClipFinished();
                break;
            }

            // Tag 13 handles clipboard intents for ClipboardWatcher. One action carries a device
            // string, byte data and a type, and only two type values go on to onFocusMessage; a
            // second action calls pushClipboard. Branch 19 reads the same action and extra keys
            // and passes the data to DragDropManager.handleJson instead.
            case 13: {
                ClipboardWatcher connectionManager = (ClipboardWatcher) owner;
                Intent deviceIntent = (Intent) payload;
                try {
                    String action;
                    action = deviceIntent.getAction();
                    Logger2.logInfo(StringDecoder.decode(-1102636772156687880L), StringDecoder.decode(-1102636840876164616L) + action);
                    if (StringDecoder.decode(-1102859461916018184L).equals(action)) {
                        String device8 = deviceIntent.getStringExtra(StringDecoder.decode(-1102859607944906248L));
                        // new String(byte[]) decodes with the platform default charset. A missing
                        // byte-array extra makes it throw, and the catch below logs that.
                        String dataString = new String(deviceIntent.getByteArrayExtra(StringDecoder.decode(-1102859556405298696L)));
                        String dataType19 = deviceIntent.getStringExtra(StringDecoder.decode(-1102859650894579208L));
                        if (StringDecoder.decode(-1102859685254317576L).equals(dataType19) || StringDecoder.decode(-1102637227423221256L).equals(dataType19)) {
                            ClipboardWatcher.onFocusMessage(connectionManager, device8, dataString);
                        }
                    } else if (StringDecoder.decode(-1102637253193025032L).equals(action)) {
                        connectionManager.pushClipboard();
                    }
                } catch (Exception e8) {
                    Logger2.logException(StringDecoder.decode(-1102637377747076616L), StringDecoder.decode(-1102637446466553352L), e8);
                }
                break;
            }

            case 14: {
                PacketRouter router = (PacketRouter) owner;
                String logTag14 = StringDecoder.decode(-1102350031550072328L);
                String logPrefix14 = StringDecoder.decode(-1102350113154450952L);
                PacketInfo packetInfo = (PacketInfo) payload;
                // Every packet is logged with its function type and a description of the type and
                // sub type before any routing.
                Logger2.logInfo(logTag14, logPrefix14 + PacketRouter.describeFunTypeHex(packetInfo.funType) + StringDecoder.decode(-1102350276363208200L) + PacketRouter.describeFunction(packetInfo.funType, packetInfo.funSubType));
                byte subCmd;
                try {
                    byte cmd = packetInfo.funType;
                    // Type 4: sub 1 takes the router's wake lock and sub 2 releases it, and both
                    // then go to dispatchPacket, as sub 4 does. Other sub types are dropped.
                    if (cmd == 0x04) {
                        subCmd = packetInfo.funSubType;
                        if (subCmd == 0x01) {
                            PacketRouter.acquireWakeLock(router);
                            PacketRouter.dispatchPacket(packetInfo);
                        } else if (subCmd == 0x02) {
                            PacketRouter.releaseWakeLock(router);
                            PacketRouter.dispatchPacket(packetInfo);
                        } else if (subCmd == 0x04) {
                            PacketRouter.dispatchPacket(packetInfo);
                        }
                    } else if (cmd == 0x05) {
                        // Type 5: subs 1 and 2 take or release the wake lock, then wait up to 1500
                        // for the service to start and hand the packet to the coordinator in a
                        // Bundle; sub 3 goes to dispatchPacket.
                        subCmd = packetInfo.funSubType;
                        if (subCmd == 0x01) {
                            PacketRouter.acquireWakeLock(router);
                            App.startServiceAndWait(1500);
                            Bundle extras27 = new Bundle();
                            extras27.putSerializable(StringDecoder.decode(-1102350340787717640L), packetInfo);
                            AppUtils.broadcastCoordinatorIntent(extras27);
                        } else if (subCmd == 0x02) {
                            PacketRouter.releaseWakeLock(router);
                            App.startServiceAndWait(1500);
                            Bundle extras27 = new Bundle();
                            extras27.putSerializable(StringDecoder.decode(-1102350418097128968L), packetInfo);
                            AppUtils.broadcastCoordinatorIntent(extras27);
                        } else if (subCmd == 0x03) {
                            PacketRouter.dispatchPacket(packetInfo);
                        }
                    } else if (cmd == 0x07) {
                        // Type 7 only drives the wake lock: sub 1 takes it and sub 2 releases it.
                        // The packet itself goes nowhere.
                        subCmd = packetInfo.funSubType;
                        if (subCmd == 0x01) {
                            PacketRouter.acquireWakeLock(router);
                        } else if (subCmd == 0x02) {
                            PacketRouter.releaseWakeLock(router);
                        }
                    } else if (cmd == 0x06) {
                        // The desktop's clipboard, in the frames that ClipboardWatcher sends its own
                        // in: each item (6/2) by its type byte (1 text, 7 HTML, 2 a file chunk),
                        // then the finish (6/3) puts what came into the clipboard.
                        ClipboardWatcher watcher = ClipboardWatcher.getInstance();
                        if (packetInfo.funSubType == 0x02) {
                            // The item's status value picks the handler, and any other status is
                            // ignored. Sub types other than 2 and 3 do nothing.
                            TransferEntry item = new TransferEntry(packetInfo.data);
                            if (item.status == 1) {
                                watcher.receiveText(item);
                            } else if (item.status == 7) {
                                watcher.receiveHtml(item);
                            } else if (item.status == 2) {
                                watcher.writeChunk(item);
                            }
                        } else if (packetInfo.funSubType == 0x03) {
                            watcher.pushClipboard();
                        }
                    } else if (cmd == 0x0f) {
                        // The desktop's drag data (15/2, as DragDropManager sends its own).
                        if (packetInfo.funSubType == 0x02) {
                            DragDropManager.getInstance().onPacket(packetInfo.data);
                        }
                    } else if (cmd == 0x0c) {
                        // Type 12 is passed on as a local broadcast carrying the sub type and raw
                        // data as extras; whoever registered for
                        // NotificationCenterService.ACTION_PACKET reads them.
                        Intent localIntent = new Intent(NotificationCenterService.ACTION_PACKET);
                        localIntent.putExtra(StringDecoder.decode(-1102350495406540296L), packetInfo.funSubType);
                        localIntent.putExtra(StringDecoder.decode(-1102350542651180552L), packetInfo.data);
                        LocalBroadcast.getInstance(router.context).sendBroadcast(localIntent);
                    } else if (cmd == 0x63) {
                        subCmd = packetInfo.funSubType;
                        if (subCmd == 0x01) {
                            // Type 0x63 sub 1 is only logged, with its data read as UTF-8 text.
                            String bbCmd = new String(packetInfo.data, StandardCharsets.UTF_8);
                            Logger2.logMessage(StringDecoder.decode(-1102350564126017032L), StringDecoder.decode(-1102350645730395656L).concat(bbCmd));
                        }
                    } else if (cmd == 0x0a) {
                        // Type 10 always reaches the coordinator once the service start wait is
                        // over. For sub 1 the bundle also gets the sender's device name, an fps
                        // read from the JSON data and two ints copied from the packet's own
                        // bundle. Bad JSON throws and is logged, and then nothing is broadcast at
                        // all.
                        App.startServiceAndWait(1500);
                        Bundle extras28 = new Bundle();
                        extras28.putSerializable(StringDecoder.decode(-1102350744514643464L), packetInfo);
                        subCmd = packetInfo.funSubType;
                        if (subCmd == 0x01) {
                            extras28.putString(StringDecoder.decode(-1102350821824054792L), packetInfo.targetDeviceInfo.deviceName);
                            // This reads the bytes with the platform default charset, unlike the
                            // explicit UTF-8 used for type 0x63.
                            String videoParamsJson = new String(packetInfo.data, 0, packetInfo.data.length);
                            int fps = new JSONObject(videoParamsJson).getInt(StringDecoder.decode(-1102350894838498824L));
                            extras28.putInt(StringDecoder.decode(-1102350985032812040L), fps);
                            extras28.putInt(StringDecoder.decode(-1102351075227125256L),
                                    packetInfo.getBundle().getInt(StringDecoder.decode(-1102351186896274952L)));
                            extras28.putInt(StringDecoder.decode(-1102351259910718984L),
                                    packetInfo.getBundle().getInt(StringDecoder.decode(-1102351388759737864L)));
                        }
                        AppUtils.broadcastCoordinatorIntent(extras28);
                    } else if (cmd == 0x14) {
                        // Type 20: sub 1 goes to the coordinator, sub 2 releases the wake lock
                        // first and then does the same, and subs 3 and 4 go to dispatchPacket.
                        subCmd = packetInfo.funSubType;
                        if (subCmd == 0x01) {
                            App.startServiceAndWait(1500);
                            Bundle extras29 = new Bundle();
                            extras29.putSerializable(StringDecoder.decode(-1102351478954051080L), packetInfo);
                            AppUtils.broadcastCoordinatorIntent(extras29);
                        } else if (subCmd == 0x02) {
                            PacketRouter.releaseWakeLock(router);
                            App.startServiceAndWait(1500);
                            Bundle extras29 = new Bundle();
                            extras29.putSerializable(StringDecoder.decode(-1102351556263462408L), packetInfo);
                            AppUtils.broadcastCoordinatorIntent(extras29);
                        } else if (subCmd == 0x03) {
                            PacketRouter.dispatchPacket(packetInfo);
                        } else if (subCmd == 0x04) {
                            PacketRouter.dispatchPacket(packetInfo);
                        }
                    }
                } catch (Exception e1) {
                    Logger2.logException(StringDecoder.decode(-1102351633572873736L), StringDecoder.decode(-1102351715177252360L), e1);
                }
                break;
            }

            // Tag 15 handles commands for CoordinatorBackgroundService. Only intents whose action
            // equals ACTION_COMMAND, ignoring case, act, and the int extra under that same name
            // picks the command. 1 waits for a permission and then opens an activity, 6 calls
            // checkStatus, 10 applies a bundle extra, 11 refreshes the foreground state on API 34
            // and above, and 12 stores targetState. A missing command (-1) and unlisted values do
            // nothing.
            case 15: {
                Intent coordinatorIntent = (Intent) payload;
                CoordinatorBackgroundService coordinator15 = (CoordinatorBackgroundService) owner;
                try {
                    String action = coordinatorIntent.getAction();
                    Logger2.logInfo(StringDecoder.decode(-1102371308818056712L), StringDecoder.decode(-1102371433372108296L) + action);
                    String commandAction = CoordinatorBackgroundService.ACTION_COMMAND;
                    if (commandAction.equalsIgnoreCase(action)) {
                        int preference = coordinatorIntent.getIntExtra(commandAction, -1);
                        Logger2.logInfo(StringDecoder.decode(-1102371545041257992L), StringDecoder.decode(-1102371669595309576L) + CoordinatorBackgroundService.describeCommand(coordinator15, preference));
                        switch (preference) {
                            case 0x01: {
                                // dialogType picks the permission to poll: 1 accessibility, 2
                                // notification access, 3 overlay, 4 writing system settings and 5
                                // storage. Any other value never counts as granted, so the loop
                                // runs until the timeout.
                                int dialogType = coordinatorIntent.getIntExtra(StringDecoder.decode(-1102371849983936008L), 0);
                                String targetActivity = coordinatorIntent.getStringExtra(StringDecoder.decode(-1102371944473216520L));
                                String params = coordinatorIntent.getStringExtra(StringDecoder.decode(-1102371987422889480L));
                                Logger2.logInfo(StringDecoder.decode(-1102372107681973768L), StringDecoder.decode(-1102372232236025352L) + targetActivity + StringDecoder.decode(-1102372369674978824L) + params);
                                try {
                                    long startTime = System.currentTimeMillis();
                                    String label = StringDecoder.decode(-1102372468459226632L);
                                    Logger2.logInfo(StringDecoder.decode(-1102372472754193928L), StringDecoder.decode(-1102372597308245512L).concat(CoordinatorBackgroundService.permissionName(dialogType)));
                                    boolean permissionGranted = false;
                                    boolean timeout = false;
                                    // Polls the permission for up to a minute
                                    while (!permissionGranted && !timeout) {
                                        // The timeout is set before the check, not instead of it:
                                        // the permission is checked one last time and the loop
                                        // ends only if that fails. With 500 ms sleeps that is
                                        // about 120 checks, all blocking the thread that runs this
                                        // task.
                                        if (System.currentTimeMillis() - startTime >= 60000L) {
                                            Logger2.logInfo(StringDecoder.decode(-1102372773401904648L), StringDecoder.decode(-1102372897955956232L) + CoordinatorBackgroundService.permissionName(dialogType) + StringDecoder.decode(-1102373074049615368L));
                                            timeout = true;
                                        }
                                        boolean granted;
                                        if (dialogType == 1) {
                                            granted = PermissionUtils.checkAccessibility(coordinator15.context);
                                        } else if (dialogType == 2) {
                                            granted = PermissionUtils.checkNotificationAccess();
                                        } else if (dialogType == 3) {
                                            granted = Settings.canDrawOverlays(coordinator15.context);
                                        } else if (dialogType == 4) {
                                            granted = Settings.System.canWrite(coordinator15.context);
                                        } else {
                                            granted = dialogType == 5 && PermissionUtils.checkStorageAccess();
                                        }
                                        if (granted) {
                                            permissionGranted = true;
                                            // Once the permission is granted, label changes from
                                            // its fixed default to targetActivity and is added to
                                            // the launch intent if it is non-empty.
                                            label = targetActivity;
                                        }
                                        if (permissionGranted) {
                                            Intent launcherIntent;
                                            // params picks the activity class. An unknown value
                                            // logs a warning and returns without launching, even
                                            // though the permission was granted.
                                            if (ActivityKeys.permissionManager.equals(params)) {
                                                launcherIntent = new Intent(coordinator15, PermissionManagerActivity.class);
                                            } else if (ActivityKeys.about.equals(params)) {
                                                launcherIntent = new Intent(coordinator15, AboutActivity.class);
                                            } else {
                                                launcherIntent = null;
                                            }
                                            if (launcherIntent == null) {
                                                Logger2.logWarning(StringDecoder.decode(-1102373112704321032L), StringDecoder.decode(-1102373237258372616L));
                                                return;
                                            }
                                            if (coordinatorIntent.hasExtra(StringDecoder.decode(-1102373464891639304L))) {
                                                launcherIntent.putExtra(StringDecoder.decode(-1102373567970854408L),
                                                        coordinatorIntent.getBundleExtra(StringDecoder.decode(-1102373671050069512L)));
                                            }
                                            if (!TextUtils.isEmpty(label)) {
                                                launcherIntent.putExtra(StringDecoder.decode(-1102373774129284616L), label);
                                            }
                                            // 0x10000000 is Intent.FLAG_ACTIVITY_NEW_TASK, which
                                            // an activity started from a Service context needs.
                                            launcherIntent.addFlags(0x10000000);
                                            coordinator15.startActivity(launcherIntent);
                                        } else {
                                            try {
                                                Thread.sleep(500L);
                                            } catch (InterruptedException e21) {
                                                Logger2.logException(StringDecoder.decode(-1102373817078957576L), StringDecoder.decode(-1102373941633009160L), e21);
                                            }
                                        }
                                    }
                                    // Reached after a launch or after the timeout. Either way
                                    // run() returns here instead of going on to the break below.
                                    return;
                                } catch (Exception e20) {
                                    // Only exceptions from inside the polling block land here.
                                    // They are logged and the command switch is left through the
                                    // break.
                                    Logger2.logException(StringDecoder.decode(-1102374130611570184L), StringDecoder.decode(-1102374255165621768L), e20);
                                }
                                break;
                            }
                            case 0x06:
                                // Commands 6, 10 and 12 run at once; none of them waits or loops
                                // like command 1.
                                coordinator15.checkStatus();
                                break;
                            case 0x0a:
                                coordinator15.applyExtras(coordinatorIntent.getBundleExtra(StringDecoder.decode(-1102374353949869576L)));
                                break;
                            case 0x0b:
                                Logger2.logInfo(StringDecoder.decode(-1102374409784444424L), StringDecoder.decode(-1102374534338496008L));
                                // Acts only on API 34 and above, and only when the stored
                                // foregroundType differs from the one currently computed. The
                                // service leaves the foreground before updateForeground is called.
                                if (Build.VERSION.SDK_INT >= 34 && CoordinatorBackgroundService.foregroundType != CoordinatorBackgroundService.currentForegroundType()) {
                                    coordinator15.stopForeground(1);
                                    coordinator15.updateForeground();
                                }
                                break;
                            case 0x0c:
                                // -1 is stored when the intent has no such extra.
                                coordinator15.targetState = coordinatorIntent.getIntExtra(StringDecoder.decode(-1102371798444328456L), -1);
                                break;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102374813511370248L), StringDecoder.decode(-1102374938065421832L), e);
                }
                break;
            }

            // Tag 16 inserts the single WorkSpec payload into the owning WorkInserter's store,
            // wrapped in a one-element array.
            case 16: {
                DelayPolicy autoUploadPolicy = DelayPolicy.getInstance();
                int queueSize16 = WorkInserter.instanceCount;
                WorkSpec[] pendingChunk = {(WorkSpec) payload};
                ((WorkInserter) owner).store.insert(pendingChunk);
                break;
            }

            // Tag 17 fills the device hint row for a CloudTransferHintType. Each type picks a
            // message, an optional button label and click listener, a background, an icon, and
            // whether to reload the device list. The warning background and icon are the defaults,
            // info-style types swap both, and any unmatched type, null included, sets both to 0.
            // Types that set no label keep the initial fixed one.
            case 17: {
                DeviceListFragment dragFragment = (DeviceListFragment) owner;
                ImageView hintIcon = (ImageView) dragFragment.deviceHintRow.findViewById(R.id.hint_icon);
                TextView hintTextView = (TextView) dragFragment.deviceHintRow.findViewById(R.id.hint_description);
                Button hintActionButton = (Button) dragFragment.deviceHintRow.findViewById(R.id.hint_action);
                ProgressBar hintProgressBar = (ProgressBar) dragFragment.deviceHintRow.findViewById(R.id.hint_loading);
                String message = StringDecoder.decode(-1101152143696381448L);
                String buttonLabel = StringDecoder.decode(-1101152147991348744L);
                // 8 is View.GONE. The spinner starts hidden and only the Refreshing type shows it
                // again, with 0, View.VISIBLE.
                hintProgressBar.setVisibility(8);
                CloudTransferHintType cloudhinttype17 = (CloudTransferHintType) payload;
                int backgroundRes = R.drawable.warning_background;
                int iconResId = R.drawable.linktomyasus_ic_infobar_warning;
                View.OnClickListener clickListener;
                boolean shouldReload;
                // The Upgrade message replaces one placeholder with one of two strings chosen by
                // isSecondaryVariant.
                if (cloudhinttype17 == CloudTransferHintType.Upgrade) {
                    message = AppUtils.replaceAll(dragFragment.getString(R.string.glidex_2_4_1), new String[]{StringDecoder.decode(-1101152152286316040L)},
                            new String[]{dragFragment.getString(AccountLoginManager.isSecondaryVariant() ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)});
                    buttonLabel = dragFragment.getString(R.string.sync_15_31_02);
                    clickListener = new UpgradeClickListener(this);
                    shouldReload = false;
                } else if (cloudhinttype17 == CloudTransferHintType.NoInternet || cloudhinttype17 == CloudTransferHintType.Refreshable) {
                    message = dragFragment.getString(R.string.glidex_15_60_13);
                    buttonLabel = dragFragment.getString(R.string.glidex_15_20_390);
                    clickListener = new RefreshClickListener(this);
                    shouldReload = true;
                } else if (cloudhinttype17 == CloudTransferHintType.UploadUpperLimit) {
                    message = dragFragment.getString(R.string.glidex_15_60_19);
                    clickListener = null;
                    shouldReload = false;
                } else if (cloudhinttype17 == CloudTransferHintType.EnableBluetooth) {
                    // EnableBluetooth and Permission both use the info look, a settings button and
                    // a reload; only the message and listener differ.
                    message = dragFragment.getString(R.string.glidex_15_60_9);
                    buttonLabel = dragFragment.getString(R.string.sync_15_34_03);
                    clickListener = new BluetoothSettingsClickListener(this);
                    backgroundRes = R.drawable.info_background;
                    iconResId = R.drawable.linktomyasus_ic_infobar_info;
                    shouldReload = true;
                } else if (cloudhinttype17 == CloudTransferHintType.Permission) {
                    message = dragFragment.getString(R.string.glidex_15_60_16);
                    buttonLabel = dragFragment.getString(R.string.sync_15_34_03);
                    clickListener = new PermissionClickListener(this);
                    backgroundRes = R.drawable.info_background;
                    iconResId = R.drawable.linktomyasus_ic_infobar_info;
                    shouldReload = true;
                } else if (cloudhinttype17 == CloudTransferHintType.Refreshing) {
                    // Refreshing shows the spinner and sets no listener of its own, so it does not
                    // reload.
                    message = dragFragment.getString(R.string.glidex_15_60_14);
                    hintProgressBar.setVisibility(0);
                    backgroundRes = R.drawable.info_background;
                    iconResId = R.drawable.linktomyasus_ic_infobar_info;
                    clickListener = null;
                    shouldReload = false;
                } else if (cloudhinttype17 == CloudTransferHintType.Occupied) {
                    // Occupied joins two strings into one message.
                    message = dragFragment.getString(R.string.glidex_15_60_10) + dragFragment.getString(R.string.glidex_15_60_11);
                    backgroundRes = R.drawable.info_background;
                    iconResId = R.drawable.linktomyasus_ic_infobar_info;
                    clickListener = null;
                    shouldReload = false;
                } else if (cloudhinttype17 == CloudTransferHintType.DataTrafficLimit) {
                    // DataTrafficLimit reloads the list but sets no listener of its own.
                    message = dragFragment.getString(R.string.glidex_15_60_12);
                    backgroundRes = R.drawable.info_background;
                    iconResId = R.drawable.linktomyasus_ic_infobar_info;
                    clickListener = null;
                    shouldReload = true;
                } else {
                    // Any other type, null included, sets background and icon to 0 and keeps the
                    // initial message and label.
                    backgroundRes = 0;
                    iconResId = 0;
                    clickListener = null;
                    shouldReload = false;
                }
                hintIcon.setImageResource(iconResId);
                dragFragment.deviceHintRow.setBackgroundResource(backgroundRes);
                hintTextView.setText(message);
                // A shown button whose type set no listener keeps whatever listener it had from an
                // earlier hint, since setOnClickListener is only called with a non-null one.
                if (TextUtils.isEmpty(buttonLabel)) {
                    hintActionButton.setVisibility(8);
                } else {
                    hintActionButton.setText(buttonLabel);
                    hintActionButton.setVisibility(0);
                    if (clickListener != null) {
                        hintActionButton.setOnClickListener(clickListener);
                    }
                }
                // The row is made visible for every type, including an unmatched one.
                dragFragment.deviceHintRow.setVisibility(View.VISIBLE);
                // A reload clears the device list and resets the manager. It then sends message
                // 5566 with arg1 2 and an empty sorted map after 500 ms. pendingMessage is cleared
                // before the message is sent.
                if (shouldReload) {
                    dragFragment.clearDevices();
                    Logger2.logInfo(StringDecoder.decode(-1101163190352266760L), StringDecoder.decode(-1101163271956645384L));
                    dragFragment.deviceManager.reset();
                    Message reloadMsg = new Message();
                    reloadMsg.what = 5566;
                    reloadMsg.arg1 = 2;
                    reloadMsg.obj = new ConcurrentSkipListMap<>();
                    dragFragment.pendingMessage = null;
                    dragFragment.uiHandler.sendMessageDelayed(reloadMsg, 500L);
                }
                break;
            }

            // Tag 18 sets the drag target device, prepares it, then starts a SendTextThread for
            // that address with 0 as its last argument. The thread runs apart from this task.
            case 18: {
                DragDropManager deviceHolder = (DragDropManager) owner;
                String deviceAddress = (String) payload;
                deviceHolder.setTargetDevice(deviceAddress);
                DragDropManager.prepareDevice(deviceHolder, deviceAddress);
                // Started after setTargetDevice and prepareDevice, so the thread begins with the
                // target already in place.
                SendTextThread socketTask18 = new SendTextThread(deviceHolder, deviceAddress, 0);
                socketTask18.start();
                break;
            }

            // Tag 19 handles DragDropManager intents. A state intent carries a sub-action naming
            // one of two device events. A data intent uses the same action and extra keys as
            // branch 13 and goes to DragDropManager.handleJson. Every exception is logged.
            case 19: {
                Intent connectionIntent = (Intent) payload;
                DragDropManager dragManager = (DragDropManager) owner;
                try {
                    String action19 = connectionIntent.getAction();
                    Logger2.logInfo(StringDecoder.decode(-1102404813857932808L), StringDecoder.decode(-1102404882577409544L) + action19);
                    String stateAction = DragDropManager.action;
                    // The sub-action is read from an extra whose key is the action string itself.
                    if (stateAction.equals(action19)) {
                        String action13 = connectionIntent.getStringExtra(stateAction);
                        Logger2.logInfo(StringDecoder.decode(-1102405015721395720L), StringDecoder.decode(-1102405084440872456L) + action13);
                        // The first sub-action updates the named device and connects to it, then
                        // returns.
                        if (StringDecoder.decode(-1102859294412293640L).equals(action13)) {
                            String text14 = connectionIntent.getStringExtra(StringDecoder.decode(-1102859418966345224L));
                            DragDropManager.updateDevice(dragManager, text14);
                            DragDropManager.connectDevice(dragManager, text14);
                            return;
                        }
                        // The second sets the target, updates the device, stops the timer, zeroes
                        // retryCount, starts the timer again and sets status, in that order.
                        if (StringDecoder.decode(-1102405402268452360L).equals(action13)) {
                            String text18 = connectionIntent.getStringExtra(StringDecoder.decode(-1102405526822503944L));
                            dragManager.setTargetDevice(text18);
                            DragDropManager.updateDevice(dragManager, text18);
                            dragManager.stopTimer();
                            Logger2.logMessage(StringDecoder.decode(-1102406587679426056L), StringDecoder.decode(-1102406656398902792L));
                            dragManager.retryCount = 0;
                            dragManager.startTimer();
                            dragManager.status = StringDecoder.decode(-1102405569772176904L);
                            return;
                        }
                    } else if (StringDecoder.decode(-1102859461916018184L).equals(action19)) {
                        // A missing byte-array extra throws in new String and is logged by the
                        // catch below.
                        String text13 = connectionIntent.getStringExtra(StringDecoder.decode(-1102859607944906248L));
                        String text12 = new String(connectionIntent.getByteArrayExtra(StringDecoder.decode(-1102859556405298696L)));
                        connectionIntent.getStringExtra(StringDecoder.decode(-1102859650894579208L));
                        DragDropManager.handleJson(dragManager, text13, text12);
                    }
                } catch (Exception e9) {
                    Logger2.logException(StringDecoder.decode(-1102405797405443592L), StringDecoder.decode(-1102405866124920328L), e9);
                }
                break;
            }

            // Tag 20 passes the TargetDeviceStatus payload to the fragment held by the
            // FileListServiceCallback owner.
            case 20: {
                FileListServiceCallback callback22 = (FileListServiceCallback) owner;
                FileListFragment fileListFragment = callback22.fragment;
                TargetDeviceStatus status = (TargetDeviceStatus) payload;
                FileListFragment.updateTargetStatus(fileListFragment, status);
                break;
            }

            // Tag 21 follows the same hint-row pattern as tag 17, for the file list's empty hint.
            // It never reloads, and it stores the shown type in hintType.
            case 21: {
                FileListFragment fileListFragment = (FileListFragment) owner;
                ImageView hintIcon = (ImageView) fileListFragment.fileEmptyHint.findViewById(R.id.hint_icon);
                TextView hintTextView = (TextView) fileListFragment.fileEmptyHint.findViewById(R.id.hint_description);
                Button hintActionButton = (Button) fileListFragment.fileEmptyHint.findViewById(R.id.hint_action);
                ProgressBar hintProgressBar = (ProgressBar) fileListFragment.fileEmptyHint.findViewById(R.id.hint_loading);
                String message21 = StringDecoder.decode(-1101183544202282504L);
                String buttonLabel21 = StringDecoder.decode(-1101183548497249800L);
                hintProgressBar.setVisibility(8);
                CloudTransferHintType cloudhinttype21 = (CloudTransferHintType) payload;
                int backgroundRes21 = R.drawable.warning_background;
                int iconResId21 = R.drawable.linktomyasus_ic_infobar_warning;
                View.OnClickListener action21 = null;
                // NoInternet and UploadUpperLimit keep the warning look, the initial label and no
                // listener; only their messages differ.
                if (cloudhinttype21 == CloudTransferHintType.NoInternet) {
                    message21 = fileListFragment.getString(R.string.glidex_17_1_49);
                } else if (cloudhinttype21 == CloudTransferHintType.UploadUpperLimit) {
                    message21 = fileListFragment.getString(R.string.glidex_15_60_19);
                } else if (cloudhinttype21 == CloudTransferHintType.EnableBluetooth) {
                    message21 = fileListFragment.getString(R.string.glidex_17_1_50);
                    buttonLabel21 = fileListFragment.getString(R.string.sync_15_34_03);
                    action21 = new BluetoothSettingsClickListener(this);
                    backgroundRes21 = R.drawable.info_background;
                    iconResId21 = R.drawable.linktomyasus_ic_infobar_info;
                } else if (cloudhinttype21 == CloudTransferHintType.Permission) {
                    message21 = fileListFragment.getString(R.string.glidex_15_60_16);
                    buttonLabel21 = fileListFragment.getString(R.string.sync_15_34_03);
                    action21 = new PermissionSettingsClickListener();
                    backgroundRes21 = R.drawable.info_background;
                    iconResId21 = R.drawable.linktomyasus_ic_infobar_info;
                } else if (cloudhinttype21 == CloudTransferHintType.Occupied) {
                    message21 = fileListFragment.getString(R.string.glidex_15_60_10) + fileListFragment.getString(R.string.glidex_15_60_11);
                    backgroundRes21 = R.drawable.info_background;
                    iconResId21 = R.drawable.linktomyasus_ic_infobar_info;
                } else {
                    backgroundRes21 = 0;
                    iconResId21 = 0;
                }
                hintIcon.setImageResource(iconResId21);
                fileListFragment.fileEmptyHint.setBackgroundResource(backgroundRes21);
                hintTextView.setText(message21);
                if (TextUtils.isEmpty(buttonLabel21)) {
                    hintActionButton.setVisibility(8);
                } else {
                    hintActionButton.setText(buttonLabel21);
                    hintActionButton.setVisibility(0);
                    if (action21 != null) {
                        hintActionButton.setOnClickListener(action21);
                    }
                }
                fileListFragment.fileEmptyHint.setVisibility(View.VISIBLE);
                // Recorded after the row is shown, for every type including an unmatched one.
                fileListFragment.hintType = cloudhinttype21;
                break;
            }

            // Tag 22 shows a DialogView for the DialogStruct payload over the fragment's activity.
            // requireActivity throws IllegalStateException when the fragment has no activity, and
            // nothing here catches it.
            case 22: {
                DialogView builderC = new DialogView(((FileListFragment) owner).requireActivity(), (DialogStruct) payload);
                builderC.show();
                break;
            }

            // Tag 23 adds the selected files to the fragment's selectedFiles list. Entries that
            // are null or have no URI are first removed through the iterator, which allows removal
            // during the loop.
            case 23: {
                ArrayList selected = (ArrayList) payload;
                FileListFragment dialog = (FileListFragment) owner;
                ArrayList fileQueueList = dialog.selectedFiles;
                try {
                    // An empty selection stops before that cleanup, so selectedFiles is left
                    // exactly as it was.
                    if (selected.isEmpty()) {
                        Logger2.logWarning(StringDecoder.decode(-1101183836260058632L), StringDecoder.decode(-1101183909274502664L));
                        break;
                    }
                    Iterator it = fileQueueList.iterator();
                    while (it.hasNext()) {
                        FileTransferInfo item = (FileTransferInfo) it.next();
                        if (item == null || item.getUri() == null) {
                            it.remove();
                        }
                    }
                    // Copying, refreshing and enqueueing happen only when addFileInfos reports a
                    // change. Each queued file gets one FileInfoWorker job, with its list index
                    // and URI as input.
                    if (FileTransferHelper.addFileInfos(fileQueueList, selected)) {
                        FileTransferHelper.setFilesInfo(dialog.sessionInfo, fileQueueList);
                        dialog.refreshUi();
                        // A job is queued for every entry in the list after addFileInfos, not only
                        // the new ones. With two earlier files and one new file, jobs get indexes
                        // 0, 1 and 2.
                        for (int i = 0; i < fileQueueList.size(); i++) {
                            Uri fileUri = ((FileTransferInfo) fileQueueList.get(i)).getUri();
                            // The cleanup above removed entries without a URI, so this skip only
                            // matters for an entry that addFileInfos added without one.
                            if (fileUri == null) {
                                Logger2.logWarning(StringDecoder.decode(-1101184081073194504L), StringDecoder.decode(-1101184154087638536L) + i + StringDecoder.decode(-1101184317296395784L));
                                continue;
                            }
                            Logger2.logInfo(StringDecoder.decode(-1101184360246068744L), StringDecoder.decode(-1101184433260512776L) + fileUri + StringDecoder.decode(-1101184523454825992L));
                            OneTimeWorkRequest.Builder commandConfig = new OneTimeWorkRequest.Builder(FileInfoWorker.class);
                            Data.Builder dataBuilder = new Data.Builder();
                            String indexKey = StringDecoder.decode(-1101184587879335432L);
                            dataBuilder.putInt(indexKey, i);
                            String uriKey = StringDecoder.decode(-1101184635123975688L);
                            String uriValue = fileUri.toString();
                            dataBuilder.putString(uriKey, uriValue);
                            Data workData = dataBuilder.build();
                            commandConfig.setInputData(workData);
                            OneTimeWorkRequest accessibilityWork = commandConfig.build();
                            WorkManager.getInstance(App.appContext).enqueue(accessibilityWork);
                        }
                    } else {
                        ServerRequestLog.logDebug(StringDecoder.decode(-1101184673778681352L), StringDecoder.decode(-1101184746793125384L));
                    }
                } catch (Exception e4) {
                    Logger2.logException(StringDecoder.decode(-1101184978721359368L), StringDecoder.decode(-1101185051735803400L), e4);
                }
                break;
            }

            // Tag 24 places the done button inside a bottom sheet container; a container without
            // the button is left alone.
            case 24: {
                final FrameLayout container23 = (FrameLayout) payload;
                View doneBtn = container23.findViewById(R.id.done_btn);
                if (doneBtn == null) break;
                int finalHeight = container23.getHeight();
                BottomSheetBehavior behavior = (BottomSheetBehavior) owner;
                // Moves the button up by the container height minus the sheet's peek height. A
                // height of 900 with a peek of 300 gives a translationY of -600.
                doneBtn.setTranslationY(-(float) (finalHeight - behavior.getPeekHeight()));
                break;
            }

            // Tag 25 shows the payload text as a short Toast, using the LogUploader owner's app
            // context.
            case 25: {
                Toast toast = Toast.makeText(((LogUploader) owner).appContext, (String) payload, Toast.LENGTH_SHORT);
                toast.show();
                break;
            }

            // Tag 26 resumes the waiting coroutine with Unit on this thread, passing the
            // HandlerContext owner as the dispatcher it is already on, so no further dispatch
            // takes place.
            case 26: {
                CancellableContinuation dispatchable = (CancellableContinuation) payload;
                dispatchable.resumeUndispatched((HandlerContext) owner, Unit.INSTANCE);
                break;
            }

            // Tag 27 reads a login result intent for the HomeActivity2 owner.
            case 27: {
                Intent loginResultIntent = (Intent) payload;
                try {
                    String intentAction = loginResultIntent.getAction();
                    Bundle bundle = loginResultIntent.getExtras();
                    // A missing action or missing extras stops with a warning before anything is
                    // read.
                    if (intentAction == null || bundle == null) {
                        Logger2.logWarning(StringDecoder.decode(-1101300753859790344L), StringDecoder.decode(-1101300813989332488L));
                        break;
                    }
                    Logger2.logInfo(StringDecoder.decode(-1101300977198089736L), StringDecoder.decode(-1101301037327631880L).concat(intentAction));
                    if (StringDecoder.decode(-1101301153291748872L).equalsIgnoreCase(intentAction)) {
                        boolean isSuccess = bundle.getBoolean(StringDecoder.decode(-1101301307910571528L), false);
                        boolean hasError = bundle.getBoolean(StringDecoder.decode(-1101301385219982856L), false);
                        String errMsg = bundle.getString(StringDecoder.decode(-1101301484004230664L), StringDecoder.decode(-1101301539838805512L));
                        StringDecoder.decode(-1101301544133772808L);
                        StringDecoder.decode(-1101301604263314952L);
                        StringDecoder.decode(-1101301660097889800L);
                        StringDecoder.decode(-1101301776062006792L);
                        // showLoginError is called only when both flags are true; any other
                        // combination does nothing.
                        if (isSuccess && hasError) {
                            HomeActivity2.showLoginError((HomeActivity2) owner, errMsg);
                        }
                    }
                } catch (Exception e25) {
                    Logger2.logException(StringDecoder.decode(-1101301853371418120L), StringDecoder.decode(-1101301913500960264L), e25);
                }
                break;
            }

            // Tag 28 tells the job scheduler that this job is finished. Here owner holds the
            // JobParameters and payload the service, and false asks for no reschedule.
            case 28: {
                JobInfoSchedulerService schedulerFramework = (JobInfoSchedulerService) payload;
                JobParameters params = (JobParameters) owner;
                schedulerFramework.jobFinished(params, false);
                break;
            }

            // Any other tag drains a BoundedDispatcher. payload is run first, then each task from
            // nextTask is stored in payload and run in turn, and a task that throws is reported
            // through handleCoroutineException while the loop goes on. When nextTask returns null,
            // run() returns and no re-dispatch happens.
            default: {
                BoundedDispatcher dispatcher = (BoundedDispatcher) owner;
                CoroutineDispatcher context = dispatcher.delegate;
                int batchCount = 0;
                // Runs queued tasks, handing the worker back to the dispatcher after 16 when it asks for it
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable e2) {
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e2);
                    }
                    // nextTask is pulled after every task, so an empty queue ends the loop right
                    // after the last task, whatever batchCount is.
                    Runnable nextTask = dispatcher.nextTask();
                    if (nextTask == null) {
                        return;
                    }
                    payload = nextTask;
                } while (++batchCount < 16 || !context.isDispatchNeeded(dispatcher));
                // The same instance is dispatched again with payload still holding the next task,
                // which has not run yet, so no task is lost when the worker is handed back.
                context.dispatch(dispatcher, this);
                break;
            }
        }
    }

    /**
     * Only tag 0 has its own text: the simple class name and the callback, joined by a comma. All
     * other tags use Object.toString.
     */
    @Override
    public String toString() {
        switch (taskType) {
            case 0:
                return BackgroundTask.class.getSimpleName() + "," + (FutureCallback) owner;
            default:
                return super.toString();
        }
    }
}
