/*
 * Protocol Buffers builder for StartP2pStreamingResponse, with an int result and a fileNameId kept
 * as an Object, each with a presence bit. mergeFromResponse and mergeFromStream fill the fields
 * and set bits 1 and 2, and buildPartial copies only the set fields into a new message. The
 * builder's isInitialized always returns true, while build checks the built message's own
 * isInitialized. clearFields returns the builder to result 0, an empty name and no bits.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingResponse;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class StartP2pStreamingResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartP2pStreamingResponseOrBuilder {
    /**
     * Bit 1 marks result as set and bit 2 marks fileNameId; only clearFields resets them.
     */
    public int bitField;
    /**
     * Holds the String default or the ByteString that mergeFromStream reads, and is passed to the
     * message unconverted.
     */
    public Object fileNameId;
    public int result;

    public StartP2pStreamingResponseBuilder() {
        super();
        // result keeps Java's default 0 and no bit is set, matching clearFields.
        this.fileNameId = "";
    }

    public StartP2pStreamingResponseBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.fileNameId = "";
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StartP2pStreamingResponse.getDefaultInstance();
    }

    @Override
    public final Message build() {
        ProtoDataDefine.StartP2pStreamingResponse buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) buildPartial);
    }

    @Override
    public final ProtoDataDefine.StartP2pStreamingResponse buildPartial() {
        int i;
        ProtoDataDefine.StartP2pStreamingResponse protoDataDefine$StartP2pStreamingResponse = new ProtoDataDefine.StartP2pStreamingResponse(this, null);
        int i2 = this.bitField;
        // Trace with bitField 1: result is copied and i becomes 1, fileNameId is skipped, and only
        // bit 1 is ORed into the message's bitField0_.
        if (i2 != 0) {
            if ((i2 & 1) != 0) {
                protoDataDefine$StartP2pStreamingResponse.result_ = this.result;
                i = 1;
            } else {
                i = 0;
            }
            if ((i2 & 2) != 0) {
                protoDataDefine$StartP2pStreamingResponse.fileNameId_ = this.fileNameId;
                i |= 2;
            }
            protoDataDefine$StartP2pStreamingResponse.bitField0_ |= i;
        }
        onBuilt();
        return protoDataDefine$StartP2pStreamingResponse;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        super.clear();
        this.bitField = 0;
        this.result = 0;
        this.fileNameId = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startP2pStreamingResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startP2pStreamingResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartP2pStreamingResponse.class, (Class) StartP2pStreamingResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so even a builder with neither bit set reports initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ProtoDataDefine.StartP2pStreamingResponse) {
            mergeFromResponse((ProtoDataDefine.StartP2pStreamingResponse) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeFromResponse(ProtoDataDefine.StartP2pStreamingResponse protoDataDefine$StartP2pStreamingResponse) {
        // The shared default instance is skipped entirely, with no onChanged call.
        if (protoDataDefine$StartP2pStreamingResponse == ProtoDataDefine.StartP2pStreamingResponse.getDefaultInstance()) {
            return;
        }
        if (protoDataDefine$StartP2pStreamingResponse.hasResult()) {
            // Each present field is copied straight in with its bit; onChanged runs once per
            // copied field and once more after the unknown fields merge.
            this.result = protoDataDefine$StartP2pStreamingResponse.getResult();
            this.bitField |= 1;
            onChanged();
        }
        if (protoDataDefine$StartP2pStreamingResponse.hasFileNameId()) {
            // The message's fileNameId_ field is read directly rather than through a getter, so
            // its stored form is carried over as is.
            this.fileNameId = protoDataDefine$StartP2pStreamingResponse.fileNameId_;
            this.bitField |= 2;
            onChanged();
        }
        mergeUnknownFields(protoDataDefine$StartP2pStreamingResponse.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    // Tag 8 is field 1 (result, int32), tag 18 is field 2 (fileNameId, bytes).
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry fails here with NullPointerException before any byte is read.
        extensionRegistryLite.getClass();
        try {
            boolean done = false;
            while (!done) {
                int readTag = codedInputStream.readTag();
                if (readTag == 8) {
                    // A field repeated in the stream overwrites the earlier value, so the last
                    // occurrence wins.
                    this.result = codedInputStream.readInt32();
                    this.bitField |= 1;
                } else if (readTag == 18) {
                    // Kept as a ByteString, with no UTF-8 decoding or check at parse time.
                    this.fileNameId = codedInputStream.readBytes();
                    this.bitField |= 2;
                } else if (readTag == 0 || !super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A wrapped IOException is rethrown unwrapped, and onChanged in finally runs even on
            // failure, after any fields already read.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (StartP2pStreamingResponseBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (StartP2pStreamingResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
    }
}
