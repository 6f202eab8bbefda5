/*
 * Gathers the fields of a streaming-start request and turns them into a message. Values come from
 * parsing a wire stream, from merging another request, or from the empty defaults set by the
 * constructors and resetFields. bitField0_ is the state that every path updates and that
 * buildPartial reads. clear has to drop it together with the values; if it didn't, fields from an
 * earlier message would come back in the next one.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

/**
 * Builder for ProtoDataDefine.StartP2pStreamingRequest. Each field has a presence bit in
 * bitField0_: 1 channelId_, 2 taskId_, 4 blob_, 8 fileName_, 16 linkName_. Only fields whose bit
 * is set are copied into a built message. The text fields are typed Object because they hold a
 * String after construction or reset, and a ByteString after parsing.
 */
public final class StartP2pStreamingRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartP2pStreamingRequestOrBuilder {
    public Object channelId_;
    public ByteString blob_;
    public Object linkName_;
    public Object fileName_;
    public Object taskId_;
    /**
     * Zero means no field is set, and buildPartial then skips all copying.
     */
    public int bitField0_;

    @Override
    public final Message build() {
        // build reuses buildPartial and adds only the initialization check on the result.
        ProtoDataDefine.StartP2pStreamingRequest result = this.buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startP2pStreamingRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = ProtoDataDefineDescriptors.startP2pStreamingRequestFieldAccessorTable;
        Class messageClass = ProtoDataDefine.StartP2pStreamingRequest.class;
        Class builderClass = StartP2pStreamingRequestBuilder.class;
        // Binds the reflection accessors to the message and builder classes on first use; later
        // calls get the table that is already bound.
        return table.ensureFieldAccessorsInitialized(messageClass, builderClass);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField rejects a tag. Each known
     * tag is the field number shifted left by three, ORed with wire type 2 (length-delimited):
     * field 1 gives 10, field 5 gives 42. Text fields are kept as raw ByteString here, not as
     * String.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        try {
            Objects.requireNonNull(extensionRegistry);
            boolean done = false;

            try {
                while (!done) {
                    try {
                        int tag = stream.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                this.channelId_ = stream.readBytes();
                                this.bitField0_ |= 1;
                                break;
                            case 18:
                                this.taskId_ = stream.readBytes();
                                this.bitField0_ |= 2;
                                break;
                            case 26:
                                this.blob_ = stream.readBytes();
                                this.bitField0_ |= 4;
                                break;
                            case 34:
                                this.fileName_ = stream.readBytes();
                                this.bitField0_ |= 8;
                                break;
                            case 42:
                                this.linkName_ = stream.readBytes();
                                this.bitField0_ |= 16;
                                break;
                            default:
                                // The superclass keeps unrecognized tags in the builder's unknown
                                // field set; a false return ends parsing.
                                if (!super.parseUnknownField(stream, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // unwrapIOException returns the underlying IOException when the parse
                        // error wraps one, so callers see the I/O failure itself.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing stops on an exception, because fields read before the
                // failure stay in the builder.
                this.onChanged();
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions such as IOException escape a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StartP2pStreamingRequest) {
            this.mergeFromRequest((ProtoDataDefine.StartP2pStreamingRequest) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public final void mergeFromRequest(ProtoDataDefine.StartP2pStreamingRequest other) {
        // Merging the shared default instance changes nothing; the check compares identity, not
        // equality.
        if (other == ProtoDataDefine.StartP2pStreamingRequest.getDefaultInstance()) {
            return;
        } else {
            if (other.hasChannelId()) {
                // The stored String or ByteString is taken from the other message as it is, with
                // no conversion.
                this.channelId_ = other.channelId_;
                this.bitField0_ |= 1;
                this.onChanged();
            }

            if (other.hasTaskId()) {
                this.taskId_ = other.taskId_;
                this.bitField0_ |= 2;
                this.onChanged();
            }

            if (other.hasBlob()) {
                ByteString blob = other.getBlob();
                Objects.requireNonNull(blob);
                this.blob_ = blob;
                this.bitField0_ |= 4;
                this.onChanged();
            }

            if (other.hasFileName()) {
                this.fileName_ = other.fileName_;
                this.bitField0_ |= 8;
                this.onChanged();
            }

            if (other.hasLinkName()) {
                this.linkName_ = other.linkName_;
                this.bitField0_ |= 16;
                this.onChanged();
            }

            // Unknown fields from the other message are merged after the known ones.
            super.mergeUnknownFields(other.getUnknownFields());
            this.onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        this.mergeFromStream(stream, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StartP2pStreamingRequestBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StartP2pStreamingRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    /**
     * Used when this builder is nested inside a parent message's builder.
     */
    public StartP2pStreamingRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.channelId_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.fileName_ = "";
        this.linkName_ = "";
    }

    public StartP2pStreamingRequestBuilder() {
        this.channelId_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.fileName_ = "";
        this.linkName_ = "";
    }

    public final void resetFields() {
        // super.clear() resets the superclass state, such as unknown fields, first; then every
        // field goes back to its empty default and all presence bits are dropped.
        super.clear();
        this.bitField0_ = 0;
        this.channelId_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.fileName_ = "";
        this.linkName_ = "";
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StartP2pStreamingRequest.getDefaultInstance();
    }

    @Override
    public final ProtoDataDefine.StartP2pStreamingRequest buildPartial() {
        ProtoDataDefine.StartP2pStreamingRequest result = new ProtoDataDefine.StartP2pStreamingRequest(this, null);
        // Example: with only taskId_ and fileName_ set, fromBitField0 is 2|8 = 10, and toBitField0
        // ends as 10 too.
        int fromBitField0 = this.bitField0_;
        int toBitField0 = 0;
        if (fromBitField0 != 0) {
            if ((fromBitField0 & 1) != 0) {
                result.channelId_ = this.channelId_;
                // A plain assignment works for the first bit, because toBitField0 is still zero at
                // this point.
                toBitField0 = 1;
            }

            if ((fromBitField0 & 2) != 0) {
                result.taskId_ = this.taskId_;
                toBitField0 |= 2;
            }

            if ((fromBitField0 & 4) != 0) {
                result.blob_ = this.blob_;
                toBitField0 |= 4;
            }

            if ((fromBitField0 & 8) != 0) {
                result.fileName_ = this.fileName_;
                toBitField0 |= 8;
            }

            if ((fromBitField0 & 16) != 0) {
                result.linkName_ = this.linkName_;
                toBitField0 |= 16;
            }

            // Passes the collected presence bits to the result through access$44076; when no bit
            // is set, this call is skipped.
            ProtoDataDefine.StartP2pStreamingRequest.access$44076(result, toBitField0);
        }

        // onBuilt lets the superclass record that a message was built from this builder.
        this.onBuilt();
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
