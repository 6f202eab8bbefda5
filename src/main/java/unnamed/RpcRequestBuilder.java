package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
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
 * Builder of ProtoDataDefine.RpcRequest. Bit n of bitField marks field n + 1 as set; Type, ContentData must be set before build().
 */
public final class RpcRequestBuilder extends GeneratedMessageV3.Builder<RpcRequestBuilder> implements ProtoDataDefine.RpcRequestOrBuilder {
    public int bitField;
    public int type = ProtoDataDefine.RpcType.None.getNumber();
    public ByteString contentData = ByteString.EMPTY;

    public RpcRequestBuilder() {
    }

    public RpcRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.rpcRequestDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.rpcRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RpcRequest.class, RpcRequestBuilder.class);
    }

    @Override
    public ProtoDataDefine.RpcRequest getDefaultInstanceForType() {
        return ProtoDataDefine.RpcRequest.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return (bitField & 1) != 0 && (bitField & 2) != 0;
    }

    @Override
    public ProtoDataDefine.RpcRequest build() {
        ProtoDataDefine.RpcRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataDefine.RpcRequest buildPartial() {
        ProtoDataDefine.RpcRequest message = new ProtoDataDefine.RpcRequest(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.type_ = type;
            bits |= 1;
        }
        if ((bitField & 2) != 0) {
            message.contentData_ = contentData;
            bits |= 2;
        }
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public RpcRequestBuilder clear() {
        super.clear();
        bitField = 0;
        type = ProtoDataDefine.RpcType.None.getNumber();
        contentData = ByteString.EMPTY;
        return this;
    }

    @Override
    public RpcRequestBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.RpcRequest) {
            return mergeRpcRequest((ProtoDataDefine.RpcRequest) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public RpcRequestBuilder mergeRpcRequest(ProtoDataDefine.RpcRequest other) {
        if (other == ProtoDataDefine.RpcRequest.getDefaultInstance()) {
            return this;
        }
        if (other.hasType()) {
            type = other.type_;
            bitField |= 1;
        }
        if (other.hasContentData()) {
            contentData = other.contentData_;
            bitField |= 2;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public RpcRequestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                        {
                            int number = input.readEnum();
                            if (ProtoDataDefine.RpcType.forNumber(number) == null) {
                                mergeUnknownVarintField(1, number);
                            } else {
                                type = number;
                                bitField |= 1;
                            }
                        }
                        break;
                    case 18:
                        contentData = input.readBytes();
                        bitField |= 2;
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

    public RpcRequestBuilder setType(ProtoDataDefine.RpcType value) {
        if (value == null) {
            throw new NullPointerException();
        }
        type = value.getNumber();
        bitField |= 1;
        onChanged();
        return this;
    }

    public RpcRequestBuilder setContentData(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        contentData = value;
        bitField |= 2;
        onChanged();
        return this;
    }
}
