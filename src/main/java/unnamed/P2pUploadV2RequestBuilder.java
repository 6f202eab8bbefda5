/*
 * Mutable builder for the P2pUploadV2Request message, filled from a wire stream or from another
 * message of the same type. Each write records a presence bit in bitField0_, and buildPartial
 * copies only the fields whose bit is set into a new message, giving it the same bits. build adds
 * the built message's initialization check. clear and the constructors put every field back to its
 * default with no bits set, and parsing and merging call onChanged so a parent builder, when one
 * was given, is told of the change.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2pUploadV2Request;
import com.teltario.glidex.ProtoDataDefine.P2pUploadV2RequestOrBuilder;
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

public final class P2pUploadV2RequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.P2pUploadV2RequestOrBuilder {
    /**
     * Presence bits, one per field: 1 channelID_, 2 taskId_, 4 blob_, 8 tempFilePath_, 16
     * fileName_, 32 size_, 64 checksum_.
     */
    public int bitField0_;
    public ByteString blob_;
    /**
     * The Object fields start as "" but parsing stores a ByteString in them, so each may hold
     * either type.
     */
    public Object channelID_;
    public Object checksum_;
    public Object fileName_;
    public long size_;
    public Object taskId_;
    public Object tempFilePath_;

    @Override
    public final Message build() {
        // The builder's own isInitialized is always true; the check that can throw here is the
        // built message's.
        ProtoDataDefine.P2pUploadV2Request buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        // super.clear runs first, resetting superclass state such as unknown fields, then each
        // field returns to its default and all presence bits are dropped.
        super.clear();
        this.bitField0_ = 0;
        this.channelID_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.tempFilePath_ = "";
        this.fileName_ = "";
        this.size_ = 0L;
        this.checksum_ = "";
    }

    @Override // com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.P2pUploadV2Request.getDefaultInstance();
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.p2pUploadV2RequestDescriptor;
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is set up on first use against the message and builder classes, then
        // reused.
        return ProtoDataDefineDescriptors.p2pUploadV2RequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.P2pUploadV2Request.class, (Class) P2pUploadV2RequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ProtoDataDefine.P2pUploadV2Request buildPartial() {
        ProtoDataDefine.P2pUploadV2Request protoDataDefine$P2pUploadV2Request = new ProtoDataDefine.P2pUploadV2Request(this);
        int i = this.bitField0_;
        // A builder with no bits set skips the copy block, leaving the message with its defaults.
        if (i != 0) {
            int i2 = 0;
            // Example: bitField0_ = 5 (1 | 4) copies only channelID_ and blob_, and i2 ends as 5.
            if ((i & 1) != 0) {
                protoDataDefine$P2pUploadV2Request.channelID_ = this.channelID_;
                i2 = 1;
            }
            if ((i & 2) != 0) {
                protoDataDefine$P2pUploadV2Request.taskId_ = this.taskId_;
                i2 |= 2;
            }
            if ((i & 4) != 0) {
                protoDataDefine$P2pUploadV2Request.blob_ = this.blob_;
                i2 |= 4;
            }
            if ((i & 8) != 0) {
                protoDataDefine$P2pUploadV2Request.tempFilePath_ = this.tempFilePath_;
                i2 |= 8;
            }
            if ((i & 16) != 0) {
                protoDataDefine$P2pUploadV2Request.fileName_ = this.fileName_;
                i2 |= 16;
            }
            if ((i & 32) != 0) {
                protoDataDefine$P2pUploadV2Request.size_ = this.size_;
                i2 |= 32;
            }
            if ((i & 64) != 0) {
                protoDataDefine$P2pUploadV2Request.checksum_ = this.checksum_;
                i2 |= 64;
            }
            // OR keeps any bits the message already holds.
            protoDataDefine$P2pUploadV2Request.bitField0_ |= i2;
        }
        onBuilt();
        return protoDataDefine$P2pUploadV2Request;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (P2pUploadV2RequestBuilder) super.setUnknownFields(unknownFields);
    }

    @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (P2pUploadV2RequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final void mergeFromMessage(ProtoDataDefine.P2pUploadV2Request protoDataDefine$P2pUploadV2Request) {
        // Identity check: merging the shared default instance returns before touching bits or
        // calling onChanged.
        if (protoDataDefine$P2pUploadV2Request == ProtoDataDefine.P2pUploadV2Request.getDefaultInstance()) {
            return;
        }
        // Each field present in the source overwrites the builder's value and sets its bit; absent
        // fields leave the builder untouched.
        if (protoDataDefine$P2pUploadV2Request.hasChannelID()) {
            this.channelID_ = protoDataDefine$P2pUploadV2Request.channelID_;
            this.bitField0_ |= 1;
            onChanged();
        }
        if (protoDataDefine$P2pUploadV2Request.hasTaskId()) {
            this.taskId_ = protoDataDefine$P2pUploadV2Request.taskId_;
            this.bitField0_ |= 2;
            onChanged();
        }
        if (protoDataDefine$P2pUploadV2Request.hasBlob()) {
            ByteString blob = protoDataDefine$P2pUploadV2Request.getBlob();
            // getClass makes a null from getBlob throw NullPointerException before blob_ is
            // overwritten.
            blob.getClass();
            this.blob_ = blob;
            this.bitField0_ |= 4;
            onChanged();
        }
        if (protoDataDefine$P2pUploadV2Request.hasTempFilePath()) {
            this.tempFilePath_ = protoDataDefine$P2pUploadV2Request.tempFilePath_;
            this.bitField0_ |= 8;
            onChanged();
        }
        if (protoDataDefine$P2pUploadV2Request.hasFileName()) {
            this.fileName_ = protoDataDefine$P2pUploadV2Request.fileName_;
            this.bitField0_ |= 16;
            onChanged();
        }
        if (protoDataDefine$P2pUploadV2Request.hasSize()) {
            this.size_ = protoDataDefine$P2pUploadV2Request.getSize();
            this.bitField0_ |= 32;
            onChanged();
        }
        if (protoDataDefine$P2pUploadV2Request.hasChecksum()) {
            this.checksum_ = protoDataDefine$P2pUploadV2Request.checksum_;
            this.bitField0_ |= 64;
            onChanged();
        }
        // Unknown fields from the source are merged into the builder's, not swapped in.
        mergeUnknownFields(protoDataDefine$P2pUploadV2Request.getUnknownFields());
        onChanged();
    }

    /**
     * size_ keeps Java's default of 0, so every field starts empty with no bits set.
     */
    public P2pUploadV2RequestBuilder() {
        this.channelID_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.tempFilePath_ = "";
        this.fileName_ = "";
        this.checksum_ = "";
    }

    public P2pUploadV2RequestBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.channelID_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.tempFilePath_ = "";
        this.fileName_ = "";
        this.checksum_ = "";
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        boolean z = false;
        // getClass makes a null registry fail with NullPointerException before any byte is read.
        extensionRegistryLite.getClass();
        while (!z) {
            try {
                try {
                    // A tag is (field number << 3) | wire type: 10, 18, 26, 34, 42 and 58 are
                    // fields 1 to 5 and 7 as length-delimited data, 48 is field 6 as a varint, and
                    // 0 means the input ended.
                    int readTag = codedInputStream.readTag();
                    if (readTag == 0) {
                        z = true;
                    } else if (readTag == 10) {
                        // A field number seen twice overwrites the earlier value, so the last
                        // occurrence wins; the raw ByteString is stored without conversion to
                        // String.
                        this.channelID_ = codedInputStream.readBytes();
                        this.bitField0_ |= 1;
                    } else if (readTag == 18) {
                        this.taskId_ = codedInputStream.readBytes();
                        this.bitField0_ |= 2;
                    } else if (readTag == 26) {
                        this.blob_ = codedInputStream.readBytes();
                        this.bitField0_ |= 4;
                    } else if (readTag == 34) {
                        this.tempFilePath_ = codedInputStream.readBytes();
                        this.bitField0_ |= 8;
                    } else if (readTag == 42) {
                        this.fileName_ = codedInputStream.readBytes();
                        this.bitField0_ |= 16;
                    } else if (readTag == 48) {
                        this.size_ = codedInputStream.readInt64();
                        this.bitField0_ |= 32;
                    } else if (readTag == 58) {
                        this.checksum_ = codedInputStream.readBytes();
                        this.bitField0_ |= 64;
                    } else if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                        z = true;
                    }
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when the parse error
                    // wraps one, otherwise the error itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                // onChanged runs even on failure because fields read before the error are already
                // stored.
                onChanged();
                throw th;
            }
        }
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of this exact type takes the direct field-by-field merge; any other goes to
        // the superclass's generic merge.
        if (message instanceof ProtoDataDefine.P2pUploadV2Request) {
            mergeFromMessage((ProtoDataDefine.P2pUploadV2Request) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }
}
