/*
 * Collects the three fields of a StopStreamingRequest message (taskId, fileNameId, channelType)
 * and builds the immutable message from them. Each field has a presence bit in bitField0_ (1, 2
 * and 4), set when the field is merged or parsed and cleared by clear. buildPartial copies only
 * fields whose bit is set and passes that mask to the message, so presence checks on the result
 * match what was assigned. Parsing reads wire-format tags from a CodedInputStream, and typed
 * merging copies only fields present in the source.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StopStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StopStreamingRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class StopStreamingRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StopStreamingRequestOrBuilder {
    public int bitField0_;
    public int channelType_;
    public Object fileNameId_;
    public Object taskId_;

    public StopStreamingRequestBuilder() {
        this.taskId_ = "";
        this.fileNameId_ = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.stopStreamingRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.stopStreamingRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StopStreamingRequest.class, (Class) StopStreamingRequestBuilder.class);
    }

    public StopStreamingRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.taskId_ = "";
        this.fileNameId_ = "";
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder always reports itself as initialized.
        return true;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StopStreamingRequest.getDefaultInstance();
    }

    @Override
    public final Message build() {
        ProtoDataDefine.StopStreamingRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final ProtoDataDefine.StopStreamingRequest buildPartial() {
        int bitField0_ = 0;
        ProtoDataDefine.StopStreamingRequest buildPartial = new ProtoDataDefine.StopStreamingRequest(this, null);
        int bitField0_2 = this.bitField0_;
        // The local mask starts at 0 and gains only the bits of copied fields. For example, a
        // builder mask of 5 copies taskId and channelType and hands 5 to the message. With mask 0,
        // nothing is copied and the mask call is skipped.
        if (bitField0_2 != 0) {
            if ((bitField0_2 & 1) != 0) {
                buildPartial.taskId_ = this.taskId_;
                bitField0_ = 1;
            }
            if ((bitField0_2 & 2) != 0) {
                buildPartial.fileNameId_ = this.fileNameId_;
                bitField0_ |= 2;
            }
            if ((bitField0_2 & 4) != 0) {
                buildPartial.channelType_ = this.channelType_;
                bitField0_ |= 4;
            }
            ProtoDataDefine.StopStreamingRequest.access$47676(buildPartial, bitField0_);
        }
        onBuilt();
        return buildPartial;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear() resets the base builder's unknown fields before the local fields and bits
        // are zeroed.
        super.clear();
        this.bitField0_ = 0;
        this.taskId_ = "";
        this.fileNameId_ = "";
        this.channelType_ = 0;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type take the typed path that copies only present fields; any other
        // Message goes through the base class's descriptor-based merge.
        if (other instanceof ProtoDataDefine.StopStreamingRequest) {
            mergeFrom((ProtoDataDefine.StopStreamingRequest) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public final void mergeFrom(ProtoDataDefine.StopStreamingRequest other) {
        // Merging the shared default instance would change nothing, so this returns early without
        // calling onChanged.
        if (other == ProtoDataDefine.StopStreamingRequest.getDefaultInstance()) {
            return;
        }
        if (other.hasTaskId()) {
            // The stored object is copied as is, which may be a String or a ByteString, and its
            // presence bit is set so a later build includes it.
            this.taskId_ = other.taskId_;
            this.bitField0_ |= 1;
            onChanged();
        }
        if (other.hasFileNameId()) {
            this.fileNameId_ = other.fileNameId_;
            this.bitField0_ |= 2;
            onChanged();
        }
        if (other.hasChannelType()) {
            this.channelType_ = other.getChannelType();
            this.bitField0_ |= 4;
            onChanged();
        }
        // Unknown fields from the other message are merged into this builder's set rather than
        // replacing it.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFrom(input, extensionRegistry);
        return this;
    }

    public final void readFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        boolean done = false;
        try {
            while (!done) {
                // A tag is the field number shifted left three bits plus the wire type. So 10 is
                // field 1 and 18 is field 2, both length-delimited, and 24 is field 3 as a varint;
                // tag 0 marks the end of input.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    this.taskId_ = input.readBytes();
                    this.bitField0_ |= 1;
                } else if (tag == 18) {
                    this.fileNameId_ = input.readBytes();
                    this.bitField0_ |= 2;
                } else if (tag == 24) {
                    this.channelType_ = input.readInt32();
                    this.bitField0_ |= 4;
                } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Protocol errors that wrap an IOException are rethrown as that IOException. onChanged
            // still runs in finally, so fields read before the error are reported as changed.
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StopStreamingRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StopStreamingRequestBuilder) super.setUnknownFields(unknownFields);
    }
}
