/*
 * Routes dialog button clicks to per-screen actions. The kind chosen at construction decides which
 * type the target is cast to and what each button does. A target of the wrong type for its kind
 * throws ClassCastException on click, not at construction. Many kinds reach a LandingActivity,
 * either directly or through a LandingDialogRunnable or LandingStateRunnable wrapping it, and
 * drive its flow manager, its flowAccepted flag and its launch steps. Other kinds cancel sends or
 * transfers, finish screens, release Bluetooth, or send a broadcast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.teltario.glidex.App;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.AboutActivity;
import com.teltario.glidex.ui.DialogCallback;
import com.teltario.glidex.ui.FunctionConnectActivity;
import com.teltario.glidex.ui.HomeActivity2;
import com.teltario.glidex.ui.LandingActivity;
import com.teltario.glidex.ui.LoginActivity;
import com.teltario.glidex.ui.NavDrawerActivity;
import com.teltario.glidex.ui.PrivacyPolicyActivity;
import com.teltario.glidex.ui.RemoteFileAccessActivity;
import com.teltario.glidex.ui.RemoteFileAccessFragment;
import com.teltario.glidex.ui.filetransfer.BindCodeInputFragment;
import com.teltario.glidex.ui.filetransfer.SendActivity;

import java.lang.ref.WeakReference;

public final class DialogActionCallback implements DialogCallback {
    /**
     * Kinds 0 to 12 have their own positive-click case. Any other value falls to the default case,
     * which expects a RemoteFileAccessFragment target, while onNegativeClick ignores such values.
     */
    public final int kind;
    /**
     * Holds a different type for each kind and is cast only when a button is clicked.
     */
    public final Object target;

    public DialogActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onNegativeClick() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            // Kinds 0 and 1 have a positive action only; a negative click does nothing for them.
            case 0:
            case 1:
                break;
            case 2: {
                DispatchTask action = (DispatchTask) obj;
                BindCodeInputFragment fragment = (BindCodeInputFragment) action.payload;
                // Only bind-code dialogs with arg 4 react to the negative button. For them it is
                // the cancel path, the same steps the positive button takes for any other arg.
                if (action.arg == 4) {
                    // Any binding in progress is stopped before the host screen is told to drop
                    // the operation.
                    if (BindCodeInputFragment.isBinding(fragment)) {
                        BindCodeInputFragment.stopBinding(fragment);
                    }
                    // The host activity decides the cleanup. SendActivity cancels its send, and
                    // RemoteFileAccessActivity removes the entry under a decoded key from
                    // pendingTransfers. Any other host gets no further step.
                    if (fragment.getActivity() instanceof SendActivity) {
                        ((SendActivity) fragment.getActivity()).cancelSend();
                        break;
                    }
                    if (fragment.getActivity() instanceof RemoteFileAccessActivity) {
                        ((RemoteFileAccessActivity) fragment.getActivity()).pendingTransfers.remove(StringDecoder.decode(-1101489066700883464L));
                    }
                }
                break;
            }
            // Declining on the landing screen closes it.
            case 5:
                ((LandingActivity) obj).finish();
                return;
            // Kinds 3, 4 and 7, and any unknown kind, ignore the negative button.
            case 3:
            case 4:
                return;
            case 6:
                // Nothing happens unless network access is granted. Then, if the app is ready, a
                // kind-1 LandingDialogRunnable is posted to the UI thread; otherwise only a
                // warning is logged.
                if (CommonUtils.isNetworkGranted()) {
                    LandingActivity landingActivity = ((LandingDialogRunnable) obj).activity;
                    int state = LandingActivity.DEFAULT_STATE;
                    if (!App.isReady) {
                        AppLog.warn(StringDecoder.decode(-1101326837196178952L), StringDecoder.decode(-1101326905915655688L));
                    } else {
                        AppLog.debug(StringDecoder.decode(-1101327146433824264L), StringDecoder.decode(-1101327215153301000L));
                        landingActivity.runOnUiThread(new LandingDialogRunnable(landingActivity, 1));
                    }
                }
                return;
            case 8: {
                AppLog.debug(StringDecoder.decode(-1101318582269036040L), StringDecoder.decode(-1101318650988512776L));
                LandingActivity landingActivity = ((LandingDialogRunnable) obj).activity;
                // Declining sets flowAccepted to false and lets the launch continue anyway. The
                // positive case 8 instead sets it true and finishes the flow.
                landingActivity.flowAccepted = false;
                landingActivity.continueLaunch();
                return;
            }
            case 7:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPositiveClick() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                // Kinds 0 and 10 share handleConfirm, with AboutActivity and LoginActivity targets
                // respectively.
                CommonUtils.handleConfirm((AboutActivity) obj);
                return;
            // The target here is a ContextHolder whose context must be a LoginActivity.
            case 1:
                ((LoginActivity) ((ContextHolder) obj).context).showLogInOutFragment();
                return;
            case 2: {
                DispatchTask action = (DispatchTask) obj;
                BindCodeInputFragment fragment = (BindCodeInputFragment) action.payload;
                // Example: with arg 4 the positive button submits the entered code and the
                // negative one cancels. With arg 3 the positive button cancels and the negative
                // one does nothing.
                if (action.arg == 4) {
                    BindCodeInputFragment.submitCode(fragment);
                } else {
                    if (BindCodeInputFragment.isBinding(fragment)) {
                        BindCodeInputFragment.stopBinding(fragment);
                    }
                    if (fragment.getActivity() instanceof SendActivity) {
                        ((SendActivity) fragment.getActivity()).cancelSend();
                    } else if (fragment.getActivity() instanceof RemoteFileAccessActivity) {
                        ((RemoteFileAccessActivity) fragment.getActivity()).pendingTransfers.remove(StringDecoder.decode(-1101489066700883464L));
                    }
                }
                return;
            }
            case 3:
                ((FunctionConnectActivity) obj).finish();
                return;
            case 4: {
                // The transfer is stopped through FileTransferManager only when both flags are
                // set; otherwise report 1109 is sent. Either way, the event is then logged on the
                // home screen's content view.
                if (AppConstants.pairingEnabled && AccountSessionState.ready) {
                    FileTransferManager.getInstance(App.appContext).stopTransfer();
                } else {
                    new ReportUploader().sendReport(1109);
                }
                HomeActivity2 homeActivity = ((SyncDialogClickListener) obj).activity;
                ServerRequestLog.logEventOnView(homeActivity, homeActivity.findViewById(android.R.id.content), StringDecoder.decode(-1101300431737243144L), StringDecoder.decode(-1101300491866785288L));
                return;
            }
            case 5: {
                int i2 = PrefsHelper.FLAG_NONE;
                // The network grant is stored in preferences first. The landing screen then
                // reattaches its flow callback, marks access granted and waits for sign-in.
                BaseTask.putBoolean(App.appContext, com.teltario.glidex.common.Preference.PrefKey.GrantAccessNetwork, true);
                LandingActivity landingActivity = (LandingActivity) obj;
                landingActivity.flowManager.setCallback(landingActivity.flowCallback);
                landingActivity.networkAccessGranted = true;
                landingActivity.waitForSignIn();
                return;
            }
            case 6: {
                LandingActivity landingActivity = ((LandingDialogRunnable) obj).activity;
                LandingFlowManager flowManager = landingActivity.flowManager;
                FlowCallback callback = landingActivity.flowCallback;
                // The weak reference is refreshed to this activity before any launch, because the
                // launch call below reads the activity back from it.
                flowManager.activityRef = new WeakReference<>(landingActivity);
                // There are four outcomes. If no flow is required, it is finished. If it is
                // required but unsupported, startFlow begins it. If it is required and supported,
                // the stored request is launched, or, when none is stored, isFlowPending is
                // reported to the callback's owner.
                if (CommonUtils.isFlowRequired()) {
                    boolean supported = CommonUtils.isFlowSupported();
                    String s = StringDecoder.decode(-1102753191540213256L);
                    LogHelper.logFlag(-1102753251669755400L, new StringBuilder(), supported, s);
                    if (supported) {
                        FlowRequest request = flowManager.pendingRequest;
                        if (request != null) {
                            AppLog.info(StringDecoder.decode(-1102755034081183240L), StringDecoder.decode(-1102755094210725384L));
                            try {
                                // A failure to launch is logged and swallowed, so the click never
                                // throws from here.
                                flowManager.launcher.launch(request, (Activity) flowManager.activityRef.get());
                            } catch (Exception e1) {
                                AppLog.error(StringDecoder.decode(-1102755167225169416L), StringDecoder.decode(-1102755227354711560L), e1);
                            }
                        } else {
                            AppLog.warn(StringDecoder.decode(-1102753487892956680L), StringDecoder.decode(-1102753548022498824L));
                            // Without a callback, nothing more happens after the warning.
                            if (callback != null) {
                                AppLog.warn(StringDecoder.decode(-1101320755522487816L), StringDecoder.decode(-1101320824241964552L));
                                LandingActivity callbackActivity = (LandingActivity) callback.owner;
                                int state = LandingActivity.DEFAULT_STATE;
                                // If the app is not ready, only a warning is logged. Otherwise the
                                // pending state is posted to the UI thread in a
                                // LandingStateRunnable.
                                if (!App.isReady) {
                                    AppLog.warn(StringDecoder.decode(-1101327855103428104L), StringDecoder.decode(-1101327923822904840L));
                                } else {
                                    boolean pending = callbackActivity.flowManager.isFlowPending();
                                    AppLog.debug(StringDecoder.decode(-1101328121391400456L), StringDecoder.decode(-1101328190110877192L) + pending);
                                    callbackActivity.runOnUiThread(new LandingStateRunnable(callbackActivity, pending, 0));
                                }
                            }
                        }
                    } else {
                        flowManager.startFlow(landingActivity);
                    }
                } else {
                    AppLog.debug(StringDecoder.decode(-1102753754180929032L), StringDecoder.decode(-1102753814310471176L));
                    flowManager.finishFlow();
                }
                return;
            }
            case 7: {
                LandingActivity landingActivity2 = ((LandingDialogRunnable) obj).activity;
                int i3 = LandingActivity.DEFAULT_STATE;
                // Kind 7 only re-checks the license state; its negative button does nothing.
                landingActivity2.checkLicenseState();
                return;
            }
            case 8: {
                AppLog.debug(StringDecoder.decode(-1101318900096615944L), StringDecoder.decode(-1101318968816092680L));
                LandingActivity landingActivity = ((LandingDialogRunnable) obj).activity;
                // Accepting sets flowAccepted to true before finishFlow runs.
                landingActivity.flowAccepted = true;
                landingActivity.flowManager.finishFlow();
                return;
            }
            // The target is a LandingStateRunnable whose owner must be a LandingActivity.
            case 9:
                AppLog.debug(StringDecoder.decode(-1101319299528574472L), StringDecoder.decode(-1101319368248051208L));
                ((LandingActivity) ((LandingStateRunnable) obj).owner).continueLaunch();
                return;
            case 10:
                CommonUtils.handleConfirm((LoginActivity) obj);
                return;
            case 11:
                // The Bluetooth holder is fetched with the application context, not the activity,
                // before it is released.
                BluetoothHolder.getInstance(((NavDrawerActivity) obj).getApplicationContext()).release();
                return;
            case 12: {
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(-1101446031128577544L));
                PrivacyPolicyActivity privacyPolicyActivity = (PrivacyPolicyActivity) obj;
                // The broadcast goes out before onBackPressed leaves the screen.
                privacyPolicyActivity.sendBroadcast(intent);
                privacyPolicyActivity.onBackPressed();
                return;
            }
            default: {
                RemoteFileAccessFragment fragment = (RemoteFileAccessFragment) obj;
                // Same rule as kind 4, but using the fragment's own remote manager and report code
                // 1108.
                if (AppConstants.pairingEnabled && AccountSessionState.ready) {
                    fragment.remoteManager.stopTransfer();
                } else {
                    new ReportUploader().sendReport(1108);
                }
                // requireActivity and requireView throw IllegalStateException if the fragment is
                // detached, or has no view, when the button is clicked.
                ServerRequestLog.logEventOnView(fragment.requireActivity(), fragment.requireView(), StringDecoder.decode(-1101491351623484936L), StringDecoder.decode(-1101491458997667336L));
                return;
            }
        }
    }
}
