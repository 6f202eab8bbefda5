package com.teltario.glidex.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.ui.component.DialogStruct;

import unnamed.AlertDialogShower;
import unnamed.AccountSessionState;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.BaseTask;
import unnamed.ColorResources;
import unnamed.ServerRequestLog;
import unnamed.DialogActionCallback;
import unnamed.FileTransferManager;
import unnamed.LocalBroadcast;
import unnamed.LogFormatUtils;
import unnamed.LogUploader;
import unnamed.Logger2;
import unnamed.PrefsHelper;
import unnamed.RelayClient;
import unnamed.ReportUploader;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;

/**
 * Screen offering file access and remote desktop. Its public state fields are written by
 * RemoteFileAccessReceiver as broadcasts arrive.
 */
public class RemoteFileAccessFragment extends Fragment {

    /**
     * None matches neither feature branch in the receiver, so report results are ignored until
     * this is set.
     */
    public String featureType = RemoteFileAccessActivity.FeatureType.None.type;

    public Button syncButton;
    public ViewGroup fileAccessButton;
    public ViewGroup desktopButton;
    public ViewGroup rdpWarning;

    public TextView titleText;
    public TextView statusText;
    public ImageView fileAccessIcon;
    public ImageView desktopIcon;

    public FileTransferManager remoteManager;
    public LogUploader prefs;

    /**
     * True between a first failed report-2 result and its retry. It limits the receiver to one
     * retry per run of failures.
     */
    public boolean connecting = false;
    /**
     * Counts failed report-8 results starting from 1. It is reset to 1 on success and when the
     * retry limit is reached.
     */
    public int retryCount = 1;
    /**
     * Set when startSync sends a request, and blocks further requests until the receiver clears
     * it.
     */
    public boolean connectRequested = false;

    public RemoteFileAccessReceiver receiver;

    public final com.teltario.glidex.ui.FeatureClickListener clickListener;

    static {
        // Result is unused; the call is kept for its side effects
        StringDecoder.decode(-1101509257342141960L);
    }

    public RemoteFileAccessFragment() {
        super(R.layout.fragment_remote_file_access);
        clickListener = new com.teltario.glidex.ui.FeatureClickListener(this);
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        Logger2.info(StringDecoder.decode(-1101503313107404296L), StringDecoder.decode(-1101503420481586696L));
    }

    @Override
    public final void onCreate(Bundle outState) {

        super.onCreate(outState);

        Logger2.info(StringDecoder.decode(-1101502999574791688L), StringDecoder.decode(-1101503106948974088L));
        this.remoteManager = FileTransferManager.getInstance(App.appContext);
        // startSync reads prefs.isNetworkConnected, so this must be assigned before M calls startSync.
        this.prefs = LogUploader.getInstance(App.appContext);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Logger2.info(StringDecoder.decode(-1101503145603679752L), StringDecoder.decode(-1101503252977862152L));

        syncButton = view.findViewById(R.id.remote_sync_btn);
        syncButton.setOnClickListener(clickListener);

        fileAccessButton = view.findViewById(R.id.remote_access_file_btn);
        fileAccessButton.setOnClickListener(clickListener);

        desktopButton = view.findViewById(R.id.remote_desktop_btn);
        desktopButton.setOnClickListener(clickListener);

        rdpWarning = view.findViewById(R.id.remote_rdp_waring);
        titleText = view.findViewById(R.id.remote_title_text);
        statusText = view.findViewById(R.id.remote_status_text);
        fileAccessIcon = view.findViewById(R.id.remote_file_access_icon);
        desktopIcon = view.findViewById(R.id.remote_desktop_icon);

        startSync(1102);

        Logger2.debug(StringDecoder.decode(-1101507088383657480L), StringDecoder.decode(-1101507195757839880L));

        // Registered only once. F unregisters it and sets this field back to null, so a later M
        // registers a new receiver.
        if (this.receiver == null) {
            Logger2.debug(StringDecoder.decode(-1101507307426989576L), StringDecoder.decode(-1101507414801171976L));

            IntentFilter filter = new IntentFilter();
            StringBuilderUtils.addDecodedActions(-1101507689679078920L, filter, -1101507857182803464L);
            StringBuilderUtils.addDecodedActions(-1101508050456331784L, filter, -1101508239434892808L);
            filter.addAction(StringDecoder.decode(-1101508437003388424L));
            filter.addAction(StringDecoder.decode(-1101508647456785928L));

            // Registered after all views are bound, because the receiver calls refreshUi, which
            // writes to them.
            this.receiver = new RemoteFileAccessReceiver(this);
            LocalBroadcast.getInstance(App.appContext).registerReceiver(this.receiver, filter);
        }

        // Must follow the findViewById calls, since refreshUi writes to every view field.
        refreshUi();
    }

    @Override
    public final void onDetach() {

        super.onDetach();
        RelayClient.cancelCurrentCall();

        Logger2.debug(StringDecoder.decode(-1101508840730314248L), StringDecoder.decode(-1101508948104496648L));
        try {
            // If unregistering throws, the field keeps its receiver, so M will not register
            // another one.
            if (this.receiver != null) {
                LocalBroadcast.getInstance(App.appContext).unregisterReceiver(this.receiver);
                this.receiver = null;
            }
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(-1101509029708875272L), StringDecoder.decode(-1101509137083057672L), e);
        }
    }

    public static void showConfirmDialog(final RemoteFileAccessFragment fragment) {

        try {
            DialogStruct struct = new DialogStruct();
            struct.title = fragment.getString(R.string.glidex_17_36_01);
            struct.functionName = StringDecoder.decode(-1101504751921448456L);
            struct.fileDescription = fragment.getString(R.string.glidex_15_34_37);
            struct.negativeBtnTxt = fragment.getString(R.string.glidex_17_40_04);
            struct.positiveBtnTxt = fragment.getString(R.string.glidex_15_34_38);
            struct.extraObject = new DialogActionCallback(fragment, 13);

            new AlertDialogShower(fragment.requireActivity(), struct);
        } catch (Exception e) {
            Logger2.error(StringDecoder.decode(-1101504842115761672L), StringDecoder.decode(-1101504949489944072L), e);
        }
    }

    public static boolean isFeatureEnabled(RemoteFileAccessFragment fragment) {

        boolean enabled = AppConstants.verboseLogging && AppConstants.debugEnabled && AppConstants.trackingEnabled;
        String tag = StringDecoder.decode(-1101505606619940360L);
        LogFormatUtils.logLabelAndBoolean(-1101505713994122760L, new StringBuilder(), enabled, tag);

        return enabled;
    }

    public final void startSync(final int reportCode) {

        String tag = StringDecoder.decode(-1101503459136292360L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1101503566510474760L));
        LogFormatUtils.appendBooleanAndLabel(-1101503716834330120L, builder, prefs.isNetworkConnected);
        LogFormatUtils.appendBooleanAndLabel(-1101503785553806856L, builder, AppConstants.debugEnabled);
        LogFormatUtils.appendBooleanAndLabel(-1101503892927989256L, builder, this.connectRequested);
        LogFormatUtils.appendBooleanAndLabel(-1101503974532367880L, builder, AccountSessionState.enabled);
        StringBuilderUtils.appendStringAndLabel(builder, AppConstants.linkToken, -1101504060431713800L);
        Logger2.debug(tag, builder.append(AppConstants.linked).toString());

        boolean isConfig = AccountSessionState.enabled;
        // Short-circuit evaluation means restoreCredentials runs only when all three flags are
        // false.
        boolean skipConnect = isConfig ||
                this.connectRequested ||
                AppConstants.debugEnabled ||
                !AppUtils.restoreCredentials(App.appContext);
        if (!skipConnect) {

            Logger2.debug(StringDecoder.decode(-1101504137741125128L), StringDecoder.decode(-1101504245115307528L));
            // Both flags stay set even if no report is sent below. Because both also block this
            // path, a later request needs them cleared first.
            this.connectRequested = true;
            AccountSessionState.enabled = true;

            // The report goes out only with a non-empty link token and prefs.isNetworkConnected true.
            if (!TextUtils.isEmpty(AppConstants.linkToken) && this.prefs.isNetworkConnected) {
                Logger2.debug(StringDecoder.decode(-1101504365374391816L), StringDecoder.decode(-1101504472748574216L));

                new ReportUploader().sendReport(reportCode);
                ServerRequestLog.logEventWithContext(this.requireActivity(), LogUploader.getInstance(App.appContext).isNetworkConnected,
                        StringDecoder.decode(-1101504562942887432L),
                        StringBuilderUtils.buildLabelWithInt(reportCode, -1101504670317069832L, new StringBuilder()));
            }
        }
    }

    public final void refreshUi() {

        String tag = StringDecoder.decode(-1101505868612945416L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1101505975987127816L));
        LogFormatUtils.appendBooleanAndLabel(-1101506087656277512L, builder, AccountSessionState.enabled);
        LogFormatUtils.appendBooleanAndLabel(-1101506143490852360L, builder, AppConstants.verboseLogging);
        LogFormatUtils.appendBooleanAndLabel(-1101506212210329096L, builder, AppConstants.debugEnabled);
        LogFormatUtils.appendBooleanAndLabel(-1101506285224773128L, builder, AppConstants.trackingEnabled);
        LogFormatUtils.appendBooleanAndLabel(-1101506362534184456L, builder, AppConstants.rdpAvailable);
        Logger2.debug(tag, builder.append(AppConstants.linked).toString());

        // Three UI states. Disabled or unlinked turns both features off. Linked with rdpAvailable
        // turns both on. Linked alone enables file access only and shows the RDP warning in place
        // of the status text.
        if (!AccountSessionState.enabled) {
            setFileAccessEnabled(false);
            setDesktopEnabled(false);
            titleText.setText(getString(R.string.glidex_15_34_10));
            statusText.setText(getString(R.string.glidex_15_34_96));
            statusText.setVisibility(View.VISIBLE);
            rdpWarning.setVisibility(View.GONE);
            syncButton.setText(getString(R.string.glidex_16_2_41));
            return;
        }

        if (AppConstants.linked && AppConstants.rdpAvailable) {
            int value = PrefsHelper.mode;
            // The symbolic name is reloaded from preferences on every refresh and substituted into
            // the title.
            AppConstants.symbolicName = BaseTask.getString(App.appContext, com.teltario.glidex.common.Preference.PrefKey.SymbolicName.name(), StringDecoder.decode(-1102346995008194056L));
            setFileAccessEnabled(true);
            setDesktopEnabled(true);
            titleText.setText(AppUtils.replaceAll(getString(R.string.glidex_15_27_76), new String[]{StringDecoder.decode(-1101506439843595784L)}, new String[]{AppConstants.symbolicName}));
            statusText.setText(getString(R.string.glidex_15_34_107));
            statusText.setVisibility(View.VISIBLE);
            rdpWarning.setVisibility(View.GONE);
            syncButton.setText(getString(R.string.glidex_15_34_38));
        } else if (AppConstants.linked) {
            int value = PrefsHelper.mode;
            AppConstants.symbolicName = BaseTask.getString(App.appContext, com.teltario.glidex.common.Preference.PrefKey.SymbolicName.name(), StringDecoder.decode(-1102346995008194056L));
            setFileAccessEnabled(true);
            setDesktopEnabled(false);
            titleText.setText(AppUtils.replaceAll(getString(R.string.glidex_15_27_76), new String[]{StringDecoder.decode(-1101506504268105224L)}, new String[]{AppConstants.symbolicName}));
            statusText.setText(getString(R.string.glidex_15_20_178));
            statusText.setVisibility(View.GONE);
            rdpWarning.setVisibility(View.VISIBLE);
            syncButton.setText(getString(R.string.glidex_15_34_38));
        } else {
            setFileAccessEnabled(false);
            setDesktopEnabled(false);
            titleText.setText(getString(R.string.glidex_15_34_10));
            statusText.setText(getString(R.string.glidex_15_34_96));
            statusText.setVisibility(View.VISIBLE);
            rdpWarning.setVisibility(View.GONE);
            syncButton.setText(getString(R.string.glidex_16_2_41));
        }
    }

    public final void setDesktopEnabled(boolean enabled) {

        String tag = StringDecoder.decode(-1101506834980587016L);
        LogFormatUtils.logLabelAndBoolean(-1101506942354769416L, new StringBuilder(), enabled, tag);

        // Enabled state, alpha and icon change together so that the look matches clickability; 0.4
        // alpha marks the button as disabled.
        if (enabled) {
            desktopButton.setEnabled(true);
            desktopButton.setAlpha(1.0f);
            desktopIcon.setImageDrawable(ColorResources.getDrawable(App.appContext, R.drawable.img_remote_access_desktop_link));
        } else {
            desktopButton.setEnabled(false);
            desktopButton.setAlpha(0.4f);
            desktopIcon.setImageDrawable(ColorResources.getDrawable(App.appContext, R.drawable.img_remote_access_desktop_unlink));
        }
    }

    public final void setFileAccessEnabled(boolean enabled) {

        String tag = StringDecoder.decode(-1101506568692614664L);
        LogFormatUtils.logLabelAndBoolean(-1101506676066797064L, new StringBuilder(), enabled, tag);

        // Same pattern as setDesktopEnabled: 0.4 alpha and the unlink icon go with the disabled
        // state.
        if (enabled) {
            fileAccessButton.setEnabled(true);
            fileAccessButton.setAlpha(1.0f);
            fileAccessIcon.setImageDrawable(ColorResources.getDrawable(App.appContext, R.drawable.img_remote_access_file_link));
        } else {
            fileAccessButton.setEnabled(false);
            fileAccessButton.setAlpha(0.4f);
            fileAccessIcon.setImageDrawable(ColorResources.getDrawable(App.appContext, R.drawable.img_remote_access_file_unlink));
        }
    }
}
