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

import unnamed.BITrackingEventDataSetBuilder;
import unnamed.BiEncryptedDataBuilder;
import unnamed.ConfigSetBuilder;
import unnamed.TrackingClientReportDataBuilder;
import unnamed.BITrackingEventConfigSetParser;
import unnamed.BiEncryptedDataParser;
import unnamed.TrackingEventDataSetParser;
import unnamed.BITrackingProto;

/**
 * Analytics (BI tracking) messages in the form of protobuf-java generated code. Their builders and
 * parsers are in unnamed/, the schema in BITrackingProto.
 */
public final class ProtoDataBI {
    private ProtoDataBI() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return BITrackingProto.eventDataSetDescriptor.getFile();
    }

    public interface BITrackingEventDataSetOrBuilder extends MessageOrBuilder {
    }

    public static final class BITrackingEventDataSet extends ProtoMessage implements BITrackingEventDataSetOrBuilder {
        public static final BITrackingEventDataSet DEFAULT_INSTANCE = new BITrackingEventDataSet();
        public static final Parser<BITrackingEventDataSet> PARSER = new TrackingEventDataSetParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        public int eventSubject_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object eventCategory_ = "";
        public int eventAppID_;
        public int eventAction_;
        public int eventPage_;
        public int eventCount_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object eventLabel_ = "";
        public int myFormatVer_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object gUID_ = "";
        public ProtoDataDefine.DateTime eventClientTime_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object reserved_ = "";
        public int ecid_;
        private byte memoizedIsInitialized = -1;

        private BITrackingEventDataSet() {
        }

        /** Called by BITrackingEventDataSetBuilder.buildPartial, which then copies the fields that are set. */
        public BITrackingEventDataSet(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$1876(BITrackingEventDataSet message, int bits) {
            message.bitField0_ |= bits;
        }

        public static boolean access$400() {
            return alwaysUseFieldBuilders;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return BITrackingProto.eventDataSetDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BITrackingProto.eventDataSetAccessorTable;
        }

        public boolean hasEventSubject() {
            return (bitField0_ & 1) != 0;
        }

        public int getEventSubject() {
            return eventSubject_;
        }

        public boolean hasEventCategory() {
            return (bitField0_ & 2) != 0;
        }

        public String getEventCategory() {
            Object ref = eventCategory_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                eventCategory_ = text;
            }
            return text;
        }

        public boolean hasEventAppID() {
            return (bitField0_ & 4) != 0;
        }

        public int getEventAppID() {
            return eventAppID_;
        }

        public boolean hasEventAction() {
            return (bitField0_ & 8) != 0;
        }

        public int getEventAction() {
            return eventAction_;
        }

        public boolean hasEventPage() {
            return (bitField0_ & 16) != 0;
        }

        public int getEventPage() {
            return eventPage_;
        }

        public boolean hasEventCount() {
            return (bitField0_ & 32) != 0;
        }

        public int getEventCount() {
            return eventCount_;
        }

        public boolean hasEventLabel() {
            return (bitField0_ & 64) != 0;
        }

        public String getEventLabel() {
            Object ref = eventLabel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                eventLabel_ = text;
            }
            return text;
        }

        public boolean hasMyFormatVer() {
            return (bitField0_ & 128) != 0;
        }

        public int getMyFormatVer() {
            return myFormatVer_;
        }

        public boolean hasGUID() {
            return (bitField0_ & 256) != 0;
        }

        public String getGUID() {
            Object ref = gUID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                gUID_ = text;
            }
            return text;
        }

        public boolean hasEventClientTime() {
            return (bitField0_ & 512) != 0;
        }

        public ProtoDataDefine.DateTime getEventClientTime() {
            return eventClientTime_ == null ? ProtoDataDefine.DateTime.getDefaultInstance() : eventClientTime_;
        }

        public boolean hasReserved() {
            return (bitField0_ & 1024) != 0;
        }

        public String getReserved() {
            Object ref = reserved_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                reserved_ = text;
            }
            return text;
        }

        public boolean hasEcid() {
            return (bitField0_ & 2048) != 0;
        }

        public int getEcid() {
            return ecid_;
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
                output.writeInt32(1, eventSubject_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, eventCategory_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeInt32(3, eventAppID_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeInt32(4, eventAction_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt32(5, eventPage_);
            }
            if ((bitField0_ & 32) != 0) {
                output.writeInt32(6, eventCount_);
            }
            if ((bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 7, eventLabel_);
            }
            if ((bitField0_ & 128) != 0) {
                output.writeInt32(8, myFormatVer_);
            }
            if ((bitField0_ & 256) != 0) {
                GeneratedMessageV3.writeString(output, 9, gUID_);
            }
            if ((bitField0_ & 512) != 0) {
                output.writeMessage(10, getEventClientTime());
            }
            if ((bitField0_ & 1024) != 0) {
                GeneratedMessageV3.writeString(output, 11, reserved_);
            }
            if ((bitField0_ & 2048) != 0) {
                output.writeInt32(12, ecid_);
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
                size += CodedOutputStream.computeInt32Size(1, eventSubject_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, eventCategory_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt32Size(3, eventAppID_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeInt32Size(4, eventAction_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(5, eventPage_);
            }
            if ((bitField0_ & 32) != 0) {
                size += CodedOutputStream.computeInt32Size(6, eventCount_);
            }
            if ((bitField0_ & 64) != 0) {
                size += GeneratedMessageV3.computeStringSize(7, eventLabel_);
            }
            if ((bitField0_ & 128) != 0) {
                size += CodedOutputStream.computeInt32Size(8, myFormatVer_);
            }
            if ((bitField0_ & 256) != 0) {
                size += GeneratedMessageV3.computeStringSize(9, gUID_);
            }
            if ((bitField0_ & 512) != 0) {
                size += CodedOutputStream.computeMessageSize(10, getEventClientTime());
            }
            if ((bitField0_ & 1024) != 0) {
                size += GeneratedMessageV3.computeStringSize(11, reserved_);
            }
            if ((bitField0_ & 2048) != 0) {
                size += CodedOutputStream.computeInt32Size(12, ecid_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static BITrackingEventDataSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<BITrackingEventDataSet> getParserForType() {
            return PARSER;
        }

        @Override
        public BITrackingEventDataSet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BITrackingEventDataSetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public BITrackingEventDataSetBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected BITrackingEventDataSetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new BITrackingEventDataSetBuilder(parent::markDirty);
        }

        @Override
        public BITrackingEventDataSetBuilder toBuilder() {
            BITrackingEventDataSetBuilder builder = new BITrackingEventDataSetBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface BITrackingEventConfigSetOrBuilder extends MessageOrBuilder {
    }

    public static final class BITrackingEventConfigSet extends ProtoMessage implements BITrackingEventConfigSetOrBuilder {
        public static final BITrackingEventConfigSet DEFAULT_INSTANCE = new BITrackingEventConfigSet();
        public static final Parser<BITrackingEventConfigSet> PARSER = new BITrackingEventConfigSetParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object uILanguage_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object uAPVersion_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object serviceVersion_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object callerOSVersion_ = "";
        public List<BITrackingEventDataSet> clientEvents_ = Collections.emptyList();
        public int myFormatVer_;
        private byte memoizedIsInitialized = -1;

        private BITrackingEventConfigSet() {
        }

        /** Called by ConfigSetBuilder.buildPartial, which then copies the fields that are set. */
        public BITrackingEventConfigSet(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$3076(BITrackingEventConfigSet message, int bits) {
            message.bitField0_ |= bits;
        }

        public static boolean access$3100() {
            return alwaysUseFieldBuilders;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return BITrackingProto.configSetDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BITrackingProto.configSetAccessorTable;
        }

        public boolean hasUILanguage() {
            return (bitField0_ & 1) != 0;
        }

        public String getUILanguage() {
            Object ref = uILanguage_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                uILanguage_ = text;
            }
            return text;
        }

        public boolean hasUAPVersion() {
            return (bitField0_ & 2) != 0;
        }

        public String getUAPVersion() {
            Object ref = uAPVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                uAPVersion_ = text;
            }
            return text;
        }

        public boolean hasServiceVersion() {
            return (bitField0_ & 4) != 0;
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

        public boolean hasCallerOSVersion() {
            return (bitField0_ & 8) != 0;
        }

        public String getCallerOSVersion() {
            Object ref = callerOSVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                callerOSVersion_ = text;
            }
            return text;
        }

        public List<BITrackingEventDataSet> getClientEventsList() {
            return clientEvents_;
        }

        public BITrackingEventDataSet getClientEvents(int index) {
            return clientEvents_.get(index);
        }

        public int getClientEventsCount() {
            return clientEvents_.size();
        }

        public boolean hasMyFormatVer() {
            return (bitField0_ & 16) != 0;
        }

        public int getMyFormatVer() {
            return myFormatVer_;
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
                GeneratedMessageV3.writeString(output, 1, uILanguage_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, uAPVersion_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, serviceVersion_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, callerOSVersion_);
            }
            for (int i = 0; i < clientEvents_.size(); i++) {
                output.writeMessage(5, clientEvents_.get(i));
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt32(6, myFormatVer_);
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
                size += GeneratedMessageV3.computeStringSize(1, uILanguage_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, uAPVersion_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, serviceVersion_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, callerOSVersion_);
            }
            for (int i = 0; i < clientEvents_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(5, clientEvents_.get(i));
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(6, myFormatVer_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static BITrackingEventConfigSet getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<BITrackingEventConfigSet> getParserForType() {
            return PARSER;
        }

        @Override
        public BITrackingEventConfigSet getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static ConfigSetBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public ConfigSetBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ConfigSetBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new ConfigSetBuilder(parent::markDirty);
        }

        @Override
        public ConfigSetBuilder toBuilder() {
            ConfigSetBuilder builder = new ConfigSetBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface BITrackingClientReportDataOrBuilder extends MessageOrBuilder {
    }

    public static final class BITrackingClientReportData extends ProtoMessage implements BITrackingClientReportDataOrBuilder {
        public static final BITrackingClientReportData DEFAULT_INSTANCE = new BITrackingClientReportData();
        public static final Parser<BITrackingClientReportData> PARSER = new BuilderParser<>(BITrackingClientReportData::newBuilder);

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object trackID_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object trackProtocolVer_ = "";
        public long trackSerialCount_;
        public ProtoDataDefine.DateTime clientUtcDateTime_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object serialNumber_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object clientRandomUUID_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object clientDeviceModel_ = "";
        public int clientDeviceProductType_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object clientCallerAppName_ = "";
        public ProtoDataDefine.DateTime clientManufacturingDate_;
        public List<BITrackingEventConfigSet> bITrackingEventGroups_ = Collections.emptyList();
        public int myFormatVer_;
        public ByteString code_ = ByteString.EMPTY;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object code2_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object code3_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object biosVersion_ = "";
        public int isAsus_;
        private byte memoizedIsInitialized = -1;

        private BITrackingClientReportData() {
        }

        /** Called by TrackingClientReportDataBuilder.buildPartial, which then copies the fields that are set. */
        public BITrackingClientReportData(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static boolean access$3600() {
            return alwaysUseFieldBuilders;
        }

        /** Marks the fields a builder copied in as present. */
        public static void access$5576(BITrackingClientReportData message, int bits) {
            message.bitField0_ |= bits;
        }

        public static boolean access$5600() {
            return alwaysUseFieldBuilders;
        }

        public static Descriptors.Descriptor getDescriptor() {
            return BITrackingProto.clientReportDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BITrackingProto.clientReportAccessorTable;
        }

        public boolean hasTrackID() {
            return (bitField0_ & 1) != 0;
        }

        public String getTrackID() {
            Object ref = trackID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                trackID_ = text;
            }
            return text;
        }

        public boolean hasTrackProtocolVer() {
            return (bitField0_ & 2) != 0;
        }

        public String getTrackProtocolVer() {
            Object ref = trackProtocolVer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                trackProtocolVer_ = text;
            }
            return text;
        }

        public boolean hasTrackSerialCount() {
            return (bitField0_ & 4) != 0;
        }

        public long getTrackSerialCount() {
            return trackSerialCount_;
        }

        public boolean hasClientUtcDateTime() {
            return (bitField0_ & 8) != 0;
        }

        public ProtoDataDefine.DateTime getClientUtcDateTime() {
            return clientUtcDateTime_ == null ? ProtoDataDefine.DateTime.getDefaultInstance() : clientUtcDateTime_;
        }

        public boolean hasSerialNumber() {
            return (bitField0_ & 16) != 0;
        }

        public String getSerialNumber() {
            Object ref = serialNumber_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                serialNumber_ = text;
            }
            return text;
        }

        public boolean hasClientRandomUUID() {
            return (bitField0_ & 32) != 0;
        }

        public String getClientRandomUUID() {
            Object ref = clientRandomUUID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                clientRandomUUID_ = text;
            }
            return text;
        }

        public boolean hasClientDeviceModel() {
            return (bitField0_ & 64) != 0;
        }

        public String getClientDeviceModel() {
            Object ref = clientDeviceModel_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                clientDeviceModel_ = text;
            }
            return text;
        }

        public boolean hasClientDeviceProductType() {
            return (bitField0_ & 128) != 0;
        }

        public int getClientDeviceProductType() {
            return clientDeviceProductType_;
        }

        public boolean hasClientCallerAppName() {
            return (bitField0_ & 256) != 0;
        }

        public String getClientCallerAppName() {
            Object ref = clientCallerAppName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                clientCallerAppName_ = text;
            }
            return text;
        }

        public boolean hasClientManufacturingDate() {
            return (bitField0_ & 512) != 0;
        }

        public ProtoDataDefine.DateTime getClientManufacturingDate() {
            return clientManufacturingDate_ == null ? ProtoDataDefine.DateTime.getDefaultInstance() : clientManufacturingDate_;
        }

        public List<BITrackingEventConfigSet> getBITrackingEventGroupsList() {
            return bITrackingEventGroups_;
        }

        public BITrackingEventConfigSet getBITrackingEventGroups(int index) {
            return bITrackingEventGroups_.get(index);
        }

        public int getBITrackingEventGroupsCount() {
            return bITrackingEventGroups_.size();
        }

        public boolean hasMyFormatVer() {
            return (bitField0_ & 1024) != 0;
        }

        public int getMyFormatVer() {
            return myFormatVer_;
        }

        public boolean hasCode() {
            return (bitField0_ & 2048) != 0;
        }

        public ByteString getCode() {
            return code_;
        }

        public boolean hasCode2() {
            return (bitField0_ & 4096) != 0;
        }

        public String getCode2() {
            Object ref = code2_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                code2_ = text;
            }
            return text;
        }

        public boolean hasCode3() {
            return (bitField0_ & 8192) != 0;
        }

        public String getCode3() {
            Object ref = code3_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                code3_ = text;
            }
            return text;
        }

        public boolean hasBiosVersion() {
            return (bitField0_ & 16384) != 0;
        }

        public String getBiosVersion() {
            Object ref = biosVersion_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                biosVersion_ = text;
            }
            return text;
        }

        public boolean hasIsAsus() {
            return (bitField0_ & 32768) != 0;
        }

        public int getIsAsus() {
            return isAsus_;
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
                GeneratedMessageV3.writeString(output, 1, trackID_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, trackProtocolVer_);
            }
            if ((bitField0_ & 4) != 0) {
                output.writeInt64(3, trackSerialCount_);
            }
            if ((bitField0_ & 8) != 0) {
                output.writeMessage(4, getClientUtcDateTime());
            }
            if ((bitField0_ & 16) != 0) {
                GeneratedMessageV3.writeString(output, 5, serialNumber_);
            }
            if ((bitField0_ & 32) != 0) {
                GeneratedMessageV3.writeString(output, 6, clientRandomUUID_);
            }
            if ((bitField0_ & 64) != 0) {
                GeneratedMessageV3.writeString(output, 7, clientDeviceModel_);
            }
            if ((bitField0_ & 128) != 0) {
                output.writeInt32(8, clientDeviceProductType_);
            }
            if ((bitField0_ & 256) != 0) {
                GeneratedMessageV3.writeString(output, 9, clientCallerAppName_);
            }
            if ((bitField0_ & 512) != 0) {
                output.writeMessage(10, getClientManufacturingDate());
            }
            for (int i = 0; i < bITrackingEventGroups_.size(); i++) {
                output.writeMessage(11, bITrackingEventGroups_.get(i));
            }
            if ((bitField0_ & 1024) != 0) {
                output.writeInt32(12, myFormatVer_);
            }
            if ((bitField0_ & 2048) != 0) {
                output.writeBytes(13, code_);
            }
            if ((bitField0_ & 4096) != 0) {
                GeneratedMessageV3.writeString(output, 14, code2_);
            }
            if ((bitField0_ & 8192) != 0) {
                GeneratedMessageV3.writeString(output, 15, code3_);
            }
            if ((bitField0_ & 16384) != 0) {
                GeneratedMessageV3.writeString(output, 16, biosVersion_);
            }
            if ((bitField0_ & 32768) != 0) {
                output.writeInt32(17, isAsus_);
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
                size += GeneratedMessageV3.computeStringSize(1, trackID_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, trackProtocolVer_);
            }
            if ((bitField0_ & 4) != 0) {
                size += CodedOutputStream.computeInt64Size(3, trackSerialCount_);
            }
            if ((bitField0_ & 8) != 0) {
                size += CodedOutputStream.computeMessageSize(4, getClientUtcDateTime());
            }
            if ((bitField0_ & 16) != 0) {
                size += GeneratedMessageV3.computeStringSize(5, serialNumber_);
            }
            if ((bitField0_ & 32) != 0) {
                size += GeneratedMessageV3.computeStringSize(6, clientRandomUUID_);
            }
            if ((bitField0_ & 64) != 0) {
                size += GeneratedMessageV3.computeStringSize(7, clientDeviceModel_);
            }
            if ((bitField0_ & 128) != 0) {
                size += CodedOutputStream.computeInt32Size(8, clientDeviceProductType_);
            }
            if ((bitField0_ & 256) != 0) {
                size += GeneratedMessageV3.computeStringSize(9, clientCallerAppName_);
            }
            if ((bitField0_ & 512) != 0) {
                size += CodedOutputStream.computeMessageSize(10, getClientManufacturingDate());
            }
            for (int i = 0; i < bITrackingEventGroups_.size(); i++) {
                size += CodedOutputStream.computeMessageSize(11, bITrackingEventGroups_.get(i));
            }
            if ((bitField0_ & 1024) != 0) {
                size += CodedOutputStream.computeInt32Size(12, myFormatVer_);
            }
            if ((bitField0_ & 2048) != 0) {
                size += CodedOutputStream.computeBytesSize(13, code_);
            }
            if ((bitField0_ & 4096) != 0) {
                size += GeneratedMessageV3.computeStringSize(14, code2_);
            }
            if ((bitField0_ & 8192) != 0) {
                size += GeneratedMessageV3.computeStringSize(15, code3_);
            }
            if ((bitField0_ & 16384) != 0) {
                size += GeneratedMessageV3.computeStringSize(16, biosVersion_);
            }
            if ((bitField0_ & 32768) != 0) {
                size += CodedOutputStream.computeInt32Size(17, isAsus_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static BITrackingClientReportData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<BITrackingClientReportData> getParserForType() {
            return PARSER;
        }

        @Override
        public BITrackingClientReportData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static TrackingClientReportDataBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public TrackingClientReportDataBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TrackingClientReportDataBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TrackingClientReportDataBuilder(parent::markDirty);
        }

        @Override
        public TrackingClientReportDataBuilder toBuilder() {
            TrackingClientReportDataBuilder builder = new TrackingClientReportDataBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }

    public interface BITrackingClientEncryptedDataOrBuilder extends MessageOrBuilder {
    }

    public static final class BITrackingClientEncryptedData extends ProtoMessage implements BITrackingClientEncryptedDataOrBuilder {
        public static final BITrackingClientEncryptedData DEFAULT_INSTANCE = new BITrackingClientEncryptedData();
        public static final Parser<BITrackingClientEncryptedData> PARSER = new BiEncryptedDataParser();

        /** Presence bits of the singular fields, in field-number order. */
        public int bitField0_;
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object trackID_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object trackProtocolVer_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object code_ = "";
        /** A String, or the ByteString read from the wire until first decoded. */
        public volatile Object package_ = "";
        public int myFormatVer_;
        private byte memoizedIsInitialized = -1;

        private BITrackingClientEncryptedData() {
        }

        /** Called by BiEncryptedDataBuilder.buildPartial, which then copies the fields that are set. */
        public BITrackingClientEncryptedData(GeneratedMessageV3.Builder<?> builder, Object unused) {
            super(builder);
        }

        public static Descriptors.Descriptor getDescriptor() {
            return BITrackingProto.encryptedDataDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return BITrackingProto.encryptedDataAccessorTable;
        }

        public boolean hasTrackID() {
            return (bitField0_ & 1) != 0;
        }

        public String getTrackID() {
            Object ref = trackID_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                trackID_ = text;
            }
            return text;
        }

        public boolean hasTrackProtocolVer() {
            return (bitField0_ & 2) != 0;
        }

        public String getTrackProtocolVer() {
            Object ref = trackProtocolVer_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                trackProtocolVer_ = text;
            }
            return text;
        }

        public boolean hasCode() {
            return (bitField0_ & 4) != 0;
        }

        public String getCode() {
            Object ref = code_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                code_ = text;
            }
            return text;
        }

        public boolean hasPackage() {
            return (bitField0_ & 8) != 0;
        }

        public String getPackage() {
            Object ref = package_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bytes = (ByteString) ref;
            String text = bytes.toStringUtf8();
            if (bytes.isValidUtf8()) {
                package_ = text;
            }
            return text;
        }

        public boolean hasMyFormatVer() {
            return (bitField0_ & 16) != 0;
        }

        public int getMyFormatVer() {
            return myFormatVer_;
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
                GeneratedMessageV3.writeString(output, 1, trackID_);
            }
            if ((bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(output, 2, trackProtocolVer_);
            }
            if ((bitField0_ & 4) != 0) {
                GeneratedMessageV3.writeString(output, 3, code_);
            }
            if ((bitField0_ & 8) != 0) {
                GeneratedMessageV3.writeString(output, 4, package_);
            }
            if ((bitField0_ & 16) != 0) {
                output.writeInt32(5, myFormatVer_);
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
                size += GeneratedMessageV3.computeStringSize(1, trackID_);
            }
            if ((bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, trackProtocolVer_);
            }
            if ((bitField0_ & 4) != 0) {
                size += GeneratedMessageV3.computeStringSize(3, code_);
            }
            if ((bitField0_ & 8) != 0) {
                size += GeneratedMessageV3.computeStringSize(4, package_);
            }
            if ((bitField0_ & 16) != 0) {
                size += CodedOutputStream.computeInt32Size(5, myFormatVer_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSize = size;
            return size;
        }

        public static BITrackingClientEncryptedData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<BITrackingClientEncryptedData> getParserForType() {
            return PARSER;
        }

        @Override
        public BITrackingClientEncryptedData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static BiEncryptedDataBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public BiEncryptedDataBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected BiEncryptedDataBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new BiEncryptedDataBuilder(parent::markDirty);
        }

        @Override
        public BiEncryptedDataBuilder toBuilder() {
            BiEncryptedDataBuilder builder = new BiEncryptedDataBuilder();
            if (this != DEFAULT_INSTANCE) {
                builder.mergeFrom(this);
            }
            return builder;
        }
    }
}
