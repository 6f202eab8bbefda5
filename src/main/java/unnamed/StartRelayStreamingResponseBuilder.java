package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoMessage;
import java.io.IOException;

/**
 * Builder of ProtoDataDefine.StartRelayStreamingResponse. Bit n of bitField marks field n + 1 as set.
 */
public final class StartRelayStreamingResponseBuilder extends GeneratedMessageV3.Builder<StartRelayStreamingResponseBuilder> implements ProtoDataDefine.StartRelayStreamingResponseOrBuilder {
    public int bitField;
    public int result;
    public Object fileNameId = "";
    public Object ticket = "";

    public StartRelayStreamingResponseBuilder() {
    }

    public StartRelayStreamingResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startRelayStreamingResponseDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startRelayStreamingResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartRelayStreamingResponse.class, StartRelayStreamingResponseBuilder.class);
    }

    @Override
    public ProtoDataDefine.StartRelayStreamingResponse getDefaultInstanceForType() {
        return ProtoDataDefine.StartRelayStreamingResponse.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public ProtoDataDefine.StartRelayStreamingResponse build() {
        ProtoDataDefine.StartRelayStreamingResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataDefine.StartRelayStreamingResponse buildPartial() {
        ProtoDataDefine.StartRelayStreamingResponse message = new ProtoDataDefine.StartRelayStreamingResponse(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.result_ = result;
            bits |= 1;
        }
        if ((bitField & 2) != 0) {
            message.fileNameId_ = fileNameId;
            bits |= 2;
        }
        if ((bitField & 4) != 0) {
            message.ticket_ = ticket;
            bits |= 4;
        }
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public StartRelayStreamingResponseBuilder clear() {
        super.clear();
        bitField = 0;
        result = 0;
        fileNameId = "";
        ticket = "";
        return this;
    }

    @Override
    public StartRelayStreamingResponseBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StartRelayStreamingResponse) {
            return mergeStartRelayStreamingResponse((ProtoDataDefine.StartRelayStreamingResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public StartRelayStreamingResponseBuilder mergeStartRelayStreamingResponse(ProtoDataDefine.StartRelayStreamingResponse other) {
        if (other == ProtoDataDefine.StartRelayStreamingResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            result = other.result_;
            bitField |= 1;
        }
        if (other.hasFileNameId()) {
            fileNameId = other.fileNameId_;
            bitField |= 2;
        }
        if (other.hasTicket()) {
            ticket = other.ticket_;
            bitField |= 4;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public StartRelayStreamingResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    /**
     * Reads fields until the end of input or an end-group tag. An enum number this side does not know
     * is kept as an unknown field.
     */
    public void mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        result = input.readInt32();
                        bitField |= 1;
                        break;
                    case 18:
                        fileNameId = input.readBytes();
                        bitField |= 2;
                        break;
                    case 26:
                        ticket = input.readBytes();
                        bitField |= 4;
                        break;
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }
}
