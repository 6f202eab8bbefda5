/*
 * Builds an RDP_RpcResponse with two fields: an enum type (field 1) and a bytes payload (field 2).
 * bitField records which fields were set, and buildPartial copies only those into the message.
 * build also throws when the resulting message reports itself uninitialized. Values arrive either
 * from another message through mergeFrom or from wire bytes through mergeFromStream, and clear
 * returns both values and bits to their defaults.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RDPRpcType;
import com.teltario.glidex.ProtoDataDefine.RDP_RpcResponse;
import com.teltario.glidex.ProtoDataDefine.RDP_RpcResponseOrBuilder;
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
import java.util.Objects;

public final class RdpRpcResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.RDP_RpcResponseOrBuilder {
    /**
     * Bit 1 means type is set and bit 2 means contentData is set; e.g. 3 means both are present.
     */
    public int bitField;
    public ByteString contentData;
    public int type;

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.rdpRpcResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RDP_RpcResponse.class, (Class) RdpRpcResponseBuilder.class);
    }

    public RdpRpcResponseBuilder() {
        // Defaults are type number 1 and an empty payload, with no presence bits set.
        this.type = 1;
        this.contentData = ByteString.EMPTY;
    }

    public RdpRpcResponseBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.type = 1;
        this.contentData = ByteString.EMPTY;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.rdpRpcResponseDescriptor;
    }

    @Override
    public final ProtoDataDefine.RDP_RpcResponse getDefaultInstanceForType() {
        return ProtoDataDefine.RDP_RpcResponse.getDefaultInstance();
    }

    @Override
    public final ProtoDataDefine.RDP_RpcResponse build() {
        ProtoDataDefine.RDP_RpcResponse rpcResponse = buildPartial();
        if (rpcResponse.isInitialized()) {
            return rpcResponse;
        }
        // buildPartial would have returned this same message; build throws instead.
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) rpcResponse);
    }

    @Override
    public final ProtoDataDefine.RDP_RpcResponse buildPartial() {
        ProtoDataDefine.RDP_RpcResponse rpcResponse = new ProtoDataDefine.RDP_RpcResponse(this, null);
        int bits = this.bitField;
        if (bits != 0) {
            // Builder bits are turned into message bits one field at a time; with bitField 2, only
            // contentData is copied and setBits becomes 2.
            int setBits = 0;
            if ((bits & 1) != 0) {
                rpcResponse.type_ = this.type;
                setBits = 1;
            }
            if ((bits & 2) != 0) {
                rpcResponse.contentData_ = this.contentData;
                setBits |= 2;
            }
            // Hands setBits to the message together with the copied values.
            ProtoDataDefine.RDP_RpcResponse.access$31476(rpcResponse, setBits);
        }
        onBuilt();
        return rpcResponse;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the field-by-field merge below; any other message goes
        // to the superclass merge.
        if (message instanceof ProtoDataDefine.RDP_RpcResponse) {
            mergeFrom((ProtoDataDefine.RDP_RpcResponse) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear runs first. Then both values return to their constructor defaults and all
        // presence bits are dropped.
        super.clear();
        this.bitField = 0;
        this.type = 1;
        this.contentData = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        int bits = this.bitField;
        // True only when bits 1 and 2 are both set; either field alone gives false.
        return (bits & 1) != 0 && (bits & 2) != 0;
    }

    public final void mergeFrom(ProtoDataDefine.RDP_RpcResponse rpcResponse) {
        // Merging the default instance changes nothing.
        if (rpcResponse == ProtoDataDefine.RDP_RpcResponse.getDefaultInstance()) {
            return;
        }
        // Only fields present in the source overwrite this builder; an absent field keeps its
        // current value and bit.
        if (rpcResponse.hasType()) {
            ProtoDataDefine.RDPRpcType rpcType = rpcResponse.getType();
            Objects.requireNonNull(rpcType);
            this.bitField |= 1;
            this.type = rpcType.getNumber();
            onChanged();
        }
        if (rpcResponse.hasContentData()) {
            ByteString contentData = rpcResponse.getContentData();
            Objects.requireNonNull(contentData);
            this.contentData = contentData;
            this.bitField |= 2;
            onChanged();
        }
        // Unknown fields from the source are added to this builder's own set.
        super.mergeUnknownFields(rpcResponse.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Objects.requireNonNull(extensionRegistryLite);
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Tag 0 marks end of input. Per the protobuf wire format (field number << 3 |
                    // wire type), tag 8 is field 1 as a varint and tag 18 is field 2
                    // length-delimited.
                    int tag = codedInputStream.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int value = codedInputStream.readEnum();
                        // Unknown enum numbers are kept as unknown fields.
                        if (ProtoDataDefine.RDPRpcType.forNumber(value) == null) {
                            mergeUnknownVarintField(1, value);
                        } else {
                            this.type = value;
                            this.bitField |= 1;
                        }
                    } else if (tag == 18) {
                        this.contentData = codedInputStream.readBytes();
                        this.bitField |= 2;
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                        done = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // An IOException wrapped in the parse error is rethrown as that IOException.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // onChanged runs on the failure path as well as the normal exit, so the parent is
                // notified even when parsing stops partway.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }
}
