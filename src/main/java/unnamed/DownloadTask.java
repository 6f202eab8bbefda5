/*
 * Downloads one file from a peer device into a local folder as an Android background task. The
 * background step picks a unique local file name, asks a relay server over HTTP for the file's
 * size, then opens a UDT socket and reads length-prefixed encrypted frames, which decodeFrames
 * decrypts before they are written to disk. updateState turns state numbers into notifications,
 * BrowseState callbacks, timer and socket shutdown, and a final report to syncStore. A cancel
 * request from a matching notification intent or from an event callback goes into updateState(-2).
 * state, socketId, lastTime and lastBytes are shared between the background thread and callbacks,
 * and updateState is synchronized.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.P2pDownloadRequest;
import com.teltario.glidex.ProtoDataDefine.P2pDownloadResponse;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQRequest;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQResponse;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.ReqType;
import com.teltario.glidex.ProtoDataDefine.RpcRequest;
import com.teltario.glidex.ProtoDataDefine.RpcResponse;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.teltario.glidex.R;
import com.teltario.glidex.filetransfer.service.FileTransferService;
import com.teltario.glidex.manager.UdtManager;
import com.teltario.glidex.utils.interfacemanager.NotificationCallbackInterface;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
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

/**
 * Every field is public and none is set here. context, saveDir, browseState, timeFormat, syncStore
 * and logTag are used without null checks, so they must be assigned before the task is executed.
 */
public final class DownloadTask extends AsyncTask implements NotificationCallbackInterface {
    public String logTag;
    public BrowseState browseState;
    /**
     * Count of decrypted bytes written so far, passed to syncStore when the transfer ends.
     */
    public long bytesDone;
    public Context context;
    /**
     * Filled in by sendDownloadRequest from the relay response. A value of 0 ends the download
     * before any socket is opened.
     */
    public long fileSize;
    public String fileName;
    /**
     * lastTime and lastBytes hold the previous progress sample, and updateState measures speed
     * from them.
     */
    public long lastTime;
    public long lastBytes;
    public String saveDir;
    /**
     * -1 means no socket is open. Each close resets it to -1, so the later cleanup paths skip a
     * socket that is already closed.
     */
    public int socketId;
    public int state;
    public int progress;
    /**
     * Created in onPreExecute and scheduled in doInBackground every 1500 ms. It is cancelled on
     * finish, failure and cancel.
     */
    public Timer timer;
    public String startTime;
    public String endTime;
    public FileTransferManager syncStore;
    public SimpleDateFormat timeFormat;
    public Intent notifyIntent;
    public boolean speedEnabled;

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so the timer exists by the time the
        // background step schedules on it.
        Logger2.logDebug(logTag, StringDecoder.decode(-1102498942361191944L));
        this.timer = new Timer();
        // -10 is a start value that matches no real state, so the first updateState call is never
        // skipped as a repeat.
        this.state = -10;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        // 10240-byte receive buffer. Each recv2 call reads at most this many bytes.
        byte[] buff = new byte[10240];
        Logger2.logDebug(logTag, StringDecoder.decode(-1102499092685047304L));
        long timeSt = System.currentTimeMillis();
        // Marks "no socket" so the failure paths in updateState do not close a socket that was
        // never opened.
        this.socketId = -1;
        FileOutputStream fo = null;
        try {
            try {
                File fid = new File(this.saveDir);
                if (!fid.exists()) {
                    // mkdir creates only the last folder in the path, not any missing parent
                    // folders.
                    fid.mkdir();
                }
                // The unique name keeps an existing file from being overwritten. The name is
                // copied into browseState so other users of that state see the real local name.
                this.fileName = AppUtils.createUniqueFile(this.saveDir, this.browseState.fileName);
                this.browseState.localFileName = this.fileName;
                // In updateState, the 0 branch shows the "started" notification but does not
                // change state, so state stays -10.
                updateState(0);
                this.startTime = this.timeFormat.format(new Date());
                Logger2.logDebug(logTag, StringDecoder.decode(-1102499157109556744L) + this.startTime);
                // On success this sets fileSize. On failure it calls updateState(-1) itself and
                // returns without throwing, so this method carries on with fileSize unchanged.
                sendDownloadRequest();
                // For an empty file, the new empty file name is kept, and the task finishes at
                // state 100 without connecting.
                if (this.fileSize == 0) {
                    Logger2.logMessage(logTag, StringDecoder.decode(-1102499268778706440L) + this.browseState.fileName);
                    updateState(100);
                    this.timer.cancel();
                    return null;
                }
                // The connect runs on its own single-thread executor so it can be bounded by the
                // 30-second wait below. shutdown lets that thread exit once its one task is done.
                ExecutorService es = Executors.newSingleThreadExecutor();
                String addr = StringDecoder.decode(-1102499724045239816L);
                String port = StringDecoder.decode(-1102499732635174408L);
                // The socket handle is created here, before the connect, so the catch blocks can
                // close it if the connect fails or times out.
                int sockfd = UdtManager.instance.socket(addr, port);
                Future future = es.submit(new UdtSocketConnectCallable(sockfd, 1, this));
                es.shutdown();
                try {
                    // Waits at most 30000 ms. A result of -1 means the connect callable failed.
                    this.socketId = (Integer) future.get(30000L, TimeUnit.MILLISECONDS);
                    Logger2.logWarning(logTag, StringDecoder.decode(-1102499741225109000L) + this.socketId);
                    if (this.socketId == -1) {
                        Logger2.logError(logTag, StringDecoder.decode(-1102499801354651144L));
                        // This exception is caught by the general catch below, which closes sockfd
                        // and throws again.
                        throw new Exception(StringDecoder.decode(-1102499960268441096L));
                    }
                } catch (TimeoutException e3) {
                    // On timeout the socket is closed and a new exception is thrown to the outer
                    // handler, which marks the task as failed.
                    Logger2.logException(logTag, StringDecoder.decode(-1102500076232558088L), e3);
                    UdtManager.instance.close(sockfd);
                    throw new Exception(StringDecoder.decode(-1102500196491642376L));
                } catch (Exception e4) {
                    Logger2.logException(logTag, StringDecoder.decode(-1102500316750726664L), e4);
                    UdtManager.instance.close(sockfd);
                    throw new Exception(StringDecoder.decode(-1102500432714843656L));
                }
                File sf = new File(this.saveDir, this.fileName);
                fo = new FileOutputStream(sf);
                ByteArrayOutputStream tempByteoS = new ByteArrayOutputStream();
                // Sets the decoder to wait for a 4-byte length header (frameState 0) before any
                // frame body.
                this.browseState.frameLength = 4;
                this.browseState.frameState = 0;
                this.lastTime = System.currentTimeMillis();
                // Starts ticking right away, every 1500 ms. lastTime was set just before this, so
                // the first speed sample starts from now.
                this.timer.schedule(new DispatchTimerTask(this, 11), 0L, 1500L);
                long domainOffset = 0;
                while (true) {
                    // Progress counts decrypted plaintext bytes, not bytes on the wire. The loop
                    // ends once that count reaches the size the relay reported.
                    if (domainOffset >= this.fileSize) {
                        break;
                    }
                    System.currentTimeMillis();
                    // Blocks until data arrives. Bytes that do not yet form a whole frame stay in
                    // tempByteoS until later reads complete them.
                    int ret = UdtManager.instance.recv2(this.socketId, buff, 0, buff.length, 0);
                    System.currentTimeMillis();
                    tempByteoS.write(buff, 0, ret);
                    System.currentTimeMillis();
                    byte[] readData = decodeFrames(this.browseState, tempByteoS);
                    // decodeFrames reports a bad header or a failed decrypt by setting frameLength
                    // to -1. Any bytes it returned in that call are thrown away.
                    if (this.browseState.frameLength < 0) {
                        Logger2.logWarning(logTag, StringDecoder.decode(-1102500561563862536L));
                        throw new Exception(StringDecoder.decode(-1102500690412881416L));
                    }
                    System.currentTimeMillis();
                    if (readData != null) {
                        domainOffset += readData.length;
                        this.browseState.transferredBytes = domainOffset;
                        // Percentage as a double. For example, 2560 of 10240 bytes gives 25.0.
                        // Below 100, only the field changes and no notification is sent from this
                        // loop.
                        double progress = (double) (100 * domainOffset) / this.fileSize;
                        fo.write(readData, 0, readData.length);
                        this.bytesDone = domainOffset;
                        if (progress < 100.0d) {
                            this.progress = (int) progress;
                        } else {
                            this.progress = (int) progress;
                            // The timer is cancelled before the finished state is published, so
                            // its periodic task stops before the completion notification.
                            this.timer.cancel();
                            updateState(100);
                            Logger2.logMessage(logTag, this.browseState.fileName + StringDecoder.decode(-1102500853621638664L) + TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - timeSt) + StringDecoder.decode(-1102500948110919176L));
                            // The content type is guessed from the file extension only. It is null
                            // for unknown extensions, and the null check covers that case. Only
                            // the two prefixes checked below lead to a broadcast carrying the
                            // saved file's URI.
                            String contentType = URLConnection.guessContentTypeFromName(sf.getAbsolutePath());
                            if (contentType != null && (contentType.startsWith(StringDecoder.decode(-1102500986765624840L)) || contentType.startsWith(StringDecoder.decode(-1102501012535428616L)))) {
                                Intent intent = new Intent(StringDecoder.decode(-1102501038305232392L));
                                intent.setData(Uri.fromFile(sf));
                                this.context.sendBroadcast(intent);
                            }
                        }
                    }
                }
                tempByteoS.close();
                // The socket is closed as soon as the last byte is written, and reset to -1 so no
                // later path closes it again.
                if (this.socketId != -1) {
                    UdtManager.instance.close(this.socketId);
                    this.socketId = -1;
                }
                try {
                    fo.close();
                    return null;
                } catch (IOException e2) {
                    Logger2.logException(logTag, StringDecoder.decode(-1102501235873728008L), e2);
                    return null;
                }
            } catch (Exception e5) {
                // Any failure above ends here. It stops the timer, reports state -1, and closes
                // the output file if it was opened.
                Logger2.logException(logTag, StringDecoder.decode(-1102501411967387144L), e5);
                this.timer.cancel();
                updateState(-1);
                if (fo != null) {
                    try {
                        fo.close();
                        return null;
                    } catch (IOException e6) {
                        Logger2.logException(logTag, StringDecoder.decode(-1102501515046602248L), e6);
                        return null;
                    }
                }
                return null;
            }
        } catch (Throwable th) {
            // A Throwable that is not an Exception still closes the file, then is thrown on
            // unchanged.
            if (fo != null) {
                try {
                    fo.close();
                } catch (IOException e7) {
                    Logger2.logException(logTag, StringDecoder.decode(-1102501691140261384L), e7);
                }
            }
            throw th;
        }
    }

    @Override
    public final void onProgressUpdate(Object[] progress) {
        super.onProgressUpdate((Integer[]) progress);
    }

    @Override
    public final void onPostExecute(Object result) {
        // The cast works because doInBackground returns null on every path. The task then removes
        // itself from the service's task list.
        super.onPostExecute((String) result);
        Logger2.logDebug(logTag, StringDecoder.decode(-1102502129226925576L));
        FileTransferService.removeTask(this);
    }

    // Frames arrive as a 4-byte length header followed by an encrypted body; unread bytes stay in barrOS.
    public final byte[] decodeFrames(BrowseState latestBS, ByteArrayOutputStream barrOS) {
        // Frame state is kept in latestBS between calls, so a header or body split across several
        // reads still joins up. frameLength is the number of bytes needed for the next step: 4 for
        // a header, or the body length after a header.
        byte[] retBytes = null;
        ByteArrayInputStream byteInS = new ByteArrayInputStream(barrOS.toByteArray());
        try {
            byte[] tempBytes = barrOS.toByteArray();
            // Example: 24 buffered bytes, a header giving 32, then 20 body bytes. The header is
            // read, frameLength becomes 32, only 20 bytes are left, and the loop stops. When 12
            // more bytes arrive, the next call decrypts the full 32-byte body.
            while (byteInS.available() >= latestBS.frameLength) {
                if (latestBS.frameState == 0) {
                    byte[] headbytes = new byte[4];
                    byteInS.read(headbytes, 0, 4);
                    // The 4 header bytes become the length of the encrypted body that follows.
                    // Switching frameState to 1 makes the next pass read that body.
                    latestBS.frameLength = (int) AppUtils.bytesToLong(headbytes);
                    latestBS.frameState = 1;
                } else {
                    byte[] b = new byte[latestBS.frameLength];
                    byteInS.read(b, 0, b.length);
                    // Each body is decrypted on its own with the task's key. A null result is
                    // treated as a decrypt error.
                    byte[] buff = AppUtils.decryptAes(latestBS.encryptionKey, b);
                    if (buff == null) {
                        throw new Exception(StringDecoder.decode(-1102501867233920520L));
                    }
                    if (retBytes == null) {
                        retBytes = buff;
                    } else {
                        // All frames completed in this call are joined into one plaintext array,
                        // in arrival order.
                        retBytes = AppUtils.concatBytes(retBytes, buff);
                    }
                    // After each body, the decoder goes back to waiting for a 4-byte header.
                    latestBS.frameLength = 4;
                    latestBS.frameState = 0;
                }
            }
            // Unread bytes are the last available() bytes of the snapshot, so this copies just the
            // incomplete tail.
            byte[] remain = Arrays.copyOfRange(tempBytes, tempBytes.length - byteInS.available(), tempBytes.length);
            barrOS.flush();
            // The shared buffer is emptied and refilled with only that tail, so decoded bytes are
            // never read twice.
            barrOS.reset();
            barrOS.write(remain, 0, remain.length);
        } catch (Exception e) {
            Logger2.logException(logTag, StringDecoder.decode(-1102502000377906696L), e);
            // On error, barrOS is left as it was, and -1 tells the caller to stop.
            latestBS.frameLength = -1;
        }
        return retBytes;
    }

    public final void sendDownloadRequest() {
        // Three protobuf messages are nested here: P2pDownloadRequest inside RpcRequest inside
        // RelayServerIQRequest. The reply is unpacked the same way in reverse to get the file
        // size.
        BrowseState taskBS = this.browseState;
        HttpURLConnection urlcon = null;
        try {
            String taskId = taskBS.taskId;
            // The request uses the entry in the global map for this task id. If there is no entry,
            // currentBS is null, the next field access throws NullPointerException, and the catch
            // below turns that into state -1.
            BrowseState currentBS = (BrowseState) AppConstants.browseStateMap.get(taskId);
            P2pDownloadRequestBuilder p2prequest = ProtoDataDefine.P2pDownloadRequest.newBuilder();
            String channelId = AppConstants.constantStringD2;
            if (channelId == null) {
                throw new NullPointerException();
            }
            p2prequest.channelId = channelId;
            // Fields are assigned directly, and each assignment is paired with its own bit in
            // bitField (1, 2, 4, 8, 0x10).
            p2prequest.bitField |= 1;
            String requestTaskId = currentBS.taskId;
            if (requestTaskId == null) {
                throw new NullPointerException();
            }
            p2prequest.taskId = requestTaskId;
            p2prequest.bitField |= 2;
            p2prequest.blob = ByteString.copyFrom(currentBS.encryptionKey);
            p2prequest.bitField |= 4;
            p2prequest.itemPath = currentBS.folderPath + currentBS.fileName;
            p2prequest.bitField |= 8;
            // The offset is always 0, so the whole file is requested from its first byte.
            p2prequest.offset = 0L;
            p2prequest.bitField |= 0x10;
            // buildPartial does not throw for missing fields. isInitialized checks them here, and
            // if it fails, UninitializedMessageException is thrown listing the missing ones.
            ProtoDataDefine.P2pDownloadRequest request = p2prequest.buildPartial();
            if (request.isInitialized()) {
                RpcRequestBuilder rpcrequest = ProtoDataDefine.RpcRequest.newBuilder();
                rpcrequest.setType(ProtoDataDefine.RpcType.P2pDownload);
                rpcrequest.setContentData(request.toByteString());
                byte[] contentdata = rpcrequest.build().toByteArray();
                // The destination and sender identities have the same account id but different
                // device ids. Only the sender carries a service name and a device name.
                IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                identityBuilder.setAccountId(AppConstants.constantStringG);
                identityBuilder.setDeviceId(AppConstants.optionName);
                ProtoDataDefine.Identity toIdentity = identityBuilder.build();
                IdentityBuilder identityBuilder2 = ProtoDataDefine.Identity.newBuilder();
                identityBuilder2.setAccountId(AppConstants.constantStringG);
                identityBuilder2.setDeviceId(AppConstants.constantStringA);
                identityBuilder2.setServiceName(StringDecoder.decode(-1102502189356467720L));
                identityBuilder2.setDeviceName(AppConstants.constantStringC);
                ProtoDataDefine.Identity fromIdentity = identityBuilder2.build();
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-1102502223716206088L), Locale.US);
                // The current time is formatted and parsed again with the same pattern, which
                // drops any precision the pattern does not keep, before it is used as
                // milliseconds.
                long ts = sdf.parse(sdf.format(new Date())).getTime();
                ProtoDateTimeBuilder protoDateBd = ProtoDataDefine.DateTime.newBuilder();
                protoDateBd.setValue(ts);
                protoDateBd.setScale(ProtoDataDefine.DateTime.TimeSpanScale.MILLISECONDS);
                ProtoDataDefine.DateTime dateTime = protoDateBd.build();
                RelayServerIQRequestBuilder relayBudBuilder = ProtoDataDefine.RelayServerIQRequest.newBuilder();
                relayBudBuilder.callerName = StringDecoder.decode(-1102502270960846344L);
                relayBudBuilder.bitField |= 4;
                relayBudBuilder.setType(ProtoDataDefine.ReqType.Get);
                relayBudBuilder.setCommand(ProtoDataDefine.ReqCommand.FileManager);
                relayBudBuilder.setFrom(fromIdentity);
                relayBudBuilder.setTo(toIdentity);
                relayBudBuilder.setParameter1(StringDecoder.decode(-1102502305320584712L));
                relayBudBuilder.setParameter2(StringDecoder.decode(-1102502343975290376L));
                relayBudBuilder.setContent(ByteString.copyFrom(contentdata));
                relayBudBuilder.setCmdutcDateTime(dateTime);
                relayBudBuilder.setCheckingCode1(StringDecoder.decode(-1102502382629996040L));
                relayBudBuilder.setCheckingCode2(StringDecoder.decode(-1102502404104832520L));
                relayBudBuilder.manageID = StringDecoder.decode(-1102502425579669000L);
                relayBudBuilder.bitField |= 1;
                String protocolVer = AppConstants.labelL0;
                if (protocolVer == null) {
                    throw new NullPointerException();
                }
                relayBudBuilder.protocolVer = protocolVer;
                relayBudBuilder.bitField |= 2;
                relayBudBuilder.setMyFormatVer(1);
                relayBudBuilder.setCallerVersion(StringDecoder.decode(-1102502447054505480L));
                relayBudBuilder.setServiceVersion(StringDecoder.decode(-1102502515773982216L));
                relayBudBuilder.setUwpLanguage(AppUtils.getLocaleTag());
                relayBudBuilder.setOsVersion(AppUtils.getSystemVersionInfo());
                AbstractMessageLite relayMsg = relayBudBuilder.build();
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // The whole relay message is serialized into memory and sent as the raw POST body.
                relayMsg.writeTo(output);
                byte[] rs = output.toByteArray();
                URL url = new URL(AppConstants.titleText + StringDecoder.decode(-1102502584493458952L));
                String strAuth = StringDecoder.decode(-1102502631738099208L) + AppConstants.extraData;
                urlcon = (HttpURLConnection) url.openConnection();
                urlcon.setRequestProperty(StringDecoder.decode(-1102502666097837576L), strAuth);
                urlcon.setRequestProperty(StringDecoder.decode(-1102502726227379720L), StringDecoder.decode(-1102502782061954568L));
                urlcon.setRequestProperty(StringDecoder.decode(-1102502945270711816L), StringDecoder.decode(-1102502975335482888L));
                urlcon.setRequestMethod(StringDecoder.decode(-1102503074119730696L));
                // 30-second connect and read timeouts, the same as the socket connect wait.
                urlcon.setConnectTimeout(30000);
                urlcon.setReadTimeout(30000);
                urlcon.setDoInput(true);
                urlcon.setDoOutput(true);
                urlcon.setUseCaches(false);
                OutputStream outputFline = urlcon.getOutputStream();
                DataOutputStream out = new DataOutputStream(outputFline);
                // The body is written and its streams closed before getResponseCode, which then
                // waits for the server's reply.
                out.write(rs);
                out.flush();
                out.close();
                outputFline.close();
                Logger2.logDebug(logTag, StringDecoder.decode(-1102503095594567176L) + urlcon.getResponseCode());
                // Only HTTP 200 is parsed. Any other code throws an exception that includes the
                // code and message.
                if (urlcon.getResponseCode() == 200) {
                    ProtoDataDefine.RelayServerIQResponse res = ProtoDataDefine.RelayServerIQResponse.parseFrom(urlcon.getInputStream());
                    String response = res.getDataContent().toStringUtf8();
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102503241623455240L) + response);
                    ByteString dataContent = res.getDataContent();
                    // The reply is unpacked in three steps: relay response, then RpcResponse from
                    // dataContent, then P2pDownloadResponse from the RPC content.
                    ProtoDataDefine.RpcResponse rpcrs = ProtoDataDefine.RpcResponse.parseFrom(dataContent);
                    ProtoDataDefine.P2pDownloadResponse p2ps = ProtoDataDefine.P2pDownloadResponse.parseFrom(rpcrs.getContentData());
                    Logger2.logDebug(logTag, StringDecoder.decode(-1102503417717114376L) + p2ps.getResult() + StringDecoder.decode(-1102503559451035144L) + p2ps.getSize());
                    // A non-zero result is a failure, even over HTTP 200.
                    if (p2ps.getResult() != 0) {
                        throw new Exception(StringDecoder.decode(-1102503696889988616L) + p2ps.getResult());
                    }
                    long fileSize = p2ps.getSize();
                    this.fileSize = fileSize;
                    // totalSize is stored in browseState as well, because updateState uses it to
                    // estimate the remaining time.
                    this.browseState.totalSize = fileSize;
                    return;
                }
                throw new Exception(StringDecoder.decode(-1102503915933320712L) + urlcon.getResponseCode() + StringDecoder.decode(-1102504126386718216L) + urlcon.getResponseMessage());
            }
            throw new UninitializedMessageException(request.findInitializationErrors());
        } catch (Exception e) {
            // Errors are handled here and not passed to the caller. The caller sees failure only
            // through state -1 and an unchanged fileSize.
            Logger2.logException(logTag, StringDecoder.decode(-1102504177926325768L), e);
            updateState(-1);
        } finally {
            if (urlcon != null) {
                // Runs on every path, success or failure, once a connection was opened.
                urlcon.disconnect();
            }
        }
    }

    // States: -10 initial, -2 cancelled, -1 failed, 0 started, 1..99 progress, 100 finished.
    public final synchronized void updateState(int newState) {
        // The fields are copied into locals once. The method is synchronized because the
        // background thread and the cancel callbacks can call it.
        SimpleDateFormat simpleDateFormat = this.timeFormat;
        boolean showSpeed = this.speedEnabled;
        Context context = this.context;
        String tag = logTag;
        BrowseState browseState = this.browseState;
        // Asking for the current state again does nothing, not even logging.
        if (this.state != newState) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(-1102504293890442760L));
            CommonUtils.appendIntAndDecoded(browseState.notificationId, -1102504431329396232L, sb);
            Logger2.logDebug(tag, sb.append(this.fileName).append(StringDecoder.decode(-1102504487163971080L)).append(newState).append(StringDecoder.decode(-1102504551588480520L)).append(this.state).toString());
            int nTitleId = R.string.anywhere_15_18_19;
            String szTitle = context.getString(nTitleId) + StringDecoder.decode(-1102504628897891848L);
            // The title is a string resource plus a suffix, used as a format string with
            // sessionToken as its argument.
            szTitle = String.format(szTitle, AppConstants.sessionToken);
            // Once the task has failed or been cancelled, any later state only logs a warning.
            // Once it has finished, any later state only logs and returns.
            if (this.state != -2 && this.state != -1) {
                if (this.state == 100) {
                    StringBuilderUtils.appendAndLog(new StringBuilder().append(StringDecoder.decode(-1102504981085210120L)), browseState.fileName, tag);
                    return;
                }
                if (newState == -2) {
                    // Cancelling removes the notification, tells the callback, stops the timer and
                    // closes any open socket. It does not report to syncStore.
                    this.state = newState;
                    NotificationUtils.cancelNotification(context, browseState.notificationId);
                    browseState.callback.onCanceled(browseState);
                    Timer timer = this.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    int sock = this.socketId;
                    if (sock != -1) {
                        UdtManager.instance.close(sock);
                        this.socketId = -1;
                        return;
                    }
                    return;
                }
                if (newState == -1) {
                    // Failure shows a one-line notification, tells the callback, stops the timer,
                    // closes the socket, then reports to syncStore with end status 2.
                    this.state = newState;
                    String mainTxt2 = new StringBuilder().append(StringDecoder.decode(showSpeed ? -1102505277437953544L : -1102505298912790024L)).append(context.getString(R.string.sync_15_20_6)).toString();
                    String mainTxt = StringBuilderUtils.builderOf(mainTxt2).append(StringDecoder.decode(-1102505303207757320L)).append(this.fileName).toString();
                    ArrayList<String> infs = new ArrayList<>();
                    infs.add(mainTxt);
                    NotificationUtils.showGroupedNotification(this.context, false, browseState.notificationId, szTitle, mainTxt2, infs, 0, 0, null, null, true);
                    browseState.callback.onFailed(browseState);
                    Timer timer = this.timer;
                    if (timer != null) {
                        timer.cancel();
                    }
                    int sock = this.socketId;
                    if (sock != -1) {
                        UdtManager.instance.close(sock);
                        this.socketId = -1;
                    }
                    this.endTime = simpleDateFormat.format(new Date());
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(StringDecoder.decode(-1102505316092659208L));
                    StringBuilderUtils.appendWithDecoded(sb2, this.endTime, -1102505419171874312L);
                    Logger2.logDebug(tag, sb2.append(this.bytesDone).toString());
                    this.syncStore.reportProgress(2, this.startTime, this.endTime, 0L, this.bytesDone, 2);
                    return;
                }

                if (newState == 0) {
                    // Only shows the "started" notification. state is not changed here, so later
                    // progress values are compared against -10.
                    String mainTxt = context.getString(R.string.sync_15_20_4) + StringDecoder.decode(-1102505505071220232L);
                    NotificationUtils.showTransferNotification(browseState.notificationId, szTitle, mainTxt);
                } else if (newState < 100 && newState - this.state >= 0.5) {
                    this.state = newState;
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(StringDecoder.decode(showSpeed ? -1102505526546056712L : -1102505548020893192L));
                    sb5.append(context.getString(R.string.sync_15_20_4));
                    StringBuilderUtils.appendIntWithDecoded(newState, -1102505552315860488L, sb5);
                    String mainTxt3 = CommonUtils.appendAndGet(-1102505565200762376L, sb5);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(StringDecoder.decode(showSpeed ? -1102505573790696968L : -1102505595265533448L)).append(context.getString(R.string.sync_15_20_4)).append(StringDecoder.decode(-1102505599560500744L));
                    sb4.append(this.fileName).append(StringDecoder.decode(-1102505612445402632L)).append(newState);
                    String szInf = CommonUtils.appendAndGet(-1102505621035337224L, sb4);
                    long time = System.currentTimeMillis();
                    ArrayList<String> infs2 = new ArrayList<>();
                    infs2.add(szInf);
                    if (showSpeed) {
                        // Bytes per second since the last sample. For example, 3,000,000 bytes
                        // over 1500 ms gives 2,000,000.
                        float speed = (float) ((browseState.transferredBytes - this.lastBytes) / ((time - this.lastTime) / 1000.0d));
                        String remaining = StringDecoder.decode(-1102505629625271816L);
                        if (speed != 0.0f) {
                            // Remaining seconds equal bytes left divided by speed. For example,
                            // 3725 s gives 1 h, 2 min and 5 s. If the speed is 0, the default text
                            // is kept.
                            long nSecond = Math.round((browseState.totalSize - browseState.transferredBytes) / speed);
                            int totalSeconds = (int) nSecond;
                            int hours = totalSeconds / 3600;
                            int minutes = (int) (nSecond % 3600L) / 60;
                            int seconds = totalSeconds % 60;
                            String format = StringDecoder.decode(-1102505646805141000L);
                            Object[] args = new Object[]{hours, minutes, seconds};
                            remaining = String.format(format, args);
                        }
                        infs2.add(StringDecoder.decode(-1102505728409519624L));
                        infs2.add(StringDecoder.decode(-1102505745589388808L) + AppUtils.formatFileSize(speed) + StringDecoder.decode(-1102505779949127176L));
                        infs2.add(AppUtils.formatFileSize(browseState.transferredBytes) + StringDecoder.decode(-1102505792834029064L) + AppUtils.formatFileSize(browseState.totalSize));
                        infs2.add(StringDecoder.decode(-1102505810013898248L).concat(remaining));
                    }
                    NotificationUtils.showGroupedNotification(this.context, false, browseState.notificationId, szTitle, mainTxt3, infs2, 100, newState, null, this.notifyIntent, true);
                    // The sample point moves to now, so the next speed figure covers only the time
                    // since this notification.
                    this.lastBytes = browseState.transferredBytes;
                    this.lastTime = time;
                    return;
                } else if (newState == 100) {
                    // Completion puts the saved path in the notification, calls onCompleted, and
                    // reports to syncStore with end status 1.
                    Logger2.logDebug(tag, StringDecoder.decode(-1102505865848473096L));
                    this.state = newState;
                    String mainTxt4 = new StringBuilder().append(StringDecoder.decode(showSpeed ? -1102506011877361160L : -1102506033352197640L)).append(context.getString(R.string.sync_15_20_5)).toString();
                    String szInf2 = StringBuilderUtils.builderOf(mainTxt4).append(StringDecoder.decode(-1102506037647164936L)).append(this.fileName).toString();
                    StringBuilder sb4 = new StringBuilder();
                    StringBuilderUtils.appendWithDecoded(sb4, this.saveDir, -1102506050532066824L);
                    String szInf = sb4.append(this.fileName).toString();
                    ArrayList<String> infs3 = new ArrayList<>();
                    infs3.add(szInf2);
                    StringBuilderUtils.logWithDecoded(-1102506059122001416L, new StringBuilder(), szInf, tag);
                    NotificationUtils.showGroupedNotification(this.context, false, browseState.notificationId, szTitle, mainTxt4, infs3, 0, 0, szInf, null, true);
                    browseState.callback.onCompleted(browseState);
                    this.endTime = simpleDateFormat.format(new Date());
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(StringDecoder.decode(-1102506114956576264L));
                    StringBuilderUtils.appendWithDecoded(sb3, this.endTime, -1102506218035791368L);
                    Logger2.logDebug(tag, sb3.append(this.bytesDone).toString());
                    this.syncStore.reportProgress(2, this.startTime, this.endTime, 0L, this.bytesDone, 1);
                    return;
                } else {
                    return;
                }
            } else {
                Logger2.logWarning(tag, StringDecoder.decode(-1102504658962662920L) + browseState.fileName);
            }
        }
    }

    @Override
    public final void onIntentReceived(Intent intent) {
        int nTaskId;
        BrowseState browseState = this.browseState;
        String content;
        if (intent.getExtras() != null) {
            Bundle bnNotification = intent.getExtras();
            nTaskId = (Integer) bnNotification.get(StringDecoder.decode(-1102506303935137288L));
            content = bnNotification.getString(StringDecoder.decode(-1102506368359646728L));
            StringBuilder sb = new StringBuilder();
            StringBuilderUtils.appendIntWithDecoded(nTaskId, -1102506407014352392L, sb);
            sb.append(StringDecoder.decode(-1102506604582848008L)).append(browseState.notificationId);
            sb.append(StringDecoder.decode(-1102506711957030408L)).append(content);
            Logger2.logDebug(logTag, sb.toString());
            // Intents for other tasks' notifications are ignored. Only a match with this task's
            // notification id cancels it.
            if (nTaskId != browseState.notificationId) {
                return;
            }
            this.timer.cancel();
            updateState(-2);
        }
    }

    @Override
    public final void onEventReceived() {
        Logger2.logDebug(logTag, StringDecoder.decode(-1102506767791605256L));
        this.timer.cancel();
        updateState(-2);
    }
}
