/*
 * Drives a race between transport channels for one NSDTransferTask: UDT hole punching, Wi-Fi
 * Direct, local TCP, USB TCP and a connected WebSocket channel. onP2pConnected sets state 5 and
 * launches each attempt that both sides have info for. The first attempt to succeed while the
 * state is still 5 moves it to its own state (6, 7, 2 or 1), records result and interrupt codes,
 * and stops its rivals. A second callback per channel confirms that state and starts the intro
 * exchange, or else falls back to the WebSocket channel. Per-channel finished bits let a sender
 * complete once every attempt has ended without a winner.
 */
package com.teltario.glidex.transfer;

import android.os.Bundle;

import com.teltario.glidex.App;
import com.teltario.glidex.R;
import com.teltario.glidex.common.LocalTcpInfo;
import com.teltario.glidex.common.P2pInfo;
import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.common.WifiDirectInfo;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.Constants.NSDPlatformType;
import com.teltario.glidex.utils.P2PSenderEnum.Fail;
import com.teltario.glidex.wifidirect.WifiDirectResultEnum.Result;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ConnectionInfo;
import unnamed.ConnectionManager;
import unnamed.ConnectionMessage;
import unnamed.ConnectionState;
import unnamed.NatTypes;
import unnamed.Logger2;
import unnamed.P2pConnectionManager;
import unnamed.P2pSenderTask;
import unnamed.PacketRouter;
import unnamed.PunchSession;
import unnamed.SocketTransferRunnable;
import unnamed.SocketTransferTask;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.TaskRunner;
import unnamed.TaskThread;
import unnamed.TcpConnectTask;
import unnamed.TimeoutTask;
import unnamed.WifiDirectResultUtil;
import unnamed.WifiDirectWebSocketChannel;

public final class NSDChannelRaceCallback implements WebSocketChannelCallback {
    /**
     * The task whose state machine these callbacks drive. Every handler reads and writes its
     * fields directly (state, resultCode, connectionState, channel status bits and the per-channel
     * connection references) instead of keeping state of its own.
     */
    public final NSDTransferTask task;

    public NSDChannelRaceCallback(NSDTransferTask task) {
        this.task = task;
    }

    /**
     * Handles the hole-punching attempt succeeding. The P2P finished bit is set before the state
     * check, so even a late success counts as an ended attempt in the completion tests of the
     * other handlers. Only while the state is still 5 does it win: the state becomes 6, the
     * connection state is stored, the P2P server socket is closed, and both TCP channels are
     * stopped with the startP2pSend reason.
     */
    @Override
    public final void onSocketAccepted(ConnectionState connectionState) {
        // Each handler first logs the current state name with the peer's name, platform and device
        // type. These builders only feed the log and change no task state.
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103188851547883016L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103189027641542152L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103189092066051592L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103189173670430216L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType))
                .append(StringDecoder.decode(-1103189238094939656L))
                .append(NatTypes.getNatTypeName(connectionState.punchStatus)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.P2pAlreadyFinish.value);
        // A state other than 5 means another channel already took over or the race has moved on,
        // so this success is only logged and nothing is torn down.
        if (task.state != 5) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103189323994285576L) + PacketRouter.getFunTypeName(task.state) + StringDecoder.decode(-1103189534447683080L));
            return;
        }
        task.state = 6;
        task.connectionState = connectionState;
        P2pConnectionManager manager = P2pConnectionManager.getInstance();
        String sessionId = task.sessionId;
        NSDTransferTask.CloseReason startP2pSend = NSDTransferTask.CloseReason.startP2pSend;
        manager.closeServerSocket(sessionId, startP2pSend.value);
        // resultCode is only set while it is still None, so a result recorded earlier by another
        // path is kept rather than overwritten.
        if (task.resultCode == Result.None.getNumericType()) {
            task.resultCode = Result.InterruptByP2p.getNumericType();
        }
        // Both TCP listening sockets are closed and each of their accepted connections is sent the
        // startP2pSend message, so the peer can drop those channels.
        closeLocalTcp(new ConnectionMessage(startP2pSend.value));
        closeUsbTcp(new ConnectionMessage(startP2pSend.value));
        // Only the sender finishes the P2P attempt and reports Fail.None with the winning
        // connection state. releaseChannel runs for both roles.
        if (task.isSender()) {
            task.finishP2p();
            task.finishWithResult(connectionState, Fail.None.getNumericType());
        }
        task.releaseChannel();
    }

    /**
     * Handles the hole-punching attempt ending. The incoming connection state replaces the stored
     * one only while the stored failStatus is Fail.None. An interrupt status already written by a
     * winning channel, for example InterruptByLocalTcp, therefore survives and steers the checks
     * below.
     */
    @Override
    public final void onSocketClosed(ConnectionState connectionState) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103189573102388744L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103189744901080584L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103189809325590024L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103189890929968648L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType))
                .append(StringDecoder.decode(-1103189955354478088L))
                .append(NatTypes.getErrorName(connectionState.failStatus)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.P2pAlreadyFinish.value);
        int errorCode = task.connectionState.failStatus;
        Fail none = Fail.None;
        if (errorCode == none.getNumericType()) {
            task.connectionState = connectionState;
        }
        // A sender completes the whole transfer only when the Wi-Fi Direct, local TCP and USB TCP
        // bits are all set and the state is still 5, that is, when every attempt ended and none
        // won. In any other case it only logs.
        if (task.isSender()) {
            if (task.hasChannelStatus(NSDTransferTask.ChannelStatus.WifiDirectAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.LocalTcpAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value) && task.state == 5) {
                task.completeTransfer(task.connectionState.failStatus, task.resultCode);
            } else {
                Logger2.logError(task.logTag, StringDecoder.decode(-1103190028368922120L));
            }
            // NotifyStop ends here without a result. A failStatus that is none of the three
            // interrupt codes means P2P failed on its own, so the stored state is reported through
            // finishWithResult. An interrupt code means another channel took over, so only an
            // error is logged.
            if (task.connectionState.failStatus == Fail.NotifyStop.getNumericType()) {
                Logger2.logWarning(task.logTag, StringDecoder.decode(-1103190307541796360L));
                return;
            }
            if (task.connectionState.failStatus != Fail.InterruptByLocalTcp.getNumericType()
                    && task.connectionState.failStatus != Fail.InterruptByUsbTcp.getNumericType()
                    && task.connectionState.failStatus != Fail.InterruptByWifiDirect.getNumericType()) {
                task.finishWithResult(task.connectionState, none.getNumericType());
                return;
            }
            Logger2.logError(task.logTag, StringDecoder.decode(-1103190870182512136L) + NatTypes.getErrorName(task.connectionState.failStatus));
        }
    }

    /**
     * Starts the race once the peer is known. It sets state 5, refreshes the intro title, makes a
     * sender send its intro request, then launches Wi-Fi Direct, hole punching and TCP attempts as
     * the info on both sides allows. Each channel that cannot be tried is marked finished at once,
     * so the completion checks elsewhere do not wait on it. Either info argument may be null.
     */
    @Override
    public final void onP2pConnected(P2pInfo p2pInfo, WifiDirectInfo wifiDirectInfo) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103186231617832456L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103186412006458888L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103186476430968328L);
        builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform));
        builder.append(StringDecoder.decode(-1103186558035346952L));
        builder.append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType));
        builder.append(StringDecoder.decode(-1103186622459856392L));
        builder.append(P2pConnectionManager.getInstance().isGroupFormed(false));
        builder.append(StringDecoder.decode(-1103186729834038792L));
        // Null infos are logged with a fixed placeholder string instead of being dereferenced.
        StringBuilderUtils.appendLabeled(builder, p2pInfo != null ? String.valueOf(p2pInfo.natType) : StringDecoder.decode(-1103186789963580936L), -1103186811438417416L);
        P2pInfo targetP2pInfo = task.targetDevice.p2pInfo;
        StringBuilderUtils.appendLabeled(builder, targetP2pInfo != null ? String.valueOf(targetP2pInfo.natType) : StringDecoder.decode(-1103186935992469000L),
                -1103186957467305480L);
        StringBuilderUtils.appendLabeled(builder, wifiDirectInfo != null ? wifiDirectInfo.deviceName : StringDecoder.decode(-1103187047661618696L), -1103187069136455176L);
        WifiDirectInfo targetWifiDirectInfo = task.targetDevice.wifiDirectInfo;
        Logger2.logMessage(logTag,
                builder.append(targetWifiDirectInfo != null ? targetWifiDirectInfo.deviceName : StringDecoder.decode(-1103187223755277832L))
                .toString());
        // State 5 is the value every winning handler checks before it takes over, so it is set
        // before any attempt below is launched.
        task.state = 5;
        DeviceIntroTask introTask = task.introTask;
        TargetDeviceInfo targetDeviceInfo = introTask.targetDevice;
        // The title changes only when a device name is known and the intro address equals one of
        // two StringDecoder constants. Any other address leaves the title as it was.
        if (targetDeviceInfo.deviceName != null) {
            String mode = introTask.address;
            if (mode.equals(StringDecoder.decode(-1103129636833773064L))) {
                introTask.title = String.format(App.appContext.getString(R.string.sync_15_34_39), targetDeviceInfo.deviceName);
            } else if (mode.equals(StringDecoder.decode(-1103129692668347912L))) {
                introTask.title = String.format(App.appContext.getString(R.string.sync_15_34_51), targetDeviceInfo.deviceName);
            }
        }
        if (task.isSender()) {
            task.introTask.sendIntroRequest(task.introBundle);
        }
        // Wi-Fi Direct is attempted only when both the local side and the peer have Wi-Fi Direct
        // info.
        if (wifiDirectInfo != null && task.targetDevice.wifiDirectInfo != null) {
            if (!task.isSender() && task.targetDevice.devicePlatform != com.teltario.glidex.utils.Constants.NSDPlatformType.Windows.getType()) {
                // Receiver on a non-Windows peer forms the Wi-Fi Direct group itself
                P2pConnectionManager manager = P2pConnectionManager.getInstance();
                TargetDeviceInfo target = task.targetDevice;
                String managerTag = manager.tag;
                StringBuilder groupBuilder = new StringBuilder();
                groupBuilder.append(StringDecoder.decode(-1101950934598993416L));
                StringBuilderUtils.appendLabeled(groupBuilder, target.wifiDirectInfo.deviceName, -1101951132167489032L);
                Logger2.logError(managerTag, groupBuilder.append(target.wifiDirectInfo.port).toString());
                try {
                    ConnectionManager.getInstance(App.appContext).post(StringDecoder.decode(-1101951170822194696L));
                    // After the ConnectionManager post, the manager is reset: connected is
                    // cleared, the target is stored, and any earlier group timer is cancelled so
                    // only one stays pending. The new timer runs a TimeoutTask with code 1 after
                    // 20000 ms (20 s) unless it is cancelled first.
                    manager.connected = false;
                    manager.targetDevice = target;
                    manager.cancelGroupTimer();
                    (manager.groupTimer = new Timer()).schedule(new TimeoutTask(manager, 1), 20000L);
                    manager.createGroup();
                } catch (Exception e) {
                    Logger2.logException(manager.tag, StringDecoder.decode(-1101951226656769544L), e);
                }
            } else {
                // A sender, or a receiver whose peer has the platform type excluded above,
                // connects through startConnection instead of creating the group.
                P2pConnectionManager.getInstance().startConnection(task.targetDevice);
            }
        } else {
            // When the local info is missing, only the server socket is closed. When the peer's
            // info is missing, onProgress also runs with TargetDeviceFailed; that stores the code
            // as resultCode and, for a sender, may complete the transfer if every other bit is
            // already set.
            if (wifiDirectInfo == null) {
                Logger2.logWarning(task.logTag, StringDecoder.decode(-1103187245230114312L));
                P2pConnectionManager.getInstance().closeServerSocket(task.sessionId, StringDecoder.decode(-1103187442798609928L));
            } else {
                Logger2.logWarning(task.logTag, StringDecoder.decode(-1103187550172792328L));
                P2pConnectionManager.getInstance().closeServerSocket(task.sessionId, StringDecoder.decode(-1103187816460764680L));
                onProgress(Result.TargetDeviceFailed.getNumericType());
            }
            task.setChannelStatus(NSDTransferTask.ChannelStatus.WifiDirectAlreadyFinish.value);
        }
        // isSender is written into the local P2pInfo before it is put into the bundle that
        // startDirectConnection receives.
        if (p2pInfo != null && task.targetDevice.p2pInfo != null) {
            p2pInfo.isSender = task.isSender();
            Bundle bundle = new Bundle();
            bundle.putSerializable(StringDecoder.decode(-1103188391986382344L), p2pInfo);
            startDirectConnection(bundle, task.targetDevice);
        } else {
            if (p2pInfo == null) {
                Logger2.logWarning(task.logTag, StringDecoder.decode(-1103187992554423816L));
            } else {
                Logger2.logWarning(task.logTag, StringDecoder.decode(-1103188160058148360L));
            }
            task.setChannelStatus(NSDTransferTask.ChannelStatus.P2pAlreadyFinish.value);
        }
        // The USB TCP flag is also set from the local TCP info being absent; a sender also marks
        // USB TCP finished when usbTcpInfo is absent.
        if (task.targetDevice.localTcpInfo == null) {
            task.setChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value);
            task.setChannelStatus(NSDTransferTask.ChannelStatus.LocalTcpAlreadyFinish.value);
        } else if (task.isSender()) {
            LocalTcpInfo usbTcpInfo = task.targetDevice.usbTcpInfo;
            if (usbTcpInfo != null) {
                // One TcpConnectTask thread is started per advertised address, with type 1 for USB
                // here and type 0 for local below. For example, an address list of three entries
                // starts three threads.
                for (String ip : usbTcpInfo.ipList) {
                    new Thread(new TcpConnectTask(this, ip, usbTcpInfo, 1)).start();
                }
            } else {
                task.setChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value);
            }
            LocalTcpInfo localTcpInfo = task.targetDevice.localTcpInfo;
            for (String ip : localTcpInfo.ipList) {
                new Thread(new TcpConnectTask(this, ip, localTcpInfo, 0)).start();
            }
        }
        // When none of hole punching, Wi-Fi Direct or local TCP was attempted, a sender completes
        // at once with Fail.None and the current resultCode, since no attempt launched here can
        // report back.
        if ((p2pInfo == null || task.targetDevice.p2pInfo == null) && (wifiDirectInfo == null || task.targetDevice.wifiDirectInfo == null)
                && task.targetDevice.localTcpInfo == null && task.isSender()) {
            Logger2.logError(task.logTag, StringDecoder.decode(-1103188434936055304L));
            task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
        }
    }

    /**
     * Handles Wi-Fi Direct winning. Its finished bit is set before the state check, so a losing
     * attempt still counts as ended. On a win the state becomes 7, errorCode becomes resultCode,
     * and a ConnectionInfo of type 7 wraps the peer's Wi-Fi Direct socket. The
     * InterruptByWifiDirect status keeps the P2P close path from reporting its own failure.
     */
    @Override
    public final void onConnectionFailed(int errorCode) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103191063456040456L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103191269614470664L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103191334038980104L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103191415643358728L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.WifiDirectAlreadyFinish.value);
        if (task.state != 5) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103191480067868168L) + PacketRouter.getFunTypeName(task.state) + StringDecoder.decode(-1103191720586036744L));
            return;
        }
        task.state = 7;
        task.resultCode = errorCode;
        Socket wifiDirectSocket = task.targetDevice.wifiDirectSocket;
        task.wifiDirectConnection = new ConnectionInfo(7, task.transferMode, task.sessionId, wifiDirectSocket, task.channelCallback, this);
        task.connectionState.failStatus = Fail.InterruptByWifiDirect.getNumericType();
        // The hole-punching sender, if one was created, is told through dispatchEvent that Wi-Fi
        // Direct took over.
        if (task.p2pSender != null) {
            task.dispatchEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startWifiDirectSend.value));
        }
        NSDTransferTask.CloseReason startWifiDirectSend = NSDTransferTask.CloseReason.startWifiDirectSend;
        closeLocalTcp(new ConnectionMessage(startWifiDirectSend.value));
        closeUsbTcp(new ConnectionMessage(startWifiDirectSend.value));
        // Only the sender finishes the Wi-Fi Direct attempt here; releaseChannel runs for both
        // roles.
        if (task.isSender()) {
            task.finishWifiDirect();
        }
        task.releaseChannel();
    }

    /**
     * Second step for the USB TCP winner. In state 2 it confirms the channel. Otherwise it tries
     * the WebSocket fallback, and if that channel is not connected either, it forwards a message
     * to channelCallback with code 2, the same number as the USB state.
     */
    @Override
    public final void onServerStarted() {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103205361402168840L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103205558970664456L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103205623395173896L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103205704999552520L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        if (task.state == 2) {
            if (task.usbConnection != null) {
                // Defaults resultCode to InterruptByUsbTcp while it is still None, matching what
                // the winning handler stores.
                if (task.resultCode == Result.None.getNumericType()) {
                    task.resultCode = Result.InterruptByUsbTcp.getNumericType();
                }
                task.onChannelSelected();
                if (task.isSender()) {
                    NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                    // The intro exchange and the startUsbTcpSend event run only when both
                    // ChannelTypeDetermined and IntroRequestAccepted are set. If either is
                    // missing, the sender logs both flags and does not retry here.
                    if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                        task.startIntroExchange();
                        task.sendEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startUsbTcpSend.value));
                    } else {
                        Logger2.logError(task.logTag,
                                StringDecoder.decode(-1103205769424061960L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103205979877459464L)
                                + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                                + StringDecoder.decode(-1103206087251641864L));
                    }
                } else {
                    task.finishUsbTcp();
                }
                task.releaseChannel();
                return;
            }
            // State 2 without a stored USB connection ends the transfer with Fail.None and the
            // current resultCode.
            Logger2.logError(task.logTag, StringDecoder.decode(-1103206207510726152L));
            task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            return;
        }
        // Fallback path: a connected WebSocket channel takes over by resetting the state to 5 and
        // selecting the channel. A sender starts the intro exchange under the same two-flag rule,
        // while a receiver completes the transfer at once.
        WifiDirectWebSocketChannel webSocketChannel = task.webSocketChannel;
        if (webSocketChannel != null && webSocketChannel.isConnected()) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103206439438960136L) + PacketRouter.getFunTypeName(task.state));
            task.state = 5;
            task.onChannelSelected();
            if (task.isSender()) {
                NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                    task.startIntroExchange();
                } else {
                    Logger2.logError(task.logTag,
                            StringDecoder.decode(-1103206654187324936L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103206864640722440L)
                            + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                            + StringDecoder.decode(-1103206972014904840L));
                }
            } else {
                task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            }
            ConnectionMessage connectionMessage = new ConnectionMessage(NSDTransferTask.CloseReason.startWebSocketSend.value);
            String taskTag = task.logTag;
            // The startWebSocketSend notice is sent over the USB connection only when one is
            // stored. With none, it is logged and dropped.
            if (task.usbConnection == null) {
                Logger2.logWarning(taskTag, StringDecoder.decode(-1103148083718309384L));
                return;
            }
            StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1103148285581772296L)), (String) connectionMessage.message, taskTag);
            task.usbConnection.sendMessage(connectionMessage);
            return;
        }
        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103207092273989128L));
        task.channelCallback.onDataReceived(2, new ConnectionMessage(StringDecoder.decode(-1103207427281438216L)));
    }

    /**
     * Sets state 10 and sends the intro request again with the stored bundle.
     */
    @Override
    public final void onServerStopped() {
        Logger2.logMessage(task.logTag, StringDecoder.decode(-1103207762288887304L));
        task.state = 10;
        task.introTask.sendIntroRequest(task.introBundle);
    }

    /**
     * Opens a listening socket on port 0, so the system picks any free port. It stores the socket
     * as targetDevice's localTcpInfo, which closeLocalTcp later closes, and hands it to a
     * TaskRunner on its own thread. If the socket cannot be opened, the exception is logged and
     * null is returned, not thrown.
     */
    @Override
    public final ServerSocket getServerSocket() {
        try {
            ServerSocket serverSocket = new ServerSocket(0);
            task.targetDevice.localTcpInfo = new LocalTcpInfo(serverSocket);
            new Thread(new TaskRunner(21, this, serverSocket)).start();
            return serverSocket;
        } catch (Exception e) {
            Logger2.logException(task.logTag, StringDecoder.decode(-1103207942677513736L), e);
            return null;
        }
    }

    /**
     * Handles USB TCP winning, mirroring onMessageSent for local TCP. The USB finished bit is set
     * first, and only state 5 lets it take over with state 2. Unlike the P2P and Wi-Fi Direct
     * winners it does not call releaseChannel; the state-2 branch of onServerStarted does that.
     */
    @Override
    public final void onMessageReceived(ConnectionInfo connectionInfo) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103194392055694856L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103194581034255880L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103194645458765320L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103194727063143944L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value);
        if (task.state != 5) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103194791487653384L) + PacketRouter.getFunTypeName(task.state) + StringDecoder.decode(-1103195014825952776L));
            return;
        }
        task.state = 2;
        // Only the first USB connection is stored and started on a TaskThread. A duplicate
        // arriving later is only logged, so the stored one is never replaced.
        if (task.usbConnection == null) {
            Logger2.logMessage(task.logTag, StringDecoder.decode(-1103195053480658440L) + connectionInfo.socket.getRemoteSocketAddress());
            task.usbConnection = connectionInfo;
            new TaskThread(connectionInfo, 0).start();
        } else {
            Logger2.logDebug(task.logTag, StringDecoder.decode(-1103195268229023240L));
        }
        // This interrupt status keeps the P2P close path from reporting its own failure once hole
        // punching is stopped below.
        task.connectionState.failStatus = Fail.InterruptByUsbTcp.getNumericType();
        if (task.p2pSender != null) {
            task.dispatchEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startUsbTcpSend.value));
        }
        P2pConnectionManager manager = P2pConnectionManager.getInstance();
        String sessionId = task.sessionId;
        NSDTransferTask.CloseReason startUsbTcpSend = NSDTransferTask.CloseReason.startUsbTcpSend;
        manager.closeServerSocket(sessionId, startUsbTcpSend.value);
        if (task.resultCode == Result.None.getNumericType()) {
            task.resultCode = Result.InterruptByUsbTcp.getNumericType();
        }
        // Only the local TCP channel is closed. The USB listener and its connections stay, because
        // one of them is the winner.
        closeLocalTcp(new ConnectionMessage(startUsbTcpSend.value));
        if (task.isSender()) {
            task.finishUsbTcp();
        }
    }

    /**
     * Second step for the Wi-Fi Direct winner. It checks state 7 and the stored Wi-Fi Direct
     * connection, uses the same WebSocket fallback as the other confirmations, and forwards code 7
     * when nothing matches.
     */
    @Override
    public final void onConnected() {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103200301930694152L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103200516679058952L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103200581103568392L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103200662707947016L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        if (task.state == 7) {
            if (task.wifiDirectConnection != null) {
                task.onChannelSelected();
                if (task.isSender()) {
                    NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                    if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                        task.startIntroExchange();
                        task.sendEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startWifiDirectSend.value));
                    } else {
                        Logger2.logError(task.logTag,
                                StringDecoder.decode(-1103200727132456456L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103200954765723144L)
                                + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                                + StringDecoder.decode(-1103201062139905544L));
                    }
                    // Unlike the other confirmations, the sender reports Success through
                    // reportTransferResult even when the flag check failed and the intro exchange
                    // was skipped.
                    task.reportTransferResult(task.resultCode, Result.Success.getNumericType());
                } else {
                    task.finishWifiDirect();
                }
                task.releaseChannel();
                return;
            }
            // State 7 without a stored Wi-Fi Direct connection completes the transfer with
            // Fail.None.
            Logger2.logError(task.logTag, StringDecoder.decode(-1103201182398989832L));
            task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            return;
        }
        WifiDirectWebSocketChannel webSocketChannel = task.webSocketChannel;
        if (webSocketChannel != null && webSocketChannel.isConnected()) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103201457276896776L) + PacketRouter.getFunTypeName(task.state));
            task.state = 5;
            task.onChannelSelected();
            if (task.isSender()) {
                NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                    task.startIntroExchange();
                } else {
                    Logger2.logError(task.logTag,
                            StringDecoder.decode(-1103201689205130760L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103201916838397448L)
                            + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                            + StringDecoder.decode(-1103202024212579848L));
                }
            } else {
                task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            }
            // Here the fallback notice goes out through the task's Wi-Fi Direct messaging rather
            // than through a TCP connection.
            task.sendWifiDirectMessage(new ConnectionMessage(NSDTransferTask.CloseReason.startWebSocketSend.value));
            return;
        }
        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103202144471664136L));
        task.channelCallback.onDataReceived(7, new ConnectionMessage(StringDecoder.decode(-1103202513838851592L)));
    }

    /**
     * Handles the Wi-Fi Direct attempt ending with a result code. The finished bit is set and the
     * code overwrites resultCode unconditionally. For example, if the P2P, local and USB bits are
     * already set and the state is still 5, a sender completes with the stored failStatus and this
     * code. If only two of those bits are set, it just logs.
     */
    @Override
    public final void onProgress(int progress) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103191759240742408L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103191961104205320L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103192025528714760L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103192107133093384L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType))
                .append(StringDecoder.decode(-1103192171557602824L))
                .append(WifiDirectResultUtil.getResultMessage(progress)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.WifiDirectAlreadyFinish.value);
        task.resultCode = progress;
        if (task.isSender()) {
            if (task.hasChannelStatus(NSDTransferTask.ChannelStatus.P2pAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.LocalTcpAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value) && task.state == 5) {
                task.completeTransfer(task.connectionState.failStatus, progress);
                return;
            }
            Logger2.logError(task.logTag, StringDecoder.decode(-1103192270341850632L));
        }
    }

    /**
     * Handles a WebSocket channel result, acting only while that channel is connected. It notifies
     * the hole-punching sender, closes the P2P server socket, sends startWebSocketSend over Wi-Fi
     * Direct, stops both TCP channels, and forces the state back to 5 whichever channel held it.
     */
    @Override
    public final void onTransferUpdate(int errorCode, int resultCode) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103196187352024584L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103196397805422088L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103196462229931528L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103196543834310152L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType))
                .append(StringDecoder.decode(-1103196608258819592L)).append(NatTypes.getErrorName(errorCode))
                .append(StringDecoder.decode(-1103196728517903880L)).append(WifiDirectResultUtil.getResultMessage(resultCode)).toString());
        WifiDirectWebSocketChannel webSocketChannel = task.webSocketChannel;
        if (webSocketChannel != null && webSocketChannel.isConnected()) {
            NSDTransferTask.CloseReason startWebSocketSend = NSDTransferTask.CloseReason.startWebSocketSend;
            task.dispatchEvent(new ConnectionMessage(startWebSocketSend.value));
            P2pConnectionManager.getInstance().closeServerSocket(task.sessionId, startWebSocketSend.value);
            task.sendWifiDirectMessage(new ConnectionMessage(startWebSocketSend.value));
            closeLocalTcp(new ConnectionMessage(startWebSocketSend.value));
            closeUsbTcp(new ConnectionMessage(startWebSocketSend.value));
            task.state = 5;
            task.onChannelSelected();
            // If a sender has already started the WebSocket send, it runs the intro exchange under
            // the two-flag rule. It reports a non-None errorCode through finishWithResult with a
            // fresh ConnectionState, then passes both results to reportTransferResult. Without
            // that bit, or on the receiver side, resultCode defaults to AdvertisementTimeout while
            // still None and the transfer completes.
            if (task.isSender()) {
                if (task.hasChannelStatus(NSDTransferTask.ChannelStatus.AlreadyStartWebSocketSend.value)) {
                    NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                    if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                        task.startIntroExchange();
                    } else {
                        Logger2.logError(task.logTag,
                                StringDecoder.decode(-1103196861661890056L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103197085000189448L)
                                + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                                + StringDecoder.decode(-1103197192374371848L));
                    }
                    if (errorCode == Fail.None.getNumericType()) {
                        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103197312633456136L));
                    } else {
                        task.finishWithResult(new ConnectionState(), errorCode);
                    }
                    task.reportTransferResult(task.resultCode, resultCode);
                } else {
                    if (task.resultCode == Result.None.getNumericType()) {
                        task.resultCode = Result.AdvertisementTimeout.getNumericType();
                    }
                    task.completeTransfer(Fail.None.type, task.resultCode);
                }
            } else {
                if (task.resultCode == Result.None.getNumericType()) {
                    task.resultCode = Result.AdvertisementTimeout.getNumericType();
                }
                task.completeTransfer(Fail.None.type, task.resultCode);
            }
            task.releaseChannel();
            return;
        }
        // With the WebSocket channel not connected, the update is only logged and no task state
        // changes.
        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103197639050970632L));
    }

    /**
     * Second step for the local TCP winner. It checks state 1 and the stored local connection,
     * falls back to the WebSocket channel, and finally forwards code 1.
     */
    @Override
    public final void onDisconnected() {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103202883206039048L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103203089364469256L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103203153788978696L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103203235393357320L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        if (task.state == 1) {
            if (task.localConnection != null) {
                if (task.resultCode == Result.None.getNumericType()) {
                    task.resultCode = Result.InterruptByLocalTcp.getNumericType();
                }
                task.onChannelSelected();
                if (task.isSender()) {
                    NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                    if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                        task.startIntroExchange();
                        task.sendEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startLocalTcpSend.value));
                    } else {
                        Logger2.logError(task.logTag,
                                StringDecoder.decode(-1103203299817866760L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103203518861198856L)
                                + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                                + StringDecoder.decode(-1103203626235381256L));
                    }
                } else {
                    task.finishLocalTcp();
                }
                task.releaseChannel();
                return;
            }
            Logger2.logError(task.logTag, StringDecoder.decode(-1103203746494465544L));
            task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            return;
        }
        WifiDirectWebSocketChannel webSocketChannel = task.webSocketChannel;
        if (webSocketChannel != null && webSocketChannel.isConnected()) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103203987012634120L) + PacketRouter.getFunTypeName(task.state));
            task.state = 5;
            task.onChannelSelected();
            if (task.isSender()) {
                NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                    task.startIntroExchange();
                } else {
                    Logger2.logError(task.logTag,
                            StringDecoder.decode(-1103204210350933512L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103204429394265608L)
                            + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                            + StringDecoder.decode(-1103204536768448008L));
                }
            } else {
                task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            }
            ConnectionMessage connectionMessage = new ConnectionMessage(NSDTransferTask.CloseReason.startWebSocketSend.value);
            String taskTag = task.logTag;
            // As in the USB fallback, the notice is dropped with a warning when no local
            // connection is stored.
            if (task.localConnection == null) {
                Logger2.logWarning(taskTag, StringDecoder.decode(-1103147718646089224L));
                return;
            }
            StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1103147933394454024L)), (String) connectionMessage.message, taskTag);
            task.localConnection.sendMessage(connectionMessage);
            return;
        }
        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103204657027532296L));
        task.channelCallback.onDataReceived(1, new ConnectionMessage(StringDecoder.decode(-1103205009214850568L)));
    }

    /**
     * Handles local TCP winning. The local finished bit is set first, and only state 5 allows the
     * switch to state 1. The first connection becomes localConnection and is started on a
     * TaskThread; later ones are only logged.
     */
    @Override
    public final void onMessageSent(ConnectionInfo connectionInfo) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103192549514724872L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103192747083220488L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103192811507729928L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103192893112108552L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.LocalTcpAlreadyFinish.value);
        if (task.state != 5) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103192957536617992L) + PacketRouter.getFunTypeName(task.state) + StringDecoder.decode(-1103193189464851976L));
            return;
        }
        task.state = 1;
        if (task.localConnection == null) {
            Logger2.logMessage(task.logTag, StringDecoder.decode(-1103193228119557640L) + connectionInfo.socket.getRemoteSocketAddress());
            task.localConnection = connectionInfo;
            new TaskThread(connectionInfo, 0).start();
        } else {
            Logger2.logDebug(task.logTag, StringDecoder.decode(-1103193451457857032L));
        }
        // This interrupt status steers the P2P close path away from finishWithResult, as with the
        // other TCP winner.
        task.connectionState.failStatus = Fail.InterruptByLocalTcp.getNumericType();
        if (task.p2pSender != null) {
            task.dispatchEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startLocalTcpSend.value));
        }
        P2pConnectionManager manager = P2pConnectionManager.getInstance();
        String sessionId = task.sessionId;
        NSDTransferTask.CloseReason startLocalTcpSend = NSDTransferTask.CloseReason.startLocalTcpSend;
        manager.closeServerSocket(sessionId, startLocalTcpSend.value);
        if (task.resultCode == Result.None.getNumericType()) {
            task.resultCode = Result.InterruptByLocalTcp.getNumericType();
        }
        // Only the USB TCP channel is closed here, leaving the local listener whose connection
        // won.
        closeUsbTcp(new ConnectionMessage(startLocalTcpSend.value));
        // By the time the sender calls finishLocalTcp the state is already 1, so its completion
        // check fails and it only logs. The winning channel's own steps carry the transfer on.
        if (task.isSender()) {
            task.finishLocalTcp();
        }
    }

    /**
     * Differs from onServerStopped only in the state value written: 11 instead of 10.
     */
    @Override
    public final void onTimeout() {
        Logger2.logMessage(task.logTag, StringDecoder.decode(-1103207865368102408L));
        task.state = 11;
        task.introTask.sendIntroRequest(task.introBundle);
    }

    /**
     * Second step for the hole-punching winner. In state 6 it requires the P2P sender to exist and
     * report isRunning. The state argument is a result code: it is logged as a result message and
     * passed as the second value to reportTransferResult.
     */
    @Override
    public final void onError(int state) {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103197901043975688L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103198085727569416L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103198150152078856L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103198231756457480L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType))
                .append(StringDecoder.decode(-1103198296180966920L))
                .append(WifiDirectResultUtil.getResultMessage(state)).toString());
        if (task.state == 6) {
            P2pSenderTask p2pSender = task.p2pSender;
            if (p2pSender != null && p2pSender.isRunning()) {
                if (task.resultCode == Result.None.getNumericType()) {
                    task.resultCode = Result.InterruptByP2p.getNumericType();
                }
                task.onChannelSelected();
                if (task.isSender()) {
                    NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                    if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                        task.startIntroExchange();
                        task.sendEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startP2pSend.value));
                        task.reportTransferResult(task.resultCode, state);
                    } else {
                        Logger2.logError(task.logTag,
                                StringDecoder.decode(-1103198429324953096L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103198626893448712L)
                                + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                                + StringDecoder.decode(-1103198734267631112L));
                    }
                } else {
                    task.finishP2p();
                }
                task.releaseChannel();
                return;
            }
            // A missing or stopped P2P sender in state 6 completes the transfer with Fail.None and
            // the current resultCode.
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103198854526715400L));
            task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            return;
        }
        WifiDirectWebSocketChannel webSocketChannel = task.webSocketChannel;
        if (webSocketChannel != null && webSocketChannel.isConnected()) {
            Logger2.logWarning(task.logTag, StringDecoder.decode(-1103199064980112904L) + PacketRouter.getFunTypeName(task.state));
            task.state = 5;
            task.onChannelSelected();
            if (task.isSender()) {
                NSDTransferTask.ChannelStatus status = NSDTransferTask.ChannelStatus.ChannelTypeDetermined;
                if (task.hasChannelStatus(status.value) && task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)) {
                    task.startIntroExchange();
                } else {
                    Logger2.logError(task.logTag,
                            StringDecoder.decode(-1103199266843575816L) + task.hasChannelStatus(status.value) + StringDecoder.decode(-1103199464412071432L)
                            + task.hasChannelStatus(NSDTransferTask.ChannelStatus.IntroRequestAccepted.value)
                            + StringDecoder.decode(-1103199571786253832L));
                }
            } else {
                // In this fallback the receiver also defaults resultCode to AdvertisementTimeout
                // before completing. The startWebSocketSend notice then goes out through
                // dispatchEvent for both roles.
                if (task.resultCode == Result.None.getNumericType()) {
                    task.resultCode = Result.AdvertisementTimeout.getNumericType();
                }
                task.completeTransfer(Fail.None.getNumericType(), task.resultCode);
            }
            task.dispatchEvent(new ConnectionMessage(NSDTransferTask.CloseReason.startWebSocketSend.value));
            return;
        }
        Logger2.logWarning(task.logTag, StringDecoder.decode(-1103199692045338120L));
        // Forwards code 6, the hole-punching state, when neither branch applies.
        task.channelCallback.onDataReceived(6, new ConnectionMessage(StringDecoder.decode(-1103199996988016136L)));
    }

    /**
     * Stops the local TCP channel. It closes the listening socket if it is still open, then sends
     * the given message on every connection in socketChannelV2List. An exception from close skips
     * those sends and is logged, not thrown. A null localTcpInfo leaves only the log line.
     */
    public final void closeLocalTcp(ConnectionMessage message) {
        String logTag = task.logTag;
        StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1103208814555874824L)), (String) message.message, logTag);
        try {
            LocalTcpInfo localTcpInfo = task.targetDevice.localTcpInfo;
            if (localTcpInfo != null) {
                ServerSocket serverSocket = localTcpInfo.serverSocket;
                if (serverSocket != null && !serverSocket.isClosed()) {
                    localTcpInfo.serverSocket.close();
                }
                for (ConnectionInfo connectionInfo : localTcpInfo.socketChannelV2List) {
                    connectionInfo.sendMessage(message);
                }
            }
        } catch (Exception e) {
            Logger2.logException(task.logTag, StringDecoder.decode(-1103208964879730184L), e);
        }
    }

    /**
     * Same steps for the USB TCP channel, using usbTcpInfo instead of localTcpInfo.
     */
    public final void closeUsbTcp(ConnectionMessage message) {
        String logTag = task.logTag;
        StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1103209093728749064L)), (String) message.message, logTag);
        try {
            LocalTcpInfo usbTcpInfo = task.targetDevice.usbTcpInfo;
            if (usbTcpInfo != null) {
                ServerSocket serverSocket = usbTcpInfo.serverSocket;
                if (serverSocket != null && !serverSocket.isClosed()) {
                    usbTcpInfo.serverSocket.close();
                }
                for (ConnectionInfo connectionInfo : usbTcpInfo.socketChannelV2List) {
                    connectionInfo.sendMessage(message);
                }
            }
        } catch (Exception e) {
            Logger2.logException(task.logTag, StringDecoder.decode(-1103209235462669832L), e);
        }
    }

    /**
     * Marks the local TCP attempt finished. A sender then completes only if P2P, Wi-Fi Direct and
     * USB are also finished and the state is still 5. For example, in state 5 with those three
     * bits set, completeTransfer gets the stored failStatus and resultCode; in state 1 it only
     * logs.
     */
    public final void finishLocalTcp() {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103193709155894792L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103193902429423112L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103193966853932552L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103194048458311176L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.LocalTcpAlreadyFinish.value);
        if (task.isSender()) {
            if (task.hasChannelStatus(NSDTransferTask.ChannelStatus.P2pAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.WifiDirectAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value) && task.state == 5) {
                task.completeTransfer(task.connectionState.failStatus, task.resultCode);
                return;
            }
            Logger2.logError(task.logTag, StringDecoder.decode(-1103194112882820616L));
        }
    }

    /**
     * Mirror of finishLocalTcp for USB, checking the P2P, Wi-Fi Direct and local bits instead.
     */
    public final void finishUsbTcp() {
        String logTag = task.logTag;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1103195513042159112L));
        builder.append(PacketRouter.getFunTypeName(task.state));
        builder.append(StringDecoder.decode(-1103195697725752840L));
        StringBuilderUtils.appendLabeled(builder, task.targetDevice.deviceName, -1103195762150262280L);
        Logger2.logMessage(logTag,
                builder.append(PacketRouter.getPlatformTypeName(task.targetDevice.devicePlatform))
                .append(StringDecoder.decode(-1103195843754640904L))
                .append(PacketRouter.getDeviceTypeName(task.targetDevice.deviceType)).toString());
        task.setChannelStatus(NSDTransferTask.ChannelStatus.UsbTcpAlreadyFinish.value);
        if (task.isSender()) {
            if (task.hasChannelStatus(NSDTransferTask.ChannelStatus.P2pAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.WifiDirectAlreadyFinish.value)
                    && task.hasChannelStatus(NSDTransferTask.ChannelStatus.LocalTcpAlreadyFinish.value) && task.state == 5) {
                task.completeTransfer(task.connectionState.failStatus, task.resultCode);
                return;
            }
            Logger2.logError(task.logTag, StringDecoder.decode(-1103195908179150344L));
        }
    }

    /**
     * Starts the transport chosen by transferMode, which is compared with two StringDecoder
     * constants; when it matches neither, nothing is started. Each branch links a worker to its
     * owner task, submits it to a fresh single-thread executor and shuts that executor down.
     */
    public final void startDirectConnection(Bundle intentBundle, TargetDeviceInfo targetDeviceInfo) {
        String p2pMode = StringDecoder.decode(-1103208294864832008L);
        TransferChannelCallback channelCallback = task.channelCallback;
        if (p2pMode.equals(task.transferMode)) {
            // UDT hole-punching session, run on its own executor
            task.p2pSender = new P2pSenderTask(task.transferMode, task.sessionId, channelCallback, this);
            // The peer's P2pInfo is added to the bundle, then local and remote infos are read back
            // from it by key for the session.
            intentBundle.putSerializable(StringDecoder.decode(-1103208350699406856L), targetDeviceInfo.p2pInfo);
            P2pSenderTask p2pSender = task.p2pSender;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            P2pInfo localP2pInfo = (P2pInfo) intentBundle.getSerializable(StringDecoder.decode(-1103158434589492744L));
            P2pInfo remoteP2pInfo = (P2pInfo) intentBundle.getSerializable(StringDecoder.decode(-1103158477539165704L));
            String senderId = p2pSender.sessionId;
            // The session's tag is the StringDecoder prefix extended with the sender's session id,
            // and its socketId starts at -1. Its callback is the P2P sender, which in turn stores
            // both the session and the future returned by submit.
            PunchSession session = new PunchSession();
            String tagPrefix = session.tag = StringDecoder.decode(-1101577306803979784L);
            session.running = true;
            StringDecoder.decode(-1101577431358031368L);
            session.socketId = -1;
            session.udtManager = UdtManager.instance;
            session.tag = StringBuilderUtils.buildWithDecoded(-1101577435652998664L, StringBuilderUtils.newBuilder(tagPrefix), senderId);
            session.localP2pInfo = localP2pInfo;
            session.remoteP2pInfo = remoteP2pInfo;
            session.callback = p2pSender;
            p2pSender.session = session;
            p2pSender.future = executor.submit(session);
            // shutdown lets the submitted session keep running but accepts no further work, so the
            // executor's thread ends once the session returns.
            executor.shutdown();
            return;
        }
        // The socket mode builds its runnable the same way, linking it to a SocketTransferTask
        // stored on the task and extending the tag with that task's session id.
        if (StringDecoder.decode(-1103208410828949000L).equals(task.transferMode)) {
            SocketTransferTask socketTask = new SocketTransferTask(task.transferMode, task.sessionId, channelCallback, this);
            task.socketTask = socketTask;
            ExecutorService executor = Executors.newSingleThreadExecutor();
            SocketTransferRunnable runnable = new SocketTransferRunnable();
            String tagPrefix = StringDecoder.decode(-1101718400774620680L);
            runnable.tag = tagPrefix;
            runnable.socketId = -1;
            runnable.udtManager = UdtManager.instance;
            runnable.tag = StringBuilderUtils.buildWithDecoded(-1101718482378999304L, StringBuilderUtils.newBuilder(tagPrefix), socketTask.sessionId);
            runnable.owner = socketTask;
            socketTask.runnable = runnable;
            socketTask.future = executor.submit(runnable);
            executor.shutdown();
        }
    }
}
