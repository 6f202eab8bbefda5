/*
 * Protocol Buffers builder for RDPRpcRequest, holding a type enum number and a content ByteString,
 * with one presence bit each in bitField. The setters, mergeRequest and mergeFromStream fill the
 * fields and set bits 1 and 2. buildPartial copies only the fields whose bits are set into a new
 * message, and build also throws when that message is not initialized. clearFields restores type 1
 * and empty content and zeroes the bits, so both fields must be set again before isInitialized is
 * true.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RDPRpcRequest;
import com.teltario.glidex.ProtoDataDefine.RDPRpcRequestOrBuilder;
import com.teltario.glidex.ProtoDataDefine.RDPRpcType;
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

public final class RdpRpcRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.RDPRpcRequestOrBuilder {
    /**
     * Bit 1 marks type as set and bit 2 marks contentData; isInitialized needs both.
     */
    public int bitField;
    public ByteString contentData;
    public int type;

    public RdpRpcRequestBuilder() {
        super();
        // These defaults match clearFields; with no bits set, buildPartial leaves them out of the
        // message.
        this.type = 1;
        this.contentData = ByteString.EMPTY;
    }

    public RdpRpcRequestBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.type = 1;
        this.contentData = ByteString.EMPTY;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.RDPRpcRequest.getDefaultInstance();
    }

    @Override
    public final ProtoDataDefine.RDPRpcRequest build() {
        ProtoDataDefine.RDPRpcRequest buildPartial = buildPartial();
        // The built message's own check decides; when it fails, the exception is thrown instead of
        // returning a partial request.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final ProtoDataDefine.RDPRpcRequest buildPartial() {
        int i;
        ProtoDataDefine.RDPRpcRequest protoDataDefine$RDPRpcRequest = new ProtoDataDefine.RDPRpcRequest(this, null);
        int i2 = this.bitField;
        // Only set fields are copied: with bitField 2, type is skipped (i stays 0), contentData is
        // copied, and 2 is ORed into the message's bitField0_.
        if (i2 != 0) {
            if ((i2 & 1) != 0) {
                protoDataDefine$RDPRpcRequest.type_ = this.type;
                i = 1;
            } else {
                i = 0;
            }
            if ((i2 & 2) != 0) {
                protoDataDefine$RDPRpcRequest.contentData_ = this.contentData;
                i |= 2;
            }
            protoDataDefine$RDPRpcRequest.bitField0_ |= i;
        }
        onBuilt();
        return protoDataDefine$RDPRpcRequest;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        // The base clear runs first, then the two fields and their bits are reset here.
        super.clear();
        this.bitField = 0;
        this.type = 1;
        this.contentData = ByteString.EMPTY;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.rdpRpcRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.rdpRpcRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RDPRpcRequest.class, (Class) RdpRpcRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        int i = this.bitField;
        // Both fields act as required: only a bitField with both low bits set (bitField & 3 == 3)
        // reports true.
        if ((i & 1) == 0 || (i & 2) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ProtoDataDefine.RDPRpcRequest) {
            mergeRequest((ProtoDataDefine.RDPRpcRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeRequest(ProtoDataDefine.RDPRpcRequest protoDataDefine$RDPRpcRequest) {
        // Merging the shared default instance does nothing, not even onChanged.
        if (protoDataDefine$RDPRpcRequest == ProtoDataDefine.RDPRpcRequest.getDefaultInstance()) {
            return;
        }
        // Only fields present in the source overwrite this builder, through the setters; absent
        // fields keep their value and bit.
        if (protoDataDefine$RDPRpcRequest.hasType()) {
            setType(protoDataDefine$RDPRpcRequest.getType());
        }
        if (protoDataDefine$RDPRpcRequest.hasContentData()) {
            setContentData(protoDataDefine$RDPRpcRequest.getContentData());
        }
        mergeUnknownFields(protoDataDefine$RDPRpcRequest.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    // Tag 8 is field 1 (type, varint), tag 18 is field 2 (contentData, bytes).
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // Dereferencing the registry makes a null registry fail with NullPointerException before
        // any byte is read.
        extensionRegistryLite.getClass();
        try {
            boolean done = false;
            while (!done) {
                int readTag = codedInputStream.readTag();
                if (readTag == 8) {
                    int readEnum = codedInputStream.readEnum();
                    // A number unknown to RDPRpcType is kept as an unknown varint under field 1,
                    // so type and bit 1 stay as they were.
                    if (ProtoDataDefine.RDPRpcType.forNumber(readEnum) == null) {
                        mergeUnknownVarintField(1, readEnum);
                    } else {
                        this.type = readEnum;
                        this.bitField |= 1;
                    }
                } else if (readTag == 18) {
                    this.contentData = codedInputStream.readBytes();
                    this.bitField |= 2;
                } else if (readTag == 0 || !super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A wrapped IOException is rethrown unwrapped; the finally block still calls
            // onChanged, so fields read before a failure remain set and are reported.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    public final void setContentData(ByteString byteString) {
        // Null throws NullPointerException here before any state changes.
        byteString.getClass();
        this.contentData = byteString;
        this.bitField |= 2;
        onChanged();
    }

    public final void setType(ProtoDataDefine.RDPRpcType protoDataDefine$RDPRpcType) {
        // Null fails before the bit is set; the enum's wire number is what gets stored.
        protoDataDefine$RDPRpcType.getClass();
        this.bitField |= 1;
        this.type = protoDataDefine$RDPRpcType.getNumber();
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        // The casts only keep the base-class result typed as this builder.
        return (RdpRpcRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RdpRpcRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
}
