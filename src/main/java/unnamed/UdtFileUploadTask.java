package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.P2pUploadV2Request;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQRequest;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.ReqType;
import com.teltario.glidex.ProtoDataDefine.RpcRequest;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.R;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.interfacemanager.NotificationCallbackInterface;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UdtFileUploadTask extends AsyncTask implements NotificationCallbackInterface
{
    public String tag;
    public String startTime;
    public String endTime;
    public Context context;
    public SimpleDateFormat dateFormat;
    public long totalSize;
    public long transferredBytes;
    public BrowseState transfer;
    public Timer timer;
    public int socketId;
    public int status;
    public Intent intent;
    public FileTransferManager  syncHistory;
    public boolean useAltText;
    public long lastSampleTime;
    public long lastSentBytes;
    public int lastResult;
    public String fileName;
    public String fileUri;
    /** Failed progress queries in a row; the progress timer gives up after 15. */
    public int retryCount;

    @Override
    public final void onIntentReceived(Intent intent) {

        BrowseState task = transfer;

        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        int id = (Integer) bundle.get(StringDecoder.decode(-1102524170999088648L));
        String action = bundle.getString(StringDecoder.decode(-1102524235423598088L));

        Logger2.logDebug(tag, StringDecoder.decode(-1102524274078303752L) + id +
                StringDecoder.decode(-1102524471646799368L) +
                task.notificationId + StringDecoder.decode(-1102524579020981768L) + action);

        if (id == task.notificationId)
        {
            timer.cancel();
            updateStatus(-2);
        }
    }

    @Override
    public final void onEventReceived()
    {
        Logger2.logDebug(tag, StringDecoder.decode(-1102524634855556616L));
        timer.cancel();
        updateStatus(-2);
    }

    public final void receiveResponse() {

        String tag = this.tag;
        BrowseState task = transfer;

        try {
            byte[] recvLen = new byte[256];
            task.chunkSize = 4;
            task.chunkState = 0;

            ByteArrayOutputStream byteBuf = new ByteArrayOutputStream();
            String resp;
            while (true) {
                int size = UdtManager.instance.recv2(socketId, recvLen, 0, recvLen.length, 0);
                byteBuf.write(recvLen, 0, size);

                byte[] plain = decodeFrames(task, byteBuf);

                if (task.chunkSize < 0) {
                    Logger2.logWarning(tag, StringDecoder.decode(-1102519407880357384L));
                    throw new Exception(StringDecoder.decode(-1102519541024343560L));
                }

                if (plain == null) {
                    continue;
                }

                resp = new String(plain, StandardCharsets.UTF_8);
                break;
            }

            Logger2.logDebug(tag, StringDecoder.decode(-1102519708528068104L) + resp);
            if (resp.equalsIgnoreCase(StringDecoder.decode(-1102519828787152392L))) {
                updateStatus(100);
            } else {
                updateStatus(-1);
            }

            timer.cancel();
        } catch (Exception e) {
            Logger2.logException(tag, StringDecoder.decode(-1102519863146890760L), e);
            updateStatus(-1);
            timer.cancel();
            lastResult = 0;
        }
    }

    public final void sendUploadRequest() {
        BrowseState fileBrowseInfo = transfer;

        String tag = this.tag;

        try {
            BrowseState task = (BrowseState) AppConstants.transferMap.get(fileBrowseInfo.id);

            P2pUploadV2RequestBuilder p2pReq = ProtoDataDefine.P2pUploadV2Request.newBuilder();

            String str = AppConstants.channelId;
            if (str == null) {
                throw null;
            }

            p2pReq.channelID_ = str;
            p2pReq.bitField0_ |= 0x00000001;

            str = task.taskId;
            if (str == null) {
                throw null;
            }

            p2pReq.taskId_ = str;
            p2pReq.bitField0_ |= 0x00000002;


            p2pReq.blob_ = ByteString.copyFrom(task.encryptionKey);
            if (p2pReq.blob_ == null) {
                throw null;
            }

            p2pReq.bitField0_ |= 0x00000004;

            String path = task.baseName + task.extension;
            if (task.baseName.equals(StringDecoder.decode(-1102520369953031688L))) {
                path = task.baseName + StringDecoder.decode(-1102520421492639240L) + task.extension;
            }

            if (path == null) {
                throw null;
            }

            p2pReq.tempFilePath_ = path;
            p2pReq.bitField0_ |= 0x00000008;

            str = task.displayName;
            if (str == null) {
                throw null;
            }

            p2pReq.fileName_ = str;
            p2pReq.bitField0_ |= 0x00000010;

            p2pReq.size_ = task.totalSize;
            p2pReq.bitField0_ |= 0x00000020;

            String hash = computeFileHash();
            if (hash == null) {
                throw null;
            }

            p2pReq.checksum_ = hash;
            p2pReq.bitField0_ |= 0x00000040;

            ProtoDataDefine.P2pUploadV2Request message = p2pReq.buildPartial();

            if (!message.isInitialized()) {
                throw new UninitializedMessageException(message.findInitializationErrors());
            }

            ByteString bytes = message.toByteString();

            RpcRequestBuilder rpcReq = ProtoDataDefine.RpcRequest.newBuilder();
            rpcReq.setType(ProtoDataDefine.RpcType.P2pUploadV2);
            rpcReq.setContentData(bytes);
            byte[] content = rpcReq.build().toByteArray();

            IdentityBuilder remote = ProtoDataDefine.Identity.newBuilder();
            remote.setAccountId(AppConstants.userId);
            remote.setDeviceId(AppConstants.optionName);
            ProtoDataDefine.Identity to = remote.build();

            IdentityBuilder local = ProtoDataDefine.Identity.newBuilder();
            local.setAccountId(AppConstants.userId);
            local.setDeviceId(AppConstants.deviceId);
            local.setServiceName(StringDecoder.decode(-1102520430082573832L));
            local.setDeviceName(AppConstants.sessionId);
            ProtoDataDefine.Identity from = local.build();

            SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(-1102520464442312200L), Locale.US);

            Date mDate=new Date();
            String query = dateFormat.format(mDate);
            mDate=dateFormat.parse(query);
            long requestDate = mDate.getTime();

            ProtoDateTimeBuilder datetimeBuilder = ProtoDataDefine.DateTime.newBuilder();
            datetimeBuilder.setValue(requestDate);
            datetimeBuilder.setScale(ProtoDataDefine.DateTime.TimeSpanScale.MILLISECONDS);
            ProtoDataDefine.DateTime dateStamp = datetimeBuilder.build();

            RelayServerIQRequestBuilder requestBuilder = ProtoDataDefine.RelayServerIQRequest.newBuilder();
            requestBuilder.setCallerName(StringDecoder.decode(-1102520511686952456L));
            requestBuilder.setType(ProtoDataDefine.ReqType.Get);
            requestBuilder.setCommand(ProtoDataDefine.ReqCommand.FileManager);
            requestBuilder.setFrom(from);
            requestBuilder.setTo(to);
            requestBuilder.setParameter1(StringDecoder.decode(-1102520546046690824L));
            requestBuilder.setParameter2(StringDecoder.decode(-1102520584701396488L));
            requestBuilder.setContent(ByteString.copyFrom(content));
            requestBuilder.setCmdutcDateTime(dateStamp);
            requestBuilder.setCheckingCode1(StringDecoder.decode(-1102520623356102152L));
            requestBuilder.setCheckingCode2(StringDecoder.decode(-1102520644830938632L));
            requestBuilder.setManageID(StringDecoder.decode(-1102520666305775112L));
            String str1 = AppConstants.protocolVersion;
            if (str1 == null) {
                throw null;
            }

            requestBuilder.protocolVer = str1;
            requestBuilder.bitField |= 0x00000002;
            requestBuilder.setMyFormatVer(1);
            requestBuilder.setCallerVersion(StringDecoder.decode(-1102520687780611592L));
            requestBuilder.setServiceVersion(StringDecoder.decode(-1102520756500088328L));
            requestBuilder.setUwpLanguage(AppUtils.getLocaleTag());
            requestBuilder.setOsVersion(AppUtils.getSystemVersionInfo());
            ProtoDataDefine.RelayServerIQRequest body = requestBuilder.build();

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            body.writeTo(output);
            byte[] data = output.toByteArray();
            Logger2.logDebug(tag, StringDecoder.decode(-1102520825219565064L) + data.length);

            URL url = new URL(AppConstants.titleText + StringDecoder.decode(-1102520992723289608L));
            String cookie = StringDecoder.decode(-1102521039967929864L) + AppConstants.extraData;
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestProperty(StringDecoder.decode(-1102521074327668232L), cookie);
            conn.setRequestProperty(StringDecoder.decode(-1102521134457210376L), StringDecoder.decode(-1102521190291785224L));
            conn.setRequestProperty(StringDecoder.decode(-1102521353500542472L), StringDecoder.decode(-1102521383565313544L));
            conn.setRequestMethod(StringDecoder.decode(-1102521482349561352L));
            conn.setConnectTimeout(30 * 1000);
            conn.setReadTimeout(30 * 1000);
            conn.setDoInput(true);
            conn.setDoOutput(true);
            conn.setUseCaches(false);

            OutputStream os = conn.getOutputStream();
            DataOutputStream dos = new DataOutputStream(os);
            dos.write(data);
            dos.flush();
            dos.close();
            os.close();

            Logger2.logDebug(tag, StringDecoder.decode(-1102521503824397832L) + conn.getResponseCode());
        } catch (Exception ex) {
            Logger2.logException(tag, StringDecoder.decode(-1102521641263351304L), ex);
            BrowseState fileBrowseInfo1 = fileBrowseInfo;
            fileBrowseInfo1.callback.onFailed(fileBrowseInfo1);
        }
    }

    @Override
    public final Object doInBackground(Object[] paramArrayOfParams)
    {
        String[] params = ((String[]) paramArrayOfParams);
        final BrowseState task = transfer;
        String tag = this.tag;
        Logger2.logDebug(tag, StringDecoder.decode(-1102517415015532040L));
        long sendTotal = 0;
        long startRec = System.currentTimeMillis();
        socketId = -1;
        InputStream inS = null;
        // message logged if closing the stream fails; it depends on the path taken
        long closeErrorKey = -1102519253261534728L;

        try
        {
            try
            {
                this.updateStatus(0);
                this.startTime = dateFormat.format(new Date());

                Logger2.logDebug(tag, StringDecoder.decode(-1102517479440041480L) + startTime);

                sendUploadRequest();

                ExecutorService es = Executors.newSingleThreadExecutor();
                int c = UdtManager.instance.socket(StringDecoder.decode(-1102517595404158472L), StringDecoder.decode(-1102517603994093064L));
                Future<Integer> future = es.submit(new UdtSocketConnectCallable(c, 3, this));

                try {
                    socketId = future.get(30 * 1000, TimeUnit.MILLISECONDS);
                    Logger2.logDebug(tag, StringDecoder.decode(-1102517612584027656L) + socketId);
                    if (socketId == -1) {
                        Logger2.logWarning(tag, StringDecoder.decode(-1102517672713569800L));
                        throw new Exception(StringDecoder.decode(-1102517831627359752L));
                    }
                } catch (TimeoutException e) {
                    Logger2.logException(tag, StringDecoder.decode(-1102517947591476744L), e);
                    UdtManager.instance.close(c);
                    throw new Exception(StringDecoder.decode(-1102518067850561032L));
                } catch (Exception e) {
                    Logger2.logException(tag, StringDecoder.decode(-1102518188109645320L), e);
                    UdtManager.instance.close(c);
                    throw new Exception(StringDecoder.decode(-1102518304073762312L));
                }

                inS = context.getContentResolver().openInputStream(task.uri);
                byte[] buf = new byte[10240];
                int len, size;

                sendTotal = 0;

                Logger2.logDebug(tag, StringDecoder.decode(-1102518432922781192L) + task.totalSize);
                lastSampleTime = System.currentTimeMillis();
                timer.schedule(new DispatchTimerTask(this, 12), 0, 3000);

                while ((len = inS.read(buf, 0, buf.length)) != -1) {
                    byte[] data = encryptChunk(task, buf, len);
                    if ((size = UdtManager.instance.send(socketId, data, data.length, 0)) == -1) {
                        Logger2.logError(tag, StringDecoder.decode(-1102518488757356040L) + size);
                        throw new Exception(StringDecoder.decode(-1102518587541603848L));
                    } else {
                        sendTotal += len;
                        long uploadSize = sendTotal;
                        long progress = (uploadSize * 100 / task.totalSize);
                    }

                }

                long sentTime = System.currentTimeMillis();

                Logger2.logMessage(tag, task.displayName +
                        StringDecoder.decode(-1102518699210753544L) +
                        TimeUnit.MILLISECONDS.toSeconds(sentTime - startRec) +
                        StringDecoder.decode(-1102518802289968648L));

                receiveResponse();
                closeErrorKey = -1102518840944674312L;
            }
            catch (Exception e)
            {
                Logger2.logException(tag, StringDecoder.decode(-1102518995563496968L), e);
                updateStatus(-1);
                timer.cancel();
                lastResult = 0;
                closeErrorKey = -1102519098642712072L;
            }
        }
        finally
        {
            if (inS != null) {
                try {
                    inS.close();
                } catch (IOException e) {
                    Logger2.logException(tag, StringDecoder.decode(closeErrorKey), e);
                }
            }
        }
        return null;
    }

    public final byte[] decodeFrames(BrowseState task, ByteArrayOutputStream byteBuf) {
        byte[] plainData = null, enData, dataLen, data;
        byte[] oldChunkBytes = byteBuf.toByteArray();
        ByteArrayInputStream bais;
        bais = new ByteArrayInputStream(oldChunkBytes);

        try {
            // chunkSize and chunkState keep the frame parsing state between calls
            while (bais.available() >= task.chunkSize) {
                if (task.chunkState == 0) {
                    dataLen = new byte[4];
                    bais.read(dataLen, 0, dataLen.length);
                    task.chunkSize = (int) AppUtils.bytesToLong(dataLen);
                    task.chunkState = 1;
                    continue;
                }

                enData = new byte[task.chunkSize];
                bais.read(enData, 0, enData.length);
                data = AppUtils.decryptAes(task.encryptionKey, enData);

                if (data == null) {
                    throw new Exception(StringDecoder.decode(-1102520047830484488L));
                }

                if (plainData == null) {
                    plainData = data;
                } else {
                    plainData = AppUtils.concatBytes(plainData, data);
                }

                task.chunkSize = 4;
                task.chunkState = 0;
            }
            byte[] temp = Arrays.copyOfRange(oldChunkBytes,
                    oldChunkBytes.length - bais.available(), oldChunkBytes.length);
            byteBuf.flush();
            byteBuf.reset();
            byteBuf.write(temp, 0, temp.length);
        } catch (Exception e) {
            Logger2.logException(tag, StringDecoder.decode(-1102520180974470664L), e);
        }

        return plainData;
    }

    public final void updateStatus(int newStatus) {
        BrowseState task = transfer;
        Context context = this.context;
        String tag = this.tag;
        SimpleDateFormat dateFormat = this.dateFormat;
        int notificationId = task.notificationId;
        int oldStatus = status;

        if (oldStatus != newStatus) {
            Logger2.logDebug(tag, StringDecoder.decode(-1102522465897072136L) +
                    notificationId + StringDecoder.decode(-1102522607630992904L) +
                    newStatus + StringDecoder.decode(-1102522672055502344L) + oldStatus);

            String title = context.getString(R.string.anywhere_15_18_19) +
                    StringDecoder.decode(-1102522749364913672L);
            title = String.format(title, AppConstants.sessionToken);

            if (oldStatus != -2 && oldStatus != -1) {
                if (oldStatus == 100) {
                    Logger2.logDebug(tag, StringDecoder.decode(-1102523101552231944L) + task.displayName);
                } else {
                    if (newStatus == -2) {
                        status = newStatus;
                        NotificationUtils.cancelNotification(context, notificationId);

                        task.callback.onStopped(task);

                        if (timer != null) {
                            timer.cancel();
                        }

                        if (socketId != -1) {
                            UdtManager.instance.close(socketId);
                            socketId = -1;
                        }
                    } else if (newStatus == -1) {
                        status = newStatus;
                        String message = StringDecoder.decode(useAltText ? -1102523397904975368L : -1102523419379811848L) +
                                context.getString(R.string.sync_15_20_9);

                        StringBuilder s = StringBuilderUtils.newBuilder(message).append(StringDecoder.decode(-1102523423674779144L));
                        s.append(task.displayName);
                        String detail = s.toString();
                        ArrayList<String> lines = new ArrayList<>();
                        lines.add(detail);

                        NotificationUtils.showGroupedNotification(context, true, notificationId, title, message, lines, 0, 0, null, null, true);
                        task.callback.onFailed(task);
                        if (timer != null) {
                            timer.cancel();
                        }

                        if (socketId != -1) {
                            UdtManager.instance.close(socketId);
                            socketId = -1;
                        }

                        endTime = dateFormat.format(new Date());

                        Logger2.logDebug(tag, StringDecoder.decode(-1102523436559681032L) + endTime + StringDecoder.decode(-1102523531048961544L) + totalSize);

                        syncHistory.reportProgress(1, startTime, endTime, totalSize, 0L, 2);
                    } else if (newStatus == 0) {
                        String message = context.getString(R.string.sync_15_20_7) + StringDecoder.decode(-1102523604063405576L);
                        NotificationUtils.showTransferNotification(notificationId, title, message);
                    } else if (newStatus < 100 && (newStatus - oldStatus >= 0.5)) {
                        status = newStatus;
                        String message = StringDecoder.decode(useAltText ? -1102523625538242056L : -1102523647013078536L) +
                                context.getString(R.string.sync_15_20_7) +
                                StringDecoder.decode(-1102523651308045832L) + newStatus +
                                StringDecoder.decode(-1102523664192947720L);

                        String message1 = StringDecoder.decode(useAltText ? -1102523672782882312L : -1102523694257718792L) +
                                (context.getString(R.string.sync_15_20_7)) + StringDecoder.decode(-1102523698552686088L) +
                                (task.displayName) + StringDecoder.decode(-1102523711437587976L) + newStatus +
                                StringDecoder.decode(-1102523720027522568L);
                        long currentTime = System.currentTimeMillis();
                        ArrayList<String> notiLines = new ArrayList<>();
                        notiLines.add(message1);

                        if (useAltText) {
                            float speed = (task.sentBytes - lastSentBytes) / ((currentTime - lastSampleTime) / 1000);
                            String textRemaining = StringDecoder.decode(-1102523728617457160L);
                            if (speed != 0) {
                                long time = Math.round((task.totalSize - task.sentBytes) / speed);
                                int hour = (int) (time / 3600);
                                int min = (int) (time % 3600 / 60);
                                int sec = (int) (time % 3600 % 60);
                                textRemaining = String.format(StringDecoder.decode(-1102523745797326344L), hour, min, sec);
                            }

                            notiLines.add(StringDecoder.decode(-1102523827401704968L));
                            notiLines.add(StringDecoder.decode(-1102523844581574152L) + AppUtils.formatFileSize(speed) + StringDecoder.decode(-1102523878941312520L));
                            notiLines.add(AppUtils.formatFileSize(task.sentBytes) + StringDecoder.decode(-1102523891826214408L) + AppUtils.formatFileSize(task.totalSize));
                            notiLines.add(StringDecoder.decode(-1102523909006083592L).concat(textRemaining));
                        }

                        NotificationUtils.showGroupedNotification(context, true, notificationId, title, message, notiLines, 100, newStatus, null, intent, true);
                        lastSentBytes = task.sentBytes;
                        lastSampleTime = currentTime;
                    } else if (newStatus == 100) {
                        status = newStatus;
                        String hasSyncedUpload = StringDecoder.decode(useAltText ? -1102523964840658440L : -1102523986315494920L) +
                                context.getString(R.string.sync_15_20_8);

                        StringBuilder s = StringBuilderUtils.newBuilder(hasSyncedUpload)
                                .append(StringDecoder.decode(-1102523990610462216L))
                                .append(task.displayName);
                        String detail = s.toString();
                        ArrayList<String> lines = new ArrayList<>();
                        lines.add(detail);

                        NotificationUtils.showGroupedNotification(context, true, notificationId, title, hasSyncedUpload, lines, 0, 0, null, null, true);
                        task.callback.onSucceeded(task);

                        endTime = dateFormat.format(new Date());
                        Logger2.logDebug(tag, StringDecoder.decode(-1102524003495364104L) + endTime + StringDecoder.decode(-1102524097984644616L) + totalSize);
                        syncHistory.reportProgress(1, startTime, endTime, totalSize, 0L, 1);
                    }
                }
            } else {
                Logger2.logWarning(tag,
                        StringDecoder.decode(-1102522779429684744L) + task.displayName);
            }
        }
    }

    public final String computeFileHash() {

        String tag = this.tag;
        InputStream inS = null;
        String computed = StringDecoder.decode(-1102521748637533704L);
        // message logged if closing the stream fails; it depends on the path taken
        long closeErrorKey = -1102522311278249480L;

        try {
            inS = context.getContentResolver().openInputStream(transfer.uri);
            byte[] buffer = new byte[1024];
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode(-1102521752932501000L));
            int len;

            while ((len = inS.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }

            byte[] hash = messageDigest.digest();

            for (int i = 0; i < hash.length; i++) {
                computed += Integer.toString((hash[i] & 0xff) + 0x100, 16).substring(1);
            }

            Logger2.logDebug(tag, StringDecoder.decode(-1102521770112370184L) + computed.toUpperCase());
            closeErrorKey = -1102521916141258248L;
        } catch (Exception e) {
            Logger2.logException(tag, StringDecoder.decode(-1102522070760080904L), e);
            closeErrorKey = -1102522156659426824L;
        } finally {
            if (inS != null) {
                try {
                    inS.close();
                } catch (IOException e) {
                    Logger2.logException(tag, StringDecoder.decode(closeErrorKey), e);
                }
            }
        }

        return computed.toUpperCase();
    }

    public final byte[] encryptChunk(BrowseState task, byte[] buf, int len) {
        byte[] output = null;

        try {
            byte[] enData = AppUtils.encryptAesPartial(task.encryptionKey, buf, len);
            // 4-byte length header followed by the encrypted chunk
            byte[] size = AppUtils.longToBytes(4, enData.length);
            output = AppUtils.concatBytes(size, enData);
        } catch (Exception e) {
            Logger2.logException(tag, StringDecoder.decode(-1102519970521073160L), e);
        }

        return output;
    }

    @Override
    public final void onPostExecute(Object paramObject)
    {
        super.onPostExecute((String)paramObject);
        String tag = this.tag;
        Logger2.logDebug(tag, StringDecoder.decode(-1102520309823489544L));
        FileTransferService.removeTask(this);
    }

    @Override
    public final void onPreExecute()
    {
        super.onPreExecute();
        final String tag = this.tag;
        Logger2.logDebug(tag, StringDecoder.decode(-1102517268986643976L));
        timer = new Timer();
        status = -10;
    }

    @Override
    public final void onProgressUpdate(Object[] arrayOfParams)
    {
        super.onProgressUpdate((Integer[])arrayOfParams);
    }
}
