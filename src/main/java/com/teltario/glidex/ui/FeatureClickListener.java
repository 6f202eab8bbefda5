package com.teltario.glidex.ui;

import android.view.View;

import com.teltario.glidex.R;

import unnamed.AccountSessionState;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ServerRequestLog;
import unnamed.Logger2;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

public final class FeatureClickListener implements View.OnClickListener {

    public final RemoteFileAccessFragment host;

    public FeatureClickListener(RemoteFileAccessFragment fragment) {
        this.host = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.remote_access_file_btn:
                Logger2.logDebug(StringDecoder.decode(-1101490359486039560L), StringDecoder.decode(-1101490466860221960L));
                host.featureType = RemoteFileAccessActivity.FeatureType.FileExplore.type;
                if (AppUtils.checkPermission(host.requireActivity(), 1102)) {
                    if (PermissionUtils.hasPermission(host.requireActivity())) {
                        if (RemoteFileAccessFragment.isFeatureEnabled(host)) {
                            ServerRequestLog.record(host.requireActivity(), host.prefs.isNetworkConnected,
                                    StringDecoder.decode(-1101490638658913800L), StringDecoder.decode(-1101490746033096200L));
                            host.connecting = false;
                            host.remoteManager.stopTransfer();
                        } else {
                            if (AccountSessionState.ready) {
                                host.startSync(1102);
                            }
                        }
                    }
                }
                break;
            case R.id.remote_sync_btn:
                Logger2.logDebug(StringDecoder.decode(-1101489406003299848L), StringDecoder.decode(-1101489513377482248L));
                host.featureType = RemoteFileAccessActivity.FeatureType.RemotePair.type;

                if (AppConstants.pairingEnabled && AccountSessionState.ready) {
                    Logger2.logDebug(StringDecoder.decode(-1101489655111403016L), StringDecoder.decode(-1101489762485585416L));
                    RemoteFileAccessFragment.showConfirmDialog(host);
                } else if (AppUtils.checkPermission(host.requireActivity(), 1106)) {
                    Logger2.logDebug(StringDecoder.decode(-1101489994413819400L), StringDecoder.decode(-1101490101788001800L));
                    RemoteFileAccessFragment.showConfirmDialog(host);
                }
                break;
            case R.id.remote_desktop_btn:
                Logger2.logDebug(StringDecoder.decode(-1101490883472049672L), StringDecoder.decode(-1101490990846232072L));
                host.featureType = RemoteFileAccessActivity.FeatureType.RDP.type;
                if (AppUtils.checkPermission(host.requireActivity(), 1104)) {

                    if (RemoteFileAccessFragment.isFeatureEnabled(host)) {
                        ServerRequestLog.record(host.requireActivity(), host.prefs.isNetworkConnected,
                                StringDecoder.decode(-1101491145465054728L), StringDecoder.decode(-1101491252839237128L));
                        host.connecting = false;
                        host.remoteManager.stopTransfer();
                    } else {
                        if (AccountSessionState.ready) {
                            host.startSync(1104);
                        }
                    }
                }
                break;
        }
    }
}
