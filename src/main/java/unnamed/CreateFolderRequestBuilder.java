/*
 * Builds a protobuf CreateFolderRequest holding two string fields, a directory path and a folder
 * name. Values arrive by direct assignment, by mergeFrom of another request, or by reading wire
 * tags from a CodedInputStream, and each source sets the matching bit in presenceBits.
 * buildPartial copies only fields whose bits are set into a new message and passes the collected
 * bits to it. build adds a check that throws when the built message reports itself uninitialized.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.CreateFolderRequest;
import com.teltario.glidex.ProtoDataDefine.CreateFolderRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class CreateFolderRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.CreateFolderRequestOrBuilder {
    /**
     * Bit 0 marks directoryPath as set, bit 1 marks folderName.
     */
    public int presenceBits;
    /**
     * Typed Object because it may hold either the String default or the ByteString returned by
     * readBytes.
     */
    public Object directoryPath;
    public Object folderName;

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.createFolderRequestFieldAccessorTable
                .ensureFieldAccessorsInitialized(ProtoDataDefine.CreateFolderRequest.class, (Class) CreateFolderRequestBuilder.class);
    }

    /**
     * Both fields start as empty strings with no presence bits set, the same state resetFields
     * produces.
     */
    public CreateFolderRequestBuilder() {
        this.directoryPath = "";
        this.folderName = "";
    }

    /**
     * Variant attached to a parent builder, which is handed to the superclass; field defaults
     * match the no-argument constructor.
     */
    public CreateFolderRequestBuilder(
            ProtoMessage.BuilderParent parent) {
        super(parent);
        this.directoryPath = "";
        this.folderName = "";
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Resets superclass state, then the presence bits and both fields, so a following buildPartial
     * copies nothing into the message.
     */
    public final void resetFields() {
        super.clear();
        this.presenceBits = 0;
        this.directoryPath = "";
        this.folderName = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.createFolderRequestDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.CreateFolderRequest.getDefaultInstance();
    }

    @Override
    public final Message build() {
        ProtoDataDefine.CreateFolderRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        } else {
            return result;
        }
    }

    @Override
    public final ProtoDataDefine.CreateFolderRequest buildPartial() {
        // The message is constructed from this builder first; a field is copied in only where its
        // presence bit is set, so an unset field keeps whatever the message constructor gave it.
        ProtoDataDefine.CreateFolderRequest result = new ProtoDataDefine.CreateFolderRequest(this, null);
        int presenceBits = this.presenceBits;
        // With no bits set the copy and the presence hand-off are skipped entirely.
        if (presenceBits != 0) {
            int resultPresence = 0;

            if ((presenceBits & 1) != 0) {
                result.directoryPath_ = this.directoryPath;
                resultPresence |= 0x1;
            }
            if ((presenceBits & 2) != 0) {
                result.folderName_ = this.folderName;
                resultPresence |= 0x2;
            }
            // Hands the collected bits to the message, e.g. 0x3 when both fields were set or 0x2
            // when only folderName was.
            ProtoDataDefine.CreateFolderRequest.access$18776(result, resultPresence);
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (CreateFolderRequestBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (CreateFolderRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message _other) {
        // A message of the same type takes the field-by-field path below; any other Message falls
        // back to the superclass merge.
        if (_other instanceof ProtoDataDefine.CreateFolderRequest) {
            mergeFrom((ProtoDataDefine.CreateFolderRequest) _other);
            return this;
        }
        super.mergeFrom(_other);
        return this;
    }

    public final void mergeFrom(ProtoDataDefine.CreateFolderRequest other) {
        // Merging the default instance changes nothing; otherwise only fields present in other
        // overwrite values here, so an absent field in other never clears one in this builder.
        if (other == ProtoDataDefine.CreateFolderRequest.getDefaultInstance()) return;
        if (other.hasDirectoryPath()) {
            this.directoryPath = other.directoryPath_;
            this.presenceBits |= 0x1;
            this.onChanged();
        }
        if (other.hasFolderName()) {
            this.folderName = other.folderName_;
            this.presenceBits |= 0x2;
            this.onChanged();
        }
        // Unknown fields are merged as well, so data outside this schema is carried along.
        this.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        readFields(input, extensionRegistry);
        return this;
    }

    public final void readFields(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at end of input, which ends the loop.
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else {
                    // A protobuf tag is field number shifted left by 3 ORed with wire type, so 10
                    // is field 1 and 18 is field 2, both length-delimited (wire type 2).
                    if (tag == 10) {
                        this.directoryPath = input.readBytes();
                        this.presenceBits |= 1;
                    } else if (tag == 18) {
                        this.folderName = input.readBytes();
                        this.presenceBits |= 2;
                    } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Rethrows the underlying IOException when the parse error wraps one.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails, so fields read before the error stay set and the
            // change is still reported.
            this.onChanged();
        }
    }
}
