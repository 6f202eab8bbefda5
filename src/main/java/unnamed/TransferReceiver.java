/*
 * A broadcast receiver tied to a DeviceListFragment, handling one of two action sets chosen by an
 * integer tag. Tag 0 handles one action that carries two integer extras; for the value pairs (10,
 * 13) or (12, 11), it reconnects the device connector and requests a cloud transfer unless a
 * blocking hint is shown. Other tags handle three actions. The first delivers a result bundle: it
 * arms a discovery timer, replays a pending message, and for a waiting receive key starts a BLE
 * connect and a background transfer task. The second refreshes the adapter's last value and
 * reconnects, and the third resets state under a blocking hint or reconnects otherwise.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.teltario.glidex.blegattmanager.BLEServiceInfo;
import com.teltario.glidex.transfer.SearchServiceInfo;
import com.teltario.glidex.ui.filetransfer.SendActivity;
import com.teltario.glidex.utils.Constants;

import java.util.Timer;

public final class TransferReceiver extends BroadcastReceiver {
    /**
     * Chooses which action set onReceive handles; fixed for each instance.
     */
    public final /* synthetic */ int $r8$classId;
    /**
     * The fragment that holds all the state this receiver reads and changes; the receiver keeps
     * none of its own.
     */
    public final /* synthetic */ DeviceListFragment this$0;

    public /* synthetic */ TransferReceiver(DeviceListFragment deviceListFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = deviceListFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        DeviceListFragment deviceListFragment = this.this$0;
        switch (this.$r8$classId) {
            case 0:
                // Exceptions in the tag-0 branch are logged and swallowed, so onReceive does not
                // throw for this tag.
                try {
                    String action = intent.getAction();
                    if (action == null) {
                        Logger2.logWarning(StringDecoder.decode(-1101146998325560840L), StringDecoder.decode(-1101147079929939464L));
                    } else {
                        Logger2.logMessage(StringDecoder.decode(-1101147286088369672L), StringDecoder.decode(-1101147367692748296L) + action);
                        if (StringDecoder.decode(-1101147513721636360L).equals(action)) {
                            // Integer.MIN_VALUE as the default means a missing extra never matches
                            // the values checked below.
                            int intExtra = intent.getIntExtra(StringDecoder.decode(-1101147715585099272L), Integer.MIN_VALUE);
                            int intExtra2 = intent.getIntExtra(StringDecoder.decode(-1101147878793856520L), Integer.MIN_VALUE);
                            Logger2.logDebug(StringDecoder.decode(-1101148080657319432L), StringDecoder.decode(-1101148162261698056L) + intExtra + StringDecoder.decode(-1101148467204376072L) + intExtra2);
                            // Only the ordered pairs (10, 13) and (12, 11) of the first and second
                            // extra trigger a reconnect; for example, (12, 13) or (10, 11) is
                            // ignored.
                            if ((intExtra == 10 && intExtra2 == 13) || (intExtra == 12 && intExtra2 == 11)) {
                                int i = DeviceListFragment.DEFAULT_FLAGS;
                                // Reconnecting and requesting a transfer are both skipped whenever
                                // showBlockingHint returns true.
                                if (!deviceListFragment.showBlockingHint()) {
                                    deviceListFragment.deviceConnector.connect(deviceListFragment.mode, deviceListFragment.callbackRouter);
                                    deviceListFragment.requestCloudTransfer();
                                }
                            }
                        }
                    }
                    return;
                } catch (Exception e) {
                    Logger2.logException(StringDecoder.decode(-1101148527333918216L), StringDecoder.decode(-1101148608938296840L), e);
                    return;
                }
            // Unlike tag 0, this branch has no catch, so an exception thrown here propagates out
            // of onReceive.
            default:
                CallbackRouter router = deviceListFragment.callbackRouter;
                String action2 = intent.getAction();
                if (action2 == null) {
                    Logger2.logWarning(StringDecoder.decode(-1101148750672217608L), StringDecoder.decode(-1101148832276596232L));
                } else {
                    Logger2.logMessage(StringDecoder.decode(-1101149034140059144L), StringDecoder.decode(-1101149115744437768L) + action2);
                    // hashCode picks a candidate and equals confirms it, mapping the action to 0,
                    // 1 or 2; c starts at 65535, so an unknown action, or a hash match that fails
                    // equals, matches no case below.
                    int hashCode = action2.hashCode();
                    char c = 65535;
                    switch (hashCode) {
                        case -762762940:
                            if (action2.equals(StringDecoder.decode(-1101149467931756040L))) {
                                c = 1;
                            }
                            break;
                        case -1146437589:
                            if (action2.equals(StringDecoder.decode(-1101149656910317064L))) {
                                c = 2;
                            }
                            break;
                        case 1604822089:
                            if (action2.equals(StringDecoder.decode(-1101149257478358536L))) {
                                c = 0;
                            }
                            break;
                    }
                    switch (c) {
                        case 0:
                            Bundle extras = intent.getExtras();
                            if (extras == null) {
                                Logger2.logWarning(StringDecoder.decode(-1101149820119074312L), StringDecoder.decode(-1101149901723452936L));
                            } else {
                                // Clearing bindCodeRequested first means every result bundle that
                                // arrives, successful or not, ends the outstanding request.
                                deviceListFragment.bindCodeRequested = false;
                                boolean z = extras.getBoolean(StringDecoder.decode(-1101150275385607688L), false);
                                if (z) {
                                    // A true success flag requires the nested bundle to be
                                    // present, since its values are read with no null check.
                                    Bundle bundle = extras.getBundle(StringDecoder.decode(-1101150352695019016L));
                                    deviceListFragment.bindCode = bundle.getString(StringDecoder.decode(-1101150438594364936L));
                                    long j = bundle.getLong(StringDecoder.decode(-1101150498723907080L));
                                    // fileSize is updated only when the host activity is a
                                    // SendActivity.
                                    if (deviceListFragment.getActivity() instanceof SendActivity) {
                                        ((SendActivity) deviceListFragment.requireActivity()).fileSize = j;
                                    }
                                    String tag = StringDecoder.decode(-1101150614688024072L);
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(StringDecoder.decode(-1101150696292402696L));
                                    StringBuilderUtils.appendWithDecoded(builder, deviceListFragment.bindCode, -1101151065659590152L);
                                    Logger2.logDebug(tag, builder.append(j).toString());
                                    int i2 = bundle.getInt(StringDecoder.decode(-1101151125789132296L));
                                    // The current discovery timer is cancelled before the field
                                    // may be overwritten with a new one.
                                    deviceListFragment.cancelDiscoveryTimer();
                                    if (!TextUtils.isEmpty(deviceListFragment.bindCode)) {
                                        // The timeout is capped at 360 seconds: 120 gives a 120000
                                        // ms delay, while 900 is cut to 360 and gives 360000 ms.
                                        // Timer.schedule rejects a negative delay with
                                        // IllegalArgumentException, so the received value must not
                                        // be negative.
                                        int timeoutSeconds = Math.min(i2, 360);
                                        String timerTag = StringDecoder.decode(-1101158659161769480L);
                                        StringBuilder timerBuilder = new StringBuilder();
                                        StringBuilderUtils.appendIntWithDecoded(i2, -1101158740766148104L, timerBuilder);
                                        Logger2.logDebug(timerTag, timerBuilder.append(StringDecoder.decode(-1101158916859807240L)).append(timeoutSeconds).toString());
                                        Timer timer = new Timer();
                                        deviceListFragment.discoveryTimer = timer;
                                        // timeoutSeconds * 1000L is computed as a long, so the
                                        // multiplication cannot overflow int.
                                        timer.schedule(new DiscoveryTimerTask(deviceListFragment), timeoutSeconds * 1000L);
                                    }
                                } else {
                                    deviceListFragment.cancelDiscoveryTimer();
                                }
                                // An empty bind code, from a failed request or an empty result,
                                // shows the refreshable hint; otherwise the pending message is
                                // replayed unless a blocking hint is shown.
                                if (TextUtils.isEmpty(deviceListFragment.bindCode)) {
                                    deviceListFragment.showHint(Constants.CloudTransferHintType.Refreshable);
                                } else if (!deviceListFragment.showBlockingHint() && deviceListFragment.pendingMessage != null) {
                                    // A new Message is filled from the stored one rather than
                                    // sending the stored one, because a Handler recycles a message
                                    // after dispatch; only what, arg1 and obj are copied, and the
                                    // copy is delivered after 500 ms.
                                    Message message = new Message();
                                    Message message2 = deviceListFragment.pendingMessage;
                                    message.what = message2.what;
                                    message.arg1 = message2.arg1;
                                    message.obj = message2.obj;
                                    deviceListFragment.uiHandler.sendMessageDelayed(message, 500L);
                                }
                                if (!TextUtils.isEmpty(deviceListFragment.receiveKey)) {
                                    // The receive key is upper-cased once, and that form is used
                                    // for the peer lookup, the status update and the statusMap
                                    // removal.
                                    String upperCase = deviceListFragment.receiveKey.toUpperCase();
                                    SearchServiceInfo searchServiceInfo = (SearchServiceInfo) deviceListFragment.peerMap.get(upperCase);
                                    BLEServiceInfo bleServiceInfo;
                                    // A BLE connect needs all four: the success flag, a non-empty
                                    // bind code, a known peer and BLE info on that peer; otherwise
                                    // the peer's status entry is removed.
                                    if (z && !TextUtils.isEmpty(deviceListFragment.bindCode) && searchServiceInfo != null && (bleServiceInfo = searchServiceInfo.bleServiceInfo) != null) {
                                        Bundle bundle2 = null;
                                        // The BLE info is given the current mode and bind code
                                        // before connectBle uses it.
                                        bleServiceInfo.mode = deviceListFragment.mode;
                                        bleServiceInfo.bindCode = deviceListFragment.bindCode;
                                        deviceListFragment.deviceConnector.connectBle(bleServiceInfo, router);
                                        // Two mode strings choose which bundle goes to the
                                        // transfer task; any other mode leaves it null.
                                        if (StringDecoder.decode(-1101151246048216584L).equals(deviceListFragment.mode)) {
                                            bundle2 = FileTransferHelper.createSessionBundle(deviceListFragment.sessionInfo, false, deviceListFragment.getTransferStatus());
                                        } else if (StringDecoder.decode(-1101151301882791432L).equals(deviceListFragment.mode)) {
                                            bundle2 = FileTransferHelper.createStatusBundle(deviceListFragment.getTransferStatus(), deviceListFragment.targetId);
                                        }
                                        ConnectionManager connectionManager = deviceListFragment.transferManager;
                                        String bindCode = deviceListFragment.bindCode;
                                        String receiveKey = deviceListFragment.receiveKey;
                                        connectionManager.getClass();
                                        MultiTaskRunnable multiTaskRunnable = new MultiTaskRunnable(connectionManager, bindCode, receiveKey, bundle2, 2);
                                        // The transfer task runs on a new plain thread, so
                                        // onReceive returns without waiting for it.
                                        new Thread(multiTaskRunnable).start();
                                        // The bind code is overwritten once it has been handed to
                                        // the task, so later events do not reuse it.
                                        deviceListFragment.bindCode = StringDecoder.decode(-1101151353422398984L);
                                        deviceListFragment.cancelDiscoveryTimer();
                                        deviceListFragment.notifyDeviceStatus(upperCase, Constants.TargetDeviceStatus.Connecting);
                                        // The receive key is copied to the send key here and
                                        // overwritten after the list refresh, so each waiting
                                        // receive key is handled only once.
                                        deviceListFragment.sendKey = deviceListFragment.receiveKey;
                                    } else {
                                        deviceListFragment.statusMap.remove(upperCase);
                                    }
                                    deviceListFragment.notifyDeviceListChanged();
                                    deviceListFragment.receiveKey = StringDecoder.decode(-1101151357717366280L);
                                }
                            }
                            break;
                        case 1:
                            // The adapter's last value is refreshed first; a reconnect follows
                            // only when no blocking hint is shown and no bind code is held.
                            deviceListFragment.deviceAdapter.lastUpdate = deviceListFragment.transferManager.getCurrentValue();
                            if (!deviceListFragment.showBlockingHint() && TextUtils.isEmpty(deviceListFragment.bindCode)) {
                                deviceListFragment.deviceConnector.connect(deviceListFragment.mode, router);
                                deviceListFragment.requestCloudTransfer();
                                break;
                            }
                            break;
                        case 2:
                            int i3 = DeviceListFragment.DEFAULT_FLAGS;
                            // While a blocking hint is shown, the bind code and both timers are
                            // dropped, status 8 is reported for the current mode and the request
                            // flag is cleared; otherwise it reconnects only when no bind code is
                            // held, so an existing bind code is kept.
                            if (deviceListFragment.showBlockingHint()) {
                                deviceListFragment.bindCode = StringDecoder.decode(-1101151362012333576L);
                                deviceListFragment.cancelRefreshTimer();
                                deviceListFragment.cancelDiscoveryTimer();
                                deviceListFragment.transferManager.notifyStatus(8, deviceListFragment.mode);
                                deviceListFragment.bindCodeRequested = false;
                                break;
                            } else if (TextUtils.isEmpty(deviceListFragment.bindCode)) {
                                deviceListFragment.deviceConnector.connect(deviceListFragment.mode, router);
                                deviceListFragment.requestCloudTransfer();
                                break;
                            }
                            break;
                    }
                }
                break;
        }
    }
}
