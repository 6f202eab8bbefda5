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

    public String tag = StringDecoder.decode(-371704540680976L);
    public String mode = StringDecoder.decode(-371773260157712L);

    public String deviceId;
    public NSDManagerCallback managerCallback;

    public CommunicateNSDListener listener;
    public Context context;

    public int modeCode = 0;

    static {
        System.loadLibrary(StringDecoder.decode(-375522766607120L));
    }

    public static int magicWord = -492008153;
    public static int legacyMagicWord = 65536;

    public String pairingKey = StringDecoder.decode(-371777555125008L);
    public String token = StringDecoder.decode(-371854864536336L);
    public Socket socket = null;
    public ReceiveThread receiveThread = null;
    public boolean running = false;
    public Object lock = new Object();

    public SenderTask senderTask;

    public ReceiverTask receiverTask;

    public TransferTask transferTask;

    public NSDIntroductionTask introductionTask = null;
    public NSDSession session = null;
    public TargetDeviceInfo targetDevice = new TargetDeviceInfo();

    public NSDTransferCallaBack callback = new TransferCallback(this);


    public NSDTransferTask(Context context, TargetDeviceInfo myDevice, String deviceId, String mode, Socket socket, NSDManagerCallback managerCallback) {
        Logger.debug(tag, StringDecoder.decode(-371932173947664L)+deviceId + StringDecoder.decode(-372056727999248L)+mode);

        this.deviceId = deviceId;
        this.mode = mode;
        this.managerCallback = managerCallback;
        this.context = context;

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

        this.socket = socket;
    }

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

    public void closeReceiver(String reason) {
        if (null != receiverTask) {
            Logger.debug(receiverTask.tag, StringDecoder.decode(-182597130638096L)+reason);
            try {
                Packet closePacket = new Packet(false, (byte) 5, (byte) 2, null);
                closePacket.closeInfo = receiverTask.closeInfo;
                closePacket.closeInfo.closeReason = reason;
                receiverTask.packetWriter.write(closePacket);
                receiverTask.close();
            } catch (Exception e) {
                Logger.error(receiverTask.tag, StringDecoder.decode(-182721684689680L), e);
            }
        }
    }

    public void closeSender(String reason) {
        if (null != senderTask) {
            Logger.debug(senderTask.tag, StringDecoder.decode(-324099123172112L)+reason);
            try {
                Packet closePacket = new Packet(false, (byte) 4, (byte) 2, null);
                closePacket.closeInfo = senderTask.closeInfo;
                closePacket.closeInfo.closeReason = reason;
                senderTask.packetWriter.write(closePacket);
                senderTask.close();
            } catch (Exception e) {
                Logger.error(senderTask.tag, StringDecoder.decode(-324215087289104L), e);
            }
        }
    }

    public void disconnect(String reason) {

        Logger.verbose(tag, StringDecoder.decode(-374702427853584L)+ TypeNames.modeName(modeCode)+ StringDecoder.decode(-374818391970576L)+reason);
        try {
            if(!TextUtils.isEmpty(reason)) {
                reason = tag + StringDecoder.decode(-374891406414608L)+ reason;
            }
            running = false;
            if (socket != null) {
                Thread.sleep(1000);
                if(socket != null) {
                    socket.close();
                }
                socket = null;
                if (receiveThread != null) {
                    receiveThread.interrupt();
                    receiveThread = null;
                }
                session.closeSession(reason);
                introductionTask.close(reason);

                managerCallback.onDisconnected(deviceId, mode, reason);
            }
        } catch (Exception e) {
            Logger.error(tag, StringDecoder.decode(-374899996349200L), e);
        }
    }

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



    public class ReceiveThread extends Thread {

        @Override
        public void run() {
            try {
                while (!Thread.currentThread().isInterrupted() && running) {
                    StringDecoder.decode(-369767510430480L);

                    FileWriter errWriteFile = Logger.writer;

                    if (null == socket || null == token) {
                        continue;
                    }

                    long packetLength = 32;

                    InputStream stream = socket.getInputStream();
                    byte[] redirectInfo = new byte[32];
                    int readCount = 0;
                    long maxSize = 10 * 1024 * 1024;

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

                    decodeAllDataJNI(redirectInfo, redirectInfo.length);

                    byte[] magicWordBuff = new byte[4];
                    System.arraycopy(redirectInfo, 0, magicWordBuff, 0, 4);
                    ByteBuffer wrapped = ByteBuffer.wrap(magicWordBuff);
                    wrapped.order(ByteOrder.LITTLE_ENDIAN);
                    int magic = wrapped.getInt();

                    if (magic != legacyMagicWord && magic != magicWord) {
                        Logger.warn(tag, StringDecoder.decode(-370510539772688L)+magic);
                        disconnect(StringDecoder.decode(-370729583104784L)+magic);
                        break;
                    }

                    // header bytes 4..9 hold the MAC address in reverse order
                    byte[] macAddress = new byte[6];
                    System.arraycopy(redirectInfo, 4, macAddress, 5, 1);
                    System.arraycopy(redirectInfo, 4 + 1, macAddress, 4, 1);
                    System.arraycopy(redirectInfo, 5 + 1, macAddress, 3, 1);
                    System.arraycopy(redirectInfo, 6 + 1, macAddress, 2, 1);
                    System.arraycopy(redirectInfo, 7 + 1, macAddress, 1, 1);
                    System.arraycopy(redirectInfo, 8 + 1, macAddress, 0, 1);

                    int status = AppUtils.status;
                    String sourceMac = StringDecoder.decode(-569865741783824L);

                    for (int i = 0; i < macAddress.length; i++) {
                        try {
                            sourceMac += Integer.toString((macAddress[i] & 0xff) + 0x100, 16).substring(1);
                        } catch (Exception e) {
                            Logger.error(StringDecoder.decode(-569870036751120L), StringDecoder.decode(-569934461260560L), e);
                            break;
                        }
                    }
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
                    if (size > 0) {
                        readCount = 0;
                        packetLength = size;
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
                Logger.error(tag, StringDecoder.decode(-371562806760208L), e);
                disconnect(e.getMessage());
            }
        }
    }

    public static native void encodeAllDataJNI(byte[] data, int dataLength);

    public static native void decodeAllDataJNI(byte[] data, int dataLength);

}
