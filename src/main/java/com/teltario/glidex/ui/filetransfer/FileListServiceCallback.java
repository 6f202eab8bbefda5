/*
 * Reacts to service-discovery and device-status events for a FileListFragment. When a service is
 * lost under a matching command and its address equals the target's deviceId, it stores that
 * service info, stops discovery and, if send was already pressed and the target is ready, starts a
 * transfer. A matching device-status event cancels the fragment's waiting, then either finishes
 * the host activity on Accepted or posts a BackgroundTask to the UI thread for any other status.
 * Found, updated and error events do nothing.
 */
package com.teltario.glidex.ui.filetransfer;

import android.text.TextUtils;

import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.ui.ServiceInfoCallback;
import com.teltario.glidex.utils.Constants.TargetDeviceStatus;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import unnamed.BackgroundTask;
import unnamed.ServerRequestLog;
import unnamed.LogUtil;
import unnamed.Logger2;
import unnamed.StringDecoder;

public final class FileListServiceCallback implements ServiceInfoCallback {

    public final FileListFragment fragment;

    public FileListServiceCallback(FileListFragment inSelf) {
        fragment = inSelf;
    }

    @Override
    public void onServiceFound(String cmd, ConcurrentSkipListMap deviceMap) {

    }

    @Override
    public void onServiceLost(String cmd, ConcurrentSkipListMap deviceMap) {

        Iterator entries = deviceMap.entrySet().iterator();

        while (entries.hasNext()) {

            Map.Entry entry = (Map.Entry) entries.next();

            SearchServiceInfo info = (SearchServiceInfo) entry.getValue();

            // The command test does not depend on the entry, so with a different cmd the loop
            // visits every entry without effect.
            if (cmd.equals(StringDecoder.decode(-1101182212762420744L))) {

                // targetDevice must be set; the lost service is matched to it by comparing
                // info.address with deviceId.
                if (fragment.targetDevice.deviceId.equals(info.address)) {

                    fragment.searchServiceInfo = info;

                    String tag = StringDecoder.decode(-1101182268596995592L);
                    StringBuilder builder = new StringBuilder();
                    LogUtil.appendText(-1101182341611439624L, builder, cmd);
                    LogUtil.appendAndLog(builder.append(StringDecoder.decode(-1101182560654771720L)), info.name, tag);

                    fragment.stopDiscovery();

                    // With send already pressed and the target ready, an empty receivedIp leads to
                    // startTransfer, otherwise to startTransferToAddress.
                    if (fragment.superQrCodeState == FileListFragment.SuperQrCodeState.SEND_BUTTON_CLICKED) {

                        if (fragment.isTargetReady()) {

                            if(TextUtils.isEmpty(fragment.receivedIp)) {
                                fragment.startTransfer();
                            }
                            else {
                                fragment.startTransferToAddress();
                            }
                        }
                        else {
                            ServerRequestLog.log(StringDecoder.decode(-1101182620784313864L),
                                    StringDecoder.decode(-1101182693798757896L) + fragment.targetStatus.name());
                        }
                    }

                    // Only the first matching entry is handled.
                    break;
                }
            }
        }
    }

    @Override
    public void onServiceUpdated(String cmd, ConcurrentSkipListMap deviceMap) {

    }

    @Override
    public void onErrorCode(int errorCode, String cmd) {

    }

    @Override
    public void onDeviceStatus(String cmd, String deviceName, TargetDeviceStatus status) {

        if (StringDecoder.decode(-1101182895662220808L).equals(cmd)) {

            String tag = StringDecoder.decode(-1101182951496795656L);
            StringBuilder builder = new StringBuilder();
            LogUtil.appendText(-1101183024511239688L, builder, deviceName);
            Logger2.debug(tag, builder.append(StringDecoder.decode(-1101183217784768008L)).append(status.name()).toString());

            // Waiting is cancelled for every status before the activity is finished or the status
            // is passed on.
            fragment.cancelWaiting();

            if (TargetDeviceStatus.Accepted == status) {
                fragment.requireActivity().finish();
            }
            else {
                fragment.requireActivity().runOnUiThread(new BackgroundTask(this, 20, status, false));
            }
        }
    }
}
