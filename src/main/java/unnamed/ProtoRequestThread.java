package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.NavigateRequest;
import com.teltario.glidex.ProtoDataDefine.OrderType;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailRequest;
import com.teltario.glidex.ProtoDataDefine.RDPRpcRequest;
import com.teltario.glidex.ProtoDataDefine.RDPRpcType;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.RpcRequest;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StartRelayStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StopStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StreamingCommand;
import com.teltario.glidex.ProtoDataDefine.StreamingRequest;
import com.teltario.glidex.ProtoDataDefine.ThumbnailRequest;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Builds one outgoing request from task and sends it through RelayClient. taskType selects the
 * request. run() catches every failure and reports it instead of letting it end the thread
 * abnormally.
 */
public final class ProtoRequestThread extends Thread {
    public final int taskType;
    public final BrowseState task;

    /**
     * Type 0 is navigate, 1 thumbnail, 2 P2P thumbnail, 3 create web socket, 4 relay proxy and 5
     * start relay streaming. Any other value sends stop streaming.
     */
    public ProtoRequestThread(BrowseState browseState, int type) {
        super();
        this.taskType = type;
        this.task = browseState;
    }

    /**
     * The new stream is registered globally before the request is built. It stays in currentStream
     * and streamsById even if building or sending fails afterwards.
     */
    private final void startRelayStreaming() {
        BrowseState browseState = this.task;
        // The thread was created without a Runnable, so super.run() does nothing.
        super.run();
        try {
            (AppConstants.currentStream = new BrowseState()).taskId = UUID.randomUUID().toString();
            BrowseState currentStream = AppConstants.currentStream;
            currentStream.channelType = 1;
            currentStream.sourceId = browseState.sourceId;
            HashMap streamsById = AppConstants.streamsById;
            BrowseState stream = AppConstants.currentStream;
            streamsById.put(stream.taskId, stream);
            StartRelayStreamingRequestBuilder builder = ProtoDataDefine.StartRelayStreamingRequest.newBuilder();
            String taskId = AppConstants.currentStream.taskId;
            // throw null raises a NullPointerException. The catch below reports it as an error
            // broadcast, so a missing required string aborts the request.
            if (taskId == null) {
                throw null;
            }
            builder.taskId = taskId;
            // Each field write sets its presence bit, so the field counts as set when the message
            // is built and serialized.
            builder.presenceBits = 1 | builder.presenceBits;
            String ticket = browseState.ticket;
            if (ticket == null) {
                throw null;
            }
            builder.ticket = ticket;
            builder.presenceBits |= 2;
            String fileName = browseState.fileName;
            if (fileName == null) {
                throw null;
            }
            builder.fileName = fileName;
            builder.presenceBits |= 4;
            builder.request = browseState.request;
            builder.presenceBits |= 8;
            // buildPartial plus this check behaves like build(). It throws if a required field is
            // missing, and the catch reports that.
            ProtoDataDefine.StartRelayStreamingRequest request = builder.buildPartial();
            if (!request.isInitialized()) {
                throw new UninitializedMessageException(request.findInitializationErrors());
            }
            // The start request travels as bytes inside a StreamingRequest that carries the
            // command.
            StreamingRequestBuilder streamingBuilder = ProtoDataDefine.StreamingRequest.newBuilder();
            streamingBuilder.setCmd(ProtoDataDefine.StreamingCommand.StartRelayStreaming);
            streamingBuilder.setContentData(request.toByteString());
            byte[] payload = streamingBuilder.build().toByteArray();
            // Two identities are sent. The target uses optionName and a fixed token. The sender
            // uses deviceOption and deviceToken. sendRpcRequest takes the sender first.
            IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
            identityBuilder.setAccountId(AppConstants.packageName);
            identityBuilder.setDeviceId(AppConstants.optionName);
            identityBuilder.setServiceName(StringDecoder.decode(-1101813104803497480L));
            identityBuilder.setDeviceName(StringDecoder.decode(-1101813121983366664L));
            ProtoDataDefine.Identity identity = identityBuilder.build();
            IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
            ownIdentityBuilder.setAccountId(AppConstants.packageName);
            ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
            ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101813130573301256L));
            ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
            ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
            // A fresh state holding only these copied fields goes with the request. The caller's
            // task object is not passed on.
            BrowseState requestState = new BrowseState();
            requestState.fileName = browseState.fileName;
            requestState.ticket = browseState.ticket;
            requestState.tag = browseState.tag;
            requestState.sourceId = browseState.sourceId;
            RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.Streaming, ProtoDataDefine.RpcType.None, ownIdentity, identity, payload, requestState);
            return;
        } catch (Exception e) {
            // Any failure above, including the null checks, is reported with codes 21 and 255.
            RelayClient.sendErrorBroadcast(21, 255, CommonUtils.logErrorAndGetMessage(-1101813203587745288L, StringDecoder.decode(-1101813147753170440L), e));
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                {
                    BrowseState browseState = this.task;
                    super.run();
                    try {
                        // directoryPath is required. Sorting is always ascending by name.
                        NavigateRequestBuilder builder = ProtoDataDefine.NavigateRequest.newBuilder();
                        String directoryPath = browseState.directoryPath;
                        if (directoryPath == null) {
                            throw null;
                        }
                        builder.directoryPath = directoryPath;
                        builder.bitField |= 1;
                        ProtoDataDefine.OrderType order = ProtoDataDefine.OrderType.AscByName;
                        builder.bitField |= 2;
                        builder.order = order.getNumber();
                        // Results are paged: at most maxBufferSize entries are returned, starting
                        // at the task's offset.
                        builder.limit = AppConstants.maxBufferSize;
                        builder.bitField |= 4;
                        builder.offset = browseState.offset;
                        builder.bitField |= 8;
                        builder.dimension = AppConstants.defaultDpi;
                        builder.bitField |= 16;
                        ProtoDataDefine.NavigateRequest request = builder.buildPartial();
                        if (!request.isInitialized()) {
                            throw new UninitializedMessageException(request.findInitializationErrors());
                        }
                        ByteString content = request.toByteString();
                        RpcRequestBuilder rpcBuilder = ProtoDataDefine.RpcRequest.newBuilder();
                        ProtoDataDefine.RpcType navigate = ProtoDataDefine.RpcType.Navigate;
                        rpcBuilder.setType(navigate);
                        rpcBuilder.setContentData(content);
                        byte[] payload = rpcBuilder.build().toByteArray();
                        IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                        identityBuilder.setAccountId(AppConstants.packageName);
                        identityBuilder.setDeviceId(AppConstants.optionName);
                        // Unlike the other requests, this target identity sets no role or token.
                        ProtoDataDefine.Identity identity = identityBuilder.build();
                        IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
                        ownIdentityBuilder.setAccountId(AppConstants.packageName);
                        ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
                        ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101805687394977288L));
                        ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
                        ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
                        BrowseState requestState = new BrowseState();
                        // The request state records this thread's id alongside the request key and
                        // offset.
                        requestState.threadId = getId();
                        requestState.key = browseState.key;
                        requestState.offset = browseState.offset;
                        requestState.extraParam = browseState.extraParam;
                        RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, navigate, ownIdentity, identity, payload, requestState);
                    } catch (Exception e) {
                        // Navigation failures are reported with codes 3 and 7.
                        RelayClient.sendErrorBroadcast(3, 7, CommonUtils.logErrorAndGetMessage(-1101805760409421320L, StringDecoder.decode(-1101805704574846472L), e));
                    }
                    return;
                }
            case 1:
                {
                    BrowseState browseState = this.task;
                    super.run();
                    try {
                        ThumbnailRequestBuilder builder = ProtoDataDefine.ThumbnailRequest.newBuilder();
                        // A null paths array or a null entry throws and is reported below. An
                        // empty array sends no paths and a count of 0.
                        for (String path : browseState.thumbnailPaths) {
                            if (path == null) {
                                throw null;
                            }
                            builder.ensurePathsMutable();
                            builder.paths.add(path);
                            builder.bits |= 1;
                        }
                        builder.dimension = AppConstants.defaultDpi;
                        builder.bits |= 2;
                        // The count always equals the number of paths added above.
                        builder.pathItemsCount = browseState.thumbnailPaths.length;
                        builder.bits |= 4;
                        ProtoDataDefine.ThumbnailRequest request = builder.buildPartial();
                        if (!request.isInitialized()) {
                            throw new UninitializedMessageException(request.findInitializationErrors());
                        }
                        ByteString content = request.toByteString();
                        RpcRequestBuilder rpcBuilder = ProtoDataDefine.RpcRequest.newBuilder();
                        ProtoDataDefine.RpcType thumbnail = ProtoDataDefine.RpcType.Thumbnail;
                        rpcBuilder.setType(thumbnail);
                        rpcBuilder.setContentData(content);
                        byte[] payload = rpcBuilder.build().toByteArray();
                        IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                        identityBuilder.setAccountId(AppConstants.packageName);
                        identityBuilder.setDeviceId(AppConstants.optionName);
                        identityBuilder.setServiceName(StringDecoder.decode(-1101805850603734536L));
                        identityBuilder.setDeviceName(StringDecoder.decode(-1101805867783603720L));
                        ProtoDataDefine.Identity identity = identityBuilder.build();
                        IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
                        ownIdentityBuilder.setAccountId(AppConstants.packageName);
                        ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
                        ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101805876373538312L));
                        ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
                        ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
                        BrowseState requestState = new BrowseState();
                        // The timestamp is taken at send time. Locale.US keeps the formatted
                        // digits independent of the device locale.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(-1101805893553407496L), Locale.US);
                        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode(-1101805979452753416L)));
                        requestState.timestamp = simpleDateFormat.format(new Date());
                        requestState.cancelled = false;
                        requestState.thumbnailPaths = browseState.thumbnailPaths;
                        requestState.taskId = browseState.taskId;
                        RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, thumbnail, ownIdentity, identity, payload, requestState);
                    } catch (Exception e) {
                        // Thumbnail failures are reported with codes 3 and 11.
                        RelayClient.sendErrorBroadcast(3, 11, CommonUtils.logErrorAndGetMessage(-1101806052467197448L, StringDecoder.decode(-1101805996632622600L), e));
                    }
                    return;
                }
            case 2:
                {
                    BrowseState browseState = this.task;
                    super.run();
                    try {
                        // A null paths array is rejected with an explicit message before any field
                        // is built.
                        if (browseState.thumbnailPaths == null) {
                            throw new Exception(StringDecoder.decode(-1101806189906150920L));
                        }
                        P2PThumbnailRequestBuilder builder = ProtoDataDefine.P2PThumbnailRequest.newBuilder();
                        // A channelId must already be set globally. If it is null, the request
                        // fails.
                        String channelId = AppConstants.channelId;
                        if (channelId == null) {
                            throw null;
                        }
                        builder.channelId = channelId;
                        builder.bitField |= 1;
                        String taskId = browseState.taskId;
                        if (taskId == null) {
                            throw null;
                        }
                        builder.taskId = taskId;
                        builder.bitField |= 2;
                        // The payload bytes are copied into the message. A null payload throws and
                        // is reported below.
                        ByteString blob = ByteString.copyFrom(browseState.payload);
                        builder.blob = blob;
                        builder.bitField |= 4;
                        for (String path : browseState.thumbnailPaths) {
                            if (path == null) {
                                throw null;
                            }
                            builder.ensurePathsIsMutable();
                            builder.paths.add(path);
                            builder.bitField |= 8;
                        }
                        // P2P thumbnail requests always start at offset 0.
                        builder.offset = 0L;
                        builder.bitField |= 16;
                        builder.dimension = AppConstants.defaultDpi;
                        builder.bitField |= 32;
                        builder.pathItemsCount = browseState.thumbnailPaths.length;
                        builder.bitField |= 64;
                        ProtoDataDefine.P2PThumbnailRequest request = builder.buildPartial();
                        if (!request.isInitialized()) {
                            throw new UninitializedMessageException(request.findInitializationErrors());
                        }
                        ByteString content = request.toByteString();
                        RpcRequestBuilder rpcBuilder = ProtoDataDefine.RpcRequest.newBuilder();
                        ProtoDataDefine.RpcType thumbnailP2P = ProtoDataDefine.RpcType.ThumbnailP2P;
                        rpcBuilder.setType(thumbnailP2P);
                        rpcBuilder.setContentData(content);
                        byte[] payload = rpcBuilder.build().toByteArray();
                        IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                        identityBuilder.setAccountId(AppConstants.packageName);
                        identityBuilder.setDeviceId(AppConstants.optionName);
                        identityBuilder.setServiceName(StringDecoder.decode(-1101806146956477960L));
                        identityBuilder.setDeviceName(StringDecoder.decode(-1101806164136347144L));
                        ProtoDataDefine.Identity identity = identityBuilder.build();
                        IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
                        ownIdentityBuilder.setAccountId(AppConstants.packageName);
                        ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
                        ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101806172726281736L));
                        ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
                        ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
                        // The task object itself is passed as the request state, not a copy.
                        RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.FileManager, thumbnailP2P, ownIdentity, identity, payload, browseState);
                    } catch (Exception e) {
                        // P2P thumbnail failures are reported with codes 3 and 12.
                        RelayClient.sendErrorBroadcast(3, 12, CommonUtils.logErrorAndGetMessage(-1101806400359548424L, StringDecoder.decode(-1101806344524973576L), e));
                    }
                    return;
                }
            case 3:
                super.run();
                try {
                    String param = AppConstants.webSocketParam;
                    // A LinkedHashMap keeps the keys in insertion order in the JSON text.
                    JSONObject jSONObject = new JSONObject(new LinkedHashMap());
                    jSONObject.put(StringDecoder.decode(-1101812112666052104L), param);
                    // This payload is UTF-8 JSON text, not a protobuf message like the other
                    // requests.
                    byte[] bytes = jSONObject.toString().getBytes(StandardCharsets.UTF_8);
                    IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                    identityBuilder.setAccountId(AppConstants.packageName);
                    identityBuilder.setDeviceId(AppConstants.optionName);
                    identityBuilder.setServiceName(StringDecoder.decode(-1101812151320757768L));
                    identityBuilder.setDeviceName(StringDecoder.decode(-1101812168500626952L));
                    ProtoDataDefine.Identity identity = identityBuilder.build();
                    IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
                    ownIdentityBuilder.setAccountId(AppConstants.packageName);
                    ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
                    ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101812177090561544L));
                    ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
                    ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
                    BrowseState requestState = new BrowseState();
                    BrowseState browseState = this.task;
                    requestState.connection = browseState.connection;
                    requestState.fileName = browseState.fileName;
                    requestState.sourceId = browseState.sourceId;
                    requestState.request = browseState.request;
                    RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.CreateWebSocket, ProtoDataDefine.RpcType.None, ownIdentity, identity,
                            bytes, requestState);
                } catch (Exception e) {
                    // Failures here are logged and followed by a status broadcast, not an error
                    // broadcast.
                    Logger2.logException(StringDecoder.decode(-1101812194270430728L), StringDecoder.decode(-1101812250105005576L), e);
                    RelayClient.broadcastStatus();
                }
                return;
            case 4:
                {
                    BrowseState browseState = this.task;
                    super.run();
                    try {
                        // The ticket is required. It is the only field in this request.
                        StartRelayProxyRequestBuilder builder = ProtoDataDefine.StartRelayProxyRequest.newBuilder();
                        String ticket = browseState.ticket;
                        if (ticket == null) {
                            throw null;
                        }
                        builder.ticket = ticket;
                        builder.presenceBits |= 1;
                        ProtoDataDefine.StartRelayProxyRequest request = builder.buildPartial();
                        if (!request.isInitialized()) {
                            throw new UninitializedMessageException(request.findInitializationErrors());
                        }
                        ByteString content = request.toByteString();
                        // Relay proxy requests use the RDP wrapper and command rather than the RPC
                        // or streaming ones.
                        RdpRpcRequestBuilder rdpBuilder = ProtoDataDefine.RDPRpcRequest.newBuilder();
                        rdpBuilder.setType(ProtoDataDefine.RDPRpcType.StartRelayProxy);
                        rdpBuilder.setContentData(content);
                        byte[] payload = rdpBuilder.build().toByteArray();
                        IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                        identityBuilder.setAccountId(AppConstants.packageName);
                        identityBuilder.setDeviceId(AppConstants.optionName);
                        identityBuilder.setServiceName(StringDecoder.decode(-1101812357479187976L));
                        identityBuilder.setDeviceName(StringDecoder.decode(-1101812374659057160L));
                        ProtoDataDefine.Identity identity = identityBuilder.build();
                        IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
                        ownIdentityBuilder.setAccountId(AppConstants.packageName);
                        ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
                        ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101812383248991752L));
                        ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
                        ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
                        BrowseState requestState = new BrowseState();
                        // rdpMode 1 marks this request state as a relay proxy start.
                        requestState.rdpMode = 1;
                        requestState.ticket = browseState.ticket;
                        requestState.tag = browseState.tag;
                        RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.RDP, ProtoDataDefine.RpcType.None, ownIdentity, identity, payload, requestState);
                    } catch (Exception e) {
                        // As with the web socket request, failures are logged and followed by a
                        // status broadcast.
                        Logger2.logException(StringDecoder.decode(-1101812400428860936L), StringDecoder.decode(-1101812456263435784L), e);
                        RelayClient.broadcastStatus();
                    }
                    return;
                }
            case 5:
                // Type 5 delegates to startRelayStreaming, which also registers the new stream.
                startRelayStreaming();
                return;
            default:
                {
                    BrowseState browseState = this.task;
                    super.run();
                    try {
                        // Stop streaming requires both taskId and fileNameId. channelType is
                        // copied from the task as is.
                        StopStreamingRequestBuilder builder = ProtoDataDefine.StopStreamingRequest.newBuilder();
                        String taskId = browseState.taskId;
                        if (taskId == null) {
                            throw null;
                        }
                        builder.taskId_ = taskId;
                        builder.bitField0_ |= 1;
                        String fileNameId = browseState.fileNameId;
                        if (fileNameId == null) {
                            throw null;
                        }
                        builder.fileNameId_ = fileNameId;
                        builder.bitField0_ |= 2;
                        builder.channelType_ = browseState.channelType;
                        builder.bitField0_ |= 4;
                        ProtoDataDefine.StopStreamingRequest request = builder.buildPartial();
                        if (!request.isInitialized()) {
                            throw new UninitializedMessageException(request.findInitializationErrors());
                        }
                        StreamingRequestBuilder streamingBuilder = ProtoDataDefine.StreamingRequest.newBuilder();
                        streamingBuilder.setCmd(ProtoDataDefine.StreamingCommand.StopStreaming);
                        streamingBuilder.setContentData(request.toByteString());
                        byte[] payload = streamingBuilder.build().toByteArray();
                        IdentityBuilder identityBuilder = ProtoDataDefine.Identity.newBuilder();
                        identityBuilder.setAccountId(AppConstants.packageName);
                        identityBuilder.setDeviceId(AppConstants.optionName);
                        identityBuilder.setServiceName(StringDecoder.decode(-1101813710393886216L));
                        identityBuilder.setDeviceName(StringDecoder.decode(-1101813727573755400L));
                        ProtoDataDefine.Identity identity = identityBuilder.build();
                        IdentityBuilder ownIdentityBuilder = ProtoDataDefine.Identity.newBuilder();
                        ownIdentityBuilder.setAccountId(AppConstants.packageName);
                        ownIdentityBuilder.setDeviceId(AppConstants.deviceOption);
                        ownIdentityBuilder.setServiceName(StringDecoder.decode(-1101813736163689992L));
                        ownIdentityBuilder.setDeviceName(AppConstants.deviceToken);
                        ProtoDataDefine.Identity ownIdentity = ownIdentityBuilder.build();
                        // No request state accompanies the stop request.
                        RelayClient.sendRpcRequest(ProtoDataDefine.ReqCommand.Streaming, ProtoDataDefine.RpcType.None, ownIdentity, identity,
                                payload, null);
                    } catch (Exception e) {
                        // Stop failures use the same codes, 21 and 255, as start failures.
                        RelayClient.sendErrorBroadcast(21, 255, CommonUtils.logErrorAndGetMessage(-1101813809178134024L, StringDecoder.decode(-1101813753343559176L), e));
                    }
                    return;
                }
        }
    }
}
