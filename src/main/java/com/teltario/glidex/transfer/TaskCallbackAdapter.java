/*
 * Adapts the NSDTransferCallback interface onto one NSDTransferTask, reading and writing that
 * task's fields directly and keeping no state of its own. Packets handed to onPacketReceived wait
 * on the task's ack latch, get their payload built, are numbered when they need an
 * acknowledgement, and are then sent on a channel chosen from task.state. Status, error and
 * discovery events are passed on to task.callback when one is set. initChannel creates and
 * registers the session object matching the task's nsdType, and onMultiChannelReady ends the intro
 * phase and hands the live connection to the callback.
 */
package com.teltario.glidex.transfer;

import android.net.nsd.NsdServiceInfo;

import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.utils.Constants;

import java.io.FileWriter;
import java.net.InetAddress;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

import unnamed.ChannelSession;
import unnamed.NfcSession;
import unnamed.ConnectionInfo;
import unnamed.ConnectionMessage;
import unnamed.GalleryTransferSession;
import unnamed.InfoTransferSession;
import unnamed.Logger2;
import unnamed.PacketRouter;
import unnamed.PacketSenderState;
import unnamed.ProxySession;
import unnamed.SessionHost;
import unnamed.SocketSession;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TransferSessionBase;
import unnamed.UnifyTransferSession;
import unnamed.UsbSession;

public final class TaskCallbackAdapter implements NSDTransferCallback {
    /**
     * The task whose fields every method here reads and mutates; it is shared with the task
     * itself, so changes made here are seen there at once.
     */
    public final NSDTransferTask task;

    public TaskCallbackAdapter(NSDTransferTask task) { this.task = task; }

    /**
     * Forwards the error code and text unchanged; with no callback set the error is dropped after
     * the log writer is read.
     */
    @Override
    public final void onServiceError(int code, final String error) {
        StringDecoder.decode(-1103136414292166152L);
        StringDecoder.decode(-1103136620450596360L);
        FileWriter logWriter = Logger2.logWriter;
        if (task.callback != null) {
            task.callback.onError(code, error);
        }
    }

    @Override
    public final TargetDeviceInfo getTargetDevice() { return task.targetDevice; }

    /**
     * The device name and task.deviceStatus are updated before the callback check, so they change
     * even when no callback is set.
     */
    @Override
    public final void onDeviceStatusChanged(String deviceName, Constants.TargetDeviceStatus status) {
        StringBuilder message = new StringBuilder();
        StringBuilderUtils.appendDecodedThenText(-1103136122234390024L, message, deviceName);
        Logger2.logInfo(task.logTag, message.append(StringDecoder.decode(-1103136315507918344L)).append(status.name()).toString());
        task.targetDevice.deviceName = deviceName;
        task.deviceStatus = status;
        if (task.callback != null) {
            // Only Accepted is forwarded; any other status clears task.pendingStatus instead, and
            // that clearing also happens only when a callback is set.
            if (Constants.TargetDeviceStatus.Accepted == status) {
                task.callback.onStatusChanged(task.nsdType, deviceName, status);
            } else {
                task.pendingStatus = null;
            }
        }
    }

    @Override
    public final ConnectionInfo getServiceInfo() { return task.getServiceInfo(); }

    /**
     * Synchronized so the latch wait, sequence numbering and transport choice run for one packet
     * at a time; any exception, including an interrupted wait, is logged and not rethrown.
     */
    @Override
    public final synchronized void onPacketReceived(PacketInfo packetInfo) {
        try {
            // The wait is bounded at 5 seconds and the latch is cleared afterwards whether it
            // opened or timed out, so at most one packet ever waits on a given latch.
            if (!packetInfo.isResend && task.ackLatch != null) {
                task.ackLatch.await(5, TimeUnit.SECONDS);
                task.ackLatch = null;
            }
            // Resent packets keep the payload built on their first send; rebuilding it would
            // change what the peer already saw.
            if (!packetInfo.isResend) {
                packetInfo.data = NSDTransferTask.buildPayload(task, packetInfo);
            }
            // Only new, non-ack packets of a supported fun type and subtype are numbered and
            // tracked for acknowledgement.
            if (!packetInfo.isAck && PacketRouter.isSupportedSubType(packetInfo.funType, packetInfo.funSubType) && !packetInfo.isResend) {
                // The increment is cast back to short, so the counter stays in the short range;
                // the first numbered packet after a counter of 0 gets 1.
                task.sequenceCounter = (short) (task.sequenceCounter + 1);
                packetInfo.sequenceNumber = task.sequenceCounter;
                packetInfo.isNeedAck = true;
                // Tracked packets are keyed by the decimal text of their sequence number, so a
                // later packet with the same number replaces the earlier entry.
                task.pendingPackets.put(Short.toString(packetInfo.sequenceNumber), packetInfo);
                // Wrap rule: from 32766 the next packet gets 32767, the counter is then set to -1,
                // and the following packet gets 0, so negative numbers are never handed out.
                if (task.sequenceCounter == Short.MAX_VALUE) {
                    task.sequenceCounter = -1;
                }
                // Past 1000 unacknowledged entries the whole map is dropped, including the packet
                // just added, the condition is reported as a ConnectionMessage, and this packet is
                // not sent at all.
                if (task.pendingPackets.size() > 1000) {
                    task.pendingPackets.clear();
                    onMessageReceived(new ConnectionMessage(StringDecoder.decode(-1103131363410626056L)));
                    return;
                }
            }
            // state picks the transport. In states 2, 1, 6 and 7, packets with funType 2 go
            // to the direct channel first.
            if (task.state == 2) {
                // A funType 2 packet whose direct channel is missing or disconnected is not
                // dropped here; it falls through to USB and then to local TCP like any other
                // packet.
                if (packetInfo.funType == 2 && task.directChannel != null && task.directChannel.isConnected()) {
                    task.directChannel.sendPacket(packetInfo);
                } else if (task.usbConnection != null && task.usbConnection.isConnected()) {
                    task.usbConnection.sendPacket(packetInfo);
                } else if (task.localConnection != null && task.localConnection.isConnected()) {
                    // Falling back to local TCP switches the state to 1 for good, so later packets
                    // no longer try USB.
                    task.state = 1;
                    task.localConnection.sendPacket(packetInfo);
                } else {
                    Logger2.logWarning(task.logTag, StringDecoder.decode(-1103131659763369480L));
                }
            } else if (task.state == 1) {
                // Same choice as state 2 without the USB step; with neither channel connected the
                // packet is only logged.
                if (packetInfo.funType == 2 && task.directChannel != null && task.directChannel.isConnected()) {
                    task.directChannel.sendPacket(packetInfo);
                } else if (task.localConnection != null && task.localConnection.isConnected()) {
                    task.localConnection.sendPacket(packetInfo);
                } else {
                    Logger2.logWarning(task.logTag, StringDecoder.decode(-1103131917461407240L));
                }
            } else if (task.state == 4) {
                // State 4 sends everything over Bluetooth regardless of funType.
                if (task.bluetoothChannel != null && task.bluetoothChannel.isConnected()) {
                    task.bluetoothChannel.sendPacket(packetInfo);
                } else {
                    Logger2.logWarning(task.logTag, StringDecoder.decode(-1103132179454412296L));
                }
            } else if (task.state == 5) {
                // State 5 sends on the direct channel whenever it exists, without checking
                // isConnected.
                if (task.directChannel != null) {
                    task.directChannel.sendPacket(packetInfo);
                } else {
                    Logger2.logWarning(task.logTag, StringDecoder.decode(-1103132428562515464L));
                }
            } else if (task.state == 6) {
                // Unlike states 2 and 1, a funType 2 packet here never falls back to another
                // channel when the direct channel is down; it is logged and dropped.
                if (packetInfo.funType == 2) {
                    if (task.directChannel != null && task.directChannel.isConnected()) {
                        task.directChannel.sendPacket(packetInfo);
                    } else {
                        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103132712030357000L));
                    }
                } else if (task.wifiChannel.isConnected()) {
                    task.wifiChannel.sendPacket(packetInfo);
                }
            } else if (task.state == 7) {
                // Mirrors state 6 with the hotspot channel in place of Wi-Fi, including the silent
                // drop when the hotspot is not connected.
                if (packetInfo.funType == 2) {
                    if (task.directChannel != null && task.directChannel.isConnected()) {
                        task.directChannel.sendPacket(packetInfo);
                    } else {
                        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103133068512642568L));
                    }
                } else if (task.hotspotChannel.isConnected()) {
                    task.hotspotChannel.sendPacket(packetInfo);
                }
            } else if (task.state == 10) {
                // States 10 and 11 send every packet on one fixed channel and drop it silently
                // when that channel is null.
                if (task.primaryChannel != null) { task.primaryChannel.sendPacket(packetInfo); }
            } else if (task.state == 11) {
                if (task.secondaryChannel != null) { task.secondaryChannel.sendPacket(packetInfo); }
            } else {
                // Any other state logs a warning and sends nothing.
                Logger2.logWarning(task.logTag, StringDecoder.decode(-1103133424994928136L)
                        + PacketRouter.getFunTypeName(task.state));
            }
        } catch (Exception e) {
            Logger2.logException(task.logTag, StringDecoder.decode(-1103133712757736968L), e);
        }
    }

    /**
     * Used both by the transport layer and by the pending-packet overflow path above; either way
     * the message reaches the task's error handling.
     */
    @Override
    public final void onMessageReceived(ConnectionMessage connectionMessage) { task.notifyError(connectionMessage);
    }

    /**
     * Builds a discovery entry for the current target device reachable on the loopback address at
     * the given port, and reports it to the callback together with the reason text.
     */
    @Override
    public final void onStatusChanged(int port, final String reason) {
        NsdServiceInfo nsdServiceInfo = new NsdServiceInfo();
        nsdServiceInfo.setHost(InetAddress.getLoopbackAddress());
        nsdServiceInfo.setPort(port);
        StringBuilder serviceName = new StringBuilder();
        // The service name is the device name and device id joined by decoded separators; the map
        // key below is built the same way and then upper-cased.
        StringBuilderUtils.appendTextThenDecoded(serviceName, task.targetDevice.deviceName, -1103136676285171208L);
        nsdServiceInfo.setServiceName(serviceName.append(task.targetDevice.deviceId).append(StringDecoder.decode(-1103136684875105800L)).toString());
        nsdServiceInfo.setServiceType(StringDecoder.decode(-1103136693465040392L));
        // Device type and platform are published as text attributes so a listener reading only the
        // NsdServiceInfo still sees them.
        nsdServiceInfo.setAttribute(StringDecoder.decode(-1103136796544255496L), String.valueOf(task.targetDevice.deviceType));
        nsdServiceInfo.setAttribute(StringDecoder.decode(-1103136813724124680L), String.valueOf(task.targetDevice.devicePlatform));
        StringBuilder keyBuilder = new StringBuilder();
        StringBuilderUtils.appendTextThenDecoded(keyBuilder, task.targetDevice.deviceName, -1103136830903993864L);
        String key = keyBuilder.append(task.targetDevice.deviceId).append(StringDecoder.decode(-1103136839493928456L)).toString().toUpperCase();
        SearchServiceInfo searchServiceInfo = new SearchServiceInfo();
        searchServiceInfo.name = task.targetDevice.deviceName;
        searchServiceInfo.address = task.targetDevice.deviceId;
        // The entry carries transfer type 4 and the same name, id, platform and type as the target
        // device; the id is stored as its address.
        searchServiceInfo.transferType = 4;
        searchServiceInfo.nsdServiceInfo = nsdServiceInfo;
        searchServiceInfo.platformType = task.targetDevice.devicePlatform;
        searchServiceInfo.deviceType = task.targetDevice.deviceType;
        // A fresh single-entry map is built on every call. Earlier entries are not carried over.
        // Raw like the maps the listeners take: the entries are SearchServiceInfo.
        ConcurrentSkipListMap map = new ConcurrentSkipListMap<>();
        map.put(key, searchServiceInfo);
        if (task.callback != null) {
            task.callback.onDevicesUpdated(reason, map);
        }
    }

    /**
     * Passes packets to the intro task when one exists; without an intro task the packet is only
     * logged.
     */
    public final void onPacketReceived2(final PacketInfo packetInfo) {
        Logger2.logMessage(task.logTag, StringDecoder.decode(-1103135731392366088L) + packetInfo);
        if (task.introTask != null) {
            task.introTask.handlePacket(packetInfo);
        }
    }

    /**
     * Runs only when a callback is set: the current session and any intro task are closed with the
     * connectMultiChannel reason before the device is reported.
     */
    public final void onMultiChannelReady() {
        Logger2.logMessage(task.logTag, StringDecoder.decode(-1103135886011188744L) + task.targetDevice.connectionType);
        if (task.callback != null) {
            task.sessionHandler.finishSession(new ConnectionMessage(NSDTransferTask.CloseReason.connectMultiChannel.value));
            if (task.introTask != null) {
                task.introTask.abortWithReason(new ConnectionMessage(NSDTransferTask.CloseReason.connectMultiChannel.value));
            }
            // mDNS devices are reported with the local connection and USB devices with the USB
            // connection; any other connection type is closed above but never reported.
            if (task.targetDevice.connectionType == Constants.NSDConnectionType.mDNS.getType()) {
                task.callback.onDeviceFound(task.deviceKey, task.nsdType, task.targetDevice, task.localConnection);
            } else if (task.targetDevice.connectionType == Constants.NSDConnectionType.USB.getType()) {
                task.callback.onDeviceFound(task.deviceKey, task.nsdType, task.targetDevice, task.usbConnection);
            }
        }
    }

    /**
     * Marks the intro request as accepted, tells the callback that discovery of this device is
     * over, and creates the session for task.nsdType unless one is already registered under that
     * key.
     */
    public final void initChannel(boolean isServerDevice) {
        // Sessions receive the adapter stored on the task rather than this instance, so whatever
        // adapter the task holds is the one each session calls back into.
        TaskCallbackAdapter dev = task.callbackAdapter;
        try {
            Logger2.logMessage(task.logTag, StringDecoder.decode(-1103133820131919368L) + isServerDevice + StringDecoder.decode(-1103133991930611208L) + task.targetDevice.deviceName + StringDecoder.decode(-1103134056355120648L)
                    + PacketRouter.getDeviceTypeName(task.targetDevice.deviceType) + StringDecoder.decode(-1103134120779630088L)
                    + PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform) + StringDecoder.decode(-1103134202384008712L)
                    + PacketRouter.getConnectionTypeName(task.targetDevice.connectionType));
            task.setChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value);
            task.callback.onServiceLost(task.deviceKey, task.nsdType);
            // Copies the race state that is current at this point. Later changes to
            // state are not reflected.
            task.targetDevice.transferChannelType = task.state;
            String nsdType = task.nsdType;
            // Each branch compares nsdType with a decoded constant; a type matching none of them
            // registers nothing and leaves targetDevice.nsdType untouched.
            if (nsdType.equals(StringDecoder.decode(-1103134283988387336L))) {
                // The guard checks only the nsdType key, so the companion ChannelSession entry
                // under its own key is written whenever the nsdType entry is absent, replacing any
                // earlier one.
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        ChannelSession session = new ChannelSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(StringDecoder.decode(-1103134863808972296L), session);
                        PacketSenderState sender = new PacketSenderState(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(task.nsdType, sender);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134314053158408L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        ChannelSession session = new ChannelSession(StringDecoder.decode(-1102445255269991944L), dev, task.communicateListener, task.deviceKey, 2);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134352707864072L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        ChannelSession channelSession = new ChannelSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(StringDecoder.decode(-1103134889578776072L), channelSession);
                        UnifyTransferSession session = new UnifyTransferSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1101172604920579592L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        // The host is started before it is registered, and discovery is stopped
                        // through the callback first.
                        SessionHost sessionHost = new SessionHost(isServerDevice, dev, task.communicateListener, task.deviceKey);
                        task.callback.onDiscoveryStopped();
                        sessionHost.start();
                        task.sessions.put(task.nsdType, sessionHost);
                        // startChannel runs only when a channel type is required and both status
                        // checks pass; otherwise the two results are logged and no channel is
                        // started.
                        if (task.isChannelTypeRequired()) {
                            if (task.isChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value) && task.isChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value))
                            {
                                task.startChannel();
                            }
                            else {
                                Logger2.logInfo(task.logTag, StringDecoder.decode(-1103134915348579848L) + task.isChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value)
                                        + StringDecoder.decode(-1103135018427794952L) + task.isChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value) + StringDecoder.decode(-1103135125801977352L));
                            }
                        }
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134434312242696L))) {
                // Unlike the other branches, this one does not set targetDevice.nsdType, and its
                // channel-start check runs on every call, even when a session already exists.
                if (!task.sessions.containsKey(task.nsdType)) {
                        ProxySession session = new ProxySession(dev, task.communicateListener, task.deviceKey, 1);
                        task.sessions.put(task.nsdType, session);
                }
                if (task.isChannelTypeRequired()) {
                    if (task.isChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value) && task.isChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value))
                    { task.startChannel(); }
                    else {
                        Logger2.logInfo(task.logTag, StringDecoder.decode(-1103135246061061640L) + task.isChannelStatus(NSDTransferTask.ChannelStatus.ChannelTypeDetermined.value)
                                + StringDecoder.decode(-1103135349140276744L) + task.isChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value) + StringDecoder.decode(-1103135456514459144L));
                    }
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134485851850248L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        ChannelSession session = new ChannelSession(StringDecoder.decode(-1103032334349682184L), dev, task.communicateListener, task.deviceKey, 3);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134528801523208L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        // Same session class as the branch above, but created with 0 where that
                        // one passes 1, and with no channel-start check afterwards.
                        ProxySession session = new ProxySession(dev, task.communicateListener, task.deviceKey, 0);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134567456228872L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        ChannelSession session = new ChannelSession(StringDecoder.decode(-1102429449790342664L), dev, task.communicateListener, task.deviceKey, 1);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134606110934536L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        NfcSession session = new NfcSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134661945509384L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        UsbSession session = new UsbSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134696305247752L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        SocketSession session = new SocketSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134752139822600L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        TransferSessionBase session = new InfoTransferSession(dev, task.communicateListener, task.deviceKey);
                        // Initial packet (type 20, subtype 1) for the new session
                        PacketInfo packetInfo = new PacketInfo(false, (byte) 20, (byte) 1, null);
                        // The packet carries the session's own target device and is delivered to
                        // the session before it is registered in task.sessions.
                        packetInfo.targetDeviceInfo = session.targetDevice;
                        session.packetListener.onPacketReceived(packetInfo);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134769319691784L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        GalleryTransferSession session = new GalleryTransferSession(dev, task.communicateListener, task.deviceKey);
                        task.sessions.put(task.nsdType, session);
                }
            } else if (nsdType.equals(StringDecoder.decode(-1103134803679430152L))) {
                if (!task.sessions.containsKey(task.nsdType)) {
                        task.targetDevice.nsdType = task.nsdType;
                        ChannelSession session = new ChannelSession(StringDecoder.decode(-1103156312875648520L), dev, task.communicateListener, task.deviceKey, 4);
                        task.sessions.put(task.nsdType, session);
                }
            }
        } catch (Exception e) {
            Logger2.logException(task.logTag, StringDecoder.decode(-1103135572478576136L), e);
        }
    }

}
