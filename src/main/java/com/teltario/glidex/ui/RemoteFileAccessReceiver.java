package com.teltario.glidex.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConstants;
import unnamed.ServerRequestLog;
import unnamed.LogUploader;
import unnamed.Logger2;
import unnamed.SessionHelper;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

/**
 * Reacts to local broadcasts for RemoteFileAccessFragment. Report results drive the connect retry,
 * the explorer or remote desktop launch, and the UI state. All the state it changes lives on the
 * fragment it was built with.
 */
public final class RemoteFileAccessReceiver extends BroadcastReceiver {
    public final RemoteFileAccessFragment fragment;
    public RemoteFileAccessReceiver(RemoteFileAccessFragment fragment) { this.fragment = fragment; }
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Broadcasts are dropped while u() is false.
        if (!fragment.isAdded()) {
            Logger2.warn(StringDecoder.decode(-1101491613616489992L), StringDecoder.decode(-1101491720990672392L));
            ServerRequestLog.logEvent(StringDecoder.decode(-1101492017343415816L), StringDecoder.decode(-1101492124717598216L));
            return;
        }
        Bundle extras = intent.getExtras();
        // Without extras, reportCode is -1 and no case below matches.
        int reportCode = (extras != null) ? extras.getInt(StringDecoder.decode(-1101492382415635976L), -1) : -1;
        String action = intent.getAction();
        // An intent without an action cannot match any branch, so it is logged and dropped.
        if (action == null) {
            ServerRequestLog.logEvent(StringDecoder.decode(-1101492399595505160L), StringDecoder.decode(-1101492506969687560L));
            return;
        }
        Logger2.debug(StringDecoder.decode(-1101492730307986952L), StringDecoder.decode(-1101492837682169352L) + action);
        if (action.equals(StringDecoder.decode(-1101493000890926600L))) {
            int errCode = (extras != null) ? extras.getInt(StringDecoder.decode(-1101494151942161928L), -1) : -1;
            String message = (extras != null)
                    ? extras.getString(StringDecoder.decode(-1101494207776736776L), StringDecoder.decode(-1101494267906278920L))
                    : StringDecoder.decode(-1101494267906278920L);
            // Report codes without a case are ignored.
            switch (reportCode) {
                case 2: {
                    boolean success = extras.getBoolean(StringDecoder.decode(-1101497811254298120L), false);
                    String tag = StringDecoder.decode(-1101497888563709448L);
                    StringBuilder builder = new StringBuilder();
                    StringBuilderUtils.appendLabelAndBoolean(-1101497995937891848L, builder, success);
                    builder.append(StringDecoder.decode(-1101498245045995016L));
                    StringBuilderUtils.appendStringAndLabel(builder, fragment.featureType, -1101498318060439048L);
                    Logger2.debug(tag, builder.append(fragment.connecting).toString());
                    // featureType starts as None, which matches neither branch, so report 2 does
                    // nothing until it is set.
                    if (RemoteFileAccessActivity.FeatureType.FileExplore.type.equals(fragment.featureType)) {
                        if (!success) {
                            // connecting allows one retry per run of failures. The first failure
                            // sets it and calls startSync(1102) again; a second failure clears it
                            // and gives up without a dialog.
                            if (!fragment.connecting) {
                                fragment.connecting = true;
                                fragment.startSync(1102);
                                ServerRequestLog.logEventWithContext(fragment.requireActivity(), LogUploader.getInstance(App.appContext).isNetworkConnected,
                                        StringDecoder.decode(-1101500057522193928L), StringDecoder.decode(-1101500164896376328L));
                            } else {
                                Logger2.warn(StringDecoder.decode(-1101500263680624136L), StringDecoder.decode(-1101500371054806536L));
                                fragment.connecting = false;
                                ServerRequestLog.logEvent(StringDecoder.decode(-1101500521378661896L), StringDecoder.decode(-1101500628752844296L));
                            }
                        } else {
                            // Cleared before the severity check, so a later failure starts a fresh
                            // single retry even when this success ends in the dialog.
                            fragment.connecting = false;
                            try {
                                // A missing extra yields -1, which skips the check. Only a value
                                // of 5 stops the transfer and returns before sync or launch. Any
                                // exception here is logged and the flow goes on to the upload or
                                // launch.
                                int diskSeverity = intent.getIntExtra(StringDecoder.decode(-1101498507039000072L), -1);
                                Logger2.debug(StringDecoder.decode(-1101498541398738440L), StringDecoder.decode(-1101498648772920840L) + diskSeverity);
                                if (diskSeverity == 5) {
                                    Logger2.warn(StringDecoder.decode(-1101498691722593800L), StringDecoder.decode(-1101498799096776200L));
                                    fragment.remoteManager.stopTransfer();
                                    ServerRequestLog.logEvent(StringDecoder.decode(-1101499086859585032L), StringDecoder.decode(-1101499194233767432L));
                                    ((RemoteFileAccessActivity) fragment.requireActivity()).showDialog(
                                            fragment.getString(R.string.glidex_15_27_111), fragment.getString(R.string.glidex_16_2_19));
                                    return;
                                }
                            } catch (Exception e) {
                                Logger2.error(StringDecoder.decode(-1101499301607949832L), StringDecoder.decode(-1101499408982132232L), e);
                            }
                            if (AppConstants.uploadMode) {
                                fragment.remoteManager.startUpload(StringDecoder.decode(-1101499567895922184L), true);
                            } else {
                                fragment.remoteManager.startSync(false);
                                Logger2.debug(StringDecoder.decode(-1101499572190889480L), StringDecoder.decode(-1101499679565071880L));
                                Intent launchIntent = new Intent();
                                launchIntent.setClass(fragment.requireActivity(), RemoteFileExploreActivity.class);
                                // Uses the same request code as the explorer launch for report 8,
                                // so results from either path arrive under one code.
                                fragment.startActivityForResult(launchIntent, 21862);
                                ServerRequestLog.logEvent(StringDecoder.decode(-1101499817004025352L), StringDecoder.decode(-1101499924378207752L));
                            }
                        }
                    } else if (RemoteFileAccessActivity.FeatureType.RDP.type.equals(fragment.featureType)) {
                        if (success) {
                            int severity = intent.getIntExtra(StringDecoder.decode(-1101500779076699656L), -1);
                            String severityTag = StringDecoder.decode(-1101500813436438024L);
                            StringBuilderUtils.logLabelAndInt(-1101500920810620424L, new StringBuilder(), severity, severityTag);
                            // Same rule as the explorer path: 5 stops the transfer and returns,
                            // and a missing extra gives -1. Here no try block surrounds the read.
                            if (severity == 5) {
                                Logger2.warn(StringDecoder.decode(-1101501032479770120L), StringDecoder.decode(-1101501139853952520L));
                                fragment.remoteManager.stopTransfer();
                                ServerRequestLog.logEvent(StringDecoder.decode(-1101501461976499720L), StringDecoder.decode(-1101501569350682120L));
                                ((RemoteFileAccessActivity) fragment.requireActivity()).showDialog(
                                        fragment.getString(R.string.glidex_15_27_111), fragment.getString(R.string.glidex_16_2_19));
                                return;
                            }
                            // Both flags must be true to launch. Otherwise a dialog reports the
                            // failure, and rdpAvailable is tested first.
                            if (AppConstants.rdpAvailable && AppConstants.rdpReady) {
                                if (AppConstants.uploadMode) {
                                    fragment.remoteManager.startUpload(StringDecoder.decode(-1101501973077607944L), true);
                                } else {
                                    fragment.remoteManager.startSync(false);
                                    Intent launchIntent = new Intent();
                                    launchIntent.setClass(fragment.requireActivity(), RDPActivityV2.class);
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    fragment.startActivity(launchIntent);
                                    ServerRequestLog.logEvent(StringDecoder.decode(-1101501977372575240L), StringDecoder.decode(-1101502084746757640L));
                                }
                            } else {
                                // When rdpAvailable is false, the first string is used even if
                                // rdpReady is also false.
                                String resType = !AppConstants.rdpAvailable ?
                                        fragment.getString(R.string.glidex_15_57_25) :
                                        fragment.getString(R.string.glidex_15_34_96);
                                String resTag = StringDecoder.decode(-1101505116993668616L);
                                StringBuilderUtils.logLabelAndString(-1101505224367851016L, new StringBuilder(), resType, resTag);
                                try {
                                    String dialogMsg = StringDecoder.decode(-1101505361806804488L);
                                    // The message is chosen by comparing resType with the same
                                    // resources it was built from. If neither matches, the default
                                    // assigned above stays.
                                    if (resType.equals(fragment.getString(R.string.glidex_15_57_25))) {
                                        dialogMsg = fragment.getString(R.string.glidex_15_34_93) +
                                                StringDecoder.decode(-1101505366101771784L) + fragment.getString(R.string.glidex_15_57_25);
                                    } else if (resType.equals(fragment.getString(R.string.glidex_15_34_96))) {
                                        dialogMsg = fragment.getString(R.string.glidex_15_34_96);
                                    }
                                    // The dialog is shown only when i() returns a
                                    // RemoteFileAccessActivity, and P() is then cast to that type.
                                    // Otherwise only the event below is logged.
                                    if (fragment.getActivity() != null && fragment.getActivity() instanceof RemoteFileAccessActivity) {
                                        ((RemoteFileAccessActivity) fragment.requireActivity()).showDialog(
                                                fragment.getString(R.string.glidex_17_36_01), dialogMsg);
                                    }
                                } catch (Exception e) {
                                    Logger2.error(StringDecoder.decode(-1101505374691706376L), StringDecoder.decode(-1101505482065888776L), e);
                                }
                                ServerRequestLog.logEvent(StringDecoder.decode(-1101501676724864520L), StringDecoder.decode(-1101501784099046920L));
                            }
                        } else {
                            ServerRequestLog.logEvent(StringDecoder.decode(-1101502166351136264L), StringDecoder.decode(-1101502273725318664L));
                        }
                    }
                }
                break;
                case 8: {
                    // getBoolean without a default gives false when the key is missing, so a
                    // missing key counts as a failed attempt.
                    boolean success = extras.getBoolean(StringDecoder.decode(-1101494852021831176L));
                    if (RemoteFileAccessActivity.FeatureType.FileExplore.type.equals(fragment.featureType)) {
                        if (success) {
                            fragment.remoteManager.startSync(false);
                            fragment.retryCount = 1;
                            Logger2.debug(StringDecoder.decode(-1101494886381569544L), StringDecoder.decode(-1101494993755751944L));
                            Intent launchIntent = new Intent();
                            launchIntent.setClass(fragment.requireActivity(), RemoteFileExploreActivity.class);
                            fragment.startActivityForResult(launchIntent, 21862);
                            ServerRequestLog.logEvent(StringDecoder.decode(-1101495071065163272L), StringDecoder.decode(-1101495178439345672L));
                        } else {
                            // Retry limit depends on the connection level
                            int maxRetry = AppConstants.connectionLevel == 128 ? 45 : 90;
                            Logger2.debug(StringDecoder.decode(-1101495337353135624L), StringDecoder.decode(-1101495444727318024L) + fragment.retryCount);
                            // retryCount starts at 1 and counts failures. With a limit of 45, the
                            // first 44 failures return silently and the 45th shows the dialog;
                            // with 90 it is the 90th. It is reset to 1 on success and after giving
                            // up, and the RDP branch below shares the same counter.
                            if (fragment.retryCount < maxRetry) {
                                fragment.retryCount++;
                                return;
                            }
                            Logger2.warn(StringDecoder.decode(-1101495723900192264L), StringDecoder.decode(-1101495831274374664L));
                            fragment.retryCount = 1;
                            ServerRequestLog.logEvent(StringDecoder.decode(-1101496093267379720L), StringDecoder.decode(-1101496200641562120L));
                            if (fragment.getActivity() != null && fragment.getActivity() instanceof RemoteFileAccessActivity) {
                                ((RemoteFileAccessActivity) fragment.requireActivity()).showDialog(
                                        fragment.getString(R.string.glidex_15_27_111), fragment.requireContext().getString(R.string.glidex_15_27_121));
                            }
                        }
                    } else if (RemoteFileAccessActivity.FeatureType.RDP.type.equals(fragment.featureType)) {
                        // Here the activity is launched before sync starts, the reverse of the
                        // explorer path. retryCount is reset so the next run of failures counts
                        // from 1.
                        if (success) {
                            fragment.retryCount = 1;
                            Intent launchIntent = new Intent();
                            launchIntent.setClass(fragment.requireActivity(), RDPActivityV2.class);
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                            fragment.startActivity(launchIntent);
                            fragment.remoteManager.startSync(false);
                            ServerRequestLog.logEvent(StringDecoder.decode(-1101496269361038856L), StringDecoder.decode(-1101496376735221256L));
                        } else {
                            int maxRetry = AppConstants.connectionLevel == 128 ? 45 : 90;
                            Logger2.debug(StringDecoder.decode(-1101496514174174728L), StringDecoder.decode(-1101496621548357128L) + fragment.retryCount);
                            // Same limit and shared counter as the explorer branch above.
                            if (fragment.retryCount < maxRetry) {
                                fragment.retryCount++;
                                return;
                            }
                            Logger2.warn(StringDecoder.decode(-1101496879246394888L), StringDecoder.decode(-1101496986620577288L));
                            fragment.retryCount = 1;
                            ServerRequestLog.logEvent(StringDecoder.decode(-1101497227138745864L), StringDecoder.decode(-1101497334512928264L));
                            if (fragment.getActivity() != null && fragment.getActivity() instanceof RemoteFileAccessActivity) {
                                ((RemoteFileAccessActivity) fragment.requireActivity()).showDialog(
                                        fragment.getString(R.string.glidex_15_27_111), fragment.getString(R.string.glidex_15_27_125));
                            }
                        }
                    }
                }
                break;
                case 11: {
                    // Nothing follows the switch, so break for 200 and return for other codes both
                    // end handling. Only non-200 codes are logged.
                    if (errCode == 200) {
                        break;
                    }
                    ServerRequestLog.logEvent(StringDecoder.decode(-1101494564259022344L), StringDecoder.decode(-1101494671633204744L));
                }
                return;
                case 30: {
                    try {
                        // message falls back to a default when the extra is missing. Unparsable
                        // JSON, or a missing or non-integer key, throws JSONException, which is
                        // logged and changes nothing.
                        JSONObject json = new JSONObject(message);
                        // A nonzero value clears connectRequested so that the next startSync may
                        // send a request again.
                        if (json.getInt(StringDecoder.decode(-1101497480541816328L)) != 0) {
                            fragment.refreshUi();
                            fragment.connectRequested = false;
                        }
                    } catch (JSONException e) {
                        Logger2.error(StringDecoder.decode(-1101497510606587400L), StringDecoder.decode(-1101497617980769800L), e);
                    }
                }
                break;
                case 31: {
                    ServerRequestLog.logEvent(StringDecoder.decode(-1101494272201246216L), StringDecoder.decode(-1101494379575428616L));
                    fragment.refreshUi();
                }
                return;
            }
        } else if (action.equals(StringDecoder.decode(-1101493168394651144L))
                || action.equals(StringDecoder.decode(-1101493361668179464L))) {
            fragment.refreshUi();
        } else if (action.equals(StringDecoder.decode(-1101493550646740488L))) {
            if (fragment.getActivity() != null && fragment.getActivity() instanceof RemoteFileAccessActivity) {
                ((RemoteFileAccessActivity) fragment.requireActivity()).showDialog(
                        fragment.getString(R.string.glidex_15_27_111), fragment.getString(R.string.glidex_15_27_121));
            }
        } else if (action.equals(StringDecoder.decode(-1101493748215236104L))) {
            int disconnectCode = (extras != null) ? extras.getInt(StringDecoder.decode(-1101502424049174024L), -1) : -1;
            // Only 1106 clears the session and leaves the screen, after the flag reset and
            // refresh. 1104 only resets the flag and refreshes the UI, and any other code is
            // ignored.
            if (disconnectCode == 1106) {
                ServerRequestLog.logEvent(StringDecoder.decode(-1101502445524010504L), StringDecoder.decode(-1101502552898192904L));
                fragment.connectRequested = false;
                fragment.refreshUi();
                SessionHelper.clearSession(fragment.requireActivity());
                fragment.requireActivity().onBackPressed();
            } else if (disconnectCode == 1104) {
                fragment.connectRequested = false;
                fragment.refreshUi();
            }
        } else if (action.equals(StringDecoder.decode(-1101493958668633608L))) {
            int resetCode = (extras != null) ? extras.getInt(StringDecoder.decode(-1101502716106950152L), -1) : -1;
            // Leaves the screen only on 1106, but the flag reset and refresh below run for every
            // code.
            if (resetCode == 1106) {
                fragment.requireActivity().onBackPressed();
            }
            ServerRequestLog.logEvent(StringDecoder.decode(-1101502737581786632L), StringDecoder.decode(-1101502844955969032L));
            fragment.connectRequested = false;
            fragment.refreshUi();
        }
    }
}
