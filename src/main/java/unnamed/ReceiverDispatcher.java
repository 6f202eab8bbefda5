/*
 * Routes each broadcast to one branch chosen by the kind value fixed at construction: 0 to 28,
 * with any other value going to the home screen branch. Each branch first casts the stored target
 * to the type it expects. Most branches match the intent action by hashCode and then equals, and
 * read extras with defaults. They then update views or dialogs, post a BackgroundTask to the
 * target's Handler, start threads, write SharedPreferences or send further local broadcasts. The
 * connection-result branch also reads and writes shared static state (AppConstants.connecting,
 * ReportUploader.state and ReportUploader.receiver), so its order of steps matters to later
 * broadcasts.
 */
package unnamed;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.screenmirroring.AccessControlService;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.ui.CalibrateMouseActivity;
import com.teltario.glidex.ui.CrossDeviceOperationActivity;
import com.teltario.glidex.ui.DropPermissionActivity;
import com.teltario.glidex.ui.FullStatusBarActivity;
import com.teltario.glidex.ui.FunctionConnectActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.ui.component.DialogStruct;
import com.teltario.glidex.ui.feedbackhub.FeedbackHubActivity;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.ui.filetransfer.FavoriteDeviceFragment;
import com.teltario.glidex.ui.filetransfer.FileTransferActivity;
import com.teltario.glidex.ui.filetransfer.SendActivity;
import com.teltario.glidex.ui.gallery.GalleryActivity;
import com.teltario.glidex.ui.receivehistory.FileTransferHistoryActivity;
import com.teltario.glidex.ui.receivehistory.FilterBottomSheetDialog;
import com.teltario.glidex.utils.component.UserData;
import com.tencent.connect.common.AssistActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Timer;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind and target are both final, so one instance serves exactly one branch for its whole
 * lifetime; each target needs its own registered instance.
 */
public final class ReceiverDispatcher extends BroadcastReceiver {
    /** 选择由哪一段逻辑处理收到的广播 */
    public final int kind;
    /** 接收广播时要处理的目标对象，其类型由 kind 决定 */
    public final Object target;

    /**
     * The caller must pair kind with a target of the runtime type that kind's branch casts to. For
     * example, kind 9 needs a SearchCacheHolder and kind 12 a BatteryTracker; any other pairing
     * fails at that cast.
     */
    public ReceiverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 4, the login-result branch, which casts target to Context. For an unregistered
     * account it also casts target to LoginActivity.
     */
    public ReceiverDispatcher(Context host) {
        this.kind = 4;
        StringDecoder.decode(-1103217997195953672L);
        this.target = host;
    }

    /**
     * Kind 8 handler for the connection result broadcast; target is a ReportUploader. Only one
     * action is processed. Its extras give a success flag, a requestType and a JSON payload, and
     * requestType 5, 30 and 2 each drive AppConstants.connecting and ReportUploader.state and may
     * call into uploader.reporter. The whole body sits in a catch of Throwable that rethrows
     * through sneakyThrow, so failures leave this method unchanged instead of being swallowed.
     */
    private final void handleConnectionResult(Context context, Intent intent) {
        try {
            ReportUploader uploader = (ReportUploader) target;
            String action = intent.getAction();
            Logger2.logMessage(StringDecoder.decode(-1102907007203984904L), StringDecoder.decode(-1102907067333527048L) + action);
            // hashCode is compared first as a cheap filter, then equals confirms, because two
            // different strings can share a hash. The home screen branch of onReceive tests this
            // same hash value for its index 9 action.
            if (action.hashCode() == -1617132658 && action.equals(StringDecoder.decode(-1102907174707709448L))) {
                Bundle extras = intent.getExtras();
                boolean success = extras.getBoolean(StringDecoder.decode(-1102907342211433992L), false);
                // -1 marks a missing requestType and matches none of the 5, 30 or 2 branches, so
                // such a broadcast ends after the log lines.
                int requestType = extras.getInt(StringDecoder.decode(-1102907419520845320L), -1);
                String data = extras.getString(StringDecoder.decode(-1102907436700714504L), StringDecoder.decode(-1102907496830256648L));
                String tag = StringDecoder.decode(-1102907501125223944L);
                StringBuilder builder = new StringBuilder();
                // These helpers format requestType and the payload with tag for diagnostics; the
                // builder is not read again in this method.
                StringBuilderUtils.appendInt(requestType, -1102907561254766088L, builder);
                StringBuilderUtils.appendLabeledValue(-1102907724463523336L, builder, data, tag);
                if (requestType == 5) {
                    // These labeled blocks work like a finally clause. The same check runs after
                    // normal completion, after an Exception and after any other Throwable. If
                    // AppConstants.connecting is false and ReportUploader.state is 1108 or 1109,
                    // uploader.reporter.reset(true, false) is called; otherwise nothing more
                    // happens. A Throwable that is not an Exception is rethrown after the check.
                    finishUpload: {
                        afterFailure: {
                            try {
                                try {
                                    if (success) {
                                        // The payload is parsed only when success is true. A
                                        // malformed payload or a missing key throws JSONException,
                                        // which the catch below turns into connecting = false. A
                                        // code of 4 finishes the round trip with a notification
                                        // broadcast or a toast, then a result broadcast.
                                        if (new JSONObject(data).getInt(StringDecoder.decode(-1102907801772934664L)) == 4) {
                                            Logger2.logDebug(StringDecoder.decode(-1102907831837705736L), StringDecoder.decode(-1102907891967247880L));
                                            // State 1102 gets a local broadcast instead of the
                                            // toast; every other state shows a long toast
                                            // (duration 1 is Toast.LENGTH_LONG).
                                            if (ReportUploader.state == 1102) {
                                                Intent notifyIntent = new Intent(StringDecoder.decode(-1102908111010579976L));
                                                LocalBroadcast.getInstance(App.appContext).sendBroadcast(notifyIntent);
                                            } else {
                                                Context appContext = App.appContext;
                                                Toast.makeText(appContext, appContext.getString(R.string.anywhere_15_30_03), 1).show();
                                            }
                                            // The result broadcast carries ReportUploader.state as
                                            // read now, so listeners see the state before any
                                            // reset that the cleanup may apply.
                                            Intent resultIntent = new Intent(StringDecoder.decode(-1102908308579075592L));
                                            resultIntent.putExtra(StringDecoder.decode(-1102908501852603912L), ReportUploader.state);
                                            LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                                            ServerRequestLog.logEvent(StringDecoder.decode(-1102908523327440392L), StringDecoder.decode(-1102908583456982536L));
                                        } else {
                                            // Any code other than 4 marks the connection as in
                                            // progress and asks the reporter to check again.
                                            // Because connecting is now true, the cleanup that
                                            // follows returns without calling reset.
                                            Logger2.logInfo(StringDecoder.decode(-1102908699421099528L), StringDecoder.decode(-1102908759550641672L));
                                            AppConstants.connecting = true;
                                            uploader.reporter.checkConnection();
                                        }
                                    } else {
                                        // success false: nothing is parsed and connecting keeps
                                        // its old value. The cleanup therefore resets only if
                                        // connecting was already false and the state is 1108 or
                                        // 1109.
                                        Logger2.logDebug(StringDecoder.decode(-1102908832565085704L), StringDecoder.decode(-1102908892694627848L));
                                        ServerRequestLog.logEvent(StringDecoder.decode(-1102908952824169992L), StringDecoder.decode(-1102909012953712136L));
                                    }
                                } catch (Exception e) {
                                    Logger2.logException(StringDecoder.decode(-1102909073083254280L), StringDecoder.decode(-1102909133212796424L), e);
                                    // Clearing connecting here guarantees the cleanup reaches its
                                    // state test. For example, a JSONException with state 1109
                                    // ends in reporter.reset(true, false), while the same failure
                                    // with state 1102 changes nothing more.
                                    AppConstants.connecting = false;
                                    ServerRequestLog.logEvent(StringDecoder.decode(-1102909322191357448L), StringDecoder.decode(-1102909382320899592L));
                                    break afterFailure;
                                }
                            } catch (Throwable e) {
                                if (!AppConstants.connecting) {
                                    int state = ReportUploader.state;
                                    if (state == 1108 || state == 1109) {
                                        uploader.reporter.reset(true, false);
                                    }
                                }
                                throw e;
                            }
                            // Normal completion path of the cleanup. connecting true returns at
                            // once; with state 1108 or 1109, control leaves finishUpload and
                            // reaches the single reset call after the block.
                            if (!AppConstants.connecting) {
                                int state = ReportUploader.state;
                                if (state != 1108 && state != 1109) {
                                    return;
                                }
                                break finishUpload;
                            }
                            return;
                        }
                        // Reached only through break afterFailure, that is after an Exception was
                        // caught. It applies the same test as the normal path.
                        if (AppConstants.connecting) {
                            return;
                        }
                        int state = ReportUploader.state;
                        if (state != 1108 && state != 1109) {
                            return;
                        }
                    }
                    // Shared by the normal path and the Exception path, so the reset call appears
                    // once; the Throwable path makes its own call before rethrowing.
                    uploader.reporter.reset(true, false);
                } else if (requestType == 30) {
                    // code starts at 1, so if parsing fails before assignment, the success && code
                    // == 15 tests below stay false and no code extra is added.
                    int code = 1;
                    Intent finalIntent;
                    // The labels stand in for a finally clause, as in requestType 5. After the
                    // body, after an Exception or after any other Throwable, the same routing runs
                    // when connecting is false. States 1102 and 1104 get one broadcast, 1106 gets
                    // another that may carry code, 1108 and 1109 get reporter.reset(true, false),
                    // and other states get nothing. Each path uses its own decoded action strings.
                    sendFinalIntent: {
                        Intent resultIntent;
                        long extraKeyId;
                        afterBody: {
                            Throwable thrown;
                            afterThrow: {
                                Exception failure;
                                try {
                                    try {
                                        // The payload is parsed whether or not success is true.
                                        // success only matters together with code == 0 here and
                                        // code == 15 in the routing.
                                        code = new JSONObject(data).getInt(StringDecoder.decode(-1102909562709526024L));
                                        // success with code 0: states 1108 and 1109 stop the
                                        // transfer, any other state starts a backup. connecting is
                                        // left unchanged, so if it is true the routing after
                                        // afterBody returns immediately.
                                        if (success && code == 0) {
                                            int state = ReportUploader.state;
                                            if (state != 1108 && state != 1109) {
                                                Logger2.logInfo(StringDecoder.decode(-1102909876242138632L), StringDecoder.decode(-1102909936371680776L));
                                                uploader.reporter.startBackup();
                                                break afterBody;
                                            }
                                            Logger2.logInfo(StringDecoder.decode(-1102909592774297096L), StringDecoder.decode(-1102909652903839240L));
                                            uploader.reporter.stopTransfer();
                                            break afterBody;
                                        }
                                        // A failure flag or a non-zero code ends the attempt.
                                        // Example: success true, code 15, state 1106: connecting
                                        // becomes false, and the routing sends the 1106 broadcast
                                        // with 15 as an extra.
                                        Logger2.logDebug(StringDecoder.decode(-1102910060925732360L), StringDecoder.decode(-1102910121055274504L) + ReportUploader.state);
                                        AppConstants.connecting = false;
                                        ServerRequestLog.logEvent(StringDecoder.decode(-1102910241314358792L), StringDecoder.decode(-1102910301443900936L));
                                        break afterBody;
                                    } catch (Exception e) {
                                        failure = e;
                                    }
                                } catch (Throwable e) {
                                    thrown = e;
                                    break afterThrow;
                                }
                                // Exception path: the failure is logged and connecting is cleared
                                // before the routing tests the state. A Throwable raised while
                                // logging skips to afterThrow instead.
                                try {
                                    Logger2.logException(StringDecoder.decode(-1102910825429911048L), StringDecoder.decode(-1102910885559453192L), failure);
                                    AppConstants.connecting = false;
                                    ServerRequestLog.logEvent(StringDecoder.decode(-1102911035883308552L), StringDecoder.decode(-1102911096012850696L));
                                } catch (Throwable e) {
                                    thrown = e;
                                    break afterThrow;
                                }
                                if (!AppConstants.connecting) {
                                    int state = ReportUploader.state;
                                    // States 1102 and 1104 leave through break sendFinalIntent, so
                                    // their broadcast is sent once, by the single call at the end
                                    // of the block.
                                    if (state != 1102 && state != 1104) {
                                        if (state == 1106) {
                                            resultIntent = new Intent(StringDecoder.decode(-1102911435315267080L));
                                            // code keeps the value parsed before the failure, or 1
                                            // if parsing itself failed. The extra is therefore
                                            // added only when a code of 15 was read and success
                                            // was true.
                                            if (success && code == 15) {
                                                extraKeyId = -1102911645768664584L;
                                                resultIntent.putExtra(StringDecoder.decode(extraKeyId), code);
                                                LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                                                return;
                                            }
                                            LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                                            return;
                                        }
                                        if (state != 1108 && state != 1109) {
                                            return;
                                        }
                                        uploader.reporter.reset(true, false);
                                        return;
                                    }
                                    finalIntent = new Intent(StringDecoder.decode(-1102911237746771464L));
                                    break sendFinalIntent;
                                }
                                return;
                            }
                            // Throwable path: routes by state like the other paths but sends its
                            // broadcasts inline, then rethrows the original throwable unchanged.
                            if (!AppConstants.connecting) {
                                int state = ReportUploader.state;
                                if (state != 1102 && state != 1104) {
                                    if (state == 1106) {
                                        Intent errorIntent = new Intent(StringDecoder.decode(-1102911912056636936L));
                                        if (success && code == 15) {
                                            errorIntent.putExtra(StringDecoder.decode(-1102912122510034440L), code);
                                        }
                                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(errorIntent);
                                    } else if (state == 1108 || state == 1109) {
                                        uploader.reporter.reset(true, false);
                                    }
                                } else {
                                    Intent errorIntent = new Intent(StringDecoder.decode(-1102911714488141320L));
                                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(errorIntent);
                                }
                            }
                            throw thrown;
                        }
                        // Normal completion: when connecting is still true (the success && code 0
                        // paths leave it as it was), no broadcast is sent and no reset happens.
                        if (AppConstants.connecting) {
                            return;
                        }
                        int state = ReportUploader.state;
                        if (state != 1102 && state != 1104) {
                            if (state == 1106) {
                                resultIntent = new Intent(StringDecoder.decode(-1102910546257036808L));
                                if (success && code == 15) {
                                    extraKeyId = -1102910756710434312L;
                                    resultIntent.putExtra(StringDecoder.decode(extraKeyId), code);
                                }
                                LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                                return;
                            }
                            if (state != 1108 && state != 1109) {
                                return;
                            }
                            uploader.reporter.reset(true, false);
                            return;
                        }
                        // States 1102 and 1104 use this intent; the sendBroadcast after the
                        // labeled block sends it.
                        finalIntent = new Intent(StringDecoder.decode(-1102910348688541192L));
                    }
                    LocalBroadcast.getInstance(App.appContext).sendBroadcast(finalIntent);
                } else if (requestType == 2) {
                    Logger2.logInfo(StringDecoder.decode(-1102912191229511176L), StringDecoder.decode(-1102912251359053320L));
                    // With success, this path runs unless the intent carries an int extra equal to
                    // 5. A missing extra reads -1 and so also takes this path; otherwise the
                    // failure branch clears the flags.
                    if (success && intent.getIntExtra(StringDecoder.decode(-1102912328668464648L), -1) != 5) {
                        if (ReportUploader.state == 1106) {
                            ServerRequestLog.logEvent(StringDecoder.decode(-1102912363028203016L), StringDecoder.decode(-1102912423157745160L));
                        }
                        // Unregistering the stored receiver stops further deliveries to it. The
                        // finally clears the static field even if unregister throws, so a later
                        // pass does not try to unregister the same receiver again.
                        if (ReportUploader.receiver != null) {
                            try {
                                Logger2.logInfo(StringDecoder.decode(-1102913672993228296L), StringDecoder.decode(-1102913733122770440L));
                                LocalBroadcast.getInstance(App.appContext).unregisterReceiver(ReportUploader.receiver);
                            } catch (Exception e) {
                                Logger2.logException(StringDecoder.decode(-1102913801842247176L), StringDecoder.decode(-1102913861971789320L), e);
                            } finally {
                                ReportUploader.receiver = null;
                            }
                        }
                        // The current relay call is cancelled before the result broadcast goes
                        // out, so listeners react after cancellation has been requested.
                        RelayClient.cancelCurrentCall();
                        Intent resultIntent = new Intent(StringDecoder.decode(-1102912504762123784L));
                        resultIntent.putExtra(StringDecoder.decode(-1102912715215521288L), ReportUploader.state);
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                    } else {
                        Logger2.logDebug(StringDecoder.decode(-1102912736690357768L), StringDecoder.decode(-1102912796819899912L));
                        // Both flags are reset on failure, so later connection results for
                        // requestType 5 or 30 see connecting false and apply their state-based
                        // cleanup.
                        AppConstants.connecting = false;
                        AppConstants.verboseLogging = false;
                        Intent resultIntent = new Intent(StringDecoder.decode(-1102912861244409352L));
                        LocalBroadcast.getInstance(App.appContext).sendBroadcast(resultIntent);
                        ServerRequestLog.logEvent(StringDecoder.decode(-1102913058812904968L), StringDecoder.decode(-1102913118942447112L));
                    }
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the original Throwable, checked or not, without wrapping it.
            // With this catch in place, the method needs no throws clause, and callers still
            // receive the exact throwable.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 9: keeps a SearchCacheHolder's BLE work in step with two adapter broadcasts. For the
     * first action it compares the new state with the previous one; for the second it reads a mode
     * extra. Exceptions are logged, not rethrown.
     */
    private final void handleBluetoothState(Context context, Intent intent) {
        SearchCacheHolder holder = (SearchCacheHolder) target;
        try {
            String action = intent.getAction();
            if (StringDecoder.decode(-1102271820195612168L).equals(action)) {
                // Integer.MIN_VALUE marks a missing extra and matches none of the tested values,
                // so such an intent changes nothing.
                int state = intent.getIntExtra(StringDecoder.decode(-1102272022059075080L), Integer.MIN_VALUE);
                int previousState = intent.getIntExtra(StringDecoder.decode(-1102272185267832328L), Integer.MIN_VALUE);
                if (state != 10) {
                    if (state == 12) {
                        // Advertiser and scanner are fetched lazily from the default adapter and
                        // kept on the holder. They are filled on state 12 even when the previous
                        // state was not 11, but BLE work starts only on the 11 to 12 transition.
                        if (holder.advertiser == null) {
                            holder.advertiser = BluetoothAdapter.getDefaultAdapter().getBluetoothLeAdvertiser();
                        }
                        if (holder.scanner == null) {
                            holder.scanner = BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner();
                        }
                        // Example: previous 11 and new 12 run startBleWork. Previous 10 and new 12
                        // only cache the two objects and start nothing.
                        if (previousState == 11) {
                            Logger2.logInfo(StringDecoder.decode(-1102272387131295240L), StringDecoder.decode(-1102272451555804680L));
                            holder.startBleWork();
                            return;
                        }
                    }
                } else if (previousState == 13) {
                    // Only the 13 to 10 transition stops BLE work; a state of 10 with any other
                    // previous value leaves the work as it is.
                    Logger2.logInfo(StringDecoder.decode(-1102272692073973256L), StringDecoder.decode(-1102272756498482696L));
                    holder.stopBleWork();
                    return;
                }
            } else if (StringDecoder.decode(-1102272997016651272L).equals(action)) {
                // mode defaults to 4 when missing, which is neither 1 nor 3, so no restart
                // happens. For 1 or 3, the work is stopped first so the start begins from a
                // stopped state.
                int mode = intent.getIntExtra(StringDecoder.decode(-1102273151635473928L), 4);
                if (mode == 1 || mode == 3) {
                    holder.stopBleWork();
                    holder.startBleWork();
                }
            }
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102273198880114184L), StringDecoder.decode(-1102273263304623624L), e);
            return;
        }
    }

    /**
     * Kind 10: reports bind-code results to a BindCodeInputFragment through showResult codes 4, 5,
     * 7, 8 or 9. On success it may start binding for a large file. A null intent, action or extras
     * bundle is logged as an event and ignored.
     */
    private final void handleBindCode(Context context, Intent intent) {
        BindCodeInputFragment fragment = (BindCodeInputFragment) target;
        if (intent == null) {
            ServerRequestLog.logEvent(StringDecoder.decode(-1101132326717277704L), StringDecoder.decode(-1101132421206558216L));
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            ServerRequestLog.logEvent(StringDecoder.decode(-1101132623070021128L), StringDecoder.decode(-1101132717559301640L));
            return;
        }
        if (action.equals(StringDecoder.decode(-1101132919422764552L))) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                ServerRequestLog.logEvent(StringDecoder.decode(-1101133129876162056L), StringDecoder.decode(-1101133224365442568L));
                return;
            }
            boolean success = extras.getBoolean(StringDecoder.decode(-1101133494948382216L), false);
            StringDecoder.decode(-1101133572257793544L);
            if (!success) {
                // Failure mapping by the code extra, which is 0 when missing. 200 looks at the
                // reason string and shows 5 only for one decoded reason, otherwise nothing. 406,
                // 409 and 410 show 7, and anything else, including a missing code, shows 4. Every
                // failure ends with the same log event.
                int code = extras.getInt(StringDecoder.decode(-1101133933035046408L), 0);
                if (code != 200) {
                    if (code != 406 && code != 409 && code != 410) {
                        int resultCode = BindCodeInputFragment.DEFAULT_MODE;
                        fragment.showResult(4);
                    } else {
                        int resultCode = BindCodeInputFragment.DEFAULT_MODE;
                        fragment.showResult(7);
                    }
                } else {
                    String reason = extras.getString(StringDecoder.decode(-1101133988869621256L));
                    if (StringDecoder.decode(-1101134057589097992L).equals(reason)) {
                        int resultCode = BindCodeInputFragment.DEFAULT_MODE;
                        fragment.showResult(5);
                    }
                }
                ServerRequestLog.logEvent(StringDecoder.decode(-1101134147783411208L), StringDecoder.decode(-1101134242272691720L));
                return;
            }
            // Success reads bindCode and fileSize from a nested bundle. Only a fragment hosted by
            // SendActivity goes further: fileSize is stored on the activity before isLargeFile is
            // asked, and a true answer makes the connection manager bind with bindCode. Other
            // hosts, or files that are not large, end here with no action.
            Bundle bundle = extras.getBundle(StringDecoder.decode(-1101133576552760840L));
            String bindCode = bundle.getString(StringDecoder.decode(-1101133662452106760L));
            long fileSize = bundle.getLong(StringDecoder.decode(-1101133722581648904L));
            if (fragment.getActivity() instanceof SendActivity) {
                ((SendActivity) fragment.getActivity()).fileSize = fileSize;
                if (((SendActivity) fragment.getActivity()).isLargeFile()) {
                    ConnectionManager.getInstance(App.appContext).bindDevice(bindCode, StringDecoder.decode(-1101133838545765896L));
                    return;
                }
            }
        } else if (action.equals(StringDecoder.decode(-1101134560100271624L))) {
            // Second action: the int extra defaults to 1; 15 shows result 9 and any other value
            // shows 8.
            if (intent.getIntExtra(StringDecoder.decode(-1101134770553669128L), 1) == 15) {
                int resultCode = BindCodeInputFragment.DEFAULT_MODE;
                fragment.showResult(9);
                return;
            }
            int resultCode = BindCodeInputFragment.DEFAULT_MODE;
            fragment.showResult(8);
        }
    }

    /**
     * Kind 12: turns platform broadcasts into a Boolean published by a BatteryTracker. trackerType
     * 0 follows power and charging actions, 1 follows battery low and okay, and every other value
     * follows device storage low and ok. Null or unmatched actions publish nothing.
     */
    private final void handleBatteryState(Context context, Intent intent) {
        BatteryTracker tracker = (BatteryTracker) target;
        switch (tracker.trackerType) {
            case 0:
                {
                    String action = intent.getAction();
                    if (action == null) {
                        break;
                    }
                    DelayPolicy policy = DelayPolicy.getInstance();
                    int tagId = BatteryTrackerTag.DEFAULT_ID;
                    // Power connected and charging publish TRUE, power disconnected and
                    // discharging publish FALSE, and any other action is ignored.
                    switch (action) {
                        case "android.intent.action.ACTION_POWER_DISCONNECTED":
                            tracker.publish(Boolean.FALSE);
                            break;
                        case "android.os.action.DISCHARGING":
                            tracker.publish(Boolean.FALSE);
                            break;
                        case "android.os.action.CHARGING":
                            tracker.publish(Boolean.TRUE);
                            break;
                        case "android.intent.action.ACTION_POWER_CONNECTED":
                            tracker.publish(Boolean.TRUE);
                            break;
                        default:
                            break;
                    }
                    break;
                }
            case 1:
                {
                    if (intent.getAction() == null) {
                        break;
                    }
                    DelayPolicy policy = DelayPolicy.getInstance();
                    int tagId = BatteryLowTrackerTag.DEFAULT_ID;
                    intent.getAction();
                    String action = intent.getAction();
                    if (action != null) {
                        // Hash prefilter, then equals: BATTERY_OKAY publishes TRUE and BATTERY_LOW
                        // publishes FALSE.
                        int hashCode = action.hashCode();
                        if (hashCode != -1980154005) {
                            if (hashCode != 490310653 || !action.equals("android.intent.action.BATTERY_LOW")) {
                                break;
                            }
                            tracker.publish(Boolean.FALSE);
                            break;
                        }
                        if (!action.equals("android.intent.action.BATTERY_OKAY")) {
                            break;
                        }
                        tracker.publish(Boolean.TRUE);
                    }
                    break;
                }
            default:
                {
                    if (intent.getAction() == null) {
                        break;
                    }
                    DelayPolicy policy = DelayPolicy.getInstance();
                    int tagId = StorageNotLowTrackerTag.flags;
                    intent.getAction();
                    String action = intent.getAction();
                    if (action != null) {
                        // Same pattern for storage: DEVICE_STORAGE_OK publishes TRUE and
                        // DEVICE_STORAGE_LOW publishes FALSE.
                        int hashCode = action.hashCode();
                        if (hashCode != -1181163412) {
                            if (hashCode != -730838620 || !action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                break;
                            }
                            tracker.publish(Boolean.TRUE);
                            break;
                        }
                        if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                            break;
                        }
                        tracker.publish(Boolean.FALSE);
                    }
                    break;
                }
        }
    }

    /**
     * Kind 14: drives a CalibrateMouseActivity through four actions mapped to indices 0 to 3.
     * Index 0 records where a touch went down, and index 1 reports either the calibration state or
     * the movement since that touch. Index 2 broadcasts and closes the activity, and index 3 only
     * closes it. Exceptions are logged.
     */
    private final void handleCalibrateMouse(Context context, Intent intent) {
        CalibrateMouseActivity activity = (CalibrateMouseActivity) target;
        try {
            if (intent == null) {
                Logger2.logDebug(StringDecoder.decode(-1103236968066500104L), StringDecoder.decode(-1103237066850747912L));
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                Logger2.logDebug(StringDecoder.decode(-1103237341728654856L), StringDecoder.decode(-1103237440512902664L));
                return;
            }
            int index;
            // Each case checks the hash and then equals. An action with a known hash but different
            // text gets -1, and the code below returns without effect.
            switch (action.hashCode()) {
                case -1874778548:
                    if (action.equals(StringDecoder.decode(-1102864676006315528L))) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                case 2109351621:
                    if (action.equals(StringDecoder.decode(-1101650398557423112L))) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                case -1551661982:
                    if (action.equals(StringDecoder.decode(-1102864830625138184L))) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                case -700042831:
                    if (action.equals(StringDecoder.decode(-1102864517092525576L))) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                default:
                    index = -1;
                    break;
            }
            // Index 1 depends on index 0 having run earlier, since it subtracts the touch-down
            // point stored there. Without it, touchDownX and touchDownY keep whatever values they
            // held before.
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        if (index != 3) {
                            return;
                        }
                        Logger2.logInfo(StringDecoder.decode(-1103241035400529416L), StringDecoder.decode(-1103241134184777224L));
                        activity.finish();
                        return;
                    }
                    // Index 2 sends its broadcast through the receiving context and then finishes
                    // the activity.
                    Logger2.logInfo(StringDecoder.decode(-1103240520004453896L), StringDecoder.decode(-1103240618788701704L));
                    context.sendBroadcast(new Intent(StringDecoder.decode(-1103240846421968392L)));
                    activity.finish();
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(-1103238866442044936L), StringDecoder.decode(-1103238965226292744L) + activity.calibrationState);
                // A non-zero calibrationState is forwarded as an extra through the application
                // context, and no movement is computed.
                if (activity.calibrationState != 0) {
                    Intent circleIntent = new Intent(StringDecoder.decode(-1103239244399166984L));
                    circleIntent.putExtra(StringDecoder.decode(-1103239433377728008L), activity.calibrationState);
                    activity.getApplicationContext().sendBroadcast(circleIntent);
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(-1103239476327400968L),
                        StringDecoder.decode(-1103239575111648776L) + activity.lastRawX + StringDecoder.decode(-1103239828514719240L) + activity.lastRawY);
                float rawX = activity.lastRawX;
                float rawY = activity.lastRawY;
                // Example: a touch-down at (100, 200) and a last raw point of (160, 170) give
                // deltaX 60 and deltaY -30; both are sent as float extras.
                float deltaX = rawX - activity.touchDownX;
                float deltaY = rawY - activity.touchDownY;
                Logger2.logInfo(StringDecoder.decode(-1103239867169424904L), StringDecoder.decode(-1103239965953672712L) + deltaX + StringDecoder.decode(-1103240227946677768L) + deltaY);
                Intent cursorIntent = new Intent(StringDecoder.decode(-1103240275191318024L));
                cursorIntent.putExtra(StringDecoder.decode(-1103240459874911752L), deltaX);
                cursorIntent.putExtra(StringDecoder.decode(-1103240489939682824L), deltaY);
                context.sendBroadcast(cursorIntent);
                return;
            }
            Logger2.logInfo(StringDecoder.decode(-1103238282326492680L),
                    StringDecoder.decode(-1103238381110740488L) + activity.lastRawX + StringDecoder.decode(-1103238638808778248L) + activity.lastRawY);
            // Index 0: the current raw point becomes the reference for later index 1 deltas, then
            // a plain broadcast announces it.
            activity.touchDownX = activity.lastRawX;
            activity.touchDownY = activity.lastRawY;
            context.sendBroadcast(new Intent(StringDecoder.decode(-1103238677463483912L)));
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103241361818043912L), StringDecoder.decode(-1103241460602291720L), e);
            return;
        }
    }

    /**
     * Kind 15: hands the intent to the ClipboardWatcher's Handler as BackgroundTask type 13, so
     * the work runs on that Handler's thread rather than inside onReceive. With no Handler, the
     * intent is dropped.
     */
    private final void handleJobNetworkConnectivity(Context context, Intent intent) {
        try {
            ClipboardWatcher watcher;
            BackgroundTask task = new BackgroundTask(watcher = (ClipboardWatcher) target, 13, intent, false);
            Handler handler = watcher.handler;
            if (handler != null) {
                handler.post(task);
                return;
            }
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102636518753617416L), StringDecoder.decode(-1102636587473094152L), e);
            return;
        }
    }

    /**
     * Kind 16: two actions both refresh the CrossDeviceOperationActivity status views. The target
     * is cast only after a match, so other actions never touch it. Null intents and empty actions
     * are logged and ignored.
     */
    private final void handleCrossDevice(Context context, Intent intent) {
        if (intent == null) {
            Logger2.logWarning(StringDecoder.decode(-1103315252435404296L), StringDecoder.decode(-1103315376989455880L));
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.logWarning(StringDecoder.decode(-1103315656162330120L), StringDecoder.decode(-1103315780716381704L));
            return;
        }
        Logger2.logInfo(StringDecoder.decode(-1103316064184223240L), StringDecoder.decode(-1103316188738274824L) + action);
        // The two hash values tested here also appear in the home screen branch (its indices 4 and
        // 5), and one of them in the full status bar handler.
        int hashCode = action.hashCode();
        int index;
        if (hashCode != -867831715) {
            if (hashCode == 1299273376 && action.equals(StringDecoder.decode(-1103316463616181768L))) {
                index = 1;
            } else {
                index = -1;
            }
        } else if (action.equals(StringDecoder.decode(-1103316330472195592L))) {
            index = 0;
        } else {
            index = -1;
        }
        if (index != 0 && index != 1) {
            return;
        }
        CrossDeviceOperationActivity activity = (CrossDeviceOperationActivity) target;
        int defaultValue = CrossDeviceOperationActivity.DEFAULT_VALUE;
        activity.updateStatusViews();
    }

    /**
     * Kind 17: the same hand-off as kind 15, for a DragDropManager with task type 19 on
     * workerHandler; a null workerHandler drops the intent.
     */
    private final void handleDragDrop(Context context, Intent intent) {
        try {
            DragDropManager manager;
            BackgroundTask task = new BackgroundTask(manager = (DragDropManager) target, 19, intent, false);
            Handler handler = manager.workerHandler;
            if (handler != null) {
                handler.post(task);
                return;
            }
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102397366384641544L), StringDecoder.decode(-1102397435104118280L), e);
            return;
        }
    }

    /**
     * Kind 18: one action finishes the DropPermissionActivity. Null input is logged, and other
     * actions are ignored.
     */
    private final void handleDropPermission(Context context, Intent intent) {
        try {
            if (intent == null) {
                Logger2.logDebug(StringDecoder.decode(-1103322115793143304L), StringDecoder.decode(-1103322214577391112L));
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                Logger2.logDebug(StringDecoder.decode(-1103322523815036424L), StringDecoder.decode(-1103322622599284232L));
                return;
            }
            if (action.equals(StringDecoder.decode(-1103322931836929544L))) {
                ((DropPermissionActivity) target).finish();
            }
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1103323129405425160L), StringDecoder.decode(-1103323228189672968L), e);
            return;
        }
    }

    /**
     * Kind 19: acts on request type 1011 results for a SignUpEmailFragment. Extras are checked
     * before the action, so an intent without extras is ignored even when its action matches. On
     * result 1, the token either becomes the pairing token (when logged in) or starts a
     * RequestThread whose mode depends on source.
     */
    private final void handleSignUp(Context context, Intent intent) {
        SignUpEmailFragment fragment = (SignUpEmailFragment) target;
        Bundle extras = intent.getExtras();
        if (extras == null) {
            ServerRequestLog.logEvent(StringDecoder.decode(-1103325667731097096L), StringDecoder.decode(-1103325753630443016L));
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            ServerRequestLog.logEvent(StringDecoder.decode(-1103325976968742408L), StringDecoder.decode(-1103326062868088328L));
            return;
        }
        if (StringDecoder.decode(-1103326286206387720L).equals(action)) {
            int requestType = extras.getInt(StringDecoder.decode(-1103326466595014152L), -1);
            int result = extras.getInt(StringDecoder.decode(-1103326483774883336L), -1);
            extras.getString(StringDecoder.decode(-1103326531019523592L), StringDecoder.decode(-1103326591149065736L));
            if (requestType == 1011) {
                if (result == 1) {
                    String source = intent.getStringExtra(StringDecoder.decode(-1103326595444033032L));
                    String tag = StringDecoder.decode(-1103326621213836808L);
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendInt(result, -1103326707113182728L, builder);
                    StringBuilderUtils.appendKeyValue(-1103326844552136200L, builder, source, tag);
                    // When not logged in, only two decoded source values continue; any other
                    // source is logged and dropped. When logged in, this test is skipped whatever
                    // the source.
                    if (!LoginActivity.isLoggedIn && !StringDecoder.decode(-1103326883206841864L).equals(source)
                            && !StringDecoder.decode(-1103327055005533704L).equals(source)) {
                        ServerRequestLog.logEvent(StringDecoder.decode(-1103327213919323656L), StringDecoder.decode(-1103327299818669576L));
                        return;
                    }
                    String token = intent.getStringExtra(StringDecoder.decode(-1103327488797230600L));
                    // When logged in, the token is stored in AppConstants.pairToken before the
                    // pair log is sent, so later readers of pairToken see it.
                    if (LoginActivity.isLoggedIn) {
                        AppConstants.pairToken = token;
                        fragment.logUploader.sendPairLog(token, intent.getStringExtra(StringDecoder.decode(-1103327514567034376L)));
                        return;
                    }
                    if (StringDecoder.decode(-1103327613351282184L).equals(source)) {
                        LogUploader uploader = fragment.logUploader;
                        JSONObject json = fragment.json;
                        String uploadTag = StringDecoder.decode(-1102662846903141896L);
                        StringBuilderUtils.appendLabeledValue(-1102662907032684040L, new StringBuilder(), token, uploadTag);
                        // The request thread starts only when canSend returns true; otherwise
                        // nothing happens and nothing is logged. The first source value uses mode
                        // 1, the second mode 0.
                        if (uploader.canSend()) {
                            OkHttpClient client = RelayClient.httpClient;
                            Logger2.logInfo(StringDecoder.decode(-1101851183983543816L), StringDecoder.decode(-1101851239818118664L));
                            new RequestThread(token, json, 1).start();
                            return;
                        }
                    } else if (StringDecoder.decode(-1103327785149974024L).equals(source)) {
                        LogUploader uploader = fragment.logUploader;
                        JSONObject json = fragment.json;
                        String uploadTag = StringDecoder.decode(-1102662645039678984L);
                        StringBuilderUtils.appendLabeledValue(-1102662705169221128L, new StringBuilder(), token, uploadTag);
                        if (uploader.canSend()) {
                            OkHttpClient client = RelayClient.httpClient;
                            Logger2.logInfo(StringDecoder.decode(-1101851016479819272L), StringDecoder.decode(-1101851072314394120L));
                            new RequestThread(token, json, 0).start();
                            return;
                        }
                    }
                } else {
                    // A result other than 1 for request 1011 is only logged; other request types
                    // do nothing.
                    ServerRequestLog.logEvent(StringDecoder.decode(-1103327944063763976L), StringDecoder.decode(-1103328029963109896L));
                }
            }
        }
    }

    /**
     * Kind 20: rebuilds the favourite device list of a FavoriteDeviceFragment. The list is cleared
     * before reloading so entries are not doubled. The empty view is shown (0) only when the
     * reloaded list is empty and hidden (8) otherwise, and the adapter is notified last so it sees
     * the final list. The action comparison ignores case.
     */
    private final void handleFavoriteRefresh(Context context, Intent intent) {
        FavoriteDeviceFragment fragment = (FavoriteDeviceFragment) target;
        ArrayList devices = fragment.devices;
        if (intent.getAction().equalsIgnoreCase(StringDecoder.decode(-1101164508907226632L))) {
            Logger2.logInfo(StringDecoder.decode(-1101164659231081992L), StringDecoder.decode(-1101164758015329800L));
            devices.clear();
            fragment.loadSavedDevices();
            fragment.emptyView.setVisibility(devices.isEmpty() ? 0 : 8);
            fragment.deviceAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Kind 21: four actions for a FeedbackHubActivity. Index 0 finishes, index 1 either finishes
     * or unwinds the fragment back stack, index 2 handles a submission result by resultType, and
     * index 3 shows an error dialog. A null action makes requireNonNull throw.
     */
    private final void handleFeedbackHub(Context context, Intent intent) {
        FeedbackHubActivity activity = (FeedbackHubActivity) target;
        String action = intent.getAction();
        Objects.requireNonNull(action);
        int index;
        switch (action.hashCode()) {
            case -732864399:
                if (action.equals(StringDecoder.decode(-1103351463304676872L))) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -409460278:
                if (action.equals(StringDecoder.decode(-1103351270031148552L))) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 1175503301:
                if (action.equals(StringDecoder.decode(-1103351111117358600L))) {
                    index = 0;
                    break;
                }
                index = -1;
                break;
            case 1392229772:
                if (action.equals(StringDecoder.decode(-1103351630808401416L))) {
                    index = 3;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        Logger2.logInfo(StringDecoder.decode(-1103354559976097288L), StringDecoder.decode(-1103354645875443208L));
                        // Index 3: the error dialog ignores touches outside it, so it is closed
                        // through its button.
                        DialogStruct struct = new DialogStruct();
                        struct.title = activity.getString(R.string.glidex_1_1_62);
                        struct.functionName = StringDecoder.decode(-1103354925048317448L);
                        struct.imageResourceId = R.drawable.img_dialog_error;
                        struct.fileDescription = activity.getString(R.string.glidex_1_1_63);
                        struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                        DialogView dialog = new DialogView(activity, struct);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        return;
                    }
                } else {
                    // resultType defaults to 0. The name logged for 0, 1 and 2 comes from three
                    // decoded constants; any other value keeps the initial constant.
                    int resultType = intent.getIntExtra(StringDecoder.decode(-1103352554226370056L), 0);
                    String tag = StringDecoder.decode(-1103352640125715976L);
                    String prefix = StringDecoder.decode(-1103352726025061896L);
                    String resultName = StringDecoder.decode(-1103364331026695688L);
                    if (resultType != 0) {
                        if (resultType != 1) {
                            if (resultType == 2) {
                                resultName = StringDecoder.decode(-1103364416926041608L);
                            }
                        } else {
                            resultName = StringDecoder.decode(-1103364356796499464L);
                        }
                    } else {
                        resultName = StringDecoder.decode(-1103364335321662984L);
                    }
                    Logger2.logInfo(tag, prefix.concat(resultName));
                    ServerRequestLog.logEvent(StringDecoder.decode(-1103352945068393992L), StringDecoder.decode(-1103353030967739912L));
                    // resultType 1 builds sheet flags from currentTag. resultType 2 shows the info
                    // sheet with two flags when currentTag matches one decoded tag, and a
                    // ConfirmDialog otherwise. Other values show nothing.
                    if (resultType != 1) {
                        if (resultType == 2) {
                            // Objects.equals tolerates a null currentTag, which then leads to the
                            // ConfirmDialog.
                            if (Objects.equals(activity.currentTag, StringDecoder.decode(-1103354010220283400L))) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean(StringDecoder.decode(-1103354117594465800L), true);
                                bundle.putBoolean(StringDecoder.decode(-1103354177724007944L), true);
                                InfoBottomSheet sheet = new InfoBottomSheet();
                                sheet.setArguments(bundle);
                                sheet.show(activity.getSupportFragmentManager(), StringDecoder.decode(-1103354263623353864L));
                            } else {
                                DialogStruct struct = new DialogStruct();
                                struct.title = activity.getString(R.string.glidex_3_1_36);
                                struct.functionName = StringDecoder.decode(-1103354332342830600L);
                                struct.fileDescription = activity.getString(R.string.glidex_16_6_1);
                                struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                                new ConfirmDialog(activity, struct);
                            }
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        String currentTag = activity.currentTag;
                        // currentTag is matched against three decoded tags. The first sets two
                        // flags plus the problem id from the intent, the second sets two flags and
                        // the third sets one. An unknown tag still shows the sheet, with an empty
                        // bundle.
                        int hashCode = currentTag.hashCode();
                        int tagIndex;
                        if (hashCode != -1970124950) {
                            if (hashCode != 462540078) {
                                if (hashCode == 933949137 && currentTag.equals(StringDecoder.decode(-1103353417514796552L))) {
                                    tagIndex = 2;
                                } else {
                                    tagIndex = -1;
                                }
                            } else if (currentTag.equals(StringDecoder.decode(-1103353310140614152L))) {
                                tagIndex = 1;
                            } else {
                                tagIndex = -1;
                            }
                        } else if (currentTag.equals(StringDecoder.decode(-1103353202766431752L))) {
                            tagIndex = 0;
                        } else {
                            tagIndex = -1;
                        }
                        if (tagIndex != 0) {
                            if (tagIndex != 1) {
                                if (tagIndex == 2) {
                                    bundle.putBoolean(StringDecoder.decode(-1103353885666231816L), true);
                                }
                            } else {
                                bundle.putBoolean(StringDecoder.decode(-1103353739637343752L), true);
                                bundle.putBoolean(StringDecoder.decode(-1103353799766885896L), true);
                            }
                        } else {
                            String problemId = intent.getStringExtra(StringDecoder.decode(-1103353499119175176L));
                            bundle.putBoolean(StringDecoder.decode(-1103353546363815432L), true);
                            bundle.putBoolean(StringDecoder.decode(-1103353606493357576L), false);
                            bundle.putString(StringDecoder.decode(-1103353692392703496L), problemId);
                        }
                        InfoBottomSheet sheet = new InfoBottomSheet();
                        sheet.setArguments(bundle);
                        sheet.show(activity.getSupportFragmentManager(), StringDecoder.decode(-1103353941500806664L));
                    }
                    // For resultType 1, an analytics worker is started with event 70106. It uses
                    // EVENT_TRUE or EVENT_FALSE depending on a boolean extra that defaults to true
                    // when missing.
                    if (resultType == 1) {
                        if (intent.getBooleanExtra(StringDecoder.decode(-1103354448306947592L), true)) {
                            AppConfig helper = activity.appHelper;
                            String eventTrue = AnalyticsUtils.EVENT_TRUE;
                            helper.startWorker(AnalyticsUtils.CATEGORY, 70106, -1, eventTrue);
                        } else {
                            AppConfig helper = activity.appHelper;
                            String eventFalse = AnalyticsUtils.EVENT_FALSE;
                            helper.startWorker(AnalyticsUtils.CATEGORY, 70106, -1, eventFalse);
                        }
                    }
                    // After any index 2 result, the timeout timer is cancelled, so its pending
                    // tasks are discarded, and the field is cleared; a null timer is skipped.
                    Timer timer = activity.timeoutTimer;
                    if (timer != null) {
                        timer.cancel();
                        activity.timeoutTimer = null;
                        return;
                    }
                }
            } else {
                Logger2.logInfo(StringDecoder.decode(-1103352223513888264L), StringDecoder.decode(-1103352309413234184L));
                // With extraPresent true, the activity closes. Otherwise, when the back stack has
                // entries, currentTag is reset and each entry is popped.
                if (activity.extraPresent) {
                    activity.finish();
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(-1103357678122354184L), StringDecoder.decode(-1103357764021700104L) + activity.getSupportFragmentManager().getBackStackEntryCount());
                if (activity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    activity.currentTag = StringDecoder.decode(-1103357897165686280L);
                    // popBackStack only enqueues the pop, so the count read in the condition does
                    // not shrink during the loop. With 3 entries, three pops are queued, and the
                    // stack is empty once they run.
                    for (int entry = 0; entry < activity.getSupportFragmentManager().getBackStackEntryCount(); entry++) {
                        FragmentManager manager = activity.getSupportFragmentManager();
                        // 弹出一层返回栈
                        manager.popBackStack();
                    }
                    // The navigation icon becomes the close icon after the stack has been unwound.
                    activity.toolbar.setNavigationIcon(R.drawable.ico_close);
                }
            }
            return;
        }
        Logger2.logInfo(StringDecoder.decode(-1103351884211471880L), StringDecoder.decode(-1103351970110817800L));
        activity.finish();
    }

    /**
     * Kind 22: index 0 reloads the transfer history, and index 1 refreshes the filter state and
     * keeps an open filter sheet in step. Exceptions, including the one from requireNonNull on a
     * null action, are logged.
     */
    private final void handleFileTransferHistory(Context context, Intent intent) {
        FileTransferHistoryActivity activity = (FileTransferHistoryActivity) target;
        try {
            String action = intent.getAction();
            Objects.requireNonNull(action);
            int hashCode = action.hashCode();
            int index;
            if (hashCode != 802685268) {
                if (hashCode == 1573510983 && action.equals(StringDecoder.decode(-1101464155890566664L))) {
                    index = 0;
                } else {
                    index = -1;
                }
            } else if (action.equals(StringDecoder.decode(-1101464233199977992L))) {
                index = 1;
            } else {
                index = -1;
            }
            if (index != 0) {
                if (index != 1) {
                    return;
                }
                Logger2.logInfo(StringDecoder.decode(-1101464735711151624L), StringDecoder.decode(-1101464855970235912L));
                int defaultFilter = FileTransferHistoryActivity.DEFAULT_MODE;
                activity.refreshCheckedStates(false);
                // The filter sheet is found by tag and updated only if it is attached. Its map is
                // cleared before putAll, so devices removed from checkedStates also vanish from
                // the sheet.
                FilterBottomSheetDialog dialog = (FilterBottomSheetDialog) activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode(-1101465092193437192L));
                if (dialog != null && dialog.isAdded()) {
                    LinkedHashMap filters = activity.checkedStates;
                    LinkedHashMap selected = dialog.deviceFilters;
                    selected.clear();
                    selected.putAll(filters);
                    DeviceFilterAdapter adapter = dialog.deviceAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // Records are reloaded after the filters are synced, so the list reflects the new
                // filter set.
                activity.loadRecords(StringDecoder.decode(-1101465195272652296L));
                return;
            }
            Logger2.logInfo(StringDecoder.decode(-1101464413588604424L), StringDecoder.decode(-1101464533847688712L));
            FileTransferHistoryActivity.refreshHistory(activity);
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101465242517292552L), StringDecoder.decode(-1101465362776376840L), e);
            return;
        }
    }

    /**
     * Kind 23: reacts to one action by possibly hiding the banner view of a HomeBanner. A null
     * intent or action is logged and ignored.
     */
    private final void handleNetworkChange(Context context, Intent intent) {
        HomeBanner banner = (HomeBanner) target;
        if (intent == null) {
            Logger2.logWarning(StringDecoder.decode(-1101207621788943880L), StringDecoder.decode(-1101207763522864648L));
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            Logger2.logWarning(StringDecoder.decode(-1101207965386327560L), StringDecoder.decode(-1101208107120248328L));
            return;
        }
        Logger2.logMessage(StringDecoder.decode(-1101208308983711240L), StringDecoder.decode(-1101208450717632008L).concat(action));
        if (action.hashCode() == -762762940 && action.equals(StringDecoder.decode(-1101208592451552776L))) {
            // The banner is already gone (8) and the dismiss button is enabled, so there is
            // nothing to change and only a log line is written.
            if (banner.bannerView.getVisibility() == 8 && banner.dismissButton.isEnabled()) {
                Logger2.logInfo(StringDecoder.decode(-1101208781430113800L), StringDecoder.decode(-1101208923164034568L));
                return;
            }
            // Hides the banner only if the device manager is idle, freeSpaceBytes is at most
            // 1073741824 (2^30 bytes) and the feature gate is off. Example: 2^30 + 1 bytes leaves
            // the banner as it is, and exactly 2^30 hides it.
            if (!banner.deviceManager.isBusy() && banner.freeSpaceBytes <= 1073741824L && !banner.featureGate.isEnabled()) {
                banner.bannerView.setVisibility(8);
                banner.dismissButton.setEnabled(true);
                banner.dismissButton.setAlpha(1.0F);
            }
        }
    }

    /**
     * Kind 24: shows or defers an error dialog on a FullStatusBarActivity. It needs the matching
     * action, a non-empty type, a source containing one of two decoded substrings and a type among
     * six decoded values. The text is the type's label plus the detail.
     */
    private final void handleFullStatusBar(Context context, Intent intent) {
        FullStatusBarActivity activity = (FullStatusBarActivity) target;
        if (intent == null) {
            Logger2.logWarning(StringDecoder.decode(-1101231016475805192L), StringDecoder.decode(-1101231110965085704L));
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.logWarning(StringDecoder.decode(-1101231390137959944L), StringDecoder.decode(-1101231484627240456L));
            return;
        }
        Logger2.logInfo(StringDecoder.decode(-1101231768095081992L), StringDecoder.decode(-1101231862584362504L) + action);
        if (action.hashCode() == 1299273376 && action.equals(StringDecoder.decode(-1101232004318283272L))) {
            String type = intent.getStringExtra(StringDecoder.decode(-1101232133167302152L));
            String source = intent.getStringExtra(StringDecoder.decode(-1101232167527040520L));
            String detail = intent.getStringExtra(StringDecoder.decode(-1101232219066648072L));
            // A missing detail is replaced by a decoded default, so the concatenation below never
            // produces the word null.
            if (detail == null) {
                detail = StringDecoder.decode(-1101232266311288328L);
            }
            if (TextUtils.isEmpty(type)) {
                Logger2.logInfo(StringDecoder.decode(-1101232270606255624L), StringDecoder.decode(-1101232365095536136L));
                return;
            }
            ThreadLocal cache = AppUtils.cipherCache;
            // A null source fails this test, so nothing happens.
            if (source != null && (source.contains(StringDecoder.decode(-1101688318823679496L))
                    || source.contains(StringDecoder.decode(-1101688387543156232L)))) {
                int index;
                switch (type.hashCode()) {
                    case -1990043681:
                        if (type.equals(StringDecoder.decode(-1101232566958999048L))) {
                            index = 0;
                            break;
                        }
                        index = -1;
                        break;
                    case 81880483:
                        if (type.equals(StringDecoder.decode(-1101232597023770120L))) {
                            index = 1;
                            break;
                        }
                        index = -1;
                        break;
                    case 422372618:
                        if (type.equals(StringDecoder.decode(-1101232622793573896L))) {
                            index = 2;
                            break;
                        }
                        index = -1;
                        break;
                    case 870465087:
                        if (type.equals(StringDecoder.decode(-1101232700102985224L))) {
                            index = 4;
                            break;
                        }
                        index = -1;
                        break;
                    case 1468337970:
                        if (type.equals(StringDecoder.decode(-1101232665743246856L))) {
                            index = 3;
                            break;
                        }
                        index = -1;
                        break;
                    case 1559029601:
                        if (type.equals(StringDecoder.decode(-1101232734462723592L))) {
                            index = 5;
                            break;
                        }
                        index = -1;
                        break;
                    default:
                        index = -1;
                        break;
                }
                if (index == 0 || index == 1 || index == 2 || index == 3 || index == 4 || index == 5) {
                    String message = AppUtils.getLabelForType(type) + StringDecoder.decode(-1101232790297298440L) + detail;
                    // A message equal to lastErrorText is skipped, which suppresses a second
                    // dialog for the same error.
                    if (message.equals(FullStatusBarActivity.lastErrorText)) {
                        String tag = StringDecoder.decode(-1101232798887233032L);
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.appendText(-1101232893376513544L, builder, message);
                        Logger2.logWarning(tag, builder.append(StringDecoder.decode(-1101233159664485896L)).toString());
                        return;
                    }
                    // The dialog is shown at once only when the activity is at least RESUMED and
                    // is neither a LandingActivity nor a TransparentBGActivity. Otherwise, any
                    // visible dialog is dismissed, and type and detail are parked in static
                    // pending fields.
                    if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && !(activity instanceof LandingActivity)
                            && !(activity instanceof TransparentBGActivity)) {
                        activity.showErrorDialog(type, detail);
                        return;
                    }
                    Dialog dialog = activity.dialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.dialog.dismiss();
                    }
                    FullStatusBarActivity.pendingErrorModule = type;
                    FullStatusBarActivity.pendingErrorMessage = detail;
                }
            }
        }
    }

    /**
     * Kind 25: handles one action from one decoded source. Status 5 marks the activity connected,
     * sets qrcodeIp and shows error 5 unless selectedFunType is 0. Status 12 marks it connected
     * and calls finishIfConnected unless selectedFunType is 0 or 8, and status 14 passes the
     * bundle extra on. Other statuses, sources and actions are ignored; exceptions are logged.
     */
    private final void handleFunctionConnect(Context context, Intent intent) {
        FunctionConnectActivity activity = (FunctionConnectActivity) target;
        try {
            if (intent == null) {
                Logger2.logDebug(StringDecoder.decode(-1101238579913213448L), StringDecoder.decode(-1101238682992428552L));
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                Logger2.logDebug(StringDecoder.decode(-1101238962165302792L), StringDecoder.decode(-1101239065244517896L));
                return;
            }
            if (action.hashCode() == 470264787 && action.equals(StringDecoder.decode(-1101239344417392136L))) {
                String source = intent.getStringExtra(StringDecoder.decode(-1101239464676476424L));
                String detail = intent.getStringExtra(StringDecoder.decode(-1101239572050658824L));
                if (StringDecoder.decode(-1101239657950004744L).equals(source)) {
                    int status = intent.getIntExtra(StringDecoder.decode(-1101239709489612296L), 0);
                    Logger2.logInfo(StringDecoder.decode(-1101239829748696584L),
                            StringDecoder.decode(-1101239932827911688L) + DeepLinkHandler.getStatusText(status) + StringDecoder.decode(-1101240250655491592L) + source
                            + StringDecoder.decode(-1101240336554837512L) + detail);
                    if (status != 5) {
                        if (status != 12) {
                            if (status == 14) {
                                FunctionConnectActivity.handleFunctionResult(activity, intent.getBundleExtra(StringDecoder.decode(-1101240422454183432L)));
                                return;
                            }
                        } else {
                            activity.connected = true;
                            int selectedFunType = activity.targetDevice.selectedFunType;
                            if (selectedFunType != 0 && selectedFunType != 8) {
                                FunctionConnectActivity.finishIfConnected(activity);
                                return;
                            }
                        }
                    } else {
                        activity.connected = true;
                        activity.targetDevice.qrcodeIp = StringDecoder.decode(-1101240409569281544L);
                        if (activity.targetDevice.selectedFunType != 0) {
                            activity.showErrorDialog(5);
                        }
                    }
                }
            }
            return;
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1101240478288758280L), StringDecoder.decode(-1101240581367973384L), e);
            return;
        }
    }

    /**
     * Kind 26: either of two actions refreshes the GalleryActivity status views.
     */
    private final void handleGalleryRefresh(Context context, Intent intent) {
        String action = intent.getAction();
        if (!action.equals(StringDecoder.decode(-1101247333056562696L)) && !action.equals(StringDecoder.decode(-1101247466200548872L))) {
            return;
        }
        GalleryActivity activity = (GalleryActivity) target;
        int defaultState = GalleryActivity.DEFAULT_STATE;
        activity.refreshStatusViews();
    }

    /**
     * Kind 27: any of three actions refreshes the hints of a GeneralSettingsFragment. Null or
     * empty actions are logged and ignored.
     */
    private final void handleSettingsUpdate(Context context, Intent intent) {
        if (intent == null) {
            Logger2.logDebug(StringDecoder.decode(-1101256824934286856L), StringDecoder.decode(-1101256928013501960L));
            return;
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Logger2.logDebug(StringDecoder.decode(-1101257207186376200L), StringDecoder.decode(-1101257310265591304L));
            return;
        }
        String tag = StringDecoder.decode(-1101257593733432840L);
        StringBuilderUtils.appendKeyValue(-1101257696812647944L, new StringBuilder(), action, tag);
        if (!StringDecoder.decode(-1101257915855980040L).equals(action) && !StringDecoder.decode(-1101258117719442952L).equals(action)
                && !StringDecoder.decode(-1101258302403036680L).equals(action)) {
            return;
        }
        GeneralSettingsFragment fragment = (GeneralSettingsFragment) target;
        int defaultMode = GeneralSettingsFragment.DEFAULT_MODE;
        fragment.updateHints();
    }

    /**
     * Kind 28: each of three actions, with its own preferences file, stores a boolean under a key
     * carried in the extras. The key defaults to a decoded constant when missing; an empty key is
     * logged and nothing is written. Writes use apply, so they reach memory at once and disk
     * asynchronously.
     */
    private final void handleSharedPrefs(Context context, Intent intent) {
        LogUploader uploader = (LogUploader) target;
        String action = intent.getAction();
        if (action == null) {
            Logger2.logWarning(StringDecoder.decode(-1102653681442932232L), StringDecoder.decode(-1102653741572474376L));
            return;
        }
        Logger2.logMessage(StringDecoder.decode(-1102653986385610248L), StringDecoder.decode(-1102654046515152392L).concat(action));
        Bundle extras = intent.getExtras();
        int hashCode = action.hashCode();
        int index;
        // Three hashes map to indices 0 to 2; the index picks which preferences file and which
        // extras keys are read.
        if (hashCode != -445166129) {
            if (hashCode != -87249578) {
                if (hashCode == 277322890 && action.equals(StringDecoder.decode(-1102654510371620360L))) {
                    index = 2;
                } else {
                    index = -1;
                }
            } else if (action.equals(StringDecoder.decode(-1102654214018876936L))) {
                index = 0;
            } else {
                index = -1;
            }
        } else if (action.equals(StringDecoder.decode(-1102654355752797704L))) {
            index = 1;
        } else {
            index = -1;
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return;
                }
                // Example: extras with enabled=true and key k write k=true, and a missing enabled
                // flag counts as false. Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = uploader.appContext.getSharedPreferences(StringDecoder.decode(-1102656318552851976L), 0);
                boolean enabled = extras.getBoolean(StringDecoder.decode(-1102656430222001672L), false);
                String key = extras.getString(StringDecoder.decode(-1102656473171674632L), StringDecoder.decode(-1102656516121347592L));
                if (key.isEmpty()) {
                    Logger2.logWarning(StringDecoder.decode(-1102656520416314888L), StringDecoder.decode(-1102656580545857032L));
                    return;
                }
                if (enabled) {
                    Logger2.logInfo(StringDecoder.decode(-1102656821064025608L), StringDecoder.decode(-1102656881193567752L));
                    sharedPreferences.edit().putBoolean(key, true).apply();
                    return;
                }
                Logger2.logWarning(StringDecoder.decode(-1102657052992259592L), StringDecoder.decode(-1102657113121801736L));
                sharedPreferences.edit().putBoolean(key, false).apply();
                return;
            }
            SharedPreferences sharedPreferences = uploader.appContext.getSharedPreferences(StringDecoder.decode(-1102655489624163848L), 0);
            boolean enabled = extras.getBoolean(StringDecoder.decode(-1102655558343640584L), false);
            String key = extras.getString(StringDecoder.decode(-1102655601293313544L), StringDecoder.decode(-1102655644242986504L));
            if (key.isEmpty()) {
                Logger2.logWarning(StringDecoder.decode(-1102655648537953800L), StringDecoder.decode(-1102655708667495944L));
                return;
            }
            if (enabled) {
                Logger2.logInfo(StringDecoder.decode(-1102655919120893448L), StringDecoder.decode(-1102655979250435592L));
                sharedPreferences.edit().putBoolean(key, true).apply();
                return;
            }
            Logger2.logWarning(StringDecoder.decode(-1102656125279323656L), StringDecoder.decode(-1102656185408865800L));
            sharedPreferences.edit().putBoolean(key, false).apply();
            return;
        }
        SharedPreferences sharedPreferences = uploader.appContext.getSharedPreferences(StringDecoder.decode(-1102654695055214088L), 0);
        boolean enabled = extras.getBoolean(StringDecoder.decode(-1102654768069658120L), false);
        String key = extras.getString(StringDecoder.decode(-1102654811019331080L), StringDecoder.decode(-1102654853969004040L));
        if (key.isEmpty()) {
            Logger2.logWarning(StringDecoder.decode(-1102654858263971336L), StringDecoder.decode(-1102654918393513480L));
            return;
        }
        if (enabled) {
            Logger2.logInfo(StringDecoder.decode(-1102655115962009096L), StringDecoder.decode(-1102655176091551240L));
            sharedPreferences.edit().putBoolean(key, true).apply();
            return;
        }
        Logger2.logWarning(StringDecoder.decode(-1102655309235537416L), StringDecoder.decode(-1102655369365079560L));
        sharedPreferences.edit().putBoolean(key, false).apply();
    }

    /** 按 kind 把广播分发给对应的处理逻辑 */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Each case casts target to its own type. Kinds 8 to 28, except 11 and 13, delegate to the
        // private handlers above.
        int branch = kind;
        // The home screen branch uses this value when the intent has no extras, so its index 9
        // check then ignores the broadcast.
        int missingValue = -1;
        Object owner = target;
        switch (branch) {
            // Kind 0: posts BackgroundTask type 2 to the AccessControlService worker Handler; with
            // no Handler the intent is dropped, and exceptions are logged.
            case 0:
                try {
                    Logger2.logInfo(StringDecoder.decode(-1102920862768481800L), StringDecoder.decode(-1102920952962795016L));
                    AccessControlService service = (AccessControlService) owner;
                    BackgroundTask task = new BackgroundTask(service, 2, intent, false);
                    Handler handler = service.workerHandler;
                    if (handler != null) {
                        handler.post(task);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102920995912467976L), StringDecoder.decode(-1102921086106781192L), e);
                }
                return;
            // Kind 1: DetailFragment results. requestType 1012 updates the action button on result
            // 1 or shows an error dialog. requestType 1011 with the expected code type and result
            // 1 may start a TaskRunner thread. Empty actions are only logged.
            case 1:
                {
                    DetailFragment fragment = (DetailFragment) owner;
                    String action = intent.getAction();
                    if (TextUtils.isEmpty(action)) {
                        ServerRequestLog.logEvent(StringDecoder.decode(-1103213405875914248L), StringDecoder.decode(-1103213504660162056L));
                    } else if (StringDecoder.decode(-1103213822487741960L).equals(action)) {
                        // requestType and result default to -1 when missing, which matches no
                        // branch.
                        int requestType = intent.getIntExtra(StringDecoder.decode(-1103214002876368392L), -1);
                        int result = intent.getIntExtra(StringDecoder.decode(-1103214020056237576L), -1);
                        String message = intent.getStringExtra(StringDecoder.decode(-1103214067300877832L));
                        String tag = StringDecoder.decode(-1103214127430419976L);
                        StringBuilder builder = new StringBuilder();
                        StringBuilderUtils.appendInt(requestType, -1103214226214667784L, builder);
                        StringBuilderUtils.appendInt(result, -1103214393718392328L, builder);
                        StringBuilderUtils.appendKeyValue(-1103214458142901768L, builder, message, tag);
                        if (requestType != 1011) {
                            if (requestType == 1012) {
                                ServerRequestLog.logEvent(StringDecoder.decode(-1103215647848842760L), StringDecoder.decode(-1103215746633090568L));
                                // Result 1 changes the button label and then disables the button,
                                // so the request cannot be repeated from it.
                                if (result == 1) {
                                    fragment.actionButton.setText(R.string.glidex_1_1_154);
                                    fragment.actionButton.setEnabled(false);
                                } else {
                                    Logger2.logWarning(StringDecoder.decode(-1103215892661978632L), StringDecoder.decode(-1103215991446226440L));
                                    DialogStruct struct = new DialogStruct();
                                    struct.functionName = StringDecoder.decode(-1103216240554329608L);
                                    struct.title = fragment.getString(R.string.glidex_3_1_36);
                                    struct.fileDescription = fragment.getString(R.string.glidex_1_1_166);
                                    struct.positiveBtnTxt = fragment.getString(R.string.glidex_4_1_29);
                                    Context host = fragment.requireActivity();
                                    new ConfirmDialog(host, struct);
                                }
                            }
                        } else {
                            String codeType = intent.getStringExtra(StringDecoder.decode(-1103214535452313096L));
                            String codeTag = StringDecoder.decode(-1103214561222116872L);
                            StringBuilder codeBuilder = new StringBuilder();
                            StringBuilderUtils.appendInt(result, -1103214660006364680L, codeBuilder);
                            StringBuilderUtils.appendKeyValue(-1103214797445318152L, codeBuilder, codeType, codeTag);
                            // Any code type other than one decoded value is only logged.
                            if (!StringDecoder.decode(-1103214836100023816L).equals(codeType)) {
                                ServerRequestLog.logEvent(StringDecoder.decode(-1103215050848388616L), StringDecoder.decode(-1103215149632636424L));
                            } else if (result == 1) {
                                String token = intent.getStringExtra(StringDecoder.decode(-1103215338611197448L));
                                LogUploader uploader = fragment.logUploader;
                                String sessionTag = fragment.sessionTag;
                                String uploadTag = StringDecoder.decode(-1102663551277778440L);
                                StringBuilderUtils.appendLabeledValue(-1102663611407320584L, new StringBuilder(), token, uploadTag);
                                // The TaskRunner (mode 14) carries the token and the fragment's
                                // sessionTag and runs on a new thread; when canSendNow is false,
                                // nothing is started.
                                if (uploader.canSendNow()) {
                                    OkHttpClient client = RelayClient.httpClient;
                                    Logger2.logInfo(StringDecoder.decode(-1101850818911323656L), StringDecoder.decode(-1101850874745898504L));
                                    TaskRunner runner = new TaskRunner(token, 14, sessionTag, false);
                                    new Thread(runner).start();
                                }
                            } else {
                                ServerRequestLog.logEvent(StringDecoder.decode(-1103215364381001224L), StringDecoder.decode(-1103215463165249032L));
                            }
                        }
                    }
                    return;
                }
            // Kind 2: any broadcast cancels the animator of the AnimationBase target.
            case 2:
                ((AnimationBase) owner).cancelAnimator();
                return;
            // Kind 3: copies the received action and the query or fragment parameters of the
            // uriData extra into a result intent. That intent becomes the activity result with
            // code -1 (RESULT_OK), whatever the parse outcome.
            case 3:
                {
                    String hashMark = "#";
                    AssistActivity activity = (AssistActivity) owner;
                    Intent resultData = new Intent();
                    String keyAction = intent.getStringExtra("key_action");
                    // A missing or empty key_action falls back to action_share, so the result
                    // always carries one.
                    if (keyAction != null && !keyAction.isEmpty()) {
                        LogDispatcher.logInfo(activity.a, "QQStayReceiver action: ".concat(keyAction));
                        resultData.putExtra("key_action", keyAction);
                    } else {
                        resultData.putExtra("key_action", "action_share");
                    }
                    try {
                        Uri uriData = (Uri) intent.getParcelableExtra("uriData");
                        String uriString = uriData.toString();
                        // Parameters start after the hash mark when the string contains one, else
                        // after the question mark. With neither, indexOf gives -1 and the whole
                        // string is split. Example: a string ending in ?a=1&b=2 yields extras a=1
                        // and b=2.
                        String[] params = uriString.substring(uriString.indexOf(!uriString.contains("#") ? "?" : hashMark) + 1).split("&");
                        for (String param : params) {
                            String[] pair = param.split("=");
                            // A parameter without an equals sign makes pair[1] throw, and a null
                            // uriData throws on toString. Both reach the catch, and pairs already
                            // copied stay in resultData.
                            resultData.putExtra(pair[0], pair[1]);
                        }
                        resultData.setData(uriData);
                    } catch (Exception e) {
                        // On a parse failure, the result and response extras mark the error and
                        // setData is skipped; setResult still uses -1.
                        LogDispatcher.logInfo(activity.a, "QQStayReceiver parse uri error : " + e.getMessage());
                        resultData.putExtra("result", "error");
                        resultData.putExtra("response", "parse error.");
                    }
                    activity.setResult(-1, resultData);
                    return;
                }
            // Kind 4: for requestType 1003 failures, builds the description for an error dialog on
            // the host. For an unregistered account, it opens the detail fragment instead.
            // Successes are only logged, and other request types do nothing.
            case 4:
                {
                    Context host = (Context) owner;
                    if (Objects.equals(intent.getAction(), StringDecoder.decode(-1103218117455037960L))) {
                        Bundle extras = intent.getExtras();
                        if (extras == null) {
                            Logger2.logWarning(StringDecoder.decode(-1103218297843664392L), StringDecoder.decode(-1103218418102748680L));
                        } else {
                            boolean failed = extras.getBoolean(StringDecoder.decode(-1103218602786342408L), false);
                            int requestType = extras.getInt(StringDecoder.decode(-1103218680095753736L), -1);
                            int resultType = extras.getInt(StringDecoder.decode(-1103218697275622920L), -1);
                            String message = extras.getString(StringDecoder.decode(-1103218744520263176L), StringDecoder.decode(-1103218804649805320L));
                            String tag = StringDecoder.decode(-1103218808944772616L);
                            StringBuilder builder = new StringBuilder();
                            StringBuilderUtils.appendInt(requestType, -1103218929203856904L, builder);
                            StringBuilderUtils.appendBoolean(-1103219075232744968L, builder, failed);
                            StringBuilderUtils.appendInt(resultType, -1103219139657254408L, builder);
                            StringBuilderUtils.appendKeyValue(-1103219204081763848L, builder, message, tag);
                            // Only requestType 1003 is handled; the builder calls above format the
                            // extras for diagnostics.
                            if (requestType == 1003) {
                                ServerRequestLog.logEvent(StringDecoder.decode(-1103219281391175176L), StringDecoder.decode(-1103219401650259464L));
                                if (failed) {
                                    String description;
                                    resolved: {
                                        // resultType 1 while logged in uses the generic text. When
                                        // not logged in, the message is tried as JSON: a parse
                                        // error gives the generic text, and an unregistered
                                        // account opens the detail fragment and returns without a
                                        // dialog. A registered account gives the generic text, and
                                        // a missing field gives the raw message.
                                        if (resultType == 1) {
                                            if (LoginActivity.isLoggedIn) {
                                                description = context.getString(R.string.glidex_1_1_94);
                                            } else {
                                                ThreadLocal cache = AppUtils.cipherCache;
                                                try {
                                                    // This first parse only tests whether the message is
                                                    // JSON; the object is not kept, and the message is
                                                    // parsed again below.
                                                    new JSONObject(message);
                                                } catch (JSONException e) {
                                                    description = context.getString(R.string.glidex_1_1_94);
                                                    break resolved;
                                                }
                                                try {
                                                    JSONObject object = new JSONObject(message);
                                                    String account = object.getString(StringDecoder.decode(-1103219586333853192L));
                                                    boolean registered = object.getBoolean(StringDecoder.decode(-1103219620693591560L));
                                                    String info = object.getString(StringDecoder.decode(-1103219667938231816L));
                                                    boolean activated = object.getBoolean(StringDecoder.decode(-1103219702297970184L));
                                                    Logger2.logInfo(StringDecoder.decode(-1103219783902348808L),
                                                            StringDecoder.decode(-1103219904161433096L) + account
                                                            + StringDecoder.decode(-1103220011535615496L) + registered
                                                            + StringDecoder.decode(-1103220075960124936L) + info
                                                            + StringDecoder.decode(-1103220127499732488L) + activated);
                                                    // The cast of host to LoginActivity sits inside the
                                                    // try. With another Context type, the cast exception
                                                    // is caught below and the description becomes the
                                                    // raw message.
                                                    if (!registered) {
                                                        ((LoginActivity) host).showDetailFragment(account);
                                                        return;
                                                    }
                                                    description = context.getString(R.string.glidex_1_1_94);
                                                } catch (Exception e) {
                                                    Logger2.logException(StringDecoder.decode(-1103220226283980296L), StringDecoder.decode(-1103220346543064584L), e);
                                                    description = message;
                                                }
                                            }
                                        } else if (message.equalsIgnoreCase(context.getString(R.string.asus_id_register_fail_by_eu_gdpr_16))
                                                || message.equalsIgnoreCase(context.getString(R.string.asus_id_register_fail_by_under_age))
                                                || message.equalsIgnoreCase(context.getString(R.string.register_error_message_invalid_birth_date))
                                                || message.equalsIgnoreCase(context.getString(R.string.register_error_message_underage))) {
                                            // Other resultTypes compare the message
                                            // case-insensitively with known registration failure
                                            // strings; the four age and birth date failures share
                                            // this text.
                                            description = context.getString(R.string.glidex_1_1_50);
                                        } else if (message.equalsIgnoreCase(context.getString(R.string.asus_id_register_fail_by_duplicate_account))) {
                                            description = context.getString(R.string.glidex_1_4_2);
                                        } else if (message.equalsIgnoreCase(context.getString(R.string.asus_id_register_fail_by_passwd_format_error))
                                                || message.equalsIgnoreCase(context.getString(R.string.register_error_message_password_format_error))) {
                                            // The two password format failures show three strings
                                            // joined by decoded separators.
                                            description = context.getString(R.string.glidex_1_1_142)
                                                    + StringDecoder.decode(-1103220449622279688L)
                                                    + context.getString(R.string.glidex_1_1_143)
                                                    + StringDecoder.decode(-1103220458212214280L)
                                                    + context.getString(R.string.glidex_1_1_144);
                                        } else if (message.equalsIgnoreCase(host.getString(R.string.register_error_message_valid_code_error))) {
                                            description = host.getString(R.string.glidex_1_1_84);
                                        } else {
                                            // Any unrecognised message is shown as received.
                                            description = message;
                                        }
                                    }
                                    DialogStruct struct = new DialogStruct();
                                    // functionName depends on login state, and the title depends
                                    // on whether resultType is 1.
                                    struct.functionName = LoginActivity.isLoggedIn ? StringDecoder.decode(-1103220466802148872L)
                                            : StringDecoder.decode(-1103220539816592904L);
                                    struct.title = context.getString(resultType == 1 ? R.string.glidex_1_1_93
                                            : R.string.glidex_1_1_145);
                                    struct.fileDescription = description;
                                    // A duplicate account gets two buttons and a
                                    // LoginDialogCallback bound to this receiver. Other failures
                                    // get one button and, if present, one of two string extras as
                                    // extraObject, with the first key taking precedence.
                                    if (message.equalsIgnoreCase(context.getString(R.string.asus_id_register_fail_by_duplicate_account))) {
                                        struct.functionName = StringDecoder.decode(-1103220612831036936L);
                                        struct.positiveBtnTxt = context.getString(R.string.glidex_1_1_7);
                                        struct.negativeBtnTxt = context.getString(R.string.glidex_1_1_47);
                                        struct.extraObject = new LoginDialogCallback(this, 1);
                                    } else {
                                        if (extras.containsKey(StringDecoder.decode(-1103220690140448264L))) {
                                            struct.extraObject = extras.getString(StringDecoder.decode(-1103220741680055816L));
                                        } else if (extras.containsKey(StringDecoder.decode(-1103220793219663368L))) {
                                            struct.extraObject = extras.getString(StringDecoder.decode(-1103220840464303624L));
                                        }
                                        struct.positiveBtnTxt = context.getString(R.string.glidex_3_1_48);
                                    }
                                    new ConfirmDialog(host, struct);
                                } else {
                                    Logger2.logDebug(StringDecoder.decode(-1103220887708943880L), StringDecoder.decode(-1103221007968028168L));
                                }
                            }
                        }
                    }
                    return;
                }
            // Kind 5: BackgroundTask type 4 is posted to the AppAccountManager Handler, or dropped
            // when that Handler is null; unlike kinds 0 and 6, there is no catch here.
            case 5:
                {
                    AppAccountManager accountManager = (AppAccountManager) owner;
                    BackgroundTask accountTask = new BackgroundTask(accountManager, 4, intent, false);
                    Handler accountHandler = accountManager.handler;
                    if (accountHandler != null) {
                        accountHandler.post(accountTask);
                    }
                    return;
                }
            // Kind 6: BackgroundTask type 5 on the VirtualDeviceHolder Handler; exceptions are
            // logged.
            case 6:
                try {
                    VirtualDeviceHolder connection = (VirtualDeviceHolder) owner;
                    BackgroundTask task = new BackgroundTask(connection, 5, intent, false);
                    Handler handler = connection.handler;
                    if (handler != null) {
                        handler.post(task);
                    }
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1102620859302856200L), StringDecoder.decode(-1102620940907234824L), e);
                }
                return;
            // Kind 7: isInitialStickyBroadcast is true for the cached sticky intent delivered at
            // registration, so only later changes reach the monitor. The update is built from the
            // intent plus the monitor's config and state, cast to the media3 audio types the
            // parser takes.
            case 7:
                if (!isInitialStickyBroadcast()) {
                    AudioDeviceMonitor monitor = (AudioDeviceMonitor) owner;
                    monitor.update(AudioEventParser.create(context, intent, (androidx.media3.common.AudioAttributes) monitor.config, (androidx.media3.exoplayer.audio.AudioCapabilities) monitor.state));
                }
                return;
            case 8:
                handleConnectionResult(context, intent);
                return;
            case 9:
                handleBluetoothState(context, intent);
                return;
            case 10:
                handleBindCode(context, intent);
                return;
            // Kind 11: once the matching action arrives and AppConstants.syncCompleted is true,
            // cancel and start are hidden (8), OK is shown (0) and the title text changes. Without
            // syncCompleted, the view stays as it is.
            case 11:
                {
                    ConnectActivity connectView = (ConnectActivity) owner;
                    if (intent.getAction() != null) {
                        String action = intent.getAction();
                        String tag = StringDecoder.decode(-1101389535128765960L);
                        StringBuilderUtils.appendKeyValue(-1101389668272752136L, new StringBuilder(), action, tag);
                        if (StringDecoder.decode(-1101389810006672904L).equals(action) && AppConstants.syncCompleted) {
                            ((TextView) connectView.rootView.findViewById(R.id.btn_cancel)).setVisibility(8);
                            ((TextView) connectView.rootView.findViewById(R.id.btn_start)).setVisibility(8);
                            ((TextView) connectView.rootView.findViewById(R.id.btn_ok)).setVisibility(0);
                            ((TextView) connectView.rootView.findViewById(R.id.title_add_device))
                                    .setText(connectView.requireContext().getText(R.string.sync_15_34_24));
                        }
                    }
                    return;
                }
            case 12:
                handleBatteryState(context, intent);
                return;
            // Kind 13: starts a new WorkerThread for each broadcast, with this receiver and the
            // intent, so onReceive returns without waiting; failures to create or start the thread
            // are logged.
            case 13:
                try {
                    new WorkerThread(0, this, intent).start();
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1103225594993100296L), StringDecoder.decode(-1103225689482380808L), e);
                }
                return;
            case 14:
                handleCalibrateMouse(context, intent);
                return;
            case 15:
                handleJobNetworkConnectivity(context, intent);
                return;
            case 16:
                handleCrossDevice(context, intent);
                return;
            case 17:
                handleDragDrop(context, intent);
                return;
            case 18:
                handleDropPermission(context, intent);
                return;
            case 19:
                handleSignUp(context, intent);
                return;
            case 20:
                handleFavoriteRefresh(context, intent);
                return;
            case 21:
                handleFeedbackHub(context, intent);
                return;
            case 22:
                handleFileTransferHistory(context, intent);
                return;
            case 23:
                handleNetworkChange(context, intent);
                return;
            case 24:
                handleFullStatusBar(context, intent);
                return;
            case 25:
                handleFunctionConnect(context, intent);
                return;
            case 26:
                handleGalleryRefresh(context, intent);
                return;
            case 27:
                handleSettingsUpdate(context, intent);
                return;
            case 28:
                handleSharedPrefs(context, intent);
                return;
            // Any other kind: a HomeActivity2 target. Seventeen actions map to indices 0 to 16 by
            // hash, then equals. Null intents and empty actions are logged and ignored.
            default:
                {
                    HomeActivity2 activity = (HomeActivity2) owner;
                    if (intent == null) {
                        Logger2.logWarning(StringDecoder.decode(-1101290334269130248L), StringDecoder.decode(-1101290394398672392L));
                    } else {
                        String action = intent.getAction();
                        if (TextUtils.isEmpty(action)) {
                            Logger2.logWarning(StringDecoder.decode(-1101290673571546632L), StringDecoder.decode(-1101290733701088776L));
                        } else {
                            Logger2.logInfo(StringDecoder.decode(-1101291017168930312L), StringDecoder.decode(-1101291077298472456L) + action);
                            int index;
                            switch (action.hashCode()) {
                                case -2096792642:
                                    if (action.equals(StringDecoder.decode(-1101292387263497736L))) {
                                        index = 7;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -1864739090:
                                    if (action.equals(StringDecoder.decode(-1101293662868784648L))) {
                                        index = 14;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -1617132658:
                                    if (action.equals(StringDecoder.decode(-1101292769515587080L))) {
                                        index = 9;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -1216064389:
                                    if (action.equals(StringDecoder.decode(-1101292576242058760L))) {
                                        index = 8;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -1158607891:
                                    if (action.equals(StringDecoder.decode(-1101291717248599560L))) {
                                        index = 3;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -1147394100:
                                    if (action.equals(StringDecoder.decode(-1101293057278395912L))) {
                                        index = 11;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -867831715:
                                    if (action.equals(StringDecoder.decode(-1101291931996964360L))) {
                                        index = 4;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -554332658:
                                    if (action.equals(StringDecoder.decode(-1101293873322182152L))) {
                                        index = 15;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case -420269172:
                                    if (action.equals(StringDecoder.decode(-1101293452415387144L))) {
                                        index = 13;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 470264787:
                                    if (action.equals(StringDecoder.decode(-1101292937019311624L))) {
                                        index = 10;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 654372871:
                                    if (action.equals(StringDecoder.decode(-1101293993581266440L))) {
                                        index = 16;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 720892549:
                                    if (action.equals(StringDecoder.decode(-1101291412305921544L))) {
                                        index = 1;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 1020861259:
                                    if (action.equals(StringDecoder.decode(-1101291219032393224L))) {
                                        index = 0;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 1299273376:
                                    if (action.equals(StringDecoder.decode(-1101292065140950536L))) {
                                        index = 5;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 1834970374:
                                    if (action.equals(StringDecoder.decode(-1101293237667022344L))) {
                                        index = 12;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 2013899899:
                                    if (action.equals(StringDecoder.decode(-1101292193989969416L))) {
                                        index = 6;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                case 2124730562:
                                    if (action.equals(StringDecoder.decode(-1101291562629776904L))) {
                                        index = 2;
                                        break;
                                    }
                                    index = -1;
                                    break;
                                default:
                                    index = -1;
                                    break;
                            }
                            switch (index) {
                                // Index 0 refreshes shared state first, so user info and the
                                // device state button read current values.
                                case 0:
                                    {
                                        AppUtils.refreshState();
                                        int defaultTab = HomeActivity2.DEFAULT_CODE;
                                        activity.updateUserInfo();
                                        activity.updateDeviceStateButton();
                                        break;
                                    }
                                case 1:
                                    {
                                        // Index 1 updates user info only when the source extra
                                        // equals one decoded value.
                                        String source = intent.getStringExtra(StringDecoder.decode(-1101294169674925576L));
                                        if (!TextUtils.isEmpty(source)
                                                && source.equals(StringDecoder.decode(-1101294268459173384L))) {
                                            int defaultTab = HomeActivity2.DEFAULT_CODE;
                                            activity.updateUserInfo();
                                        }
                                        break;
                                    }
                                // Index 2 defers to BackgroundTask type 27 on the activity
                                // Handler, and exceptions are logged.
                                case 2:
                                    try {
                                        BackgroundTask task = new BackgroundTask(activity, 27, intent, false);
                                        Handler handler = activity.handler;
                                        if (handler != null) {
                                            handler.post(task);
                                        }
                                        break;
                                    } catch (Exception e) {
                                        Logger2.logException(StringDecoder.decode(-1101294319998780936L), StringDecoder.decode(-1101294380128323080L), e);
                                        break;
                                    }
                                case 3:
                                    activity.noticeDot.setVisibility(8);
                                    break;
                                // Indices 4 to 7 share one reaction: the device state button is
                                // refreshed.
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                    {
                                        int defaultTab = HomeActivity2.DEFAULT_CODE;
                                        activity.updateDeviceStateButton();
                                        break;
                                    }
                                // Index 8: refreshes user info, then shows the tip only when the
                                // tipKey flag in the preferences file is still false and
                                // DeviceState reports support. The button is refreshed afterwards.
                                case 8:
                                    {
                                        int defaultTab = HomeActivity2.DEFAULT_CODE;
                                        activity.updateUserInfo();
                                        Logger2.logInfo(StringDecoder.decode(-1101316915821725192L), StringDecoder.decode(-1101316975951267336L));
                                        boolean tipShown = activity.getApplicationContext()
                                                .getSharedPreferences(StringDecoder.decode(-1101317057555645960L), 0)
                                                .getBoolean(AppConstants.tipKey, false);
                                        boolean supported = DeviceState.isSupported(App.appContext);
                                        if (!tipShown && supported) {
                                            activity.homeHelper.showTip(AppConstants.tipKey);
                                        }
                                        activity.updateDeviceStateButton();
                                        break;
                                    }
                                case 9:
                                    {
                                        Bundle extras = intent.getExtras();
                                        // A missing extras bundle yields -1; only the value 31
                                        // leads to the log event.
                                        if ((extras != null ? extras.getInt(StringDecoder.decode(-1101294461732701704L), -1) : missingValue) != 31) {
                                            break;
                                        }
                                        ServerRequestLog.logEvent(StringDecoder.decode(-1101294478912570888L), StringDecoder.decode(-1101294539042113032L));
                                        break;
                                    }
                                // Index 10: for one decoded source, the status extra (0 when
                                // missing) picks a dialog or a log event. Statuses 0, 14 and 16,
                                // and values above 17, do nothing.
                                case 10:
                                    {
                                        String source = intent.getStringExtra(StringDecoder.decode(-1101294723725706760L));
                                        String detail = intent.getStringExtra(StringDecoder.decode(-1101294831099889160L));
                                        if (!StringDecoder.decode(-1101294916999235080L).equals(source)) {
                                            break;
                                        }
                                        int status = intent.getIntExtra(StringDecoder.decode(-1101294938474071560L), 0);
                                        String tag = StringDecoder.decode(-1101295058733155848L);
                                        StringBuilder builder = new StringBuilder();
                                        builder.append(StringDecoder.decode(-1101295118862697992L));
                                        builder.append(DeepLinkHandler.getStatusText(status));
                                        StringBuilderUtils.appendText(-1101295402330539528L, builder, source);
                                        StringBuilderUtils.appendKeyValue(-1101295488229885448L, builder, detail, tag);
                                        switch (status) {
                                            case 1:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101297674368239112L);
                                                    struct.title = activity.getString(R.string.glidex_1_1_62);
                                                    struct.fileDescription = activity.getString(R.string.glidex_1_1_63);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 2:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101295561244329480L);
                                                    struct.title = activity.getString(R.string.glidex_3_1_36);
                                                    struct.fileDescription = activity.getString(R.string.glidex_2_1_52);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 3:
                                                ServerRequestLog.logEventOnView(activity, activity.homeHelper.rootView, StringDecoder.decode(-1101295625668838920L),
                                                        StringDecoder.decode(-1101295685798381064L));
                                                break;
                                            case 4:
                                                ServerRequestLog.logEvent(StringDecoder.decode(-1101295767402759688L), StringDecoder.decode(-1101295827532301832L));
                                                break;
                                            case 5:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101296192604521992L);
                                                    struct.title = activity.getString(R.string.glidex_15_56_24);
                                                    struct.fileDescription = activity.getString(R.string.glidex_17_1_69);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_15_1_1);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 6:
                                                {
                                                    // Status 6 splits three ways. Streaming supported
                                                    // and active shows a conflict dialog naming
                                                    // AppConstants.remoteDeviceName. Supported but not
                                                    // active stores the pending target and sends report
                                                    // 1106, and not supported shows another dialog. Both
                                                    // dialogs are skipped while the activity is
                                                    // finishing.
                                                    if (FeatureFlags.streamingSupported) {
                                                        if (AppConstants.streamingActive) {
                                                            int dialogId = StreamingDialogs.DIALOG_ID;
                                                            if (activity.isFinishing()) {
                                                                Logger2.logWarning(StringDecoder.decode(-1101720685697222152L),
                                                                        StringDecoder.decode(-1101720732941862408L));
                                                                break;
                                                            }
                                                            DialogStruct struct = new DialogStruct();
                                                            struct.functionName = StringDecoder.decode(-1101721085129180680L);
                                                            struct.title = App.appContext.getString(R.string.glidex_15_34_24);
                                                            struct.fileDescription = AppUtils.replacePlaceholders(App.appContext.getString(R.string.glidex_15_60_44),
                                                                    new String[]{StringDecoder.decode(-1101721166733559304L),
                                                                    StringDecoder.decode(-1101721213978199560L)},
                                                                    new String[]{AppConstants.remoteDeviceName,
                                                                    App.appContext.getString(R.string.glidex_15_35_05)});
                                                            struct.imageResourceId = R.drawable.img_dialog_error;
                                                            struct.positiveBtnTxt = App.appContext.getString(R.string.glidex_15_1_1);
                                                            new DialogView(activity, struct).show();
                                                            break;
                                                        }
                                                        ServerRequestLog.logEventOnView(activity, activity.homeHelper.rootView, StringDecoder.decode(-1101296364403213832L),
                                                                StringDecoder.decode(-1101296424532755976L));
                                                        // The target from the intent is stored in a static
                                                        // field before the report is sent.
                                                        AppConstants.pendingStreamingTarget = intent.getStringExtra(StringDecoder.decode(-1101296506137134600L));
                                                        int dialogId = StreamingDialogs.DIALOG_ID;
                                                        Logger2.logMessage(StringDecoder.decode(-1101719062199584264L), StringDecoder.decode(-1101719109444224520L));
                                                        new ReportUploader().sendReport(1106);
                                                        break;
                                                    }
                                                    int dialogId = StreamingDialogs.DIALOG_ID;
                                                    if (activity.isFinishing()) {
                                                        Logger2.logWarning(StringDecoder.decode(-1101720217545786888L), StringDecoder.decode(-1101720264790427144L));
                                                        break;
                                                    }
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101720604092843528L);
                                                    struct.title = App.appContext.getString(R.string.glidex_15_34_25);
                                                    struct.fileDescription = App.appContext.getString(R.string.glidex_15_60_43);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = App.appContext.getString(R.string.glidex_15_1_1);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 7:
                                                {
                                                    intent.getStringExtra(StringDecoder.decode(-1101296544791840264L));
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101296643576088072L);
                                                    struct.title = activity.getString(R.string.glidex_15_56_24);
                                                    struct.fileDescription = activity.getString(R.string.glidex_17_1_21);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_6_1_17);
                                                    struct.negativeBtnTxt = activity.getString(R.string.glidex_1_1_47);
                                                    struct.extraObject = new HomeDialogCallback(this, 0);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 8:
                                                {
                                                    // Status 8: a busy connection manager gets a dialog
                                                    // with HomeDialogCallback 1. Otherwise
                                                    // FileTransferActivity starts with a fixed mode
                                                    // extra and a string extra copied from this intent.
                                                    if (ConnectionManager.getInstance(App.appContext).isBusy()) {
                                                        DialogStruct struct = new DialogStruct();
                                                        struct.functionName = StringDecoder.decode(-1101296738065368584L);
                                                        struct.title = activity.getString(R.string.glidex_16_2_37);
                                                        struct.fileDescription = activity.getString(R.string.glidex_16_2_38);
                                                        struct.imageResourceId = R.drawable.img_dialog_error;
                                                        struct.positiveBtnTxt = activity.getString(R.string.glidex_2_4_6);
                                                        struct.extraObject = new HomeDialogCallback(this, 1);
                                                        new DialogView(activity, struct).show();
                                                        break;
                                                    }
                                                    Intent transferIntent = new Intent(activity, FileTransferActivity.class);
                                                    transferIntent.putExtra(StringDecoder.decode(-1101296871209354760L),
                                                            StringDecoder.decode(-1101296957108700680L));
                                                    transferIntent.putExtra(StringDecoder.decode(-1101296978583537160L),
                                                            intent.getStringExtra(StringDecoder.decode(-1101297021533210120L)));
                                                    activity.startActivity(transferIntent);
                                                    break;
                                                }
                                            case 9:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101297060187915784L);
                                                    struct.title = activity.getString(R.string.glidex_3_1_36);
                                                    struct.fileDescription = activity.getString(R.string.glidex_17_37_06);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 10:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101297146087261704L);
                                                    struct.title = activity.getString(R.string.glidex_3_1_36);
                                                    struct.fileDescription = activity.getString(R.string.glidex_16_2_40);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_17_42_21);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 11:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101297287821182472L);
                                                    struct.title = activity.getString(R.string.glidex_3_1_36);
                                                    struct.fileDescription = activity.getString(R.string.glidex_16_3_18);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_17_42_21);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 12:
                                                ServerRequestLog.logEvent(StringDecoder.decode(-1101295995036026376L), StringDecoder.decode(-1101296055165568520L));
                                                break;
                                            case 13:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.title = activity.getString(R.string.glidex_3_1_36);
                                                    struct.functionName = StringDecoder.decode(-1101297403785299464L);
                                                    struct.fileDescription = activity.getString(R.string.glidex_17_1_17);
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                                                    new ConfirmDialog(activity, struct);
                                                    break;
                                                }
                                            case 15:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101297511159481864L);
                                                    struct.title = activity.getString(R.string.glidex_15_56_24);
                                                    // The single placeholder is replaced by one of two
                                                    // strings, chosen by
                                                    // AppAccountManager.isSpecialRegion.
                                                    struct.fileDescription = AppUtils.replacePlaceholders(activity.getString(R.string.glidex_2_4_8),
                                                            new String[]{StringDecoder.decode(-1101297622828631560L)},
                                                            new String[]{activity.getString(AppAccountManager.isSpecialRegion()
                                                            ? R.string.glidex_10_1_2 : R.string.glidex_10_1_1)});
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_2_4_6);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            case 17:
                                                {
                                                    DialogStruct struct = new DialogStruct();
                                                    struct.functionName = StringDecoder.decode(-1101296278503867912L);
                                                    struct.title = activity.getString(R.string.glidex_15_56_24);
                                                    struct.fileDescription = activity.getString(R.string.glidex_15_60_22);
                                                    struct.imageResourceId = R.drawable.img_dialog_error;
                                                    struct.positiveBtnTxt = activity.getString(R.string.glidex_15_1_1);
                                                    new DialogView(activity, struct).show();
                                                    break;
                                                }
                                            default:
                                                break;
                                        }
                                        break;
                                    }
                                // Index 11: for one decoded source, result 1201 opens a
                                // UserConfirmDialog carrying the UserData extra and the source and
                                // action of the QR code. Result 1203 shows an error dialog, and
                                // other results, including a missing one (-1), do nothing.
                                case 11:
                                    {
                                        String source = intent.getStringExtra(StringDecoder.decode(-1101297738792748552L));
                                        String tag = StringDecoder.decode(-1101297846166930952L);
                                        StringBuilderUtils.appendKeyValue(-1101297906296473096L, new StringBuilder(), source, tag);
                                        if (!StringDecoder.decode(-1101297983605884424L).equals(source)) {
                                            break;
                                        }
                                        String qrAction = intent.getStringExtra(StringDecoder.decode(-1101298005080720904L));
                                        int result = intent.getIntExtra(StringDecoder.decode(-1101298090980066824L), -1);
                                        String resultTag = StringDecoder.decode(-1101298108159936008L);
                                        StringBuilderUtils.appendIntWithTag(-1101298168289478152L, new StringBuilder(), result, resultTag);
                                        if (result != 1201) {
                                            if (result != 1203) {
                                                break;
                                            }
                                            DialogStruct struct = new DialogStruct();
                                            struct.functionName = StringDecoder.decode(-1101298335793202696L);
                                            struct.title = activity.getString(R.string.glidex_1_1_64);
                                            struct.fileDescription = activity.getString(R.string.glidex_1_1_63);
                                            struct.imageResourceId = R.drawable.img_dialog_error;
                                            struct.positiveBtnTxt = activity.getString(R.string.glidex_4_1_29);
                                            new DialogView(activity, struct).show();
                                            break;
                                        }
                                        // The deserialized UserData is passed on as the dialog's
                                        // extraObject.
                                        UserData userData = (UserData) intent.getSerializableExtra(StringDecoder.decode(-1101298194059281928L));
                                        DialogStruct struct = new DialogStruct();
                                        struct.title = activity.getString(R.string.glidex_1_1_52);
                                        struct.fileDescription = activity.getString(R.string.glidex_1_1_53);
                                        struct.negativeBtnTxt = activity.getString(R.string.glidex_1_1_47);
                                        struct.positiveBtnTxt = activity.getString(R.string.glidex_1_1_54);
                                        struct.extraObject = userData;
                                        struct.qrCodeFromWhere = source;
                                        struct.qrCodeAction = qrAction;
                                        UserConfirmDialog confirmDialog = new UserConfirmDialog();
                                        confirmDialog.dialogStruct = struct;
                                        confirmDialog.show(activity.getSupportFragmentManager(), StringDecoder.decode(-1101298237008954888L));
                                        break;
                                    }
                                case 12:
                                    {
                                        // Index 12 forwards the source extra to a new
                                        // FeedbackHubActivity.
                                        String feedbackSource = intent.getStringExtra(StringDecoder.decode(-1101298413102614024L));
                                        Logger2.logInfo(StringDecoder.decode(-1101298460347254280L), StringDecoder.decode(-1101298520476796424L) + feedbackSource);
                                        Intent feedbackIntent = new Intent(activity, FeedbackHubActivity.class);
                                        feedbackIntent.putExtra(StringDecoder.decode(-1101298735225161224L), feedbackSource);
                                        activity.startActivity(feedbackIntent);
                                        break;
                                    }
                                case 13:
                                    // Index 13 acts only while HomeActivity2 is the top activity
                                    // and the state extra is 1106: the streaming dialog is
                                    // dismissed and the button refreshed.
                                    if (HomeActivity2.class.getName().equals(AppUtils.getTopActivityName(App.appContext))
                                            && intent.getIntExtra(StringDecoder.decode(-1101298782469801480L), -1) == 1106) {
                                        ServerRequestLog.logEvent(StringDecoder.decode(-1101298803944637960L), StringDecoder.decode(-1101298864074180104L));
                                        StreamingDialogs.dismiss(activity);
                                        int defaultTab = HomeActivity2.DEFAULT_CODE;
                                        activity.updateDeviceStateButton();
                                    }
                                    break;
                                case 14:
                                    if (HomeActivity2.class.getName().equals(AppUtils.getTopActivityName(App.appContext))) {
                                        ServerRequestLog.logEvent(StringDecoder.decode(-1101299005808100872L), StringDecoder.decode(-1101299065937643016L));
                                        // errorCode defaults to 1. 15 selects one description and
                                        // any other value the general one, and the dialog is
                                        // skipped while the activity is finishing.
                                        int errorCode = intent.getIntExtra(StringDecoder.decode(-1101299211966531080L), 1);
                                        int dialogId = StreamingDialogs.DIALOG_ID;
                                        if (activity.isFinishing()) {
                                            Logger2.logWarning(StringDecoder.decode(-1101719749394351624L), StringDecoder.decode(-1101719796638991880L));
                                            break;
                                        }
                                        DialogStruct struct = new DialogStruct();
                                        struct.functionName = StringDecoder.decode(-1101720135941408264L);
                                        struct.title = App.appContext.getString(R.string.glidex_15_34_25);
                                        if (errorCode == 15) {
                                            struct.fileDescription = App.appContext.getString(R.string.glidex_17_1_58);
                                        } else {
                                            struct.fileDescription = App.appContext.getString(R.string.glidex_15_60_46);
                                        }
                                        struct.positiveBtnTxt = App.appContext.getString(R.string.glidex_15_1_1);
                                        struct.imageResourceId = R.drawable.img_dialog_error;
                                        new DialogView(activity, struct).show();
                                    }
                                    break;
                                // Index 15 hides the app streaming item (8); index 16 rebuilds the
                                // feature items.
                                case 15:
                                    activity.findViewById(R.id.item_app_streaming).setVisibility(8);
                                    break;
                                case 16:
                                    {
                                        int defaultTab = HomeActivity2.DEFAULT_CODE;
                                        activity.setupFeatureItems();
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Throws its argument as if it were unchecked: the cast to T is erased at run time, so checked
     * throwables pass the compiler's checks. The RuntimeException return type lets callers write
     * throw sneakyThrow(e), but the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
