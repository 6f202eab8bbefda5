package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RenameRequest;
import com.teltario.glidex.ProtoDataDefine.RenameRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

// ==================== Rename Request ====================

public final class RenameRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.RenameRequestOrBuilder {
    /**
     * Bit 0x1 marks itemPath_ as set, bit 0x2 marks newName_.
     */
    public int bitField0_;

    /**
     * Holds either a String or the ByteString read from the wire.
     */
    public Object itemPath_;

    public Object newName_;

    public Message build() {
        ProtoDataDefine.RenameRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public Message getDefaultInstanceForType() {
        return ProtoDataDefine.RenameRequest.getDefaultInstance();
    }

    @Override
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RenameRequestBuilder) super.setUnknownFields(unknownFields);
    }

    public GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RenameRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public RenameRequestBuilder() {
        super();
        itemPath_ = "";
        newName_ = "";
    }

    public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.RenameRequest)
            mergeRequest((ProtoDataDefine.RenameRequest) other);
        else
            super.mergeFrom(other);
        return this;
    }

    /**
     * Copies only fields whose presence bits are set; unset fields keep the result's defaults.
     */
    public ProtoDataDefine.RenameRequest buildPartial() {
        ProtoDataDefine.RenameRequest result = new ProtoDataDefine.RenameRequest(this, null);
        int from_bitField0_ = bitField0_;
        if (from_bitField0_ != 0)
            buildPartialRequest(result, from_bitField0_);
        onBuilt();
        return result;
    }

    /**
     * Restores empty strings and clears both presence bits after the parent's clear.
     */
    public final void resetFields() {
        super.clear();
        bitField0_ = 0;
        itemPath_ = "";
        newName_ = "";
    }

    /**
     * The default instance is skipped as a no-op; otherwise only fields present in other overwrite
     * this builder's.
     */
    public void mergeRequest(ProtoDataDefine.RenameRequest other) {
        if (other == ProtoDataDefine.RenameRequest.getDefaultInstance())
            return;
        if (other.hasItemPath()) {
            itemPath_ = other.itemPath_;
            bitField0_ |= 0x00000001;
            onChanged();
        }
        if (other.hasNewName()) {
            newName_ = other.newName_;
            bitField0_ |= 0x00000002;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final boolean isInitialized() {
        return true;
    }

    public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any input is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 marks end of input.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                    case 10:
                        itemPath_ = input.readBytes();
                        bitField0_ |= 0x00000001;
                        break;
                    // Tag 18 is field 2 with wire type 2 (2 << 3 | 2).
                    case 18:
                        newName_ = input.readBytes();
                        bitField0_ |= 0x00000002;
                        break;
                    default:
                        // Unrecognised fields are kept as unknown fields; a false return ends
                        // parsing.
                        if (super.parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        } else {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when one caused the parse failure.
            throw e.unwrapIOException();
        } finally {
            // Runs even on failure, so fields read before an error still notify any parent
            // builder.
            onChanged();
        }
    }

    private void buildPartialRequest(ProtoDataDefine.RenameRequest result, int from_bitField0_) {
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x00000001) != 0) {
            result.itemPath_ = itemPath_;
            to_bitField0_ |= 0x00000001;
        }
        if ((from_bitField0_ & 0x00000002) != 0) {
            result.newName_ = newName_;
            to_bitField0_ |= 0x00000002;
        }
        ProtoDataDefine.RenameRequest.access$21776(result, to_bitField0_);
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.renameRequestDescriptor;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.renameRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RenameRequest.class, (Class) RenameRequestBuilder.class);
    }

    /**
     * Used for nested builders; changes are reported to the given parent.
     */
    public RenameRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        itemPath_ = "";
        newName_ = "";
    }
}
