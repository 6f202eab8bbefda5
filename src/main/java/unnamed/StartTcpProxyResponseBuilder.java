/*
 * Protocol-buffer builder for StartTcpProxyResponse, a message with two int32 fields: result
 * (field 1) and port (field 2). bitField records which fields were set, with bit 1 for result and
 * bit 2 for port. Values come in through mergeFromStream or mergeFromResponse, and buildPartial
 * copies only the fields whose bits are set into a new message, passing the same presence bits
 * along.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.Objects;

public final class StartTcpProxyResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartTcpProxyResponseOrBuilder {
    public int bitField;
    public int result;
    public int port;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startTcpProxyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartTcpProxyResponse.class, (Class) StartTcpProxyResponseBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startTcpProxyResponseDescriptor;
    }

    @Override
    public final Message build() {
        // build() throws only when the message built by buildPartial() reports itself as not
        // initialized.
        ProtoDataDefine.StartTcpProxyResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final boolean isInitialized() {
        // The builder checks no required fields and always reports itself initialized.
        return true;
    }

    @Override // com.google.protobuf.MessageOrBuilder
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StartTcpProxyResponse.getDefaultInstance();
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownParameter) {
        return (StartTcpProxyResponseBuilder) super.setUnknownFields(unknownParameter);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownParameter) {
        return (StartTcpProxyResponseBuilder) super.mergeUnknownFields(unknownParameter);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // The presence bits are reset together with the values, so a cleared builder builds a
        // message with neither field set.
        this.bitField = 0;
        this.result = 0;
        this.port = 0;
        return this;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A StartTcpProxyResponse is merged field by field; any other message type goes to the
        // generic reflective merge.
        if (other instanceof ProtoDataDefine.StartTcpProxyResponse) {
            mergeFromResponse((ProtoDataDefine.StartTcpProxyResponse) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final ProtoDataDefine.StartTcpProxyResponse buildPartial() {
        ProtoDataDefine.StartTcpProxyResponse result = new ProtoDataDefine.StartTcpProxyResponse(this, null);
        int from_bitField = this.bitField;
        // With no presence bits set, no field is copied and the message keeps its defaults. For
        // example, bitField 2 copies only port, and 2 is passed on as the message's bits.
        if (from_bitField != 0) {
            int to_bitField = 0;
            if ((from_bitField & 1) != 0) {
                result.result_ = this.result;
                to_bitField = 0 | 1;
            }
            if ((from_bitField & 2) != 0) {
                result.port_ = this.port;
                to_bitField |= 2;
            }
            ProtoDataDefine.StartTcpProxyResponse.access$36376(result, to_bitField);
        }
        onBuilt();
        return result;
    }

    public final void mergeFromResponse(ProtoDataDefine.StartTcpProxyResponse other) {
        // Merging the shared default instance changes nothing, so it returns early. Otherwise only
        // fields the other message has set overwrite this builder's values.
        if (other == ProtoDataDefine.StartTcpProxyResponse.getDefaultInstance()) {
            return;
        }
        if (other.hasResult()) {
            this.result = other.getResult();
            this.bitField |= 1;
            onChanged();
        }
        if (other.hasPort()) {
            this.port = other.getPort();
            this.bitField |= 2;
            onChanged();
        }
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Objects.requireNonNull(extensionRegistry);
        try {
            boolean done = false;
            while (!done) {
                // Tag 8 is field 1 and tag 16 is field 2, both varints on the wire, and tag 0
                // marks the end of input. Unknown tags are kept as unknown fields, and parsing
                // stops when parseUnknownField returns false.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 8) {
                    this.result = input.readInt32();
                    this.bitField |= 1;
                } else if (tag == 16) {
                    this.port = input.readInt32();
                    this.bitField |= 2;
                } else {
                    if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Wrapped I/O errors are rethrown as IOException. The finally block still calls
            // onChanged(), so fields read before the failure stay in the builder.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    public StartTcpProxyResponseBuilder() {
    }

    public StartTcpProxyResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }
}
