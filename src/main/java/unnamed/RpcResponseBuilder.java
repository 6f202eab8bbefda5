/*
 * Protocol-buffer builder for an RPC response with two fields: an enum type (field 1) and a bytes
 * payload (field 2). Values live in plain fields, and bitField0 records which ones are set.
 * buildPartial copies only the set fields into a new message, and build also requires both to be
 * set. Content comes in by merging another response (present fields plus unknown fields) or by
 * parsing a stream.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RpcResponse;
import com.teltario.glidex.ProtoDataDefine.RpcResponseOrBuilder;
import com.teltario.glidex.ProtoDataDefine.RpcType;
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

public final class RpcResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.RpcResponseOrBuilder {
    /**
     * Presence bits: 1 means type is set and 2 means contentData is set; resetFields clears both.
     */
    public int bitField0;
    public ByteString contentData;
    /**
     * Held as the enum's wire number, not the enum constant.
     */
    public int type;

    /**
     * Throws the library's uninitialized-message exception unless both fields are set, as
     * isInitialized requires.
     */
    @Override
    public final Message build() {
        ProtoDataDefine.RpcResponse protoDataDefine$RpcResponseBuildPartial = buildPartial();
        if (protoDataDefine$RpcResponseBuildPartial.isInitialized()) {
            return protoDataDefine$RpcResponseBuildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(protoDataDefine$RpcResponseBuildPartial);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.rpcResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Reflection accessors for the message class and this builder are initialized on first
        // use.
        return ProtoDataDefineDescriptors.rpcResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RpcResponse.class, (Class) RpcResponseBuilder.class);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RpcResponseBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public RpcResponseBuilder() {
        this.type = 0;
        this.contentData = ByteString.EMPTY;
    }

    public RpcResponseBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.type = 0;
        this.contentData = ByteString.EMPTY;
    }

    @Override
    public final boolean isInitialized() {
        int bits = this.bitField0;
        // Both presence bits are needed: bitField0 = 1 (type only) gives false, and 3 gives true.
        return (bits & 1) != 0 && (bits & 2) != 0;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.RpcResponse.getDefaultInstance();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RpcResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final ProtoDataDefine.RpcResponse buildPartial() {
        ProtoDataDefine.RpcResponse protoDataDefine$RpcResponse = new ProtoDataDefine.RpcResponse(this, null);
        int bits = this.bitField0;
        // With no bits set nothing is copied and the message keeps its defaults. Otherwise setBits
        // gathers the presence bits of the copied fields and hands them to the message.
        if (bits != 0) {
            int setBits = 0;
            if ((bits & 1) != 0) {
                protoDataDefine$RpcResponse.type_ = this.type;
                setBits = 1;
            }
            if ((bits & 2) != 0) {
                protoDataDefine$RpcResponse.contentData_ = this.contentData;
                setBits |= 2;
            }
            ProtoDataDefine.RpcResponse.access$9176(protoDataDefine$RpcResponse, setBits);
        }
        onBuilt();
        return protoDataDefine$RpcResponse;
    }

    public final void resetFields() {
        super.clear();
        // super.clear resets the inherited state first; then each field returns to its default and
        // every presence bit is dropped.
        this.bitField0 = 0;
        this.type = 0;
        this.contentData = ByteString.EMPTY;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ProtoDataDefine.RpcResponse) {
            mergeResponse((ProtoDataDefine.RpcResponse) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeResponse(ProtoDataDefine.RpcResponse protoDataDefine$RpcResponse) {
        // The shared default instance has nothing to merge, so the method returns without calling
        // onChanged.
        if (protoDataDefine$RpcResponse == ProtoDataDefine.RpcResponse.getDefaultInstance()) {
            return;
        }
        if (protoDataDefine$RpcResponse.hasType()) {
            ProtoDataDefine.RpcType type = protoDataDefine$RpcResponse.getType();
            // getClass() serves as a null check: a null value would throw NullPointerException
            // before anything is stored.
            type.getClass();
            this.bitField0 |= 1;
            this.type = type.getNumber();
            onChanged();
        }
        if (protoDataDefine$RpcResponse.hasContentData()) {
            ByteString contentData = protoDataDefine$RpcResponse.getContentData();
            contentData.getClass();
            this.contentData = contentData;
            this.bitField0 |= 2;
            onChanged();
        }
        // Unknown fields of the source are merged too, so they are kept.
        mergeUnknownFields(protoDataDefine$RpcResponse.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Tag 8 is
     * field 1 as a varint ((1 << 3) | 0) and tag 18 is field 2 length-delimited ((2 << 3) | 2). An
     * enum number with no RpcType constant is stored as an unknown varint field 1 instead of the
     * type.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        extensionRegistryLite.getClass();
        try {
            boolean done = false;
            while (!done) {
                int tag = codedInputStream.readTag();
                if (tag != 0) {
                    if (tag == 8) {
                        int value = codedInputStream.readEnum();
                        if (ProtoDataDefine.RpcType.forNumber(value) == null) {
                            mergeUnknownVarintField(1, value);
                        } else {
                            this.type = value;
                            this.bitField0 |= 1;
                        }
                    } else if (tag != 18) {
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                            done = true;
                        }
                    } else {
                        this.contentData = codedInputStream.readBytes();
                        this.bitField0 |= 2;
                    }
                } else {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Failures wrapping an IOException are rethrown as that IOException.
            throw e.unwrapIOException();
        } finally {
            // Runs on failure as well, so fields read before an error still notify the parent.
            onChanged();
        }
    }
}
