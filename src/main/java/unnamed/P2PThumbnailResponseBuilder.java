/*
 * Builds and parses a thumbnail response message with three optional fields: an int32 result, an
 * int64 size and a checksum. Each field has a presence bit in bitField (1, 2 and 4), which
 * mergeFrom and stream parsing turn on. buildPartial copies only fields whose bit is set into a
 * new message and passes those bits on. build additionally rejects a result that reports itself
 * uninitialized. clear resets every field and bit, and both constructors start checksum_ as an
 * empty string.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailResponse;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class P2PThumbnailResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.P2PThumbnailResponseOrBuilder {
    public int bitField;
    /**
     * Holds either a String or, after stream parsing, the ByteString read from the wire, and
     * either form is passed to the message as is.
     */
    public Object checksum_;
    public int result_;
    public long size_;

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final Message build() {
        ProtoDataDefine.P2PThumbnailResponse response = buildPartial();
        if (response.isInitialized()) {
            return response;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(response);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final boolean isInitialized() {
        // The builder itself reports no missing required fields.
        return true;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.p2pThumbnailResponseDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.p2pThumbnailResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.P2PThumbnailResponse.class, (Class) P2PThumbnailResponseBuilder.class);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.P2PThumbnailResponse.getDefaultInstance();
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        // super.clear() resets the unknown fields, and the fields and presence bits here are then
        // set back to their defaults.
        super.clear();
        this.bitField = 0;
        this.result_ = 0;
        this.size_ = 0;
        this.checksum_ = "";
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (P2PThumbnailResponseBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (P2PThumbnailResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type merges field by field, and anything else falls back to the
        // generic descriptor-based merge.
        if (message instanceof ProtoDataDefine.P2PThumbnailResponse) {
            mergeFrom((ProtoDataDefine.P2PThumbnailResponse) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override // com.google.protobuf.AbstractMessage.Builder
    public final ProtoDataDefine.P2PThumbnailResponse buildPartial() {
        ProtoDataDefine.P2PThumbnailResponse response = new ProtoDataDefine.P2PThumbnailResponse(this, null);
        int bits = this.bitField;
        int setBits = 0;
        // Only fields whose presence bit is set are copied, and the collected bits are handed to
        // the message through access$17976. With no bits set, the message keeps its defaults.
        // Example: bitField 5 copies result_ and checksum_ and passes 5.
        if (bits != 0) {
            if ((bits & 1) != 0) {
                response.result_ = this.result_;
                setBits = 1;
            }
            if ((bits & 2) != 0) {
                response.size_ = this.size_;
                setBits |= 2;
            }
            if ((bits & 4) != 0) {
                response.checksum_ = this.checksum_;
                setBits |= 4;
            }
            ProtoDataDefine.P2PThumbnailResponse.access$17976(response, setBits);
        }
        onBuilt();
        return response;
    }

    public final void mergeFrom(ProtoDataDefine.P2PThumbnailResponse response) {
        // Merging the default instance would change nothing, so it returns early.
        if (response == ProtoDataDefine.P2PThumbnailResponse.getDefaultInstance()) {
            return;
        }
        // Only fields present in the source overwrite this builder's values, and absent fields
        // keep what was already set.
        if (response.hasResult()) {
            this.result_ = response.getResult();
            this.bitField |= 1;
            onChanged();
        }
        if (response.hasSize()) {
            this.size_ = response.getSize();
            this.bitField |= 2;
            onChanged();
        }
        if (response.hasChecksum()) {
            this.bitField |= 4;
            // The raw checksum_ object is copied, keeping its String or ByteString form.
            this.checksum_ = response.checksum_;
            onChanged();
        }
        super.mergeUnknownFields(response.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // getClass() throws NullPointerException when no registry is passed.
        extensionRegistryLite.getClass();
        boolean done = false;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // Tags combine field number and wire type. 8 is field 1 as a varint, 16 is
                    // field 2 as a varint and 26 is field 3 length-delimited, while tag 0 marks
                    // the end of input.
                    if (readTag != 0) {
                        if (readTag == 8) {
                            this.result_ = codedInputStream.readInt32();
                            this.bitField |= 1;
                            continue;
                        }
                        if (readTag == 16) {
                            this.size_ = codedInputStream.readInt64();
                            this.bitField |= 2;
                            continue;
                        }
                        if (readTag == 26) {
                            this.checksum_ = codedInputStream.readBytes();
                            this.bitField |= 4;
                            continue;
                        }
                        // Unrecognized fields are kept as unknown fields. A false return, as on an
                        // end-group tag, stops parsing just like tag 0.
                        if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    public P2PThumbnailResponseBuilder() {
        this.checksum_ = "";
    }

    public P2PThumbnailResponseBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.checksum_ = "";
    }
}
