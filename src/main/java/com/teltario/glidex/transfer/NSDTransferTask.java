/*
 * Runs one framed connection to a peer device for a given mode and also holds the state of a
 * channel race between several connection types. The constructor maps mode to modeCode 1, 2 or 3
 * and builds the session and introduction task with a TransferCallback; only mode 3 builds its
 * TransferTask up front, while the sender or receiver task is created later by the callback's
 * onConnected. ReceiveThread reads 32-byte headers and payloads from the socket and routes each
 * packet by type and mode, and dispatchPacket hands outgoing packets to the mode's task.
 * disconnect and the callback's sendPacket share the socket field through lock.
 */
package com.teltario.glidex.transfer;

import android.content.Context;
import android.text.TextUtils;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.communicate.CommunicateNSDListener;
import com.teltario.glidex.nsdmanager.NSDManagerCallback;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import unnamed.AppUtils;
import unnamed.DebugTrace;
import unnamed.Logger;
import unnamed.NotificationHelper;
import unnamed.NSDSession;
import unnamed.Packet;
import unnamed.ReceiverTask;
import unnamed.SenderTask;
import unnamed.StringDecoder;
import unnamed.TransferTask;
import unnamed.TypeNames;

public class NSDTransferTask {

    /** Why a channel or session was closed; sent to the peer as text. */
    public enum CloseReason {
        closeByTarget("closeByTarget"),
        closeByUser("closeByUser"),
        closeSocketWithoutNotify("closeSocketWithoutNotify"),
        connectMultiChannel("connectMultiChannel"),
        setupMultiChannel("setupMultiChannel"),
        startP2pSend("startP2pSend"),
        startLocalTcpSend("startLocalTcpSend"),
        startUsbTcpSend("startUsbTcpSend"),
        startWifiDirectSend("startWifiDirectSend"),
        startWebSocketSend("startWebSocketSend"),
        stopUnifyAndRemoveNotification("stopUnifyAndRemoveNotification"),
        userCancelFromReceiveDialog("userCancelFromReceiveDialog");

        public final String value;

        CloseReason(String value) {
            this.value = value;
        }
    }

    /** Flags of the channel race, kept together in one int. */
    public enum ChannelStatus {
        /**
         * Each flag is a separate bit, so several can be set together; for example,
         * P2pAlreadyFinish and LocalTcpAlreadyFinish together give 1 | 4 = 5.
         */
        P2pAlreadyFinish(1),
        WifiDirectAlreadyFinish(1 << 1),
        LocalTcpAlreadyFinish(1 << 2),
        UsbTcpAlreadyFinish(1 << 3),
        ChannelTypeDetermined(1 << 4),
        IntroRequestAccepted(1 << 5),
        AlreadyStartWebSocketSend(1 << 6);

        public final int value;

        ChannelStatus(int value) {
            this.value = value;
        }
    }

    /**
     * Extended in the constructor with the mode and device id; every log call after that uses the
     * extended form.
     */
    public String tag = StringDecoder.decode(-371704540680976L);
    public String mode = StringDecoder.decode(-371773260157712L);

    public String deviceId;
    public NSDManagerCallback managerCallback;

    public CommunicateNSDListener listener;
    public Context context;

    /**
     * Set from mode in the constructor to 1, 2 or 3, and left at 0 when mode matches none of them;
     * with 0, dispatchPacket only warns and the receive loop never routes to a mode task.
     */
    public int modeCode = 0;

    static {
        // Runs once, when the class is first initialized, so the native encodeAllDataJNI and
        // decodeAllDataJNI are available before any instance frames or reads a packet.
        System.loadLibrary(StringDecoder.decode(-375522766607120L));
    }

    /**
     * The only values accepted in the first four header bytes on receive; sendPacket always writes
     * magicWord, while legacyMagicWord is still accepted by the receive loop.
     */
    public static int magicWord = -492008153;
    public static int legacyMagicWord = 65536;

    /**
     * Parsed by sendPacket as hex into header bytes 4..9; while it is null nothing is sent.
     */
    public String pairingKey = StringDecoder.decode(-371777555125008L);
    /**
     * Only tested for null by the receive loop, which does not read while it is null.
     */
    public String token = StringDecoder.decode(-371854864536336L);
    public Socket socket = null;
    public ReceiveThread receiveThread = null;
    /**
     * Cleared by disconnect and stop so the receive loop exits at its next check; set by
     * attachSocket.
     */
    public boolean running = false;
    /**
     * disconnect and TransferCallback.sendPacket both synchronize on this object around the socket
     * field.
     */
    public Object lock = new Object();

    /**
     * Created by TransferCallback.onConnected; while it is null, outgoing packets for mode 1 are
     * logged and dropped.
     */
    public SenderTask senderTask;

    /**
     * Created by TransferCallback.onConnected; while it is null, outgoing packets for mode 2 are
     * logged and dropped.
     */
    public ReceiverTask receiverTask;

    /**
     * Built in the constructor only when modeCode becomes 3.
     */
    public TransferTask transferTask;

    public NSDIntroductionTask introductionTask = null;
    public NSDSession session = null;
    /**
     * onConnected may replace this with the connected peer; transferInfo, targetInfo and
     * deviceInfo keep pointing at the initial object, not at the replacement.
     */
    public TargetDeviceInfo targetDevice = new TargetDeviceInfo();

    /**
     * Field initializers run before the constructor body, so the session and introduction task
     * built there already receive this callback.
     */
    public NSDTransferCallaBack callback = new TransferCallback(this);


    public NSDTransferTask(Context context, TargetDeviceInfo myDevice, String deviceId, String mode, Socket socket, NSDManagerCallback managerCallback) {
        Logger.debug(tag, StringDecoder.decode(-371932173947664L)+deviceId + StringDecoder.decode(-372056727999248L)+mode);

        this.deviceId = deviceId;
        this.mode = mode;
        this.managerCallback = managerCallback;
        this.context = context;

        // Runs after the first debug line, which still used the base tag.
        tag = tag+StringDecoder.decode(-372099677672208L)+this.mode+StringDecoder.decode(-372112562574096L)+deviceId;


        session = new NSDSession(this.context, myDevice, deviceId, this.mode, callback);

        introductionTask = new NSDIntroductionTask(this.context, myDevice, deviceId, this.mode, callback);

        if (mode.equals(StringDecoder.decode(-372125447475984L))) {
            modeCode = 1;
        } else if (mode.equals(StringDecoder.decode(-372155512247056L))) {
            modeCode = 2;
        } else if (mode.equals(StringDecoder.decode(-372194166952720L))) {
            modeCode = 3;
            transferTask = new TransferTask(this.context, callback, listener, deviceId);
        }

        // The socket is only stored here; no ReceiveThread is started, so reading begins through
        // attachSocket.
        this.socket = socket;
        // The race-state aliases all start from the same mode, device id and manager callback.
        logTag = tag;
        nsdType = mode;
        serviceType = mode;
        transferMode = mode;
        channelName = mode;
        deviceKey = deviceId;
        uniqueId = deviceId;
        sessionId = deviceId;
        transferId = deviceId;
        peerId = deviceId;
        nsdCallback = managerCallback;
    }

    /**
     * Marks an unfinished introduction as ended by the user and clears its notification; a
     * finished introduction, or none at all, is left alone, and the socket stays open.
     */
    public void cancelIntroduction() {
        NSDIntroductionTask introductionTask = this.introductionTask;
        if (introductionTask != null) {
            String introductionTag = introductionTask.tag;
            DebugTrace.appendAndLog(new StringBuilder().append(StringDecoder.decode(-364682269152016L)), introductionTask.isFinished, introductionTag);
            if (!introductionTask.isFinished) {
                introductionTask.setStatusReason(NSDIntroductionTask.StatusReasonType.ByUser.value);
                NotificationHelper.clear(introductionTask.context, introductionTask.mode);
            }
        }
    }

    /**
     * Writes a close packet of type 5, subtype 2 through the receiver's packetWriter, then closes
     * the receiver. The reason is written into the receiver's own closeInfo object, which the
     * packet shares.
     */
    public void closeReceiver(String reason) {
        if (null != receiverTask) {
            Logger.debug(receiverTask.tag, StringDecoder.decode(-182597130638096L)+reason);
            try {
                Packet closePacket = new Packet(false, (byte) 5, (byte) 2, null);
                closePacket.closeInfo = receiverTask.closeInfo;
                closePacket.closeInfo.closeReason = reason;
                receiverTask.packetWriter.write(closePacket);
            } catch (Exception e) {
                Logger.error(receiverTask.tag, StringDecoder.decode(-182721684689680L), e);
            } finally {
                try {
                    // Placed in finally so the receiver is closed whether or not the close packet
                    // could be written.
                    receiverTask.close();
                } catch (Exception e) {
                    Logger.error(receiverTask.tag, StringDecoder.decode(-182721684689680L), e);
                }
            }
        }
    }

    /**
     * Same steps as closeReceiver, but for the sender and with packet type 4.
     */
    public void closeSender(String reason) {
        if (null != senderTask) {
            Logger.debug(senderTask.tag, StringDecoder.decode(-324099123172112L)+reason);
            try {
                Packet closePacket = new Packet(false, (byte) 4, (byte) 2, null);
                closePacket.closeInfo = senderTask.closeInfo;
                closePacket.closeInfo.closeReason = reason;
                senderTask.packetWriter.write(closePacket);
            } catch (Exception e) {
                Logger.error(senderTask.tag, StringDecoder.decode(-324215087289104L), e);
            } finally {
                try {
                    senderTask.close();
                } catch (Exception e) {
                    Logger.error(senderTask.tag, StringDecoder.decode(-324215087289104L), e);
                }
            }
        }
    }

    public void disconnect(String reason) {

        Logger.verbose(tag, StringDecoder.decode(-374702427853584L)+ TypeNames.modeName(modeCode)+ StringDecoder.decode(-374818391970576L)+reason);
        try {
            // A non-empty reason gets this task's tag as a prefix before it reaches the session,
            // the introduction task and the manager; a null or empty reason passes on unchanged.
            if(!TextUtils.isEmpty(reason)) {
                reason = tag + StringDecoder.decode(-374891406414608L)+ reason;
            }
            running = false;
            Socket closing;
            // The socket is taken and nulled under lock, so only one caller sees it non-null and
            // runs the teardown. A second disconnect, for example from the receive thread after
            // its socket is closed, finds null and does nothing.
            synchronized (lock) {
                closing = socket;
                socket = null;
            }
            if (closing != null) {
                // Blocks the calling thread for 1000 ms before the socket is closed.
                Thread.sleep(1000);
                closing.close();
                if (receiveThread != null) {
                    // The interrupt ends the receive loop at its next check; a read already
                    // blocked is ended by the socket close above, which makes it throw.
                    receiveThread.interrupt();
                    receiveThread = null;
                }
                session.closeSession(reason);
                introductionTask.close(reason);

                // The manager hears onDisconnected only from the call that actually did the
                // teardown.
                managerCallback.onDisconnected(deviceId, mode, reason);
            }
        } catch (Exception e) {
            // Any exception, including one from the sleep or the session close, is logged and
            // skips the rest of the teardown.
            Logger.error(tag, StringDecoder.decode(-374899996349200L), e);
        }
    }

    /**
     * Ends the connection the way disconnect does, but with fixed close reasons and
     * managerCallback.onStopped; nothing happens when socket is already null.
     */
    public void stop() {
        Logger.verbose(tag, StringDecoder.decode(-374990190662416L)+ TypeNames.modeName(modeCode));

        try {
            running = false;
            if (socket != null) {
                Thread.sleep(1000);
                socket.close();
                socket = null;
                if (receiveThread != null) {
                    receiveThread.interrupt();
                    receiveThread = null;
                }
                session.closeSession(StringDecoder.decode(-375161989354256L));
                introductionTask.close(StringDecoder.decode(-375269363536656L));

                managerCallback.onStopped(deviceId, mode);
            }
        } catch (Exception e) {
            Logger.error(tag, StringDecoder.decode(-375376737719056L), e);
        }
    }

    /**
     * Sends an outgoing packet to the task of the current mode: the sender for 1, the receiver for
     * 2, the transfer task for 3. When that task is null, or modeCode is 0, the packet is only
     * logged.
     */
    public void dispatchPacket(Packet packet) {
        switch (modeCode) {
            case 1:
                if (senderTask != null) {
                    senderTask.dispatch(packet);
                } else {
                    Logger.warn(tag, StringDecoder.decode(-372400325382928L));
                }
                break;
            case 2:
                if (receiverTask != null) {
                    receiverTask.dispatch(packet);
                } else {
                    Logger.warn(tag, StringDecoder.decode(-372602188845840L));
                }
                break;
            case 3:
                if (transferTask != null) {
                    // In mode 3, a packet of type 3 is not sent; it finishes the transfer task
                    // instead.
                    if(packet.type == 3){
                        transferTask.finish();
                    }
                    else {
                        transferTask.send(packet);
                    }
                } else {
                    Logger.warn(tag, StringDecoder.decode(-372816937210640L));
                }
                break;
            default:
                Logger.warn(tag, StringDecoder.decode(-373014505706256L)+modeCode);
                break;
        }
    }



    /**
     * Reads framed packets from socket until it is interrupted, running is cleared, or a read
     * fails. Each frame is a 32-byte header, decoded in place by the native decoder, followed by
     * size payload bytes.
     */
    public class ReceiveThread extends Thread {

        @Override
        public void run() {
            try {
                while (!Thread.currentThread().isInterrupted() && running) {
                    StringDecoder.decode(-369767510430480L);

                    FileWriter errWriteFile = Logger.writer;

                    // Without a socket or a token, the loop goes round again without reading.
                    if (null == socket || null == token) {
                        continue;
                    }

                    long packetLength = 32;

                    InputStream stream = socket.getInputStream();
                    byte[] redirectInfo = new byte[32];
                    int readCount = 0;
                    // Caps a single read at 10 MiB (10 485 760 bytes); the header needs only one
                    // buffer of 32.
                    long maxSize = 10 * 1024 * 1024;

                    // Loops until all 32 header bytes have arrived. A first read of 20 bytes
                    // leaves packetLength at 12, so the next read is copied to offset 32 - 12 =
                    // 20.
                    while (packetLength > 0) {
                        int maxLength = (int) ((maxSize < packetLength) ? maxSize : packetLength);
                        byte[] buff = new byte[maxLength];
                        try {
                            readCount = stream.read(buff, 0, maxLength);
                        } catch (Exception e) {
                            Logger.error(tag, StringDecoder.decode(-369861999710992L), e);
                            disconnect(e.getMessage());
                            return;
                        }

                        // A result of -1 means the peer closed its end, so the task disconnects
                        // and the thread ends.
                        if (readCount == -1) {
                            // failed for peer closed the connection
                            Logger.warn(tag, StringDecoder.decode(-370089632977680L));
                            disconnect(StringDecoder.decode(-370300086375184L));
                            return;
                        } else {
                            System.arraycopy(buff, 0, redirectInfo, 32 - (int) packetLength, readCount);
                            packetLength -= readCount;
                        }
                    }

                    // The header is decoded in place before any field is read; the payload never
                    // passes through the decoder.
                    decodeAllDataJNI(redirectInfo, redirectInfo.length);

                    byte[] magicWordBuff = new byte[4];
                    System.arraycopy(redirectInfo, 0, magicWordBuff, 0, 4);
                    ByteBuffer wrapped = ByteBuffer.wrap(magicWordBuff);
                    wrapped.order(ByteOrder.LITTLE_ENDIAN);
                    // Bytes 0..3 are read little-endian; for example, bytes 00 00 01 00 give
                    // 65536, which equals legacyMagicWord.
                    int magic = wrapped.getInt();

                    // Any other value disconnects, with the value in the reason, and leaves the
                    // loop.
                    if (magic != legacyMagicWord && magic != magicWord) {
                        Logger.warn(tag, StringDecoder.decode(-370510539772688L)+magic);
                        disconnect(StringDecoder.decode(-370729583104784L)+magic);
                        break;
                    }

                    // header bytes 4..9 hold the MAC address in reverse order
                    byte[] macAddress = new byte[6];
                    // Byte 4 goes to index 5 and byte 9 to index 0, which undoes the reversal
                    // sendPacket applies when it builds the header.
                    System.arraycopy(redirectInfo, 4, macAddress, 5, 1);
                    System.arraycopy(redirectInfo, 4 + 1, macAddress, 4, 1);
                    System.arraycopy(redirectInfo, 5 + 1, macAddress, 3, 1);
                    System.arraycopy(redirectInfo, 6 + 1, macAddress, 2, 1);
                    System.arraycopy(redirectInfo, 7 + 1, macAddress, 1, 1);
                    System.arraycopy(redirectInfo, 8 + 1, macAddress, 0, 1);

                    int status = AppUtils.status;
                    String sourceMac = StringDecoder.decode(-569865741783824L);

                    // Each byte becomes two lowercase hex digits: adding 0x100 forces a leading 1
                    // that substring(1) drops, so 0x0a gives "10a" and then "0a".
                    for (int i = 0; i < macAddress.length; i++) {
                        try {
                            sourceMac += Integer.toString((macAddress[i] & 0xff) + 0x100, 16).substring(1);
                        } catch (Exception e) {
                            Logger.error(StringDecoder.decode(-569870036751120L), StringDecoder.decode(-569934461260560L), e);
                            break;
                        }
                    }
                    // Byte 10 is the packet type, byte 11 the subtype, and bytes 12..15 the
                    // payload size read little-endian; bytes 16..31 are not read here.
                    byte packetType = redirectInfo[10];
                    byte subType = redirectInfo[11];
                    byte[] dataSize = new byte[4];
                    System.arraycopy(redirectInfo, 12, dataSize, 0, 4);
                    ByteBuffer wrappedDataSize = ByteBuffer.wrap(dataSize);
                    wrappedDataSize.order(ByteOrder.LITTLE_ENDIAN);
                    int size = wrappedDataSize.getInt();

                    Logger.debug(tag, StringDecoder.decode(-370948626436880L)+TypeNames.modeName(modeCode)+StringDecoder.decode(-371090360357648L)+TypeNames.typeName(packetType)
                            +StringDecoder.decode(-371141899965200L)+TypeNames.subTypeName(packetType, subType)+StringDecoder.decode(-371206324474640L)+size+StringDecoder.decode(-371262159049488L)+TypeNames.connectionName(targetDevice.connectionType));

                    byte[] recvData = null;
                    // A size of 0 or less means no payload, and the packet then carries null data.
                    if (size > 0) {
                        readCount = 0;
                        packetLength = size;
                        // The initial capacity is capped at 10 MiB; a larger payload grows the
                        // buffer as chunks of up to 10 MiB are read.
                        ByteArrayOutputStream received = new ByteArrayOutputStream((int) Math.min(maxSize, packetLength));
                        while (packetLength > 0) {
                            int maxLength = (int) ((maxSize < packetLength) ? maxSize : packetLength);
                            byte[] buff = new byte[maxLength];
                            try {
                                readCount = stream.read(buff, 0, maxLength);
                            } catch (Exception e) {
                                Logger.error(tag, StringDecoder.decode(-371343763428112L), e);
                                disconnect(e.getMessage());
                                return;
                            }
                            received.write(buff, 0, readCount);
                            packetLength -= readCount;
                        }
                        recvData = received.toByteArray();
                    }

                    Packet recvPacket = new Packet(false, packetType, subType, recvData);

                    // When a session exists, type 2 goes to its introduction handler and type 1 to
                    // its session handler, whatever the mode. Other types go to the mode's task,
                    // and to listener only when that task is missing.
                    if (packetType == 2 && session != null) {
                        session.handleIntroductionPacket(recvPacket);
                    } else if (packetType == 1 && session != null) {
                        session.handleSessionPacket(recvPacket);
                    } else if (modeCode == 1 && senderTask != null) {
                        senderTask.receive(recvPacket);
                    } else if (modeCode == 2 && receiverTask != null) {
                        receiverTask.receive(recvPacket);
                    }  else if (modeCode == 3 && transferTask != null) {
                        transferTask.receive(recvPacket);
                    } else {
                        listener.onPacketReceived(recvPacket);
                    }

                }
            } catch (Exception e) {
                // Any other exception, such as one thrown by a packet handler, also disconnects
                // with its message.
                Logger.error(tag, StringDecoder.decode(-371562806760208L), e);
                disconnect(e.getMessage());
            }
        }
    }

    public TaskCallbackAdapter callbackAdapter = new TaskCallbackAdapter(this);
    public TransferChannelCallback channelCallback = new TransferChannelCallback(this);
    public DeviceIntroTask introTask;
    public unnamed.WifiDirectWebSocketChannel webSocketChannel;
    public unnamed.P2pSenderTask p2pSender;
    public unnamed.SocketTransferTask socketTask;

    /** Another channel claimed the transfer: the P2P sender stops, with the message's reason. */
    public void dispatchEvent(unnamed.ConnectionMessage message) {
        unnamed.P2pSenderTask sender = p2pSender;
        if (sender != null) {
            unnamed.Logger2.logInfo(logTag, "p2p sender stopped: " + message.message);
            // The flag is cleared on the P2P session so its own loop sees the stop.
            if (sender.session != null) {
                // The punch session then reports NotifyStop.
                sender.session.running = false;
            }
            if (sender.future != null) {
                sender.future.cancel(true);
            }
        }
    }

    // ---- the channel race of newer callers (NSDChannelRaceCallback, TaskCallbackAdapter,
    // TransferChannelCallback): several channels to the peer are tried at once and the first that
    // connects claims the transfer (state); ChannelStatus flags record which have finished.

    public String logTag;
    public String nsdType;
    public String serviceType;
    public String deviceKey;
    public String uniqueId;
    public String sessionId;
    public String transferId;
    public String peerId;
    public String peerName = "";
    public String transferMode;
    public String channelName = "";
    /** Which channel claimed the transfer: 5 race open, 6 P2P, 7 Wi-Fi Direct, 2 USB TCP, 1 local TCP. */
    public volatile int state = 0;
    /**
     * Bit set of ChannelStatus values; in this class only setChannelStatus writes it, ORing under
     * the task's monitor, while reads rely on volatile.
     */
    public volatile int channelStatus = 0;
    public int channelType = 0;
    public int funType = 0;
    public int resultCode = 0;
    public boolean sender = false;
    public boolean introReceived = false;
    public short sequenceCounter = 0;
    public short lastSequence = 0;
    /**
     * Replaced by finishWithResult; completeTransfer writes failStatus into whichever object it
     * holds at that moment.
     */
    public unnamed.ConnectionState connectionState = new unnamed.ConnectionState();
    public com.teltario.glidex.utils.Constants.TargetDeviceStatus status = com.teltario.glidex.utils.Constants.TargetDeviceStatus.None;
    /**
     * Copies the initial None from status; later changes to status do not carry over.
     */
    public com.teltario.glidex.utils.Constants.TargetDeviceStatus deviceStatus = status;
    public com.teltario.glidex.utils.Constants.TargetDeviceStatus pendingStatus = null;
    public CommunicateNSDListener communicateListener;
    public NSDManagerCallback nsdCallback;
    public android.os.Bundle introBundle = new android.os.Bundle();
    public NSDSession sessionHandler;
    public TargetDeviceInfo transferInfo = targetDevice;
    public TargetDeviceInfo targetInfo = targetDevice;
    public TargetDeviceInfo deviceInfo = targetDevice;
    public unnamed.SocketReader directChannel;
    public unnamed.SocketReader bluetoothChannel;
    public unnamed.SocketReader wifiChannel;
    public unnamed.SocketReader hotspotChannel;
    public unnamed.SocketReader primaryChannel;
    public unnamed.SocketReader secondaryChannel;
    public unnamed.ConnectionInfo usbConnection;
    public unnamed.ConnectionInfo mdnsConnection;
    public unnamed.ConnectionInfo localConnection;
    public unnamed.ConnectionInfo wifiDirectConnection;
    /**
     * sessionMap and channelMap are the very same map as sessions, so a removal under one name is
     * seen under all three.
     */
    public final java.util.concurrent.ConcurrentHashMap<String, unnamed.TransferSessionBase> sessions = new java.util.concurrent.ConcurrentHashMap<>();
    public final java.util.concurrent.ConcurrentHashMap<String, unnamed.TransferSessionBase> sessionMap = sessions;
    public final java.util.concurrent.ConcurrentHashMap<String, unnamed.TransferSessionBase> channelMap = sessions;
    public final java.util.concurrent.ConcurrentHashMap<String, com.teltario.glidex.common.PacketInfo> pendingPackets = new java.util.concurrent.ConcurrentHashMap<>();
    /**
     * The same map object as pendingPackets.
     */
    public final java.util.concurrent.ConcurrentHashMap<String, com.teltario.glidex.common.PacketInfo> pendingRequests = pendingPackets;
    public final java.util.concurrent.ConcurrentHashMap<String, Object> activeServices = new java.util.concurrent.ConcurrentHashMap<>();
    public java.util.concurrent.CountDownLatch ackLatch;

    /** A task for a socket accepted by a server of the given transfer type. */
    public NSDTransferTask(Context context, TargetDeviceInfo myDevice, String taskId, String transferType, unnamed.ConnectionManager.TransferListener listener, String localName) {
        // Delegates with a null socket and a null manager callback; the socket arrives later
        // through attachSocket.
        this(context, myDevice, taskId, transferType, (Socket) null, (NSDManagerCallback) null);
        this.peerName = localName != null ? localName : "";
    }

    /**
     * True only when every bit of flag is set: with channelStatus 5, flag 1 gives true, but flag 1
     * | 2 = 3 gives 5 & 3 = 1, so false.
     */
    public boolean hasChannelStatus(int flag) {
        return (channelStatus & flag) == flag;
    }

    /**
     * Same test as hasChannelStatus, under another name.
     */
    public boolean isChannelStatus(int flag) {
        return hasChannelStatus(flag);
    }

    public boolean checkChannelStatus(int flag) {
        return hasChannelStatus(flag);
    }

    /**
     * Synchronized so that channels finishing at the same time cannot lose each other's bits in
     * the read-modify-write; bits are only added here, never cleared.
     */
    public synchronized void setChannelStatus(int flag) {
        channelStatus |= flag;
    }

    /**
     * A task counts as the sender when it is flagged so or when its mode gave modeCode 1.
     */
    public boolean isSender() {
        return sender || modeCode == 1;
    }

    public void onChannelSelected() {
        setChannelStatus(ChannelStatus.ChannelTypeDetermined.value);
    }

    /**
     * True when no channel type is set (0) or when the ChannelTypeDetermined flag already fixes
     * it.
     */
    public boolean isChannelTypeRequired() {
        return channelType == 0 || hasChannelStatus(ChannelStatus.ChannelTypeDetermined.value);
    }

    public void finishLocalTcp() {
        setChannelStatus(ChannelStatus.LocalTcpAlreadyFinish.value);
    }

    public void finishUsbTcp() {
        setChannelStatus(ChannelStatus.UsbTcpAlreadyFinish.value);
    }

    public void finishWifiDirect() {
        setChannelStatus(ChannelStatus.WifiDirectAlreadyFinish.value);
    }

    public void finishP2p() {
        setChannelStatus(ChannelStatus.P2pAlreadyFinish.value);
    }

    public void updateState(int state) {
        this.state = state;
    }

    /** The channel callback's name for updateState: both set the race state. */
    public void updateChannel(int state) {
        updateState(state);
    }

    /** The channel that carries the transfer once the race is decided. */
    public unnamed.ConnectionInfo getConnectionInfo() {
        // Checks in a fixed priority: localConnection, usbConnection, wifiDirectConnection, then
        // mdnsConnection. The first non-null, connected entry wins; null means none is connected.
        for (unnamed.ConnectionInfo info : new unnamed.ConnectionInfo[]{localConnection, usbConnection, wifiDirectConnection, mdnsConnection}) {
            if (info != null && info.isConnected()) {
                return info;
            }
        }
        return null;
    }

    public unnamed.ConnectionInfo getConnection() {
        return getConnectionInfo();
    }

    public unnamed.ConnectionInfo getServiceInfo() {
        return getConnectionInfo();
    }

    /**
     * Counts as connected through either the task's own open socket or any connected race channel.
     */
    public boolean isTransferConnected() {
        return (socket != null && socket.isConnected() && !socket.isClosed()) || getConnectionInfo() != null;
    }

    /** Takes a socket accepted for this task and starts reading from it. */
    public void attachSocket(Socket socket) {
        this.socket = socket;
        // running must be true before the thread starts, or its loop would exit at once.
        running = true;
        receiveThread = new ReceiveThread();
        receiveThread.start();
    }

    public void cancel() {
        // disconnect prefixes this reason with the task's tag.
        disconnect(CloseReason.closeByUser.value);
    }

    /** Starts reading from the channel that claimed the transfer. */
    public void startChannel() {
        unnamed.ConnectionInfo info = getConnectionInfo();
        // Attaches only while no socket is held, so calls after the first successful attach do
        // nothing.
        if (info != null && info.socket != null && socket == null) {
            attachSocket(info.socket);
        }
    }

    /** The losing channels are not needed any more. */
    public void releaseChannel() {
        // The winner is computed once, before the loop; with no connected channel it is null, and
        // every non-null channel is closed.
        unnamed.ConnectionInfo winner = getConnectionInfo();
        for (unnamed.ConnectionInfo info : new unnamed.ConnectionInfo[]{localConnection, usbConnection, wifiDirectConnection, mdnsConnection}) {
            if (info != null && info != winner) {
                info.closeQuietly(info.socket);
            }
        }
    }

    /** Tells the peer which channel carries the transfer. */
    public void sendEvent(unnamed.ConnectionMessage message) {
        // Sends nothing when the message text is null. Otherwise the text goes out as UTF-8 in a
        // type 1, subtype 3 packet through callback.sendPacket, and the receive loop here routes
        // type 1 to the session.
        if (callback != null && message.message != null) {
            callback.sendPacket(new Packet(false, (byte) 1, (byte) 3, message.message.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        }
    }

    public void sendMessage(unnamed.ConnectionMessage message) {
        sendEvent(message);
    }

    /** The channel is fixed and the intro accepted: the sender starts on the channel. */
    public void startIntroExchange() {
        startChannel();
    }

    /** Tells the Wi-Fi Direct peer the message (the channel the transfer moves to). */
    public void sendWifiDirectMessage(unnamed.ConnectionMessage message) {
        // Without a Wi-Fi Direct connection the message is dropped.
        if (wifiDirectConnection != null) {
            wifiDirectConnection.sendMessage(message);
        }
    }

    /** Closes the session of a channel for the message's reason. */
    public void closeChannel(String name, unnamed.ConnectionMessage message) {
        // Removing the session before closing it means a second call with the same name finds
        // nothing.
        unnamed.TransferSessionBase session = channelMap.remove(name);
        if (session != null) {
            session.closeSession(message);
        }
    }

    public void notifyError(unnamed.ConnectionMessage message) {
        // A null message gives a null reason, which disconnect passes on without the tag prefix.
        disconnect(message != null ? message.message : null);
    }

    /** The sender's channel race ended: report the outcome and stop if nothing won. */
    public void finishWithResult(unnamed.ConnectionState state, int failCode) {
        connectionState = state;
        // A nonzero failCode fills failStatus only when the state has none yet: with failStatus 0
        // and failCode 4 it becomes 4, while a failStatus of 2 stays 2.
        if (failCode != 0 && state.failStatus == 0) {
            state.failStatus = failCode;
        }
        unnamed.Logger2.logInfo(logTag, "result fail=" + state.failStatus + " success=" + state.successStatus);
        // Stops only when the race failed and no channel ended up connected.
        if (failCode != 0 && getConnectionInfo() == null) {
            stop();
        }
    }

    public void completeTransfer(int failCode, int resultCode) {
        this.resultCode = resultCode;
        // Unlike finishWithResult, this overwrites any earlier failStatus.
        connectionState.failStatus = failCode;
        if (getConnectionInfo() == null && socket == null) {
            // The reason carries both codes; failCode 3 and resultCode 0 give "no channel 3/0".
            disconnect("no channel " + failCode + "/" + resultCode);
        }
    }

    public void reportTransferResult(int resultCode, int successCode) {
        this.resultCode = resultCode;
        unnamed.Logger2.logInfo(logTag, "transfer result " + resultCode + "/" + successCode);
    }

    /** A pending request was answered by the peer: the race can go on. */
    public static void activateChannel(NSDTransferTask task) {
        // The flag is set before starting, so isChannelTypeRequired reads true from then on.
        task.setChannelStatus(ChannelStatus.ChannelTypeDetermined.value);
        task.startChannel();
    }

    /** The payload as it goes on the wire: data is sent as the packet holds it. */
    public static byte[] buildPayload(NSDTransferTask task, com.teltario.glidex.common.PacketInfo packetInfo) {
        return packetInfo.data;
    }

    /** A text the peer sent for this task over its web socket: handled as data of the task's channel. */
    public void deliver(unnamed.ConnectionMessage message) {
        // Passes the current channelType, which is still 0 if the message arrives before a type is
        // set.
        channelCallback.onDataReceived(channelType, message);
    }

    public void updateInfo(android.os.Bundle bundle) {
        // Keys in bundle overwrite earlier values; other keys already stored remain.
        introBundle.putAll(bundle);
    }

    public void handleCommand() {
        startChannel();
    }

    /**
     * Native; sendPacket applies it to the 32-byte header array before writing it.
     */
    public static native void encodeAllDataJNI(byte[] data, int dataLength);

    /**
     * Native counterpart; the receive loop applies it to each 32-byte header before reading its
     * fields.
     */
    public static native void decodeAllDataJNI(byte[] data, int dataLength);

}
