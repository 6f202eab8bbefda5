package com.teltario.glidex;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import unnamed.CreateFolderRequestBuilder;
import unnamed.IdentityBuilder;
import unnamed.NavigateRequestBuilder;
import unnamed.NavigateResultBuilder;
import unnamed.P2PThumbnailRequestBuilder;
import unnamed.P2PThumbnailResponseBuilder;
import unnamed.P2pDownloadRequestBuilder;
import unnamed.P2pDownloadResponseBuilder;
import unnamed.P2pUploadV2RequestBuilder;
import unnamed.PathItemBuilder;
import unnamed.PathItemsContainerBuilder;
import unnamed.RdpRpcRequestBuilder;
import unnamed.RelayServerAccountResponseBuilder;
import unnamed.RelayServerIQRequestBuilder;
import unnamed.RelayServerIQResponseBuilder;
import unnamed.RenameRequestBuilder;
import unnamed.RpcRequestBuilder;
import unnamed.RpcResponseBuilder;
import unnamed.RdpRpcResponseBuilder;
import unnamed.StartP2pProxyBuilder;
import unnamed.StartP2pProxyRequestBuilder;
import unnamed.StartP2pStreamingRequestBuilder;
import unnamed.StartP2pStreamingResponseBuilder;
import unnamed.StartRelayProxyRequestBuilder;
import unnamed.StartRelayProxyResponseBuilder;
import unnamed.StartRelayStreamingRequestBuilder;
import unnamed.StartRelayStreamingResponseBuilder;
import unnamed.StartTcpProxyRequestBuilder;
import unnamed.StartTcpProxyResponseBuilder;
import unnamed.StartTcpStreamingRequestBuilder;
import unnamed.StartTcpStreamingResponseBuilder;
import unnamed.StopStreamingRequestBuilder;
import unnamed.StopTcpProxyRequestBuilder;
import unnamed.StopTcpProxyResponseBuilder;
import unnamed.StreamingRequestBuilder;
import unnamed.StreamingResponseBuilder;
import unnamed.ThumbnailRequestBuilder;
import unnamed.ThumbnailResponseBuilder;
import unnamed.ThumbnailReturnInfoBuilder;
import unnamed.CreateFolderRequestParser;
import unnamed.IdentityParser;
import unnamed.NavigateRequestParser;
import unnamed.NavigateResultParser;
import unnamed.P2PThumbnailRequestParser;
import unnamed.P2PThumbnailResponseParser;
import unnamed.PathItemParser;
import unnamed.PathItemsContainerParser;
import unnamed.RelayServerIQRequestParser;
import unnamed.RpcRequestParser;
import unnamed.RpcResponseParser;
import unnamed.StartP2pProxyResponseParser;
import unnamed.StartP2pStreamingRequestParser;
import unnamed.StartP2pStreamingResponseParser;
import unnamed.StartRelayProxyResponseParser;
import unnamed.StartRelayStreamingRequestParser;
import unnamed.StartRelayStreamingResponseParser;
import unnamed.StartTcpProxyRequestParser;
import unnamed.StartTcpStreamingRequestParser;
import unnamed.StopStreamingRequestParser;
import unnamed.StopTcpProxyRequestParser;
import unnamed.StopTcpProxyResponseParser;
import unnamed.StreamingRequestParser;
import unnamed.ThumbnailRequestParser;
import unnamed.ThumbnailResponseParser;
import unnamed.ThumbnailReturnInfoParser;
import unnamed.NotificationTypeLiteMap;
import unnamed.OrderTypeLiteMap;
import unnamed.ReqCommandLiteMap;
import unnamed.ReqTypeLiteMap;
import unnamed.RpcTypeEnumMap;
import unnamed.StreamingCommandLiteMap;
import unnamed.ProtoDataDefineDescriptors;

/**
 * Messages and enums of the relay and remote-access protocol, in the form of protobuf-java
 * generated code. Each message is built by its builder in unnamed/ (e.g. RelayServerIQRequestBuilder)
 * and read by its parser there; the schema itself is in ProtoDataDefineDescriptors.
 */
public final class ProtoDataDefine {
    private ProtoDataDefine() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return ProtoDataDefineDescriptors.fileDescriptor;
    }

    /** Command of a relay server request. */
    public enum ReqCommand implements ProtocolMessageEnum {
        Login(1),
        Register(2),
        LoginV1_5(3),
        Logout(4),
        PairNewDevice(5),
        Discovery(6),
        FileManager(7),
        WOWWake(8),
        CheckConnectionAlive(9),
        Signaling(10),
        RecordSignalingInfo(11),
        RecordP2pApplicationInfo(12),
        CreateWebSocket(13),
        RDP(14),
        SendNotification(15),
        Streaming(16);

        public static final Internal.EnumLiteMap<ReqCommand> internalValueMap = new ReqCommandLiteMap();
        public final int value;

        ReqCommand(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static ReqCommand forNumber(int value) {
            switch (value) {
                case 1: return Login;
                case 2: return Register;
                case 3: return LoginV1_5;
                case 4: return Logout;
                case 5: return PairNewDevice;
                case 6: return Discovery;
                case 7: return FileManager;
                case 8: return WOWWake;
                case 9: return CheckConnectionAlive;
                case 10: return Signaling;
                case 11: return RecordSignalingInfo;
                case 12: return RecordP2pApplicationInfo;
                case 13: return CreateWebSocket;
                case 14: return RDP;
                case 15: return SendNotification;
                case 16: return Streaming;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(0);
        }
    }

    /** Kind of a relay server request. */
    public enum ReqType implements ProtocolMessageEnum {
        Get(0);

        public static final Internal.EnumLiteMap<ReqType> internalValueMap = new ReqTypeLiteMap();
        public final int value;

        ReqType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static ReqType forNumber(int value) {
            switch (value) {
                case 0: return Get;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(1);
        }
    }

    /** File manager call carried in an RpcRequest. */
    public enum RpcType implements ProtocolMessageEnum {
        None(0),
        Navigate(1),
        Rename(2),
        NewFolder(3),
        Thumbnail(4),
        ThumbnailP2P(5),
        Upload(6),
        Download(7),
        P2pDownload(8),
        P2pUploadV2(9);

        public static final Internal.EnumLiteMap<RpcType> internalValueMap = new RpcTypeEnumMap();
        public final int value;

        RpcType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static RpcType forNumber(int value) {
            switch (value) {
                case 0: return None;
                case 1: return Navigate;
                case 2: return Rename;
                case 3: return NewFolder;
                case 4: return Thumbnail;
                case 5: return ThumbnailP2P;
                case 6: return Upload;
                case 7: return Download;
                case 8: return P2pDownload;
                case 9: return P2pUploadV2;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(2);
        }
    }

    /** Sort order of a directory listing. */
    public enum OrderType implements ProtocolMessageEnum {
        AscByName(0);

        public static final Internal.EnumLiteMap<OrderType> internalValueMap = new OrderTypeLiteMap();
        public final int value;

        OrderType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static OrderType forNumber(int value) {
            switch (value) {
                case 0: return AscByName;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(3);
        }
    }

    /** Command of a StreamingRequest. */
    public enum StreamingCommand implements ProtocolMessageEnum {
        StartTcpStreaming(1),
        StartRelayStreaming(2),
        StartP2pStreaming(3),
        StopStreaming(4);

        public static final Internal.EnumLiteMap<StreamingCommand> internalValueMap = new StreamingCommandLiteMap();
        public final int value;

        StreamingCommand(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static StreamingCommand forNumber(int value) {
            switch (value) {
                case 1: return StartTcpStreaming;
                case 2: return StartRelayStreaming;
                case 3: return StartP2pStreaming;
                case 4: return StopStreaming;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(4);
        }
    }

    /** Remote desktop proxy call carried in an RDPRpcRequest. */
    public enum RDPRpcType implements ProtocolMessageEnum {
        StartTcpProxy(0),
        StopTcpProxy(1),
        StartRelayProxy(2),
        StartP2pProxy(3);

        public static final Internal.EnumLiteMap<RDPRpcType> internalValueMap = RDPRpcType::forNumber;
        public final int value;

        RDPRpcType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static RDPRpcType forNumber(int value) {
            switch (value) {
                case 0: return StartTcpProxy;
                case 1: return StopTcpProxy;
                case 2: return StartRelayProxy;
                case 3: return StartP2pProxy;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(5);
        }
    }

    /** Kind of a notification sent to a peer. */
    public enum NotificationType implements ProtocolMessageEnum {
        Toast(0);

        public static final Internal.EnumLiteMap<NotificationType> internalValueMap = new NotificationTypeLiteMap();
        public final int value;

        NotificationType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static NotificationType forNumber(int value) {
            switch (value) {
                case 0: return Toast;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(6);
        }
    }

    /** Kind of image in a ThumbnailReturnInfo. */
    public enum ThumbnailType implements ProtocolMessageEnum {
        Image(1);

        public static final Internal.EnumLiteMap<ThumbnailType> internalValueMap = ThumbnailType::forNumber;
        public final int value;

        ThumbnailType(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return value;
        }

        /** Null for a number this enum does not know. */
        public static ThumbnailType forNumber(int value) {
            switch (value) {
                case 1: return Image;
                default: return null;
            }
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return getDescriptor().getValues().get(ordinal());
        }

        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static Descriptors.EnumDescriptor getDescriptor() {
            return ProtoDataDefineDescriptors.fileDescriptor.getEnumTypes().get(7);
        }
    }

    public interface IdentityOrBuilder extends MessageOrBuilder {
    }

    /** Sender or receiver of a relay request. */
    public static final class Identity extends ProtoMessage implements IdentityOrBuilder {
        public static final Identity DEFAULT_INSTANCE = new Identity();
        public static final Parser<Identity> PARSER = new IdentityParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object accountId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object deviceId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object serviceName_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object deviceName_ = "";
        private byte memoizedIsInitialized = -1;

        private Identity() {
        }

        /** Called by IdentityBuilder.buildPartial, which then copies the fields that are set. */
        public Identity(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.identityDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.identityFieldAccessorTable;
        }

        public boolean hasAccountId() {
            return (bitField0_ & 1) != 0;
        }

        public String getAccountId() {
            Object ref = accountId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                accountId_ = text;
            }
            return text;
        }

        public boolean hasDeviceId() {
            return (bitField0_ & 2) != 0;
        }

        public String getDeviceId() {
            Object ref = deviceId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                deviceId_ = text;
            }
            return text;
        }

        public boolean hasServiceName() {
            return (bitField0_ & 4) != 0;
        }

        public String getServiceName() {
            Object ref = serviceName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                serviceName_ = text;
            }
            return text;
        }

        public boolean hasDeviceName() {
            return (bitField0_ & 8) != 0;
        }

        public String getDeviceName() {
            Object ref = deviceName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                deviceName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasAccountId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDeviceId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, accountId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, deviceId_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, serviceName_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, deviceName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, accountId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, deviceId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, serviceName_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, deviceName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static Identity getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Identity> getParserForType() {
            return PARSER;
        }

        @Override
        public Identity getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static IdentityBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public IdentityBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected IdentityBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new IdentityBuilder(parent::markDirty);
        }

        @Override
        public IdentityBuilder toBuilder() {
            IdentityBuilder builder = new IdentityBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface DateTimeOrBuilder extends MessageOrBuilder {
    }

    /** A point in time as value units of scale since the Unix epoch. */
    public static final class DateTime extends ProtoMessage implements DateTimeOrBuilder {
        /** Unit of DateTime.value. */
        public enum TimeSpanScale implements ProtocolMessageEnum {
            DAYS(0),
            HOURS(1),
            MINUTES(2),
            SECONDS(3),
            MILLISECONDS(4),
            TICKS(5),
            MINMAX(15);

            public static final Internal.EnumLiteMap<TimeSpanScale> internalValueMap = new TimeSpanScaleLiteMap();
            public final int value;

            TimeSpanScale(int value) {
                this.value = value;
            }

            @Override
            public final int getNumber() {
                return value;
            }

            /** Null for a number this enum does not know. */
            public static TimeSpanScale forNumber(int value) {
                switch (value) {
                    case 0: return DAYS;
                    case 1: return HOURS;
                    case 2: return MINUTES;
                    case 3: return SECONDS;
                    case 4: return MILLISECONDS;
                    case 5: return TICKS;
                    case 15: return MINMAX;
                    default: return null;
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
                return getDescriptor();
            }

            public static Descriptors.EnumDescriptor getDescriptor() {
                return ProtoDataDefineDescriptors.dateTimeDescriptor.getEnumTypes().get(0);
            }
        }

        public static final DateTime DEFAULT_INSTANCE = new DateTime();
        public static final Parser<DateTime> PARSER = new BuilderParser<>(DateTime::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public long value_;
        public int scale_ = DateTime.TimeSpanScale.DAYS.getNumber();
        private byte memoizedIsInitialized = -1;

        private DateTime() {
        }

        /** Called by ProtoDateTimeBuilder.buildPartial, which then copies the fields that are set. */
        public DateTime(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$1676(DateTime message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.dateTimeDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.dateTimeFieldAccessorTable;
        }

        public boolean hasValue() {
            return (bitField0_ & 1) != 0;
        }

        public long getValue() {
            return value_;
        }

        public boolean hasScale() {
            return (bitField0_ & 2) != 0;
        }

        public DateTime.TimeSpanScale getScale() {
            DateTime.TimeSpanScale value = DateTime.TimeSpanScale.forNumber(scale_);
            return value == null ? DateTime.TimeSpanScale.DAYS : value;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeSInt64(1, value_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeEnum(2, scale_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeSInt64Size(1, value_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeEnumSize(2, scale_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static DateTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<DateTime> getParserForType() {
            return PARSER;
        }

        @Override
        public DateTime getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static ProtoDateTimeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ProtoDateTimeBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ProtoDateTimeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ProtoDateTimeBuilder(parent::markDirty);
        }

        @Override
        public ProtoDateTimeBuilder toBuilder() {
            ProtoDateTimeBuilder builder = new ProtoDateTimeBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RelayServerIQRequestOrBuilder extends MessageOrBuilder {
    }

    /** Request sent to the relay server. */
    public static final class RelayServerIQRequest extends ProtoMessage implements RelayServerIQRequestOrBuilder {
        public static final RelayServerIQRequest DEFAULT_INSTANCE = new RelayServerIQRequest();
        public static final Parser<RelayServerIQRequest> PARSER = new RelayServerIQRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object manageID_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object protocolVer_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object callerName_ = "";
        public int type_ = ReqType.Get.getNumber();
        public int command_ = ReqCommand.Login.getNumber();
        public Identity from_;
        public Identity to_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object parameter1_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object parameter2_ = "";
        public ByteString content_ = ByteString.EMPTY;
        public DateTime cmdutcDateTime_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object checkingCode1_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object checkingCode2_ = "";
        public int myFormatVer_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object callerVersion_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object serviceVersion_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object uwpLanguage_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object osVersion_ = "";
        private byte memoizedIsInitialized = -1;

        private RelayServerIQRequest() {
        }

        /** Called by RelayServerIQRequestBuilder.buildPartial, which then copies the fields that are set. */
        public RelayServerIQRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static boolean alwaysUseFieldBuilders() {
            return alwaysUseFieldBuilders;
        }

        /** Marks the fields a builder copied in as present. */
        public static void orBitField(RelayServerIQRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.relayServerIQRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.relayServerIQRequestFieldAccessorTable;
        }

        public boolean hasManageID() {
            return (bitField0_ & 1) != 0;
        }

        public String getManageID() {
            Object ref = manageID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                manageID_ = text;
            }
            return text;
        }

        public boolean hasProtocolVer() {
            return (bitField0_ & 2) != 0;
        }

        public String getProtocolVer() {
            Object ref = protocolVer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                protocolVer_ = text;
            }
            return text;
        }

        public boolean hasCallerName() {
            return (bitField0_ & 4) != 0;
        }

        public String getCallerName() {
            Object ref = callerName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                callerName_ = text;
            }
            return text;
        }

        public boolean hasType() {
            return (bitField0_ & 8) != 0;
        }

        public ReqType getType() {
            ReqType value = ReqType.forNumber(type_);
            return value == null ? ReqType.Get : value;
        }

        public boolean hasCommand() {
            return (bitField0_ & 16) != 0;
        }

        public ReqCommand getCommand() {
            ReqCommand value = ReqCommand.forNumber(command_);
            return value == null ? ReqCommand.Login : value;
        }

        public boolean hasFrom() {
            return (bitField0_ & 32) != 0;
        }

        public Identity getFrom() {
            return from_ == null ? Identity.getDefaultInstance() : from_;
        }

        public boolean hasTo() {
            return (bitField0_ & 64) != 0;
        }

        public Identity getTo() {
            return to_ == null ? Identity.getDefaultInstance() : to_;
        }

        public boolean hasParameter1() {
            return (bitField0_ & 128) != 0;
        }

        public String getParameter1() {
            Object ref = parameter1_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                parameter1_ = text;
            }
            return text;
        }

        public boolean hasParameter2() {
            return (bitField0_ & 256) != 0;
        }

        public String getParameter2() {
            Object ref = parameter2_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                parameter2_ = text;
            }
            return text;
        }

        public boolean hasContent() {
            return (bitField0_ & 512) != 0;
        }

        public ByteString getContent() {
            return content_;
        }

        public boolean hasCmdutcDateTime() {
            return (bitField0_ & 1024) != 0;
        }

        public DateTime getCmdutcDateTime() {
            return cmdutcDateTime_ == null ? DateTime.getDefaultInstance() : cmdutcDateTime_;
        }

        public boolean hasCheckingCode1() {
            return (bitField0_ & 2048) != 0;
        }

        public String getCheckingCode1() {
            Object ref = checkingCode1_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                checkingCode1_ = text;
            }
            return text;
        }

        public boolean hasCheckingCode2() {
            return (bitField0_ & 4096) != 0;
        }

        public String getCheckingCode2() {
            Object ref = checkingCode2_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                checkingCode2_ = text;
            }
            return text;
        }

        public boolean hasMyFormatVer() {
            return (bitField0_ & 8192) != 0;
        }

        public int getMyFormatVer() {
            return myFormatVer_;
        }

        public boolean hasCallerVersion() {
            return (bitField0_ & 16384) != 0;
        }

        public String getCallerVersion() {
            Object ref = callerVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                callerVersion_ = text;
            }
            return text;
        }

        public boolean hasServiceVersion() {
            return (bitField0_ & 32768) != 0;
        }

        public String getServiceVersion() {
            Object ref = serviceVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                serviceVersion_ = text;
            }
            return text;
        }

        public boolean hasUwpLanguage() {
            return (bitField0_ & 65536) != 0;
        }

        public String getUwpLanguage() {
            Object ref = uwpLanguage_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                uwpLanguage_ = text;
            }
            return text;
        }

        public boolean hasOsVersion() {
            return (bitField0_ & 131072) != 0;
        }

        public String getOsVersion() {
            Object ref = osVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                osVersion_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasManageID()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasProtocolVer()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCallerName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCommand()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasFrom()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTo()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasParameter1()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasParameter2()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasContent()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCmdutcDateTime()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCheckingCode1()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCheckingCode2()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasMyFormatVer()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasCallerVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasServiceVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasUwpLanguage()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOsVersion()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasFrom() && !getFrom().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (hasTo() && !getTo().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, manageID_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, protocolVer_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, callerName_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeEnum(4, type_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeEnum(5, command_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeMessage(6, getFrom());
            }
            if ((bitField0_ & 64) != 0) {
                output.writeMessage(7, getTo());
            }
            if ((bitField0_ & 128) != 0) {
                GeneratedMessageV3.writeString(output, 8, parameter1_);
            }
            if ((bitField0_ & 256) != 0) {
                GeneratedMessageV3.writeString(output, 9, parameter2_);
            }
            if ((bitField0_ & 512) != 0) {
                output.writeBytes(10, content_);
            }
            if ((bitField0_ & 1024) != 0) {
                output.writeMessage(11, getCmdutcDateTime());
            }
            if ((bitField0_ & 2048) != 0) {
                GeneratedMessageV3.writeString(output, 12, checkingCode1_);
            }
            if ((bitField0_ & 4096) != 0) {
                GeneratedMessageV3.writeString(output, 13, checkingCode2_);
            }
            if ((bitField0_ & 8192) != 0) {
                output.writeInt32(14, myFormatVer_);
            }
            if ((bitField0_ & 16384) != 0) {
                GeneratedMessageV3.writeString(output, 15, callerVersion_);
            }
            if ((bitField0_ & 32768) != 0) {
                GeneratedMessageV3.writeString(output, 16, serviceVersion_);
            }
            if ((bitField0_ & 65536) != 0) {
                GeneratedMessageV3.writeString(output, 17, uwpLanguage_);
            }
            if ((bitField0_ & 131072) != 0) {
                GeneratedMessageV3.writeString(output, 18, osVersion_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, manageID_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, protocolVer_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, callerName_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeEnumSize(4, type_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeEnumSize(5, command_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeMessageSize(6, getFrom());
            }
            if ((bitField0_ & 64) != 0) {
                size += CodedOutputStream.computeMessageSize(7, getTo());
            }
            if ((bitField0_ & 128) != 0) {
                size += GeneratedMessageV3.computeStringSize(8, parameter1_);
            }
            if ((bitField0_ & 256) != 0) {
                size += GeneratedMessageV3.computeStringSize(9, parameter2_);
            }
            if ((bitField0_ & 512) != 0) {
                size += CodedOutputStream.computeBytesSize(10, content_);
            }
            if ((bitField0_ & 1024) != 0) {
                size += CodedOutputStream.computeMessageSize(11, getCmdutcDateTime());
            }
            if ((bitField0_ & 2048) != 0) {
                size += GeneratedMessageV3.computeStringSize(12, checkingCode1_);
            }
            if ((bitField0_ & 4096) != 0) {
                size += GeneratedMessageV3.computeStringSize(13, checkingCode2_);
            }
            if ((bitField0_ & 8192) != 0) {
                size += CodedOutputStream.computeInt32Size(14, myFormatVer_);
            }
            if ((bitField0_ & 16384) != 0) {
                size += GeneratedMessageV3.computeStringSize(15, callerVersion_);
            }
            if ((bitField0_ & 32768) != 0) {
                size += GeneratedMessageV3.computeStringSize(16, serviceVersion_);
            }
            if ((bitField0_ & 65536) != 0) {
                size += GeneratedMessageV3.computeStringSize(17, uwpLanguage_);
            }
            if ((bitField0_ & 131072) != 0) {
                size += GeneratedMessageV3.computeStringSize(18, osVersion_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RelayServerIQRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RelayServerIQRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public RelayServerIQRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RelayServerIQRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RelayServerIQRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RelayServerIQRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RelayServerIQRequestBuilder(parent::markDirty);
        }

        @Override
        public RelayServerIQRequestBuilder toBuilder() {
            RelayServerIQRequestBuilder builder = new RelayServerIQRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RelayServerIQResponseOrBuilder extends MessageOrBuilder {
    }

    /** Answer of the relay server. */
    public static final class RelayServerIQResponse extends ProtoMessage implements RelayServerIQResponseOrBuilder {
        public static final RelayServerIQResponse DEFAULT_INSTANCE = new RelayServerIQResponse();
        public static final Parser<RelayServerIQResponse> PARSER = new NavigateResultParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int type_ = ReqType.Get.getNumber();
        public int command_ = ReqCommand.Login.getNumber();
        public Identity from_;
        public int myFormatVer_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object responseContent_ = "";
        public ByteString dataContent_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private RelayServerIQResponse() {
        }

        /** Called by RelayServerIQResponseBuilder.buildPartial, which then copies the fields that are set. */
        public RelayServerIQResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static boolean access$5600() {
            return alwaysUseFieldBuilders;
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$6476(RelayServerIQResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.relayServerIQResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.relayServerIQResponseAccessorTable;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public ReqType getType() {
            ReqType value = ReqType.forNumber(type_);
            return value == null ? ReqType.Get : value;
        }

        public boolean hasCommand() {
            return (bitField0_ & 2) != 0;
        }

        public ReqCommand getCommand() {
            ReqCommand value = ReqCommand.forNumber(command_);
            return value == null ? ReqCommand.Login : value;
        }

        public boolean hasFrom() {
            return (bitField0_ & 4) != 0;
        }

        public Identity getFrom() {
            return from_ == null ? Identity.getDefaultInstance() : from_;
        }

        public boolean hasMyFormatVer() {
            return (bitField0_ & 8) != 0;
        }

        public int getMyFormatVer() {
            return myFormatVer_;
        }

        public boolean hasResponseContent() {
            return (bitField0_ & 16) != 0;
        }

        public String getResponseContent() {
            Object ref = responseContent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                responseContent_ = text;
            }
            return text;
        }

        public boolean hasDataContent() {
            return (bitField0_ & 32) != 0;
        }

        public ByteString getDataContent() {
            return dataContent_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (hasFrom() && !getFrom().isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeEnum(2, command_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeMessage(3, getFrom());
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, myFormatVer_);
            }
            if ((bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 5, responseContent_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeBytes(6, dataContent_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeEnumSize(2, command_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeMessageSize(3, getFrom());
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, myFormatVer_);
            }
            if ((bitField0_ & 16) != 0) {
                size += GeneratedMessageV3.computeStringSize(5, responseContent_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeBytesSize(6, dataContent_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RelayServerIQResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RelayServerIQResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RelayServerIQResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RelayServerIQResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RelayServerIQResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public RelayServerIQResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RelayServerIQResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RelayServerIQResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RelayServerIQResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RelayServerIQResponseBuilder(parent::markDirty);
        }

        @Override
        public RelayServerIQResponseBuilder toBuilder() {
            RelayServerIQResponseBuilder builder = new RelayServerIQResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RelayServerASUSAccountResponseOrBuilder extends MessageOrBuilder {
    }

    /** Account answer of the relay server. */
    public static final class RelayServerASUSAccountResponse extends ProtoMessage implements RelayServerASUSAccountResponseOrBuilder {
        public static final RelayServerASUSAccountResponse DEFAULT_INSTANCE = new RelayServerASUSAccountResponse();
        public static final Parser<RelayServerASUSAccountResponse> PARSER = new BuilderParser<>(RelayServerASUSAccountResponse::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int type_ = ReqCommand.Login.getNumber();
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object responseContent_ = "";
        public ByteString dataContent_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private RelayServerASUSAccountResponse() {
        }

        /** Called by RelayServerAccountResponseBuilder.buildPartial, which then copies the fields that are set. */
        public RelayServerASUSAccountResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$876(RelayServerASUSAccountResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.relayServerAccountResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.relayServerAccountResponseAccessorTable;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public ReqCommand getType() {
            ReqCommand value = ReqCommand.forNumber(type_);
            return value == null ? ReqCommand.Login : value;
        }

        public boolean hasResponseContent() {
            return (bitField0_ & 2) != 0;
        }

        public String getResponseContent() {
            Object ref = responseContent_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                responseContent_ = text;
            }
            return text;
        }

        public boolean hasDataContent() {
            return (bitField0_ & 4) != 0;
        }

        public ByteString getDataContent() {
            return dataContent_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, responseContent_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeBytes(3, dataContent_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, responseContent_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeBytesSize(3, dataContent_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RelayServerASUSAccountResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RelayServerASUSAccountResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RelayServerASUSAccountResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RelayServerASUSAccountResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RelayServerASUSAccountResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public RelayServerASUSAccountResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RelayServerAccountResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RelayServerAccountResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RelayServerAccountResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RelayServerAccountResponseBuilder(parent::markDirty);
        }

        @Override
        public RelayServerAccountResponseBuilder toBuilder() {
            RelayServerAccountResponseBuilder builder = new RelayServerAccountResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RpcRequestOrBuilder extends MessageOrBuilder {
    }

    /** File manager call; ContentData holds the serialized request of the given type. */
    public static final class RpcRequest extends ProtoMessage implements RpcRequestOrBuilder {
        public static final RpcRequest DEFAULT_INSTANCE = new RpcRequest();
        public static final Parser<RpcRequest> PARSER = new RpcRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int type_ = RpcType.None.getNumber();
        public ByteString contentData_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private RpcRequest() {
        }

        /** Called by RpcRequestBuilder.buildPartial, which then copies the fields that are set. */
        public RpcRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.rpcRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.rpcRequestFieldAccessorTable;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public RpcType getType() {
            RpcType value = RpcType.forNumber(type_);
            return value == null ? RpcType.None : value;
        }

        public boolean hasContentData() {
            return (bitField0_ & 2) != 0;
        }

        public ByteString getContentData() {
            return contentData_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasContentData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBytes(2, contentData_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, contentData_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RpcRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RpcRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RpcRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RpcRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RpcRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public RpcRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RpcRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RpcRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RpcRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RpcRequestBuilder(parent::markDirty);
        }

        @Override
        public RpcRequestBuilder toBuilder() {
            RpcRequestBuilder builder = new RpcRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RpcResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class RpcResponse extends ProtoMessage implements RpcResponseOrBuilder {
        public static final RpcResponse DEFAULT_INSTANCE = new RpcResponse();
        public static final Parser<RpcResponse> PARSER = new RpcResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int type_ = RpcType.None.getNumber();
        public ByteString contentData_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private RpcResponse() {
        }

        /** Called by RpcResponseBuilder.buildPartial, which then copies the fields that are set. */
        public RpcResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$9176(RpcResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.rpcResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.rpcResponseFieldAccessorTable;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public RpcType getType() {
            RpcType value = RpcType.forNumber(type_);
            return value == null ? RpcType.None : value;
        }

        public boolean hasContentData() {
            return (bitField0_ & 2) != 0;
        }

        public ByteString getContentData() {
            return contentData_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasContentData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBytes(2, contentData_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, contentData_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RpcResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RpcResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RpcResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RpcResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RpcResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public RpcResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RpcResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RpcResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RpcResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RpcResponseBuilder(parent::markDirty);
        }

        @Override
        public RpcResponseBuilder toBuilder() {
            RpcResponseBuilder builder = new RpcResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface NavigateRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class NavigateRequest extends ProtoMessage implements NavigateRequestOrBuilder {
        public static final NavigateRequest DEFAULT_INSTANCE = new NavigateRequest();
        public static final Parser<NavigateRequest> PARSER = new NavigateRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object directoryPath_ = "";
        public int order_ = OrderType.AscByName.getNumber();
        public long limit_;
        public int offset_;
        public int dimension_;
        private byte memoizedIsInitialized = -1;

        private NavigateRequest() {
        }

        /** Called by NavigateRequestBuilder.buildPartial, which then copies the fields that are set. */
        public NavigateRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$7576(NavigateRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.navigateRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.navigateRequestAccessorTable;
        }

        public boolean hasDirectoryPath() {
            return (bitField0_ & 1) != 0;
        }

        public String getDirectoryPath() {
            Object ref = directoryPath_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                directoryPath_ = text;
            }
            return text;
        }

        public boolean hasOrder() {
            return (bitField0_ & 2) != 0;
        }

        public OrderType getOrder() {
            OrderType value = OrderType.forNumber(order_);
            return value == null ? OrderType.AscByName : value;
        }

        public boolean hasLimit() {
            return (bitField0_ & 4) != 0;
        }

        public long getLimit() {
            return limit_;
        }

        public boolean hasOffset() {
            return (bitField0_ & 8) != 0;
        }

        public int getOffset() {
            return offset_;
        }

        public boolean hasDimension() {
            return (bitField0_ & 16) != 0;
        }

        public int getDimension() {
            return dimension_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasDirectoryPath()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOrder()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLimit()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOffset()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDimension()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, directoryPath_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeEnum(2, order_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeInt64(3, limit_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, offset_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt32(5, dimension_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, directoryPath_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeEnumSize(2, order_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt64Size(3, limit_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, offset_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(5, dimension_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static NavigateRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<NavigateRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public NavigateRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static NavigateRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public NavigateRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected NavigateRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new NavigateRequestBuilder(parent::markDirty);
        }

        @Override
        public NavigateRequestBuilder toBuilder() {
            NavigateRequestBuilder builder = new NavigateRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface PathItemOrBuilder extends MessageOrBuilder {
    }

    public static final class PathItem extends ProtoMessage implements PathItemOrBuilder {
        public static final PathItem DEFAULT_INSTANCE = new PathItem();
        public static final Parser<PathItem> PARSER = new PathItemParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object absolutePath_ = "";
        public boolean isDirectory_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object name_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object extension_ = "";
        public long size_;
        public DateTime modifiedTime_;
        private byte memoizedIsInitialized = -1;

        private PathItem() {
        }

        /** Called by PathItemBuilder.buildPartial, which then copies the fields that are set. */
        public PathItem(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$10476(PathItem message, int bits) {
            message.bitField0_ |= bits;
        }

        public static boolean access$9600() {
            return alwaysUseFieldBuilders;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.pathItemDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.pathItemAccessorTable;
        }

        public boolean hasAbsolutePath() {
            return (bitField0_ & 1) != 0;
        }

        public String getAbsolutePath() {
            Object ref = absolutePath_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                absolutePath_ = text;
            }
            return text;
        }

        public boolean hasIsDirectory() {
            return (bitField0_ & 2) != 0;
        }

        public boolean getIsDirectory() {
            return isDirectory_;
        }

        public boolean hasName() {
            return (bitField0_ & 4) != 0;
        }

        public String getName() {
            Object ref = name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                name_ = text;
            }
            return text;
        }

        public boolean hasExtension() {
            return (bitField0_ & 8) != 0;
        }

        public String getExtension() {
            Object ref = extension_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                extension_ = text;
            }
            return text;
        }

        public boolean hasSize() {
            return (bitField0_ & 16) != 0;
        }

        public long getSize() {
            return size_;
        }

        public boolean hasModifiedTime() {
            return (bitField0_ & 32) != 0;
        }

        public DateTime getModifiedTime() {
            return modifiedTime_ == null ? DateTime.getDefaultInstance() : modifiedTime_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, absolutePath_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBool(2, isDirectory_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, name_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, extension_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt64(5, size_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeMessage(6, getModifiedTime());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, absolutePath_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBoolSize(2, isDirectory_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, name_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, extension_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt64Size(5, size_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeMessageSize(6, getModifiedTime());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static PathItem getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PathItem> getParserForType() {
            return PARSER;
        }

        @Override
        public PathItem getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PathItemBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public PathItemBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PathItemBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PathItemBuilder(parent::markDirty);
        }

        @Override
        public PathItemBuilder toBuilder() {
            PathItemBuilder builder = new PathItemBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface PathItemsContainerOrBuilder extends MessageOrBuilder {
    }

    public static final class PathItemsContainer extends ProtoMessage implements PathItemsContainerOrBuilder {
        public static final PathItemsContainer DEFAULT_INSTANCE = new PathItemsContainer();
        public static final Parser<PathItemsContainer> PARSER = new PathItemsContainerParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public long itemCount_;
        public long limit_;
        public long offset_;
        public long totalCount_;
        public int order_ = OrderType.AscByName.getNumber();
        public List<PathItem> pathItems_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;

        private PathItemsContainer() {
        }

        /** Called by PathItemsContainerBuilder.buildPartial, which then copies the fields that are set. */
        public PathItemsContainer(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$11676(PathItemsContainer message, int bits) {
            message.bitField0_ |= bits;
        }

        public static boolean access$11700() {
            return alwaysUseFieldBuilders;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.pathItemsContainerDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.pathItemsContainerAccessorTable;
        }

        public boolean hasItemCount() {
            return (bitField0_ & 1) != 0;
        }

        public long getItemCount() {
            return itemCount_;
        }

        public boolean hasLimit() {
            return (bitField0_ & 2) != 0;
        }

        public long getLimit() {
            return limit_;
        }

        public boolean hasOffset() {
            return (bitField0_ & 4) != 0;
        }

        public long getOffset() {
            return offset_;
        }

        public boolean hasTotalCount() {
            return (bitField0_ & 8) != 0;
        }

        public long getTotalCount() {
            return totalCount_;
        }

        public boolean hasOrder() {
            return (bitField0_ & 16) != 0;
        }

        public OrderType getOrder() {
            OrderType value = OrderType.forNumber(order_);
            return value == null ? OrderType.AscByName : value;
        }

        public List<PathItem> getPathItemsList() {
            return pathItems_;
        }

        public PathItem getPathItems(int index) {
            return pathItems_.get(index);
        }

        public int getPathItemsCount() {
            return pathItems_.size();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt64(1, itemCount_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeInt64(2, limit_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeInt64(3, offset_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt64(4, totalCount_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeEnum(5, order_);
            }
            for (int i = 0; i < pathItems_.size(); i++) {
                output.writeMessage(6, pathItems_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt64Size(1, itemCount_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt64Size(2, limit_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt64Size(3, offset_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt64Size(4, totalCount_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeEnumSize(5, order_);
            }
            for (int i = 0; i < pathItems_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(6, pathItems_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static PathItemsContainer parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PathItemsContainer parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static PathItemsContainer parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static PathItemsContainer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<PathItemsContainer> getParserForType() {
            return PARSER;
        }

        @Override
        public PathItemsContainer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static PathItemsContainerBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public PathItemsContainerBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected PathItemsContainerBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new PathItemsContainerBuilder(parent::markDirty);
        }

        @Override
        public PathItemsContainerBuilder toBuilder() {
            PathItemsContainerBuilder builder = new PathItemsContainerBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface NavigateResultOrBuilder extends MessageOrBuilder {
    }

    public static final class NavigateResult extends ProtoMessage implements NavigateResultOrBuilder {
        public static final NavigateResult DEFAULT_INSTANCE = new NavigateResult();
        public static final Parser<NavigateResult> PARSER = new BuilderParser<>(NavigateResult::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        public PathItemsContainer pathItemsContainer_;
        private byte memoizedIsInitialized = -1;

        private NavigateResult() {
        }

        /** Called by NavigateResultBuilder.buildPartial, which then copies the fields that are set. */
        public NavigateResult(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static boolean access$12200() {
            return alwaysUseFieldBuilders;
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$12676(NavigateResult message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.navigateResultDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.navigateResultFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasPathItemsContainer() {
            return (bitField0_ & 2) != 0;
        }

        public PathItemsContainer getPathItemsContainer() {
            return pathItemsContainer_ == null ? PathItemsContainer.getDefaultInstance() : pathItemsContainer_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeMessage(2, getPathItemsContainer());
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, getPathItemsContainer());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static NavigateResult parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NavigateResult parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static NavigateResult parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static NavigateResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<NavigateResult> getParserForType() {
            return PARSER;
        }

        @Override
        public NavigateResult getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static NavigateResultBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public NavigateResultBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected NavigateResultBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new NavigateResultBuilder(parent::markDirty);
        }

        @Override
        public NavigateResultBuilder toBuilder() {
            NavigateResultBuilder builder = new NavigateResultBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface ThumbnailRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class ThumbnailRequest extends ProtoMessage implements ThumbnailRequestOrBuilder {
        public static final ThumbnailRequest DEFAULT_INSTANCE = new ThumbnailRequest();
        public static final Parser<ThumbnailRequest> PARSER = new ThumbnailRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public LazyStringArrayList paths_ = LazyStringArrayList.emptyList();
        public int dimension_;
        public int pathItemsCount_;
        private byte memoizedIsInitialized = -1;

        private ThumbnailRequest() {
        }

        /** Called by ThumbnailRequestBuilder.buildPartial, which then copies the fields that are set. */
        public ThumbnailRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$13576(ThumbnailRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.thumbnailRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.thumbnailRequestFieldAccessorTable;
        }

        public ProtocolStringList getPathsList() {
            return paths_;
        }

        public String getPaths(int index) {
            return paths_.get(index);
        }

        public int getPathsCount() {
            return paths_.size();
        }

        public boolean hasDimension() {
            return (bitField0_ & 1) != 0;
        }

        public int getDimension() {
            return dimension_;
        }

        public boolean hasPathItemsCount() {
            return (bitField0_ & 2) != 0;
        }

        public int getPathItemsCount() {
            return pathItemsCount_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasDimension()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPathItemsCount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < paths_.size(); i++) {
                GeneratedMessageV3.writeString(output, 1, paths_.getRaw(i));
            }
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(2, dimension_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeInt32(3, pathItemsCount_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < paths_.size(); i++) {
                size += CodedOutputStream.computeTagSize(1) + GeneratedMessageV3.computeStringSizeNoTag(paths_.getRaw(i));
            }
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(2, dimension_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(3, pathItemsCount_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static ThumbnailRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ThumbnailRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public ThumbnailRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static ThumbnailRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ThumbnailRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ThumbnailRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ThumbnailRequestBuilder(parent::markDirty);
        }

        @Override
        public ThumbnailRequestBuilder toBuilder() {
            ThumbnailRequestBuilder builder = new ThumbnailRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface ThumbnailReturnInfoOrBuilder extends MessageOrBuilder {
    }

    public static final class ThumbnailReturnInfo extends ProtoMessage implements ThumbnailReturnInfoOrBuilder {
        public static final ThumbnailReturnInfo DEFAULT_INSTANCE = new ThumbnailReturnInfo();
        public static final Parser<ThumbnailReturnInfo> PARSER = new ThumbnailReturnInfoParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public ByteString img_ = ByteString.EMPTY;
        public int result_;
        public int thumbnailType_ = ThumbnailType.Image.getNumber();
        public int finalHeight_;
        public int finalWidth_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object path_ = "";
        private byte memoizedIsInitialized = -1;

        private ThumbnailReturnInfo() {
        }

        /** Called by ThumbnailReturnInfoBuilder.buildPartial, which then copies the fields that are set. */
        public ThumbnailReturnInfo(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$15776(ThumbnailReturnInfo message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.internal_static_ThumbnailReturnInfo_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.internal_static_ThumbnailReturnInfo_fieldAccessorTable;
        }

        public boolean hasImg() {
            return (bitField0_ & 1) != 0;
        }

        public ByteString getImg() {
            return img_;
        }

        public boolean hasResult() {
            return (bitField0_ & 2) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasThumbnailType() {
            return (bitField0_ & 4) != 0;
        }

        public ThumbnailType getThumbnailType() {
            ThumbnailType value = ThumbnailType.forNumber(thumbnailType_);
            return value == null ? ThumbnailType.Image : value;
        }

        public boolean hasFinalHeight() {
            return (bitField0_ & 8) != 0;
        }

        public int getFinalHeight() {
            return finalHeight_;
        }

        public boolean hasFinalWidth() {
            return (bitField0_ & 16) != 0;
        }

        public int getFinalWidth() {
            return finalWidth_;
        }

        public boolean hasPath() {
            return (bitField0_ & 32) != 0;
        }

        public String getPath() {
            Object ref = path_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                path_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeBytes(1, img_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeInt32(2, result_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeEnum(3, thumbnailType_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, finalHeight_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt32(5, finalWidth_);
            }
            if ((bitField0_ & 32) != 0) {
                GeneratedMessageV3.writeString(output, 6, path_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeBytesSize(1, img_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, result_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeEnumSize(3, thumbnailType_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, finalHeight_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(5, finalWidth_);
            }
            if ((bitField0_ & 32) != 0) {
                size += GeneratedMessageV3.computeStringSize(6, path_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static ThumbnailReturnInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThumbnailReturnInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThumbnailReturnInfo parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ThumbnailReturnInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ThumbnailReturnInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public ThumbnailReturnInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static ThumbnailReturnInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ThumbnailReturnInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ThumbnailReturnInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ThumbnailReturnInfoBuilder(parent::markDirty);
        }

        @Override
        public ThumbnailReturnInfoBuilder toBuilder() {
            ThumbnailReturnInfoBuilder builder = new ThumbnailReturnInfoBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface ThumbnailResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class ThumbnailResponse extends ProtoMessage implements ThumbnailResponseOrBuilder {
        public static final ThumbnailResponse DEFAULT_INSTANCE = new ThumbnailResponse();
        public static final Parser<ThumbnailResponse> PARSER = new ThumbnailResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        public List<ThumbnailReturnInfo> thumbnailReturnInfo_ = Collections.emptyList();
        private byte memoizedIsInitialized = -1;

        private ThumbnailResponse() {
        }

        /** Called by ThumbnailResponseBuilder.buildPartial, which then copies the fields that are set. */
        public ThumbnailResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.thumbnailResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.thumbnailResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public List<ThumbnailReturnInfo> getThumbnailReturnInfoList() {
            return thumbnailReturnInfo_;
        }

        public ThumbnailReturnInfo getThumbnailReturnInfo(int index) {
            return thumbnailReturnInfo_.get(index);
        }

        public int getThumbnailReturnInfoCount() {
            return thumbnailReturnInfo_.size();
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            for (int i = 0; i < thumbnailReturnInfo_.size(); i++) {
                output.writeMessage(2, thumbnailReturnInfo_.get(i));
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            for (int i = 0; i < thumbnailReturnInfo_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(2, thumbnailReturnInfo_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static ThumbnailResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThumbnailResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static ThumbnailResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static ThumbnailResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ThumbnailResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public ThumbnailResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static ThumbnailResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ThumbnailResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ThumbnailResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ThumbnailResponseBuilder(parent::markDirty);
        }

        @Override
        public ThumbnailResponseBuilder toBuilder() {
            ThumbnailResponseBuilder builder = new ThumbnailResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface P2PThumbnailRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class P2PThumbnailRequest extends ProtoMessage implements P2PThumbnailRequestOrBuilder {
        public static final P2PThumbnailRequest DEFAULT_INSTANCE = new P2PThumbnailRequest();
        public static final Parser<P2PThumbnailRequest> PARSER = new P2PThumbnailRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        public ByteString blob_ = ByteString.EMPTY;
        public LazyStringArrayList paths_ = LazyStringArrayList.emptyList();
        public long offset_;
        public int dimension_;
        public int pathItemsCount_;
        private byte memoizedIsInitialized = -1;

        private P2PThumbnailRequest() {
        }

        /** Called by P2PThumbnailRequestBuilder.buildPartial, which then copies the fields that are set. */
        public P2PThumbnailRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.p2pThumbnailRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.p2pThumbnailRequestAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 2) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasBlob() {
            return (bitField0_ & 4) != 0;
        }

        public ByteString getBlob() {
            return blob_;
        }

        public ProtocolStringList getPathsList() {
            return paths_;
        }

        public String getPaths(int index) {
            return paths_.get(index);
        }

        public int getPathsCount() {
            return paths_.size();
        }

        public boolean hasOffset() {
            return (bitField0_ & 8) != 0;
        }

        public long getOffset() {
            return offset_;
        }

        public boolean hasDimension() {
            return (bitField0_ & 16) != 0;
        }

        public int getDimension() {
            return dimension_;
        }

        public boolean hasPathItemsCount() {
            return (bitField0_ & 32) != 0;
        }

        public int getPathItemsCount() {
            return pathItemsCount_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasChannelId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTaskId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBlob()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasOffset()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasDimension()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPathItemsCount()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeBytes(3, blob_);
            }
            for (int i = 0; i < paths_.size(); i++) {
                GeneratedMessageV3.writeString(output, 4, paths_.getRaw(i));
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt64(5, offset_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt32(6, dimension_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeInt32(7, pathItemsCount_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeBytesSize(3, blob_);
            }
            for (int i = 0; i < paths_.size(); i++) {
                size += CodedOutputStream.computeTagSize(4) + GeneratedMessageV3.computeStringSizeNoTag(paths_.getRaw(i));
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt64Size(5, offset_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(6, dimension_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeInt32Size(7, pathItemsCount_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static P2PThumbnailRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<P2PThumbnailRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public P2PThumbnailRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static P2PThumbnailRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public P2PThumbnailRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected P2PThumbnailRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new P2PThumbnailRequestBuilder(parent::markDirty);
        }

        @Override
        public P2PThumbnailRequestBuilder toBuilder() {
            P2PThumbnailRequestBuilder builder = new P2PThumbnailRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface P2PThumbnailResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class P2PThumbnailResponse extends ProtoMessage implements P2PThumbnailResponseOrBuilder {
        public static final P2PThumbnailResponse DEFAULT_INSTANCE = new P2PThumbnailResponse();
        public static final Parser<P2PThumbnailResponse> PARSER = new P2PThumbnailResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        public long size_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object checksum_ = "";
        private byte memoizedIsInitialized = -1;

        private P2PThumbnailResponse() {
        }

        /** Called by P2PThumbnailResponseBuilder.buildPartial, which then copies the fields that are set. */
        public P2PThumbnailResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$17976(P2PThumbnailResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.p2pThumbnailResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.p2pThumbnailResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasSize() {
            return (bitField0_ & 2) != 0;
        }

        public long getSize() {
            return size_;
        }

        public boolean hasChecksum() {
            return (bitField0_ & 4) != 0;
        }

        public String getChecksum() {
            Object ref = checksum_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                checksum_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeInt64(2, size_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, checksum_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt64Size(2, size_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, checksum_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static P2PThumbnailResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static P2PThumbnailResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static P2PThumbnailResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static P2PThumbnailResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<P2PThumbnailResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public P2PThumbnailResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static P2PThumbnailResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public P2PThumbnailResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected P2PThumbnailResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new P2PThumbnailResponseBuilder(parent::markDirty);
        }

        @Override
        public P2PThumbnailResponseBuilder toBuilder() {
            P2PThumbnailResponseBuilder builder = new P2PThumbnailResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface CreateFolderRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class CreateFolderRequest extends ProtoMessage implements CreateFolderRequestOrBuilder {
        public static final CreateFolderRequest DEFAULT_INSTANCE = new CreateFolderRequest();
        public static final Parser<CreateFolderRequest> PARSER = new CreateFolderRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object directoryPath_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object folderName_ = "";
        private byte memoizedIsInitialized = -1;

        private CreateFolderRequest() {
        }

        /** Called by CreateFolderRequestBuilder.buildPartial, which then copies the fields that are set. */
        public CreateFolderRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$18776(CreateFolderRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.createFolderRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.createFolderRequestFieldAccessorTable;
        }

        public boolean hasDirectoryPath() {
            return (bitField0_ & 1) != 0;
        }

        public String getDirectoryPath() {
            Object ref = directoryPath_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                directoryPath_ = text;
            }
            return text;
        }

        public boolean hasFolderName() {
            return (bitField0_ & 2) != 0;
        }

        public String getFolderName() {
            Object ref = folderName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                folderName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, directoryPath_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, folderName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, directoryPath_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, folderName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static CreateFolderRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<CreateFolderRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public CreateFolderRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static CreateFolderRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public CreateFolderRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected CreateFolderRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new CreateFolderRequestBuilder(parent::markDirty);
        }

        @Override
        public CreateFolderRequestBuilder toBuilder() {
            CreateFolderRequestBuilder builder = new CreateFolderRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RenameRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class RenameRequest extends ProtoMessage implements RenameRequestOrBuilder {
        public static final RenameRequest DEFAULT_INSTANCE = new RenameRequest();
        public static final Parser<RenameRequest> PARSER = new BuilderParser<>(RenameRequest::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object itemPath_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object newName_ = "";
        private byte memoizedIsInitialized = -1;

        private RenameRequest() {
        }

        /** Called by RenameRequestBuilder.buildPartial, which then copies the fields that are set. */
        public RenameRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$21776(RenameRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.renameRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.renameRequestFieldAccessorTable;
        }

        public boolean hasItemPath() {
            return (bitField0_ & 1) != 0;
        }

        public String getItemPath() {
            Object ref = itemPath_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                itemPath_ = text;
            }
            return text;
        }

        public boolean hasNewName() {
            return (bitField0_ & 2) != 0;
        }

        public String getNewName() {
            Object ref = newName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                newName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, itemPath_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, newName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, itemPath_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, newName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RenameRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RenameRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public RenameRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RenameRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RenameRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RenameRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RenameRequestBuilder(parent::markDirty);
        }

        @Override
        public RenameRequestBuilder toBuilder() {
            RenameRequestBuilder builder = new RenameRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface P2pDownloadRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class P2pDownloadRequest extends ProtoMessage implements P2pDownloadRequestOrBuilder {
        public static final P2pDownloadRequest DEFAULT_INSTANCE = new P2pDownloadRequest();
        public static final Parser<P2pDownloadRequest> PARSER = new BuilderParser<>(P2pDownloadRequest::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        public ByteString blob_ = ByteString.EMPTY;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object itemPath_ = "";
        public long offset_;
        private byte memoizedIsInitialized = -1;

        private P2pDownloadRequest() {
        }

        /** Called by P2pDownloadRequestBuilder.buildPartial, which then copies the fields that are set. */
        public P2pDownloadRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$22876(P2pDownloadRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.p2pDownloadRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.p2pDownloadRequestFieldAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 2) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasBlob() {
            return (bitField0_ & 4) != 0;
        }

        public ByteString getBlob() {
            return blob_;
        }

        public boolean hasItemPath() {
            return (bitField0_ & 8) != 0;
        }

        public String getItemPath() {
            Object ref = itemPath_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                itemPath_ = text;
            }
            return text;
        }

        public boolean hasOffset() {
            return (bitField0_ & 16) != 0;
        }

        public long getOffset() {
            return offset_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeBytes(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, itemPath_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt64(5, offset_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeBytesSize(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, itemPath_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt64Size(5, offset_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static P2pDownloadRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<P2pDownloadRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public P2pDownloadRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static P2pDownloadRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public P2pDownloadRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected P2pDownloadRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new P2pDownloadRequestBuilder(parent::markDirty);
        }

        @Override
        public P2pDownloadRequestBuilder toBuilder() {
            P2pDownloadRequestBuilder builder = new P2pDownloadRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface P2pDownloadResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class P2pDownloadResponse extends ProtoMessage implements P2pDownloadResponseOrBuilder {
        public static final P2pDownloadResponse DEFAULT_INSTANCE = new P2pDownloadResponse();
        public static final Parser<P2pDownloadResponse> PARSER = new BuilderParser<>(P2pDownloadResponse::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        public long size_;
        private byte memoizedIsInitialized = -1;

        private P2pDownloadResponse() {
        }

        /** Called by P2pDownloadResponseBuilder.buildPartial, which then copies the fields that are set. */
        public P2pDownloadResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$23676(P2pDownloadResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.p2pDownloadResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.p2pDownloadResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasSize() {
            return (bitField0_ & 2) != 0;
        }

        public long getSize() {
            return size_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeInt64(2, size_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt64Size(2, size_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static P2pDownloadResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static P2pDownloadResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static P2pDownloadResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static P2pDownloadResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<P2pDownloadResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public P2pDownloadResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static P2pDownloadResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public P2pDownloadResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected P2pDownloadResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new P2pDownloadResponseBuilder(parent::markDirty);
        }

        @Override
        public P2pDownloadResponseBuilder toBuilder() {
            P2pDownloadResponseBuilder builder = new P2pDownloadResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface P2pUploadV2RequestOrBuilder extends MessageOrBuilder {
    }

    public static final class P2pUploadV2Request extends ProtoMessage implements P2pUploadV2RequestOrBuilder {
        public static final P2pUploadV2Request DEFAULT_INSTANCE = new P2pUploadV2Request();
        public static final Parser<P2pUploadV2Request> PARSER = new BuilderParser<>(P2pUploadV2Request::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelID_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        public ByteString blob_ = ByteString.EMPTY;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object tempFilePath_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileName_ = "";
        public long size_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object checksum_ = "";
        private byte memoizedIsInitialized = -1;

        private P2pUploadV2Request() {
        }

        public P2pUploadV2Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /** Called by P2pUploadV2RequestBuilder.buildPartial, which then copies the fields that are set. */
        public P2pUploadV2Request(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.p2pUploadV2RequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.p2pUploadV2RequestFieldAccessorTable;
        }

        public boolean hasChannelID() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelID() {
            Object ref = channelID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelID_ = text;
            }
            return text;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 2) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasBlob() {
            return (bitField0_ & 4) != 0;
        }

        public ByteString getBlob() {
            return blob_;
        }

        public boolean hasTempFilePath() {
            return (bitField0_ & 8) != 0;
        }

        public String getTempFilePath() {
            Object ref = tempFilePath_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                tempFilePath_ = text;
            }
            return text;
        }

        public boolean hasFileName() {
            return (bitField0_ & 16) != 0;
        }

        public String getFileName() {
            Object ref = fileName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileName_ = text;
            }
            return text;
        }

        public boolean hasSize() {
            return (bitField0_ & 32) != 0;
        }

        public long getSize() {
            return size_;
        }

        public boolean hasChecksum() {
            return (bitField0_ & 64) != 0;
        }

        public String getChecksum() {
            Object ref = checksum_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                checksum_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelID_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeBytes(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, tempFilePath_);
            }
            if ((bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 5, fileName_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeInt64(6, size_);
            }
            if ((bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 7, checksum_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelID_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeBytesSize(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, tempFilePath_);
            }
            if ((bitField0_ & 16) != 0) {
                size += GeneratedMessageV3.computeStringSize(5, fileName_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeInt64Size(6, size_);
            }
            if ((bitField0_ & 64) != 0) {
                size += GeneratedMessageV3.computeStringSize(7, checksum_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static P2pUploadV2Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<P2pUploadV2Request> getParserForType() {
            return PARSER;
        }

        @Override
        public P2pUploadV2Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static P2pUploadV2RequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public P2pUploadV2RequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected P2pUploadV2RequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new P2pUploadV2RequestBuilder(parent::markDirty);
        }

        @Override
        public P2pUploadV2RequestBuilder toBuilder() {
            P2pUploadV2RequestBuilder builder = new P2pUploadV2RequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RDPRpcRequestOrBuilder extends MessageOrBuilder {
    }

    /** Remote desktop proxy call; ContentData holds the serialized request of the given type. */
    public static final class RDPRpcRequest extends ProtoMessage implements RDPRpcRequestOrBuilder {
        public static final RDPRpcRequest DEFAULT_INSTANCE = new RDPRpcRequest();
        public static final Parser<RDPRpcRequest> PARSER = new BuilderParser<>(RDPRpcRequest::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int type_ = RDPRpcType.StartTcpProxy.getNumber();
        public ByteString contentData_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private RDPRpcRequest() {
        }

        /** Called by RdpRpcRequestBuilder.buildPartial, which then copies the fields that are set. */
        public RDPRpcRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.rdpRpcRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.rdpRpcRequestFieldAccessorTable;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public RDPRpcType getType() {
            RDPRpcType value = RDPRpcType.forNumber(type_);
            return value == null ? RDPRpcType.StartTcpProxy : value;
        }

        public boolean hasContentData() {
            return (bitField0_ & 2) != 0;
        }

        public ByteString getContentData() {
            return contentData_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasContentData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBytes(2, contentData_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, contentData_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RDPRpcRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RDPRpcRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public RDPRpcRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RdpRpcRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RdpRpcRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RdpRpcRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RdpRpcRequestBuilder(parent::markDirty);
        }

        @Override
        public RdpRpcRequestBuilder toBuilder() {
            RdpRpcRequestBuilder builder = new RdpRpcRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface RDP_RpcResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class RDP_RpcResponse extends ProtoMessage implements RDP_RpcResponseOrBuilder {
        public static final RDP_RpcResponse DEFAULT_INSTANCE = new RDP_RpcResponse();
        public static final Parser<RDP_RpcResponse> PARSER = new BuilderParser<>(RDP_RpcResponse::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int type_ = RDPRpcType.StartTcpProxy.getNumber();
        public ByteString contentData_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private RDP_RpcResponse() {
        }

        /** Called by RdpRpcResponseBuilder.buildPartial, which then copies the fields that are set. */
        public RDP_RpcResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$31476(RDP_RpcResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.rdpRpcResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.rdpRpcResponseFieldAccessorTable;
        }

        public boolean hasType() {
            return (bitField0_ & 1) != 0;
        }

        public RDPRpcType getType() {
            RDPRpcType value = RDPRpcType.forNumber(type_);
            return value == null ? RDPRpcType.StartTcpProxy : value;
        }

        public boolean hasContentData() {
            return (bitField0_ & 2) != 0;
        }

        public ByteString getContentData() {
            return contentData_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasType()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasContentData()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBytes(2, contentData_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, type_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, contentData_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static RDP_RpcResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RDP_RpcResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static RDP_RpcResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static RDP_RpcResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<RDP_RpcResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public RDP_RpcResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static RdpRpcResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public RdpRpcResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected RdpRpcResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RdpRpcResponseBuilder(parent::markDirty);
        }

        @Override
        public RdpRpcResponseBuilder toBuilder() {
            RdpRpcResponseBuilder builder = new RdpRpcResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartP2pProxyRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StartP2pProxyRequest extends ProtoMessage implements StartP2pProxyRequestOrBuilder {
        public static final StartP2pProxyRequest DEFAULT_INSTANCE = new StartP2pProxyRequest();
        public static final Parser<StartP2pProxyRequest> PARSER = new BuilderParser<>(StartP2pProxyRequest::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        public ByteString blob_ = ByteString.EMPTY;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object linkName_ = "";
        private byte memoizedIsInitialized = -1;

        private StartP2pProxyRequest() {
        }

        /** Called by StartP2pProxyRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StartP2pProxyRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$34076(StartP2pProxyRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startP2pProxyRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startP2pProxyRequestAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 2) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasBlob() {
            return (bitField0_ & 4) != 0;
        }

        public ByteString getBlob() {
            return blob_;
        }

        public boolean hasLinkName() {
            return (bitField0_ & 8) != 0;
        }

        public String getLinkName() {
            Object ref = linkName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                linkName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasChannelId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTaskId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasBlob()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLinkName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeBytes(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, linkName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeBytesSize(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, linkName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartP2pProxyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartP2pProxyRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StartP2pProxyRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartP2pProxyRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartP2pProxyRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartP2pProxyRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartP2pProxyRequestBuilder(parent::markDirty);
        }

        @Override
        public StartP2pProxyRequestBuilder toBuilder() {
            StartP2pProxyRequestBuilder builder = new StartP2pProxyRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartP2pProxyResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StartP2pProxyResponse extends ProtoMessage implements StartP2pProxyResponseOrBuilder {
        public static final StartP2pProxyResponse DEFAULT_INSTANCE = new StartP2pProxyResponse();
        public static final Parser<StartP2pProxyResponse> PARSER = new StartP2pProxyResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        private byte memoizedIsInitialized = -1;

        private StartP2pProxyResponse() {
        }

        /** Called by StartP2pProxyBuilder.buildPartial, which then copies the fields that are set. */
        public StartP2pProxyResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startP2pProxyResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startP2pProxyResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartP2pProxyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartP2pProxyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartP2pProxyResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StartP2pProxyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartP2pProxyResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StartP2pProxyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartP2pProxyBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartP2pProxyBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartP2pProxyBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartP2pProxyBuilder(parent::markDirty);
        }

        @Override
        public StartP2pProxyBuilder toBuilder() {
            StartP2pProxyBuilder builder = new StartP2pProxyBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartRelayProxyRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StartRelayProxyRequest extends ProtoMessage implements StartRelayProxyRequestOrBuilder {
        public static final StartRelayProxyRequest DEFAULT_INSTANCE = new StartRelayProxyRequest();
        public static final Parser<StartRelayProxyRequest> PARSER = new BuilderParser<>(StartRelayProxyRequest::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object ticket_ = "";
        private byte memoizedIsInitialized = -1;

        private StartRelayProxyRequest() {
        }

        /** Called by StartRelayProxyRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StartRelayProxyRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$32176(StartRelayProxyRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startRelayProxyRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startRelayProxyRequestAccessorTable;
        }

        public boolean hasTicket() {
            return (bitField0_ & 1) != 0;
        }

        public String getTicket() {
            Object ref = ticket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                ticket_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, ticket_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, ticket_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartRelayProxyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartRelayProxyRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StartRelayProxyRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartRelayProxyRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartRelayProxyRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartRelayProxyRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartRelayProxyRequestBuilder(parent::markDirty);
        }

        @Override
        public StartRelayProxyRequestBuilder toBuilder() {
            StartRelayProxyRequestBuilder builder = new StartRelayProxyRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartRelayProxyResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StartRelayProxyResponse extends ProtoMessage implements StartRelayProxyResponseOrBuilder {
        public static final StartRelayProxyResponse DEFAULT_INSTANCE = new StartRelayProxyResponse();
        public static final Parser<StartRelayProxyResponse> PARSER = new StartRelayProxyResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object ticket_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object logonUser_ = "";
        private byte memoizedIsInitialized = -1;

        private StartRelayProxyResponse() {
        }

        /** Called by StartRelayProxyResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StartRelayProxyResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$33076(StartRelayProxyResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startRelayProxyResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startRelayProxyResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasTicket() {
            return (bitField0_ & 2) != 0;
        }

        public String getTicket() {
            Object ref = ticket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                ticket_ = text;
            }
            return text;
        }

        public boolean hasLogonUser() {
            return (bitField0_ & 4) != 0;
        }

        public String getLogonUser() {
            Object ref = logonUser_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                logonUser_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, ticket_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, logonUser_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, ticket_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, logonUser_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartRelayProxyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartRelayProxyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartRelayProxyResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StartRelayProxyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartRelayProxyResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StartRelayProxyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartRelayProxyResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartRelayProxyResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartRelayProxyResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartRelayProxyResponseBuilder(parent::markDirty);
        }

        @Override
        public StartRelayProxyResponseBuilder toBuilder() {
            StartRelayProxyResponseBuilder builder = new StartRelayProxyResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartTcpProxyRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StartTcpProxyRequest extends ProtoMessage implements StartTcpProxyRequestOrBuilder {
        public static final StartTcpProxyRequest DEFAULT_INSTANCE = new StartTcpProxyRequest();
        public static final Parser<StartTcpProxyRequest> PARSER = new StartTcpProxyRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object linkName_ = "";
        private byte memoizedIsInitialized = -1;

        private StartTcpProxyRequest() {
        }

        /** Called by StartTcpProxyRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StartTcpProxyRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$35576(StartTcpProxyRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startTcpProxyRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startTcpProxyRequestFieldAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        public boolean hasLinkName() {
            return (bitField0_ & 2) != 0;
        }

        public String getLinkName() {
            Object ref = linkName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                linkName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasChannelId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLinkName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, linkName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, linkName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartTcpProxyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartTcpProxyRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StartTcpProxyRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartTcpProxyRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartTcpProxyRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartTcpProxyRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartTcpProxyRequestBuilder(parent::markDirty);
        }

        @Override
        public StartTcpProxyRequestBuilder toBuilder() {
            StartTcpProxyRequestBuilder builder = new StartTcpProxyRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartTcpProxyResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StartTcpProxyResponse extends ProtoMessage implements StartTcpProxyResponseOrBuilder {
        public static final StartTcpProxyResponse DEFAULT_INSTANCE = new StartTcpProxyResponse();
        public static final Parser<StartTcpProxyResponse> PARSER = new BuilderParser<>(StartTcpProxyResponse::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        public int port_;
        private byte memoizedIsInitialized = -1;

        private StartTcpProxyResponse() {
        }

        /** Called by StartTcpProxyResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StartTcpProxyResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$36376(StartTcpProxyResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startTcpProxyResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startTcpProxyResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasPort() {
            return (bitField0_ & 2) != 0;
        }

        public int getPort() {
            return port_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeInt32(2, port_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, port_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartTcpProxyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartTcpProxyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartTcpProxyResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StartTcpProxyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartTcpProxyResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StartTcpProxyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartTcpProxyResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartTcpProxyResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartTcpProxyResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartTcpProxyResponseBuilder(parent::markDirty);
        }

        @Override
        public StartTcpProxyResponseBuilder toBuilder() {
            StartTcpProxyResponseBuilder builder = new StartTcpProxyResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StopTcpProxyRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StopTcpProxyRequest extends ProtoMessage implements StopTcpProxyRequestOrBuilder {
        public static final StopTcpProxyRequest DEFAULT_INSTANCE = new StopTcpProxyRequest();
        public static final Parser<StopTcpProxyRequest> PARSER = new StopTcpProxyRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        private byte memoizedIsInitialized = -1;

        private StopTcpProxyRequest() {
        }

        /** Called by StopTcpProxyRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StopTcpProxyRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$37076(StopTcpProxyRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.stopTcpProxyRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.stopTcpProxyRequestAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasChannelId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StopTcpProxyRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StopTcpProxyRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StopTcpProxyRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StopTcpProxyRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StopTcpProxyRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StopTcpProxyRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StopTcpProxyRequestBuilder(parent::markDirty);
        }

        @Override
        public StopTcpProxyRequestBuilder toBuilder() {
            StopTcpProxyRequestBuilder builder = new StopTcpProxyRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StopTcpProxyResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StopTcpProxyResponse extends ProtoMessage implements StopTcpProxyResponseOrBuilder {
        public static final StopTcpProxyResponse DEFAULT_INSTANCE = new StopTcpProxyResponse();
        public static final Parser<StopTcpProxyResponse> PARSER = new StopTcpProxyResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        private byte memoizedIsInitialized = -1;

        private StopTcpProxyResponse() {
        }

        /** Called by StopTcpProxyResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StopTcpProxyResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$37776(StopTcpProxyResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.stopTcpProxyResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.stopTcpProxyResponseAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StopTcpProxyResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StopTcpProxyResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StopTcpProxyResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StopTcpProxyResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StopTcpProxyResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StopTcpProxyResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StopTcpProxyResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StopTcpProxyResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StopTcpProxyResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StopTcpProxyResponseBuilder(parent::markDirty);
        }

        @Override
        public StopTcpProxyResponseBuilder toBuilder() {
            StopTcpProxyResponseBuilder builder = new StopTcpProxyResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StreamingRequestOrBuilder extends MessageOrBuilder {
    }

    /** Streaming call; ContentData holds the serialized request of the given command. */
    public static final class StreamingRequest extends ProtoMessage implements StreamingRequestOrBuilder {
        public static final StreamingRequest DEFAULT_INSTANCE = new StreamingRequest();
        public static final Parser<StreamingRequest> PARSER = new StreamingRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int cmd_ = StreamingCommand.StartTcpStreaming.getNumber();
        public ByteString contentData_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private StreamingRequest() {
        }

        /** Called by StreamingRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StreamingRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$40276(StreamingRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.streamingRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.streamingRequestAccessorTable;
        }

        public boolean hasCmd() {
            return (bitField0_ & 1) != 0;
        }

        public StreamingCommand getCmd() {
            StreamingCommand value = StreamingCommand.forNumber(cmd_);
            return value == null ? StreamingCommand.StartTcpStreaming : value;
        }

        public boolean hasContentData() {
            return (bitField0_ & 2) != 0;
        }

        public ByteString getContentData() {
            return contentData_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasCmd()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, cmd_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBytes(2, contentData_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, cmd_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, contentData_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StreamingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StreamingRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StreamingRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StreamingRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StreamingRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StreamingRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StreamingRequestBuilder(parent::markDirty);
        }

        @Override
        public StreamingRequestBuilder toBuilder() {
            StreamingRequestBuilder builder = new StreamingRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StreamingResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StreamingResponse extends ProtoMessage implements StreamingResponseOrBuilder {
        public static final StreamingResponse DEFAULT_INSTANCE = new StreamingResponse();
        public static final Parser<StreamingResponse> PARSER = new BuilderParser<>(StreamingResponse::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int cmd_ = StreamingCommand.StartTcpStreaming.getNumber();
        public ByteString contentData_ = ByteString.EMPTY;
        private byte memoizedIsInitialized = -1;

        private StreamingResponse() {
        }

        /** Called by StreamingResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StreamingResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$41076(StreamingResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.streamingResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.streamingResponseFieldAccessorTable;
        }

        public boolean hasCmd() {
            return (bitField0_ & 1) != 0;
        }

        public StreamingCommand getCmd() {
            StreamingCommand value = StreamingCommand.forNumber(cmd_);
            return value == null ? StreamingCommand.StartTcpStreaming : value;
        }

        public boolean hasContentData() {
            return (bitField0_ & 2) != 0;
        }

        public ByteString getContentData() {
            return contentData_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasCmd()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeEnum(1, cmd_);
            }
            if ((bitField0_ & 2) != 0) {
                output.writeBytes(2, contentData_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeEnumSize(1, cmd_);
            }
            if ((bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, contentData_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StreamingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StreamingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StreamingResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StreamingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StreamingResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StreamingResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StreamingResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StreamingResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StreamingResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StreamingResponseBuilder(parent::markDirty);
        }

        @Override
        public StreamingResponseBuilder toBuilder() {
            StreamingResponseBuilder builder = new StreamingResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartTcpStreamingRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StartTcpStreamingRequest extends ProtoMessage implements StartTcpStreamingRequestOrBuilder {
        public static final StartTcpStreamingRequest DEFAULT_INSTANCE = new StartTcpStreamingRequest();
        public static final Parser<StartTcpStreamingRequest> PARSER = new StartTcpStreamingRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object payload_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object linkName_ = "";
        private byte memoizedIsInitialized = -1;

        private StartTcpStreamingRequest() {
        }

        /** Called by StartTcpStreamingRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StartTcpStreamingRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startTcpStreamingRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startTcpStreamingRequestFieldAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 2) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasPayload() {
            return (bitField0_ & 4) != 0;
        }

        public String getPayload() {
            Object ref = payload_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                payload_ = text;
            }
            return text;
        }

        public boolean hasLinkName() {
            return (bitField0_ & 8) != 0;
        }

        public String getLinkName() {
            Object ref = linkName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                linkName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            if (!hasChannelId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasTaskId()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasPayload()) {
                memoizedIsInitialized = 0;
                return false;
            }
            if (!hasLinkName()) {
                memoizedIsInitialized = 0;
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, payload_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, linkName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, payload_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, linkName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartTcpStreamingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartTcpStreamingRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StartTcpStreamingRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartTcpStreamingRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartTcpStreamingRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartTcpStreamingRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartTcpStreamingRequestBuilder(parent::markDirty);
        }

        @Override
        public StartTcpStreamingRequestBuilder toBuilder() {
            StartTcpStreamingRequestBuilder builder = new StartTcpStreamingRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartTcpStreamingResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StartTcpStreamingResponse extends ProtoMessage implements StartTcpStreamingResponseOrBuilder {
        public static final StartTcpStreamingResponse DEFAULT_INSTANCE = new StartTcpStreamingResponse();
        public static final Parser<StartTcpStreamingResponse> PARSER = new BuilderParser<>(StartTcpStreamingResponse::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileNameId_ = "";
        public int port_;
        private byte memoizedIsInitialized = -1;

        private StartTcpStreamingResponse() {
        }

        /** Called by StartTcpStreamingResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StartTcpStreamingResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$46776(StartTcpStreamingResponse message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startTcpStreamingResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startTcpStreamingResponseAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasFileNameId() {
            return (bitField0_ & 2) != 0;
        }

        public String getFileNameId() {
            Object ref = fileNameId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileNameId_ = text;
            }
            return text;
        }

        public boolean hasPort() {
            return (bitField0_ & 4) != 0;
        }

        public int getPort() {
            return port_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, fileNameId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeInt32(3, port_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, fileNameId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, port_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartTcpStreamingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartTcpStreamingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartTcpStreamingResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StartTcpStreamingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartTcpStreamingResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StartTcpStreamingResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartTcpStreamingResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartTcpStreamingResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartTcpStreamingResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartTcpStreamingResponseBuilder(parent::markDirty);
        }

        @Override
        public StartTcpStreamingResponseBuilder toBuilder() {
            StartTcpStreamingResponseBuilder builder = new StartTcpStreamingResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartRelayStreamingRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StartRelayStreamingRequest extends ProtoMessage implements StartRelayStreamingRequestOrBuilder {
        public static final StartRelayStreamingRequest DEFAULT_INSTANCE = new StartRelayStreamingRequest();
        public static final Parser<StartRelayStreamingRequest> PARSER = new StartRelayStreamingRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object ticket_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileName_ = "";
        public int request_;
        private byte memoizedIsInitialized = -1;

        private StartRelayStreamingRequest() {
        }

        /** Called by StartRelayStreamingRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StartRelayStreamingRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$42076(StartRelayStreamingRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startRelayStreamingRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startRelayStreamingRequestFieldAccessorTable;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 1) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasTicket() {
            return (bitField0_ & 2) != 0;
        }

        public String getTicket() {
            Object ref = ticket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                ticket_ = text;
            }
            return text;
        }

        public boolean hasFileName() {
            return (bitField0_ & 4) != 0;
        }

        public String getFileName() {
            Object ref = fileName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileName_ = text;
            }
            return text;
        }

        public boolean hasRequest() {
            return (bitField0_ & 8) != 0;
        }

        public int getRequest() {
            return request_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, taskId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, ticket_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, fileName_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, request_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, taskId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, ticket_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, fileName_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, request_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartRelayStreamingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartRelayStreamingRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StartRelayStreamingRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartRelayStreamingRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartRelayStreamingRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartRelayStreamingRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartRelayStreamingRequestBuilder(parent::markDirty);
        }

        @Override
        public StartRelayStreamingRequestBuilder toBuilder() {
            StartRelayStreamingRequestBuilder builder = new StartRelayStreamingRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartRelayStreamingResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StartRelayStreamingResponse extends ProtoMessage implements StartRelayStreamingResponseOrBuilder {
        public static final StartRelayStreamingResponse DEFAULT_INSTANCE = new StartRelayStreamingResponse();
        public static final Parser<StartRelayStreamingResponse> PARSER = new StartRelayStreamingResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileNameId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object ticket_ = "";
        private byte memoizedIsInitialized = -1;

        private StartRelayStreamingResponse() {
        }

        /** Called by StartRelayStreamingResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StartRelayStreamingResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startRelayStreamingResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startRelayStreamingResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasFileNameId() {
            return (bitField0_ & 2) != 0;
        }

        public String getFileNameId() {
            Object ref = fileNameId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileNameId_ = text;
            }
            return text;
        }

        public boolean hasTicket() {
            return (bitField0_ & 4) != 0;
        }

        public String getTicket() {
            Object ref = ticket_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                ticket_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, fileNameId_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, ticket_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, fileNameId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, ticket_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartRelayStreamingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartRelayStreamingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartRelayStreamingResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StartRelayStreamingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartRelayStreamingResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StartRelayStreamingResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartRelayStreamingResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartRelayStreamingResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartRelayStreamingResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartRelayStreamingResponseBuilder(parent::markDirty);
        }

        @Override
        public StartRelayStreamingResponseBuilder toBuilder() {
            StartRelayStreamingResponseBuilder builder = new StartRelayStreamingResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartP2pStreamingRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StartP2pStreamingRequest extends ProtoMessage implements StartP2pStreamingRequestOrBuilder {
        public static final StartP2pStreamingRequest DEFAULT_INSTANCE = new StartP2pStreamingRequest();
        public static final Parser<StartP2pStreamingRequest> PARSER = new StartP2pStreamingRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object channelId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        public ByteString blob_ = ByteString.EMPTY;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileName_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object linkName_ = "";
        private byte memoizedIsInitialized = -1;

        private StartP2pStreamingRequest() {
        }

        /** Called by StartP2pStreamingRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StartP2pStreamingRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$44076(StartP2pStreamingRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startP2pStreamingRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startP2pStreamingRequestFieldAccessorTable;
        }

        public boolean hasChannelId() {
            return (bitField0_ & 1) != 0;
        }

        public String getChannelId() {
            Object ref = channelId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                channelId_ = text;
            }
            return text;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 2) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasBlob() {
            return (bitField0_ & 4) != 0;
        }

        public ByteString getBlob() {
            return blob_;
        }

        public boolean hasFileName() {
            return (bitField0_ & 8) != 0;
        }

        public String getFileName() {
            Object ref = fileName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileName_ = text;
            }
            return text;
        }

        public boolean hasLinkName() {
            return (bitField0_ & 16) != 0;
        }

        public String getLinkName() {
            Object ref = linkName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                linkName_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeBytes(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, fileName_);
            }
            if ((bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 5, linkName_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, channelId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, taskId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeBytesSize(3, blob_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, fileName_);
            }
            if ((bitField0_ & 16) != 0) {
                size += GeneratedMessageV3.computeStringSize(5, linkName_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartP2pStreamingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartP2pStreamingRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StartP2pStreamingRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartP2pStreamingRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartP2pStreamingRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartP2pStreamingRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartP2pStreamingRequestBuilder(parent::markDirty);
        }

        @Override
        public StartP2pStreamingRequestBuilder toBuilder() {
            StartP2pStreamingRequestBuilder builder = new StartP2pStreamingRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StartP2pStreamingResponseOrBuilder extends MessageOrBuilder {
    }

    public static final class StartP2pStreamingResponse extends ProtoMessage implements StartP2pStreamingResponseOrBuilder {
        public static final StartP2pStreamingResponse DEFAULT_INSTANCE = new StartP2pStreamingResponse();
        public static final Parser<StartP2pStreamingResponse> PARSER = new StartP2pStreamingResponseParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int result_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileNameId_ = "";
        private byte memoizedIsInitialized = -1;

        private StartP2pStreamingResponse() {
        }

        /** Called by StartP2pStreamingResponseBuilder.buildPartial, which then copies the fields that are set. */
        public StartP2pStreamingResponse(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.startP2pStreamingResponseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.startP2pStreamingResponseFieldAccessorTable;
        }

        public boolean hasResult() {
            return (bitField0_ & 1) != 0;
        }

        public int getResult() {
            return result_;
        }

        public boolean hasFileNameId() {
            return (bitField0_ & 2) != 0;
        }

        public String getFileNameId() {
            Object ref = fileNameId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileNameId_ = text;
            }
            return text;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                output.writeInt32(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, fileNameId_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += CodedOutputStream.computeInt32Size(1, result_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, fileNameId_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StartP2pStreamingResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartP2pStreamingResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static StartP2pStreamingResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static StartP2pStreamingResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StartP2pStreamingResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public StartP2pStreamingResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StartP2pStreamingResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StartP2pStreamingResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StartP2pStreamingResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StartP2pStreamingResponseBuilder(parent::markDirty);
        }

        @Override
        public StartP2pStreamingResponseBuilder toBuilder() {
            StartP2pStreamingResponseBuilder builder = new StartP2pStreamingResponseBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface StopStreamingRequestOrBuilder extends MessageOrBuilder {
    }

    public static final class StopStreamingRequest extends ProtoMessage implements StopStreamingRequestOrBuilder {
        public static final StopStreamingRequest DEFAULT_INSTANCE = new StopStreamingRequest();
        public static final Parser<StopStreamingRequest> PARSER = new StopStreamingRequestParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object taskId_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object fileNameId_ = "";
        public int channelType_;
        private byte memoizedIsInitialized = -1;

        private StopStreamingRequest() {
        }

        /** Called by StopStreamingRequestBuilder.buildPartial, which then copies the fields that are set. */
        public StopStreamingRequest(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$47676(StopStreamingRequest message, int bits) {
            message.bitField0_ |= bits;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return ProtoDataDefineDescriptors.stopStreamingRequestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtoDataDefineDescriptors.stopStreamingRequestFieldAccessorTable;
        }

        public boolean hasTaskId() {
            return (bitField0_ & 1) != 0;
        }

        public String getTaskId() {
            Object ref = taskId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                taskId_ = text;
            }
            return text;
        }

        public boolean hasFileNameId() {
            return (bitField0_ & 2) != 0;
        }

        public String getFileNameId() {
            Object ref = fileNameId_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                fileNameId_ = text;
            }
            return text;
        }

        public boolean hasChannelType() {
            return (bitField0_ & 4) != 0;
        }

        public int getChannelType() {
            return channelType_;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized != -1) {
                return isInitialized == 1;
            }
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(output, 1, taskId_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, fileNameId_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeInt32(3, channelType_);
            }
            getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((bitField0_ & 1) != 0) {
                size += GeneratedMessageV3.computeStringSize(1, taskId_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, fileNameId_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, channelType_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static StopStreamingRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<StopStreamingRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public StopStreamingRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static StopStreamingRequestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public StopStreamingRequestBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected StopStreamingRequestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new StopStreamingRequestBuilder(parent::markDirty);
        }

        @Override
        public StopStreamingRequestBuilder toBuilder() {
            StopStreamingRequestBuilder builder = new StopStreamingRequestBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }
}
