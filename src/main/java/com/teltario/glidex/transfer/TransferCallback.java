/*
 * Implements the transfer callback for one NSDTransferTask owner, and it is where outgoing packets
 * are framed. sendPacket builds a 32-byte header from the magic word, the pairing key parsed as
 * hex and reversed, the type, the subtype and the data length, runs it through the native encoder,
 * then writes header and data on the owner's socket while holding the owner's lock. onConnected
 * creates the owner's sender or receiver task depending on the mode. onIntroductionReply passes
 * subtype 1 replies to the introduction task and turns a subtype 2 JSON status into a connect or a
 * cancel. The remaining hooks forward to the owner's manager callback when one is set.
 */
package com.teltario.glidex.transfer;

import com.teltario.glidex.R;
import com.teltario.glidex.common.TargetDeviceInfo;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.Logger;
import unnamed.NotificationHelper;
import unnamed.Packet;
import unnamed.ReceiverTask;
import unnamed.SenderTask;
import unnamed.StringDecoder;
import unnamed.TypeNames;

public class TransferCallback implements NSDTransferCallaBack {

    /**
     * Every method here reads or changes this task's socket, lock, mode or sub-tasks.
     */
    public final NSDTransferTask owner;

    public TransferCallback(NSDTransferTask transferTask) {
        owner = transferTask;
    }

    @Override
    public void onCancelled() {
        // Cancelling ends the whole connection: disconnect closes the socket, the session and the
        // introduction task.
        owner.disconnect(StringDecoder.decode(-368552034685712L));
    }

    @Override
    public void onConnected(boolean needUserConfirm, TargetDeviceInfo targetDevice, boolean isCurrentClient) {
        // Any exception in this block, including one from the manager callback, is logged and
        // skips the rest of the setup.
        try {
            Logger.debug(owner.tag, StringDecoder.decode(-368616459195152L)+needUserConfirm + StringDecoder.decode(-368792552854288L)+targetDevice.deviceName + StringDecoder.decode(-368887042134800L)+TypeNames.deviceTypeName(targetDevice.deviceType) + StringDecoder.decode(-368981531415312L)+TypeNames.platformName(targetDevice.devicePlatform) + StringDecoder.decode(-369093200565008L)+ TypeNames.connectionName(targetDevice.connectionType) + StringDecoder.decode(-369179099910928L)+isCurrentClient);
            owner.managerCallback.onConnected(owner.deviceId, owner.mode);
            if (owner.mode.equals(StringDecoder.decode(-369252114354960L))) {
                // Only the first onConnected creates the sender; later calls keep the existing
                // task and its target device but still reset the timeout.
                if(owner.senderTask == null) {
                    owner.targetDevice = targetDevice;
                    owner.senderTask = new SenderTask(owner.context, targetDevice, owner.callback, owner.listener, owner.deviceId, isCurrentClient);
                }
                // Sets a 10 000 ms read timeout on the owner's socket; a read that blocks longer
                // throws, and the receive loop turns that into disconnect.
                owner.socket.setSoTimeout(10 * 1000);
            } else if (owner.mode.equals(StringDecoder.decode(-369282179126032L))) {
                // Same rule for the receiving side.
                if(owner.receiverTask == null) {
                    owner.targetDevice = targetDevice;
                    owner.receiverTask = new ReceiverTask(owner.context, targetDevice, owner.callback, owner.listener, owner.deviceId, isCurrentClient);
                }
                Logger.debug(owner.tag, StringDecoder.decode(-369320833831696L));
                owner.socket.setSoTimeout(10 * 1000);
            }
        } catch (Exception e) {
            Logger.error(owner.tag, StringDecoder.decode(-369449682850576L), e);
        }
    }

    @Override
    public void sendPacket(Packet packet) {
        NSDTransferTask task = owner;
        byte type = packet.type;
        byte subType = packet.subType;
        byte[] data = packet.data;
        Logger.debug(task.tag, StringDecoder.decode(-373547081650960L) + TypeNames.modeName(task.modeCode) + StringDecoder.decode(-373650160866064L) + TypeNames.typeName(type) + StringDecoder.decode(-373701700473616L)
                + TypeNames.subTypeName(type, subType) + StringDecoder.decode(-373766124983056L) + TypeNames.connectionName(task.targetDevice.connectionType));
        try {
            // Holding the owner's lock keeps one packet's header and data together on the stream,
            // and disconnect cannot null the socket field while they are written.
            synchronized (task.lock) {
                StringDecoder.decode(-373847729361680L);
                String pairingKey = task.pairingKey;
                // With no socket or no pairing key, the packet is dropped without any error.
                if (task.socket != null && pairingKey != null) {
                    // 32-byte header: magic word, reversed MAC address, type, subType, data length
                    byte[] header = new byte[32];
                    System.arraycopy(AppUtils.intToBytes(NSDTransferTask.magicWord), 0, header, 0, 4);
                    String hex = task.pairingKey.replace(StringDecoder.decode(-374066772693776L), StringDecoder.decode(-374075362628368L));
                    byte[] macBytes = null;
                    try {
                        // Each pair of characters becomes one byte: "0a1b2c3d4e5f" gives 0x0a,
                        // 0x1b, 0x2c, 0x3d, 0x4e, 0x5f, and an odd trailing character is dropped
                        // by the integer division.
                        int length = hex.length() / 2;
                        macBytes = new byte[length];
                        for (int index = 0; index < length; index++) {
                            int offset = index * 2;
                            macBytes[index] = (byte) Integer.parseInt(hex.substring(offset, offset + 2), 16);
                        }
                    } catch (Exception e) {
                        Logger.error(StringDecoder.decode(-569693943091984L), StringDecoder.decode(-569758367601424L), e);
                    }
                    // The bytes go in reverse order; with the example above, header[4] is 0x5f and
                    // header[9] is 0x0a, which the receive loop undoes. The key must yield at
                    // least six bytes.
                    header[4] = macBytes[5];
                    header[5] = macBytes[4];
                    header[6] = macBytes[3];
                    header[7] = macBytes[2];
                    header[8] = macBytes[1];
                    header[9] = macBytes[0];
                    header[10] = type;
                    header[11] = subType;
                    // A null payload is announced as length 0, which the receive loop reads as no
                    // payload.
                    if (data != null) {
                        System.arraycopy(AppUtils.intToBytes(data.length), 0, header, 12, 4);
                    } else {
                        System.arraycopy(AppUtils.intToBytes(0), 0, header, 12, 4);
                    }
                    // Only the 32 header bytes pass through the native encoder; the payload is
                    // written as it is.
                    NSDTransferTask.encodeAllDataJNI(header, 32);
                    OutputStream outputStream = task.socket.getOutputStream();
                    try {
                        outputStream.write(header);
                    } catch (Exception e) {
                        Logger.error(task.tag, StringDecoder.decode(-374079657595664L), e);
                        // A failed header write ends the connection and skips the payload.
                        task.disconnect(e.getMessage());
                        return;
                    }
                    if (data != null) {
                        try {
                            outputStream.write(data);
                            Logger.verbose(task.tag, StringDecoder.decode(-374277226091280L) + data.length);
                        } catch (Exception e) {
                            Logger.error(task.tag, StringDecoder.decode(-374380305306384L), e);
                            task.disconnect(e.getMessage());
                            return;
                        }
                    }
                    outputStream.flush();
                    StringDecoder.decode(-374569283867408L);
                }
            }
        } catch (Exception e) {
            // Errors outside the two guarded writes, such as getting the output stream or
            // flushing, also disconnect.
            Logger.error(task.tag, StringDecoder.decode(-374625118442256L), e);
            task.disconnect(e.getMessage());
        }
    }

    @Override
    public void onIntroductionReply(Packet packet) {
        Logger.debug(owner.tag, StringDecoder.decode(-369608596640528L) + packet);
        if (owner.introductionTask != null) {
            Logger.verbose(owner.introductionTask.tag, StringDecoder.decode(-355624183124752L)+TypeNames.subTypeName((byte) 2, packet.subType));
            // Subtype 1 carries a reply body for the introduction task and subtype 2 a JSON status
            // from the peer; any other subtype is only logged.
            if (packet.subType == 1)
            {
                owner.introductionTask.handleReply(packet.data);
            } else if (packet.subType == 2)
            {
                try {
                    JSONObject json = new JSONObject(new String(packet.data, StandardCharsets.UTF_8));
                    int status = json.getInt(StringDecoder.decode(-355765917045520L));
                    Logger.verbose(owner.introductionTask.tag, StringDecoder.decode(-355795981816592L)+status);
                    // Accepted is reported as a confirmed connection, with needUserConfirm true,
                    // for the introduction's target device, and the introduction notification is
                    // cleared.
                    if (status == NSDIntroductionTask.StatusType.Accepted.value) {
                        if (owner.introductionTask.callback != null) {
                            owner.introductionTask.callback.onConnected(true, owner.introductionTask.targetDevice, false);
                        }
                        Logger.verbose(owner.introductionTask.tag, StringDecoder.decode(-355946305671952L));
                        NotificationHelper.clear(owner.introductionTask.context, owner.introductionTask.mode);
                    } else if (status == NSDIntroductionTask.StatusType.Refused.value) {
                        String text = String.format(owner.introductionTask.context.getString(R.string.sync_15_34_43), owner.introductionTask.targetDevice.deviceName);
                        NotificationHelper.show(owner.introductionTask.context, owner.introductionTask.mode, owner.introductionTask.notificationId, text);
                        if (owner.introductionTask.callback != null) {
                            owner.introductionTask.callback.onCancelled();
                        }
                    } else if (status == NSDIntroductionTask.StatusType.Busy.value) {
                        String text = String.format(owner.introductionTask.context.getString(R.string.sync_15_34_44), owner.introductionTask.targetDevice.deviceName);
                        NotificationHelper.show(owner.introductionTask.context, owner.introductionTask.mode, owner.introductionTask.notificationId, text);
                        if (owner.introductionTask.callback != null) {
                            owner.introductionTask.callback.onCancelled();
                        }
                    }

                    // The timer is cancelled for every parsed status, known or not; a JSON error
                    // skips this and leaves it running.
                    if (owner.introductionTask.timer != null) {
                        Logger.verbose(owner.introductionTask.tag, StringDecoder.decode(-356105219461904L));
                        owner.introductionTask.timer.cancel();
                    }
                } catch (Exception e) {
                    Logger.error(owner.introductionTask.tag, StringDecoder.decode(-356234068480784L), e);
                }
            }
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        // Each forwarding hook from here on does nothing when the owner has no manager callback.
        if (owner.managerCallback != null) {
            owner.managerCallback.onError(errorCode, errorMessage);
        }
    }

    @Override
    public void onDevicesUpdated(String type, java.util.concurrent.ConcurrentSkipListMap<String, TargetDeviceInfo> nsdMap) {
        if (owner.managerCallback != null) {
            owner.managerCallback.onDevicesUpdated(type, nsdMap);
        }
    }

    @Override
    public void onDiscoveryStopped() {
        if (owner.managerCallback != null) {
            owner.managerCallback.onDiscoveryStopped();
        }
    }

    @Override
    public void onStatusChanged(String type, String deviceName, com.teltario.glidex.utils.Constants.TargetDeviceStatus status) {
        if (owner.managerCallback != null) {
            owner.managerCallback.onStatusChanged(type, deviceName, status);
        }
    }

    @Override
    public void onDeviceFound(String deviceKey, String type, TargetDeviceInfo targetDeviceInfo, unnamed.ConnectionInfo connectionInfo) {
        if (owner.managerCallback != null) {
            owner.managerCallback.onDeviceFound(deviceKey, type, targetDeviceInfo, connectionInfo);
        }
    }

    @Override
    public void onServiceLost(String deviceKey, String type) {
        if (owner.managerCallback != null) {
            owner.managerCallback.onServiceLost(deviceKey, type);
        }
    }
}
