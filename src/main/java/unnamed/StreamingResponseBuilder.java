package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StreamingCommand;
import com.teltario.glidex.ProtoDataDefine.StreamingResponse;
import com.teltario.glidex.ProtoDataDefine.StreamingResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for StreamingResponse. Bit 1 of bitField0_ records that cmd was set and bit 2 that
 * contentData was set; the values alone do not show presence.
 */
public final class StreamingResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StreamingResponseOrBuilder {
    public int bitField0_;
    public int cmd_;
    public ByteString contentData_;

    public StreamingResponseBuilder() {
        // These defaults match clearFields: cmd 1 and empty bytes, with no presence bit set.
        this.cmd_ = 1;
        this.contentData_ = ByteString.EMPTY;
    }

    public StreamingResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.cmd_ = 1;
        this.contentData_ = ByteString.EMPTY;
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.streamingResponseDescriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.streamingResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StreamingResponse.class, (Class) StreamingResponseBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        // Ready only once cmd has been set. contentData may stay absent.
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    /**
     * Resets the presence bits as well as the values, so a cleared builder reports no field as
     * set.
     */
    public void clearFields() {
        super.clear();
        this.bitField0_ = 0;
        this.cmd_ = 1;
        this.contentData_ = ByteString.EMPTY;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return ProtoDataDefine.StreamingResponse.getDefaultInstance();
    }

    @Override
    public Message build() {
        // buildPartial never checks readiness. build rejects any result whose own isInitialized
        // fails.
        ProtoDataDefine.StreamingResponse result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public ProtoDataDefine.StreamingResponse buildPartial() {
        ProtoDataDefine.StreamingResponse result = new ProtoDataDefine.StreamingResponse(this, null);
        int from_bitField0_ = this.bitField0_;
        // Only fields whose bit is set are copied, and only those bits are passed on. For example,
        // bitField0_ = 3 copies both fields and passes 3, while 0 copies nothing.
        if (from_bitField0_ != 0) {
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.cmd_ = this.cmd_;
                to_bitField0_ = 0 | 1;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.contentData_ = this.contentData_;
                to_bitField0_ |= 2;
            }
            ProtoDataDefine.StreamingResponse.access$41076(result, to_bitField0_);
        }
        onBuilt();
        return result;
    }

    @Override
    public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StreamingResponse) {
            mergeFrom((ProtoDataDefine.StreamingResponse) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public void mergeFrom(ProtoDataDefine.StreamingResponse other) {
        // Merging the default instance changes nothing, not even unknown fields or the change
        // notification.
        if (other == ProtoDataDefine.StreamingResponse.getDefaultInstance()) {
            return;
        }
        if (other.hasCmd()) {
            ProtoDataDefine.StreamingCommand value = other.getCmd();
            // getClass() throws NullPointerException on a null value before any state changes.
            value.getClass();
            this.bitField0_ |= 1;
            this.cmd_ = value.getNumber();
            onChanged();
        }
        if (other.hasContentData()) {
            ByteString value2 = other.getContentData();
            value2.getClass();
            this.bitField0_ |= 2;
            this.contentData_ = value2;
            onChanged();
        }
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFrom(input, extensionRegistry);
        return this;
    }

    public void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        extensionRegistry.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                // Tag 0 means the input has ended.
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    int tmpRaw = input.readEnum();
                    if (ProtoDataDefine.StreamingCommand.forNumber(tmpRaw) == null) {
                        // An enum number this build does not know is kept as unknown field 1
                        // instead of being dropped. cmd and its bit stay unchanged.
                        mergeUnknownVarintField(1, tmpRaw);
                    } else {
                        this.cmd_ = tmpRaw;
                        this.bitField0_ |= 1;
                    }
                } else if (tag == 18) {
                    this.contentData_ = input.readBytes();
                    this.bitField0_ |= 2;
                } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // When the failure came from the stream itself, this rethrows the underlying
            // IOException.
            throw invalidProtocolBufferException.unwrapIOException();
        } finally {
            // Runs even when parsing fails, because fields read before the error stay set.
            onChanged();
        }
    }

    @Override
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StreamingResponseBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StreamingResponseBuilder) super.mergeUnknownFields(unknownFields);
    }
}
