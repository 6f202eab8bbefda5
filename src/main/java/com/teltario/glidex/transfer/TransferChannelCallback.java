/*
 * Turns channel events for one NSDTransferTask into state changes and dispatches on that task.
 * Text messages arrive through onDataReceived, which drops those meant for another channel type,
 * falls back to a still-connected USB or local link when one exists, and otherwise tells the
 * session, runs per-channel cleanup and resets the task's channel type and pending requests.
 * Packets arrive through onPacketReceived, which settles acknowledgements and sequence order
 * first. It then routes each packet by function type to the callback adapter, the intro session
 * handler, AES decryption, a registered channel session or a fallback listener. All state lives in
 * the shared task, whose fields both methods read and write.
 */
package com.teltario.glidex.transfer;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import com.teltario.glidex.App;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.screenmirroring.TransparentBGActivity;
import com.teltario.glidex.utils.Constants;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.ConnectionMessage;
import unnamed.Logger2;
import unnamed.P2pConnectionManager;
import unnamed.PacketRouter;
import unnamed.StringDecoder;
import unnamed.TransferSessionBase;

/**
 * Holds no state of its own, so every instance built over the same task shares its channel type,
 * last sequence number and pending-request map.
 */
public final class TransferChannelCallback implements ChannelDataCallback {

    public final NSDTransferTask transferTask;
    public TransferChannelCallback (NSDTransferTask transferTask)
    {
        this.transferTask = transferTask;
    }

    /**
     * Synchronized on this callback object only; onPacketReceived is not synchronized and may
     * change channelType at the same time.
     */
    @Override
    public final synchronized void onDataReceived(int level, ConnectionMessage data) {
        // Both connection flags are sampled once on entry, so the fallback choice below uses this
        // snapshot even if a link drops while the message is logged.
        boolean remoteIsActive = ((transferTask.usbConnection != null) && (transferTask.usbConnection.isConnected()));
        boolean localIsActive = ((transferTask.localConnection != null) && (transferTask.localConnection.isConnected()));

        Logger2.logMessage(transferTask.tag, StringDecoder.decode(-1103136899623470600L) + remoteIsActive
                + StringDecoder.decode(-1103137019882554888L) + localIsActive
                + StringDecoder.decode(-1103137088602031624L) + PacketRouter.getFunTypeName(level)
                + StringDecoder.decode(-1103137178796344840L) + PacketRouter.getFunTypeName(transferTask.channelType)
                + StringDecoder.decode(-1103137281875559944L) + transferTask.transferId
                + StringDecoder.decode(-1103137363479938568L) + data.text);

        // A message carrying the web-socket start marker on any of these four levels is ignored
        // outright, whatever the current channel type.
        if ((level == 6 || level == 7 || level == 1 || level == 2)
                && data.text.contains(NSDTransferTask.CloseReason.startWebSocketSend.value)) {
            Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103137432199415304L));
            return;
        }

        // Each of these guards drops a non-empty message from a level other than the current
        // channel type when it carries that type's start marker or the type is already determined;
        // for example, channelType 6 with a level-7 message holding the P2P start marker returns
        // here, while the same message at level 6 falls through.
        if (transferTask.channelType == 6 && !TextUtils.isEmpty(data.text)
                && transferTask.channelType != level && (data.text.contains(NSDTransferTask.CloseReason.startP2pSend.value)
                || transferTask.checkChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value))) {
            Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103137750026995208L));
            return;
        }

        if (transferTask.channelType == 7 && !TextUtils.isEmpty(data.text)
                && transferTask.channelType != level && (data.text.contains(NSDTransferTask.CloseReason.startWifiDirectSend.value)
                || transferTask.checkChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value))) {
            Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103138042084771336L));
            return;
        }

        if (transferTask.channelType == 1 && !TextUtils.isEmpty(data.text)
                && transferTask.channelType != level && (data.text.contains(NSDTransferTask.CloseReason.startLocalTcpSend.value)
                || transferTask.checkChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value))) {
            Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103138368502285832L));
            return;
        }

        if (transferTask.channelType == 2 && !TextUtils.isEmpty(data.text)
                && transferTask.channelType != level && (data.text.contains(NSDTransferTask.CloseReason.startUsbTcpSend.value)
                || transferTask.checkChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value))) {
            Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103138686329865736L));
            return;
        }

        // Type 5 has no start marker of its own, so only the determined-status check applies.
        if (transferTask.channelType == 5 && !TextUtils.isEmpty(data.text)
                && transferTask.channelType != level && transferTask.checkChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value)) {
            Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103138995567511048L));
            return;
        }

        // When either link is still up the message is absorbed here and never reaches the session;
        // if both are up, neither branch runs and channelType stays unchanged.
        if (remoteIsActive || localIsActive) {
            if (remoteIsActive && !localIsActive) {
                transferTask.channelType = 2;
                transferTask.updateChannel(2);
            } else if (!remoteIsActive && localIsActive) {
                transferTask.channelType = 1;
                NSDTransferTask.activateChannel(transferTask);
                transferTask.updateChannel(transferTask.channelType);
            }
            return;
        }

        // Reached only when neither link is connected, so the session sees the message before the
        // handler acts on it.
        transferTask.session.showMessage(data);

        transferTask.sessionHandler.handleMessage(data);

        // Parsed as (multi-channel target) or (close-without-notify marker); either case only
        // resolves the service again and skips the cleanup and reset below.
        if (transferTask.targetDevice != null && transferTask.targetDevice.directType == Constants.IntroDirectType.MultiChannel.value
                || data.text.contains(NSDTransferTask.CloseReason.closeSocketWithoutNotify.value)) {
            transferTask.nsdCallback.onServiceResolved(transferTask.sessionId, transferTask.channelName);
        } else {
            // Per-channel cleanup, selected by the channel name
            String channelName = transferTask.channelName;
            // These nine names share one cleanup; the containsKey guard skips closeChannel when
            // the name is not registered in channelMap.
            if (channelName.equals(StringDecoder.decode(-1103139313395090952L))
                    || channelName.equals(StringDecoder.decode(-1103139343459862024L))
                    || channelName.equals(StringDecoder.decode(-1103139382114567688L))
                    || channelName.equals(StringDecoder.decode(-1103139407884371464L))
                    || channelName.equals(StringDecoder.decode(-1103139463718946312L))
                    || channelName.equals(StringDecoder.decode(-1103139498078684680L))
                    || channelName.equals(StringDecoder.decode(-1103139541028357640L))
                    || channelName.equals(StringDecoder.decode(-1103139596862932488L))
                    || channelName.equals(StringDecoder.decode(-1103139614042801672L))) {
                if (transferTask.channelMap.containsKey(transferTask.channelName)) {
                    transferTask.closeChannel(transferTask.channelName, data);
                }
            } else if (channelName.equals(StringDecoder.decode(-1103139648402540040L))) {
                if (transferTask.channelMap.containsKey(transferTask.channelName)) {
                    transferTask.closeChannel(transferTask.channelName, data);
                }
                // For this name the P2P server socket for the session is also closed, passing on
                // the message text.
                P2pConnectionManager.getInstance().closeServerSocket(transferTask.sessionId, data.text);
            } else if (channelName.equals(StringDecoder.decode(-1103139760071689736L))) {
                if(transferTask.nsdCallback != null) {
                    // Sends an empty map, so listeners receive a device list with no entries.
                    transferTask.nsdCallback.onDevicesUpdated(StringDecoder.decode(-1103139777251558920L), new ConcurrentSkipListMap<>());
                }
            }
            // Runs for every channel name, matched or not; resetting channelType to 0 also disarms
            // all five ignore guards above for the next message, and clearing pendingRequests
            // drops every outstanding acknowledgement.
            transferTask.nsdCallback.onConnectionResult(transferTask.sessionId, transferTask.channelName, data);
            transferTask.channelType = 0;
            transferTask.pendingRequests.clear();
        }
    }

    /**
     * Only packets that pass the acknowledgement and sequence checks reach the routing below, and
     * each packet goes to at most one destination.
     */
    @Override
    public final void onPacketReceived(int channelLevel, int flag, short sequenceNumber, byte funType, byte funSubType, byte[] data) {
        TaskCallbackAdapter callbackAdapter = transferTask.callbackAdapter;
        // Level 1 is treated as an acknowledgement: the pending request keyed by the decimal
        // sequence number is removed (sequence 42 removes "42") and nothing else is dispatched.
        if (channelLevel == 1) {
            transferTask.pendingRequests.remove(String.valueOf(sequenceNumber));
            return;
        } else {
            int IS_ACK = 1;
            // The ack echo is forwarded before the order check, so even a packet dropped below as
            // out of order is still acknowledged.
            if (flag == IS_ACK) {
                PacketInfo ack = new PacketInfo(false, funType, funSubType, null);
                ack.isNeedAck = false;
                ack.isAck = true;
                ack.sequenceNumber = sequenceNumber;
                callbackAdapter.onPacketReceived(ack);

                // Expected number is lastSequence + 1, wrapping from 32767 to 0; for example,
                // lastSequence 10 expects 11 and lastSequence 32767 expects 0.
                if ((short) (transferTask.lastSequence == 32767 ? 0: transferTask.lastSequence + 1) != ack.sequenceNumber) {
                    // Sequence numbers far outside the expected window are reported back; others are only logged
                    if ((transferTask.lastSequence >= 1000 ?
                            (transferTask.lastSequence - 1000 >= ack.sequenceNumber || transferTask.lastSequence < ack.sequenceNumber) :
                            (transferTask.lastSequence < ack.sequenceNumber && 32767 - (1000 - transferTask.lastSequence) > ack.sequenceNumber))) {
                        // Reached when, with lastSequence 5000, the number is 4000 or less or
                        // above 5000 (such as 6000); with lastSequence 200, when it lies between
                        // 201 and 31966.
                        Logger2.logError(transferTask.tag, StringDecoder.decode(-1103154955665982984L) + ack.sequenceNumber
                                + StringDecoder.decode(-1103155226248922632L) + transferTask.lastSequence);
                        String warning = StringDecoder.decode(-1103155342213039624L)
                                + ack.sequenceNumber
                                + StringDecoder.decode(-1103155612795979272L)
                                + transferTask.lastSequence;
                        ConnectionMessage errorBG = new ConnectionMessage(warning);
                        transferTask.sendMessage(errorBG);
                    } else {
                        // Covers numbers just behind the last accepted one, such as 4500 after
                        // 5000, or 100 and 32000 after 200, which look like repeats across the
                        // wrap.
                        Logger2.logWarning(transferTask.tag, StringDecoder.decode(-1103154517579318792L) + ack.sequenceNumber
                                + StringDecoder.decode(-1103154839701865992L) + transferTask.lastSequence);
                    }
                    // Both mismatch branches drop the packet and leave lastSequence unchanged, so
                    // the expected number stays the same for the next packet.
                    return;
                } else {
                    // Only in-order flagged packets advance lastSequence; packets with any other
                    // flag skip the check and never move it.
                    transferTask.lastSequence = ack.sequenceNumber;
                }
            }
        }
        PacketInfo packet = new PacketInfo(false, funType, funSubType, data);
        packet.targetDeviceInfo = transferTask.targetDevice;

        // For this function the data is discarded before forwarding, and nothing else handles the
        // packet; the switch to channel 2 happens only while the USB link is connected.
        if (packet.funType == -56 && packet.funSubType == 1) {
            packet.data = null;
            callbackAdapter.onPacketReceived(packet);
            if (transferTask.usbConnection != null && transferTask.usbConnection.isConnected()) {
                transferTask.channelType = 2;

                NSDTransferTask.activateChannel(transferTask);

                // For multi-channel targets the channel type is set and activated but
                // updateChannel is skipped before startChannel runs.
                if (!transferTask.targetDevice.multiChannel) {
                    transferTask.updateChannel(transferTask.channelType);
                }

                transferTask.startChannel();
            }
        } else {
            int MULTICHANNEL_START = 2;
            // Intro traffic needs both a session and a session handler; otherwise it falls through
            // to the generic path below.
            if (funType == MULTICHANNEL_START && transferTask.session != null && transferTask.sessionHandler != null) {
                int PARAM_1 = 1;
                int PARAM_2 = 2;
                // Subtypes 1 and 2 mark the intro as received even when the session is already
                // closed.
                if (funSubType == PARAM_1 || funSubType == PARAM_2) {
                    transferTask.introReceived = true;
                }
                if (!transferTask.session.closed) {
                    try {
                        String json = new String(packet.data, StandardCharsets.UTF_8);
                        JSONObject jsonObject = new JSONObject(json);
                        // Only a subtype-1 packet whose JSON holds the checked key with the
                        // multi-channel value falls through to the handler; a subtype-2 packet,
                        // for example, stays with the session.
                        if (packet.funType != MULTICHANNEL_START || packet.funSubType != PARAM_1
                                || !jsonObject.has(StringDecoder.decode(-1103155728760096264L))
                                || jsonObject.getInt(StringDecoder.decode(-1103155784594671112L))
                                != Constants.IntroDirectType.MultiChannel.value) {
                            transferTask.session.handlePacket(packet);
                            return;
                        }
                    } catch (Exception e) {
                        // Data that is not JSON, including null data, is still handed to the
                        // session rather than dropped.
                        Logger2.logException(transferTask.tag, StringDecoder.decode(-1103155840429245960L), e);
                        transferTask.session.handlePacket(packet);
                        return;
                    }
                }
                // Once closed is set, later intro packets skip the JSON check and go straight to
                // the session handler.
                transferTask.session.closed = true;
                transferTask.sessionHandler.handleData(packet);
                return;
            }
            int PACKAGE_TYPE_PING = 1;
            // Ping packets are only logged when a session exists; without a session they take the
            // generic path below.
            if (funType == PACKAGE_TYPE_PING && transferTask.session != null) {
                Logger2.logVerbose(transferTask.session.logTag, StringDecoder.decode(-1102879691211982344L)
                        + PacketRouter.describeFunction(packet.funType, packet.funSubType));
            } else {
                byte[] packetData = packet.data;
                try {
                    // Decryption applies only to the listed function types, with a device key and
                    // non-null data; other packets keep their bytes as received.
                    if (transferTask.targetDevice.aesKey != null && packetData != null) {
                        if (funType == 4 || funType == 5 || funType == 6 || funType == 15 || funType == 7 || funType == 8 || funType == 9 || funType == 10 || funType == 100
                                || funType == -55 || funType == 16 || funType == 19 || funType == 20 || funType == 21) {
                            try {
                                // The key array is split into a 32-byte key at offset 0 and a
                                // 16-byte IV at offset 32, so it must hold at least 48 bytes; a
                                // shorter array throws and is caught below.
                                SecretKeySpec skeySpec = new SecretKeySpec(transferTask.targetDevice.aesKey, 0, 32, StringDecoder.decode(-1101633072659351048L));
                                IvParameterSpec aesIv = new IvParameterSpec(transferTask.targetDevice.aesKey, 32, 16);
                                Cipher cipher = AppUtils.cipherCache.get();
                                cipher.init(Cipher.DECRYPT_MODE, skeySpec, aesIv);
                                packetData = cipher.doFinal(packetData);
                            } catch (Exception e) {
                                Logger2.logException(StringDecoder.decode(-1101633089839220232L), StringDecoder.decode(-1101633154263729672L), e);
                                // A failed decryption leaves the data null, but the packet is
                                // still dispatched below.
                                packetData = null;
                            }
                        }
                    }
                } catch (Exception e) {
                    // If the key check itself throws, packetData still holds the original bytes,
                    // which are passed on unchanged.
                    Logger2.logException(transferTask.tag, StringDecoder.decode(-1103153662880826888L), e);
                }
                packet.data = packetData;
                // Function 100 goes to one fixed channel when it is registered; if it is not, the
                // packet falls through to the lookup by the task's channel name further down.
                if (packet.funType == 100 && transferTask.channelMap.containsKey(StringDecoder.decode(-1103136848083863048L))) {
                    transferTask.channelMap.get(StringDecoder.decode(-1103136873853666824L)).handleData(packet);
                } else if (packet.funType == 18) {
                    TransferSessionBase sessionBase = transferTask.channelMap.get(transferTask.channelName);
                    if (sessionBase != null && packet.funType == 18 && packet.funSubType == 1) {
                        byte[] requestBytes = packet.data;
                        String sessionTag = sessionBase.tag;
                        NSDTransferCallback callback = sessionBase.callback;
                        try {
                            JSONObject request = new JSONObject(new String(requestBytes, StandardCharsets.UTF_8));
                            // On hardware without Bluetooth getDefaultAdapter returns null, and
                            // the resulting exception only reaches the catch below.
                            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                            Logger2.logMessage(sessionTag, StringDecoder.decode(-1102850193376593416L) + request
                                    + StringDecoder.decode(-1102850283570906632L) + defaultAdapter.isEnabled());
                            // Each flag counts as false when its key is absent; the flags are read
                            // only when the session has a callback.
                            if (callback != null) {
                                boolean sendBluetoothState = request.has(StringDecoder.decode(-1102850425304827400L))
                                        && request.getBoolean(StringDecoder.decode(-1102850472549467656L));
                                boolean openTransparentPage = request.has(StringDecoder.decode(-1102850519794107912L))
                                        && request.getBoolean(StringDecoder.decode(-1102850605693453832L));
                                boolean sendPayload = request.has(StringDecoder.decode(-1102850691592799752L))
                                        && request.getBoolean(StringDecoder.decode(-1102850777492145672L));
                                boolean openComponent = request.has(StringDecoder.decode(-1102850863391491592L))
                                        && request.getBoolean(StringDecoder.decode(-1102850953585804808L));
                                request.has(StringDecoder.decode(-1102851043780118024L));
                                if (sendBluetoothState) {
                                    JSONObject reply = new JSONObject();
                                    reply.put(StringDecoder.decode(-1102851129679463944L), defaultAdapter.isEnabled());
                                    reply.put(StringDecoder.decode(-1102851198398940680L), BluetoothAdapter.getDefaultAdapter().getName());
                                    byte[] replyBytes = reply.toString().getBytes(StandardCharsets.UTF_8);
                                    // The reply reports the adapter's enabled state and name and
                                    // goes to the session's callback as a function 18, subtype 1
                                    // packet.
                                    callback.onPacketReceived(new PacketInfo(false, (byte) 18, (byte) 1, replyBytes));
                                }
                                if (sendPayload) {
                                    JSONObject payload = request.getJSONObject(StringDecoder.decode(-1102851275708352008L));
                                    if (payload.has(StringDecoder.decode(-1102851344427828744L))) {
                                        // The nested string is converted to bytes and delivered
                                        // the same way as the state reply.
                                        byte[] payloadBytes = AppUtils.stringToBytes(payload.getString(StringDecoder.decode(-1102851370197632520L)));
                                        callback.onPacketReceived(new PacketInfo(false, (byte) 18, (byte) 1, payloadBytes));
                                    }
                                }
                                // Parsed as (state requested and Bluetooth off) or page requested;
                                // with Bluetooth on and no page request, only the component branch
                                // can run.
                                if (sendBluetoothState && !defaultAdapter.isEnabled() || openTransparentPage) {
                                    Intent intent = new Intent(App.context, TransparentBGActivity.class);
                                    // Required because the activity is started from the
                                    // application context rather than from an activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(StringDecoder.decode(-1102851395967436296L), sendBluetoothState);
                                    intent.putExtra(StringDecoder.decode(-1102851443212076552L), openTransparentPage);
                                    App.context.startActivity(intent);
                                } else if (openComponent) {
                                    Intent intent = new Intent(StringDecoder.decode(-1102851529111422472L));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.setComponent(new ComponentName(StringDecoder.decode(-1102851645075539464L),
                                            StringDecoder.decode(-1102851735269852680L)));
                                    App.context.startActivity(intent);
                                }
                            }
                        } catch (Exception e) {
                            // Any JSON, Bluetooth or launch failure is logged under the session's
                            // tag and the packet is dropped.
                            Logger2.logException(sessionTag, StringDecoder.decode(-1102851898478609928L), e);
                        }
                    }
                } else if (transferTask.channelMap.containsKey(transferTask.channelName)) {
                    // This function and subtype run a task command instead of reaching the
                    // channel; the data was still decrypted above because -55 is in the decryption
                    // list.
                    if (funType == -55 && funSubType == 3) {
                        transferTask.handleCommand();
                    } else {
                        transferTask.channelMap.get(transferTask.channelName).handleData(packet);
                    }
                } else if (transferTask.communicateListener != null) {
                    transferTask.communicateListener.onPacketReceived(packet);
                }
            }
        }
    }

    @Override
    public final TargetDeviceInfo getTargetDevice() {
        return transferTask.targetDevice;
    }

    /**
     * Delegates to the task without locking, so the answer can change right after it returns.
     */
    @Override
    public final boolean isConnected() {
        return transferTask.isTransferConnected();
    }
}
