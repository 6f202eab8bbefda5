package unnamed;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumValueDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * Schema of ProtoDataDefine.proto (proto2, package com.teltario.glidex), built in code: one
 * descriptor and one field accessor table per message of com.teltario.glidex.ProtoDataDefine.
 * Field names are the accessor names of the Java classes, so that the accessor tables find their
 * get/has methods.
 */
public final class ProtoDataDefineDescriptors {
    public static final Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor identityDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable identityFieldAccessorTable;
    public static final Descriptors.Descriptor dateTimeDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable dateTimeFieldAccessorTable;
    public static final Descriptors.Descriptor relayServerIQRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable relayServerIQRequestFieldAccessorTable;
    public static final Descriptors.Descriptor relayServerIQResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable relayServerIQResponseAccessorTable;
    public static final Descriptors.Descriptor relayServerAccountResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable relayServerAccountResponseAccessorTable;
    public static final Descriptors.Descriptor rpcRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rpcRequestFieldAccessorTable;
    public static final Descriptors.Descriptor rpcResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rpcResponseFieldAccessorTable;
    public static final Descriptors.Descriptor navigateRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable navigateRequestAccessorTable;
    public static final Descriptors.Descriptor pathItemDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pathItemAccessorTable;
    public static final Descriptors.Descriptor pathItemsContainerDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable pathItemsContainerAccessorTable;
    public static final Descriptors.Descriptor navigateResultDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable navigateResultFieldAccessorTable;
    public static final Descriptors.Descriptor thumbnailRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable thumbnailRequestFieldAccessorTable;
    public static final Descriptors.Descriptor internal_static_ThumbnailReturnInfo_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_ThumbnailReturnInfo_fieldAccessorTable;
    public static final Descriptors.Descriptor thumbnailResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable thumbnailResponseFieldAccessorTable;
    public static final Descriptors.Descriptor p2pThumbnailRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable p2pThumbnailRequestAccessorTable;
    public static final Descriptors.Descriptor p2pThumbnailResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable p2pThumbnailResponseFieldAccessorTable;
    public static final Descriptors.Descriptor createFolderRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable createFolderRequestFieldAccessorTable;
    public static final Descriptors.Descriptor renameRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable renameRequestFieldAccessorTable;
    public static final Descriptors.Descriptor p2pDownloadRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable p2pDownloadRequestFieldAccessorTable;
    public static final Descriptors.Descriptor p2pDownloadResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable p2pDownloadResponseFieldAccessorTable;
    public static final Descriptors.Descriptor p2pUploadV2RequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable p2pUploadV2RequestFieldAccessorTable;
    public static final Descriptors.Descriptor rdpRpcRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rdpRpcRequestFieldAccessorTable;
    public static final Descriptors.Descriptor rdpRpcResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable rdpRpcResponseFieldAccessorTable;
    public static final Descriptors.Descriptor startP2pProxyRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startP2pProxyRequestAccessorTable;
    public static final Descriptors.Descriptor startP2pProxyResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startP2pProxyResponseFieldAccessorTable;
    public static final Descriptors.Descriptor startRelayProxyRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startRelayProxyRequestAccessorTable;
    public static final Descriptors.Descriptor startRelayProxyResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startRelayProxyResponseFieldAccessorTable;
    public static final Descriptors.Descriptor startTcpProxyRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startTcpProxyRequestFieldAccessorTable;
    public static final Descriptors.Descriptor startTcpProxyResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startTcpProxyResponseFieldAccessorTable;
    public static final Descriptors.Descriptor stopTcpProxyRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable stopTcpProxyRequestAccessorTable;
    public static final Descriptors.Descriptor stopTcpProxyResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable stopTcpProxyResponseAccessorTable;
    public static final Descriptors.Descriptor streamingRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable streamingRequestAccessorTable;
    public static final Descriptors.Descriptor streamingResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable streamingResponseFieldAccessorTable;
    public static final Descriptors.Descriptor startTcpStreamingRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startTcpStreamingRequestFieldAccessorTable;
    public static final Descriptors.Descriptor startTcpStreamingResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startTcpStreamingResponseAccessorTable;
    public static final Descriptors.Descriptor startRelayStreamingRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startRelayStreamingRequestFieldAccessorTable;
    public static final Descriptors.Descriptor startRelayStreamingResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startRelayStreamingResponseFieldAccessorTable;
    public static final Descriptors.Descriptor startP2pStreamingRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startP2pStreamingRequestFieldAccessorTable;
    public static final Descriptors.Descriptor startP2pStreamingResponseDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable startP2pStreamingResponseFieldAccessorTable;
    public static final Descriptors.Descriptor stopStreamingRequestDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable stopStreamingRequestFieldAccessorTable;

    private ProtoDataDefineDescriptors() {
    }

    static {
        FileDescriptorProto.Builder file = FileDescriptorProto.newBuilder()
                .setName("ProtoDataDefine.proto")
                .setPackage("com.teltario.glidex")
                .setSyntax("proto2");
        file.addEnumType(enumType("ReqCommand", "Login", 1, "Register", 2, "LoginV1_5", 3, "Logout", 4, "PairNewDevice", 5, "Discovery", 6, "FileManager", 7, "WOWWake", 8, "CheckConnectionAlive", 9, "Signaling", 10, "RecordSignalingInfo", 11, "RecordP2pApplicationInfo", 12, "CreateWebSocket", 13, "RDP", 14, "SendNotification", 15, "Streaming", 16));
        file.addEnumType(enumType("ReqType", "Get", 0));
        file.addEnumType(enumType("RpcType", "None", 0, "Navigate", 1, "Rename", 2, "NewFolder", 3, "Thumbnail", 4, "ThumbnailP2P", 5, "Upload", 6, "Download", 7, "P2pDownload", 8, "P2pUploadV2", 9));
        file.addEnumType(enumType("OrderType", "AscByName", 0));
        file.addEnumType(enumType("StreamingCommand", "StartTcpStreaming", 1, "StartRelayStreaming", 2, "StartP2pStreaming", 3, "StopStreaming", 4));
        file.addEnumType(enumType("RDPRpcType", "StartTcpProxy", 0, "StopTcpProxy", 1, "StartRelayProxy", 2, "StartP2pProxy", 3));
        file.addEnumType(enumType("NotificationType", "Toast", 0));
        file.addEnumType(enumType("ThumbnailType", "Image", 1));
        file.addMessageType(DescriptorProto.newBuilder().setName("Identity")
                .addField(field("AccountId", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("DeviceId", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("ServiceName", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("DeviceName", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("DateTime")
                .addEnumType(enumType("TimeSpanScale", "DAYS", 0, "HOURS", 1, "MINUTES", 2, "SECONDS", 3, "MILLISECONDS", 4, "TICKS", 5, "MINMAX", 15))
                .addField(field("Value", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_SINT64))
                .addField(field("Scale", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.DateTime.TimeSpanScale")));
        file.addMessageType(DescriptorProto.newBuilder().setName("RelayServerIQRequest")
                .addField(field("ManageID", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("ProtocolVer", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("CallerName", 3, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Type", 4, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.ReqType"))
                .addField(field("Command", 5, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.ReqCommand"))
                .addField(field("From", 6, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.Identity"))
                .addField(field("To", 7, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.Identity"))
                .addField(field("Parameter1", 8, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Parameter2", 9, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Content", 10, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("CmdutcDateTime", 11, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.DateTime"))
                .addField(field("CheckingCode1", 12, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("CheckingCode2", 13, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("MyFormatVer", 14, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("CallerVersion", 15, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("ServiceVersion", 16, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("UwpLanguage", 17, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("OsVersion", 18, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RelayServerIQResponse")
                .addField(field("Type", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.ReqType"))
                .addField(field("Command", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.ReqCommand"))
                .addField(field("From", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.Identity"))
                .addField(field("MyFormatVer", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("ResponseContent", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("DataContent", 6, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RelayServerASUSAccountResponse")
                .addField(field("Type", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.ReqCommand"))
                .addField(field("ResponseContent", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("DataContent", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RpcRequest")
                .addField(field("Type", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.RpcType"))
                .addField(field("ContentData", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RpcResponse")
                .addField(field("Type", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.RpcType"))
                .addField(field("ContentData", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("NavigateRequest")
                .addField(field("DirectoryPath", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Order", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.OrderType"))
                .addField(field("Limit", 3, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Offset", 4, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("Dimension", 5, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("PathItem")
                .addField(field("AbsolutePath", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("IsDirectory", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BOOL))
                .addField(field("Name", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Extension", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Size", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("ModifiedTime", 6, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.DateTime")));
        file.addMessageType(DescriptorProto.newBuilder().setName("PathItemsContainer")
                .addField(field("ItemCount", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Limit", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Offset", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("TotalCount", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Order", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.OrderType"))
                .addField(field("PathItems", 6, FieldDescriptorProto.Label.LABEL_REPEATED, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.PathItem")));
        file.addMessageType(DescriptorProto.newBuilder().setName("NavigateResult")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("PathItemsContainer", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.PathItemsContainer")));
        file.addMessageType(DescriptorProto.newBuilder().setName("ThumbnailRequest")
                .addField(field("Paths", 1, FieldDescriptorProto.Label.LABEL_REPEATED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Dimension", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("PathItemsCount", 3, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("ThumbnailReturnInfo")
                .addField(field("Img", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("Result", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("ThumbnailType", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.ThumbnailType"))
                .addField(field("FinalHeight", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("FinalWidth", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("Path", 6, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("ThumbnailResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("ThumbnailReturnInfo", 2, FieldDescriptorProto.Label.LABEL_REPEATED, FieldDescriptorProto.Type.TYPE_MESSAGE, ".com.teltario.glidex.ThumbnailReturnInfo")));
        file.addMessageType(DescriptorProto.newBuilder().setName("P2PThumbnailRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("TaskId", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Blob", 3, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("Paths", 4, FieldDescriptorProto.Label.LABEL_REPEATED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Offset", 5, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Dimension", 6, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("PathItemsCount", 7, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("P2PThumbnailResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("Size", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Checksum", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("CreateFolderRequest")
                .addField(field("DirectoryPath", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("FolderName", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RenameRequest")
                .addField(field("ItemPath", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("NewName", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("P2pDownloadRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("TaskId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Blob", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("ItemPath", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Offset", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64)));
        file.addMessageType(DescriptorProto.newBuilder().setName("P2pDownloadResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("Size", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64)));
        file.addMessageType(DescriptorProto.newBuilder().setName("P2pUploadV2Request")
                .addField(field("ChannelID", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("TaskId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Blob", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("TempFilePath", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("FileName", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Size", 6, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT64))
                .addField(field("Checksum", 7, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RDPRpcRequest")
                .addField(field("Type", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.RDPRpcType"))
                .addField(field("ContentData", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("RDP_RpcResponse")
                .addField(field("Type", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.RDPRpcType"))
                .addField(field("ContentData", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartP2pProxyRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("TaskId", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Blob", 3, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("LinkName", 4, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartP2pProxyResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartRelayProxyRequest")
                .addField(field("Ticket", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartRelayProxyResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("Ticket", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("LogonUser", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartTcpProxyRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("LinkName", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartTcpProxyResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("Port", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StopTcpProxyRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StopTcpProxyResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StreamingRequest")
                .addField(field("Cmd", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.StreamingCommand"))
                .addField(field("ContentData", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StreamingResponse")
                .addField(field("Cmd", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_ENUM, ".com.teltario.glidex.StreamingCommand"))
                .addField(field("ContentData", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartTcpStreamingRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("TaskId", 2, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Payload", 3, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("LinkName", 4, FieldDescriptorProto.Label.LABEL_REQUIRED, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartTcpStreamingResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("FileNameId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Port", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartRelayStreamingRequest")
                .addField(field("TaskId", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Ticket", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("FileName", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Request", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartRelayStreamingResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("FileNameId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Ticket", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartP2pStreamingRequest")
                .addField(field("ChannelId", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("TaskId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("Blob", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_BYTES))
                .addField(field("FileName", 4, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("LinkName", 5, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StartP2pStreamingResponse")
                .addField(field("Result", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32))
                .addField(field("FileNameId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING)));
        file.addMessageType(DescriptorProto.newBuilder().setName("StopStreamingRequest")
                .addField(field("TaskId", 1, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("FileNameId", 2, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_STRING))
                .addField(field("ChannelType", 3, FieldDescriptorProto.Label.LABEL_OPTIONAL, FieldDescriptorProto.Type.TYPE_INT32)));
        try {
            fileDescriptor = Descriptors.FileDescriptor.buildFrom(file.build(), new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        identityDescriptor = fileDescriptor.getMessageTypes().get(0);
        identityFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(identityDescriptor, new String[] {"AccountId", "DeviceId", "ServiceName", "DeviceName"});
        dateTimeDescriptor = fileDescriptor.getMessageTypes().get(1);
        dateTimeFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dateTimeDescriptor, new String[] {"Value", "Scale"});
        relayServerIQRequestDescriptor = fileDescriptor.getMessageTypes().get(2);
        relayServerIQRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(relayServerIQRequestDescriptor, new String[] {"ManageID", "ProtocolVer", "CallerName", "Type", "Command", "From", "To", "Parameter1", "Parameter2", "Content", "CmdutcDateTime", "CheckingCode1", "CheckingCode2", "MyFormatVer", "CallerVersion", "ServiceVersion", "UwpLanguage", "OsVersion"});
        relayServerIQResponseDescriptor = fileDescriptor.getMessageTypes().get(3);
        relayServerIQResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(relayServerIQResponseDescriptor, new String[] {"Type", "Command", "From", "MyFormatVer", "ResponseContent", "DataContent"});
        relayServerAccountResponseDescriptor = fileDescriptor.getMessageTypes().get(4);
        relayServerAccountResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(relayServerAccountResponseDescriptor, new String[] {"Type", "ResponseContent", "DataContent"});
        rpcRequestDescriptor = fileDescriptor.getMessageTypes().get(5);
        rpcRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rpcRequestDescriptor, new String[] {"Type", "ContentData"});
        rpcResponseDescriptor = fileDescriptor.getMessageTypes().get(6);
        rpcResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rpcResponseDescriptor, new String[] {"Type", "ContentData"});
        navigateRequestDescriptor = fileDescriptor.getMessageTypes().get(7);
        navigateRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(navigateRequestDescriptor, new String[] {"DirectoryPath", "Order", "Limit", "Offset", "Dimension"});
        pathItemDescriptor = fileDescriptor.getMessageTypes().get(8);
        pathItemAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pathItemDescriptor, new String[] {"AbsolutePath", "IsDirectory", "Name", "Extension", "Size", "ModifiedTime"});
        pathItemsContainerDescriptor = fileDescriptor.getMessageTypes().get(9);
        pathItemsContainerAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pathItemsContainerDescriptor, new String[] {"ItemCount", "Limit", "Offset", "TotalCount", "Order", "PathItems"});
        navigateResultDescriptor = fileDescriptor.getMessageTypes().get(10);
        navigateResultFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(navigateResultDescriptor, new String[] {"Result", "PathItemsContainer"});
        thumbnailRequestDescriptor = fileDescriptor.getMessageTypes().get(11);
        thumbnailRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(thumbnailRequestDescriptor, new String[] {"Paths", "Dimension", "PathItemsCount"});
        internal_static_ThumbnailReturnInfo_descriptor = fileDescriptor.getMessageTypes().get(12);
        internal_static_ThumbnailReturnInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ThumbnailReturnInfo_descriptor, new String[] {"Img", "Result", "ThumbnailType", "FinalHeight", "FinalWidth", "Path"});
        thumbnailResponseDescriptor = fileDescriptor.getMessageTypes().get(13);
        thumbnailResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(thumbnailResponseDescriptor, new String[] {"Result", "ThumbnailReturnInfo"});
        p2pThumbnailRequestDescriptor = fileDescriptor.getMessageTypes().get(14);
        p2pThumbnailRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(p2pThumbnailRequestDescriptor, new String[] {"ChannelId", "TaskId", "Blob", "Paths", "Offset", "Dimension", "PathItemsCount"});
        p2pThumbnailResponseDescriptor = fileDescriptor.getMessageTypes().get(15);
        p2pThumbnailResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(p2pThumbnailResponseDescriptor, new String[] {"Result", "Size", "Checksum"});
        createFolderRequestDescriptor = fileDescriptor.getMessageTypes().get(16);
        createFolderRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(createFolderRequestDescriptor, new String[] {"DirectoryPath", "FolderName"});
        renameRequestDescriptor = fileDescriptor.getMessageTypes().get(17);
        renameRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(renameRequestDescriptor, new String[] {"ItemPath", "NewName"});
        p2pDownloadRequestDescriptor = fileDescriptor.getMessageTypes().get(18);
        p2pDownloadRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(p2pDownloadRequestDescriptor, new String[] {"ChannelId", "TaskId", "Blob", "ItemPath", "Offset"});
        p2pDownloadResponseDescriptor = fileDescriptor.getMessageTypes().get(19);
        p2pDownloadResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(p2pDownloadResponseDescriptor, new String[] {"Result", "Size"});
        p2pUploadV2RequestDescriptor = fileDescriptor.getMessageTypes().get(20);
        p2pUploadV2RequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(p2pUploadV2RequestDescriptor, new String[] {"ChannelID", "TaskId", "Blob", "TempFilePath", "FileName", "Size", "Checksum"});
        rdpRpcRequestDescriptor = fileDescriptor.getMessageTypes().get(21);
        rdpRpcRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rdpRpcRequestDescriptor, new String[] {"Type", "ContentData"});
        rdpRpcResponseDescriptor = fileDescriptor.getMessageTypes().get(22);
        rdpRpcResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rdpRpcResponseDescriptor, new String[] {"Type", "ContentData"});
        startP2pProxyRequestDescriptor = fileDescriptor.getMessageTypes().get(23);
        startP2pProxyRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startP2pProxyRequestDescriptor, new String[] {"ChannelId", "TaskId", "Blob", "LinkName"});
        startP2pProxyResponseDescriptor = fileDescriptor.getMessageTypes().get(24);
        startP2pProxyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startP2pProxyResponseDescriptor, new String[] {"Result"});
        startRelayProxyRequestDescriptor = fileDescriptor.getMessageTypes().get(25);
        startRelayProxyRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startRelayProxyRequestDescriptor, new String[] {"Ticket"});
        startRelayProxyResponseDescriptor = fileDescriptor.getMessageTypes().get(26);
        startRelayProxyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startRelayProxyResponseDescriptor, new String[] {"Result", "Ticket", "LogonUser"});
        startTcpProxyRequestDescriptor = fileDescriptor.getMessageTypes().get(27);
        startTcpProxyRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startTcpProxyRequestDescriptor, new String[] {"ChannelId", "LinkName"});
        startTcpProxyResponseDescriptor = fileDescriptor.getMessageTypes().get(28);
        startTcpProxyResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startTcpProxyResponseDescriptor, new String[] {"Result", "Port"});
        stopTcpProxyRequestDescriptor = fileDescriptor.getMessageTypes().get(29);
        stopTcpProxyRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stopTcpProxyRequestDescriptor, new String[] {"ChannelId"});
        stopTcpProxyResponseDescriptor = fileDescriptor.getMessageTypes().get(30);
        stopTcpProxyResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stopTcpProxyResponseDescriptor, new String[] {"Result"});
        streamingRequestDescriptor = fileDescriptor.getMessageTypes().get(31);
        streamingRequestAccessorTable = new GeneratedMessageV3.FieldAccessorTable(streamingRequestDescriptor, new String[] {"Cmd", "ContentData"});
        streamingResponseDescriptor = fileDescriptor.getMessageTypes().get(32);
        streamingResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(streamingResponseDescriptor, new String[] {"Cmd", "ContentData"});
        startTcpStreamingRequestDescriptor = fileDescriptor.getMessageTypes().get(33);
        startTcpStreamingRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startTcpStreamingRequestDescriptor, new String[] {"ChannelId", "TaskId", "Payload", "LinkName"});
        startTcpStreamingResponseDescriptor = fileDescriptor.getMessageTypes().get(34);
        startTcpStreamingResponseAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startTcpStreamingResponseDescriptor, new String[] {"Result", "FileNameId", "Port"});
        startRelayStreamingRequestDescriptor = fileDescriptor.getMessageTypes().get(35);
        startRelayStreamingRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startRelayStreamingRequestDescriptor, new String[] {"TaskId", "Ticket", "FileName", "Request"});
        startRelayStreamingResponseDescriptor = fileDescriptor.getMessageTypes().get(36);
        startRelayStreamingResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startRelayStreamingResponseDescriptor, new String[] {"Result", "FileNameId", "Ticket"});
        startP2pStreamingRequestDescriptor = fileDescriptor.getMessageTypes().get(37);
        startP2pStreamingRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startP2pStreamingRequestDescriptor, new String[] {"ChannelId", "TaskId", "Blob", "FileName", "LinkName"});
        startP2pStreamingResponseDescriptor = fileDescriptor.getMessageTypes().get(38);
        startP2pStreamingResponseFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(startP2pStreamingResponseDescriptor, new String[] {"Result", "FileNameId"});
        stopStreamingRequestDescriptor = fileDescriptor.getMessageTypes().get(39);
        stopStreamingRequestFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(stopStreamingRequestDescriptor, new String[] {"TaskId", "FileNameId", "ChannelType"});
    }

    private static EnumDescriptorProto enumType(String name, Object... namesAndNumbers) {
        EnumDescriptorProto.Builder type = EnumDescriptorProto.newBuilder().setName(name);
        for (int i = 0; i < namesAndNumbers.length; i += 2) {
            type.addValue(EnumValueDescriptorProto.newBuilder().setName((String) namesAndNumbers[i]).setNumber((Integer) namesAndNumbers[i + 1]));
        }
        return type.build();
    }

    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Label label, FieldDescriptorProto.Type type) {
        return FieldDescriptorProto.newBuilder().setName(name).setNumber(number).setLabel(label).setType(type).build();
    }

    private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Label label, FieldDescriptorProto.Type type, String typeName) {
        return field(name, number, label, type).toBuilder().setTypeName(typeName).build();
    }
}
