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
 * Builder of ProtoDataDefine.StartTcpStreamingRequest. Bit n of bitField marks field n + 1 as set; ChannelId, TaskId, Payload, LinkName must be set before build().
 */
public final class StartTcpStreamingRequestBuilder extends GeneratedMessageV3.Builder<StartTcpStreamingRequestBuilder> implements ProtoDataDefine.StartTcpStreamingRequestOrBuilder {
    public int bitField;
    public Object channelId = "";
    public Object taskId = "";
    public Object payload = "";
    public Object linkName = "";

    public StartTcpStreamingRequestBuilder() {
    }

    public StartTcpStreamingRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startTcpStreamingRequestDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startTcpStreamingRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartTcpStreamingRequest.class, StartTcpStreamingRequestBuilder.class);
    }

    @Override
    public ProtoDataDefine.StartTcpStreamingRequest getDefaultInstanceForType() {
        return ProtoDataDefine.StartTcpStreamingRequest.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return (bitField & 1) != 0 && (bitField & 2) != 0 && (bitField & 4) != 0 && (bitField & 8) != 0;
    }

    @Override
    public ProtoDataDefine.StartTcpStreamingRequest build() {
        ProtoDataDefine.StartTcpStreamingRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataDefine.StartTcpStreamingRequest buildPartial() {
        ProtoDataDefine.StartTcpStreamingRequest message = new ProtoDataDefine.StartTcpStreamingRequest(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.channelId_ = channelId;
            bits |= 1;
        }
        if ((bitField & 2) != 0) {
            message.taskId_ = taskId;
            bits |= 2;
        }
        if ((bitField & 4) != 0) {
            message.payload_ = payload;
            bits |= 4;
        }
        if ((bitField & 8) != 0) {
            message.linkName_ = linkName;
            bits |= 8;
        }
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public StartTcpStreamingRequestBuilder clear() {
        super.clear();
        bitField = 0;
        channelId = "";
        taskId = "";
        payload = "";
        linkName = "";
        return this;
    }

    @Override
    public StartTcpStreamingRequestBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StartTcpStreamingRequest) {
            return mergeStartTcpStreamingRequest((ProtoDataDefine.StartTcpStreamingRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public StartTcpStreamingRequestBuilder mergeStartTcpStreamingRequest(ProtoDataDefine.StartTcpStreamingRequest other) {
        if (other == ProtoDataDefine.StartTcpStreamingRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasChannelId()) {
            channelId = other.channelId_;
            bitField |= 1;
        }
        if (other.hasTaskId()) {
            taskId = other.taskId_;
            bitField |= 2;
        }
        if (other.hasPayload()) {
            payload = other.payload_;
            bitField |= 4;
        }
        if (other.hasLinkName()) {
            linkName = other.linkName_;
            bitField |= 8;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public StartTcpStreamingRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Reads fields until the end of input or an end-group tag. An enum number this side does not know
     * is kept as an unknown field.
     */
    public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    case 10:
                        channelId = input.readBytes();
                        bitField |= 1;
                        break;
                    case 18:
                        taskId = input.readBytes();
                        bitField |= 2;
                        break;
                    case 26:
                        payload = input.readBytes();
                        bitField |= 4;
                        break;
                    case 34:
                        linkName = input.readBytes();
                        bitField |= 8;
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
