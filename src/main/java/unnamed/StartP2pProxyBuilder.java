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
 * Builder of ProtoDataDefine.StartP2pProxyResponse. Bit n of bitField marks field n + 1 as set.
 */
public final class StartP2pProxyBuilder extends GeneratedMessageV3.Builder<StartP2pProxyBuilder> implements ProtoDataDefine.StartP2pProxyResponseOrBuilder {
    public int bitField;
    public int result;

    public StartP2pProxyBuilder() {
    }

    public StartP2pProxyBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startP2pProxyResponseDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startP2pProxyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartP2pProxyResponse.class, StartP2pProxyBuilder.class);
    }

    @Override
    public ProtoDataDefine.StartP2pProxyResponse getDefaultInstanceForType() {
        return ProtoDataDefine.StartP2pProxyResponse.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public ProtoDataDefine.StartP2pProxyResponse build() {
        ProtoDataDefine.StartP2pProxyResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataDefine.StartP2pProxyResponse buildPartial() {
        ProtoDataDefine.StartP2pProxyResponse message = new ProtoDataDefine.StartP2pProxyResponse(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.result_ = result;
            bits |= 1;
        }
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public StartP2pProxyBuilder clear() {
        super.clear();
        bitField = 0;
        result = 0;
        return this;
    }

    @Override
    public StartP2pProxyBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StartP2pProxyResponse) {
            return mergeStartP2pProxyResponse((ProtoDataDefine.StartP2pProxyResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public StartP2pProxyBuilder mergeStartP2pProxyResponse(ProtoDataDefine.StartP2pProxyResponse other) {
        if (other == ProtoDataDefine.StartP2pProxyResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            result = other.result_;
            bitField |= 1;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public StartP2pProxyBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    case 8:
                        result = input.readInt32();
                        bitField |= 1;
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
