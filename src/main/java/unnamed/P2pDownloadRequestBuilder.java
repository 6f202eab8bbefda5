/*
 * Builds P2pDownloadRequest protobuf messages with five optional fields: channel id, task id, a
 * byte blob, an item path and an int64 offset. Values come either from another message through
 * mergeFromRequest or from wire data through mergeFromStream, and each set field is flagged in
 * bitField. buildPartial copies only the flagged fields into a new message and passes the same
 * presence bits along, while clear restores every field and flag to its empty default.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2pDownloadRequest;
import com.teltario.glidex.ProtoDataDefine.P2pDownloadRequestOrBuilder;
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

public final class P2pDownloadRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.P2pDownloadRequestOrBuilder {
    // bit mask of the fields that have been set
    public int bitField;
    /**
     * channelId, taskId and itemPath hold either a String or a ByteString: the constructors and
     * clear store strings, while stream parsing stores raw bytes.
     */
    public Object channelId;
    public Object taskId;
    public ByteString blob;
    public Object itemPath;
    public long offset;

    public P2pDownloadRequestBuilder() {
        this.channelId = "";
        this.taskId = "";
        this.blob = ByteString.EMPTY;
        this.itemPath = "";
    }

    public P2pDownloadRequestBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.channelId = "";
        this.taskId = "";
        this.blob = ByteString.EMPTY;
        this.itemPath = "";
    }

    public final void mergeFromRequest(ProtoDataDefine.P2pDownloadRequest p2pDownloadRequest) {
        // The shared default instance carries no values, so an identity check skips merging it.
        if (p2pDownloadRequest == ProtoDataDefine.P2pDownloadRequest.getDefaultInstance()) {
            return;
        }
        if (p2pDownloadRequest.hasChannelId()) {
            // A field set in the source overwrites the builder's value, and a field absent there
            // leaves the builder's value and flag untouched.
            this.channelId = p2pDownloadRequest.channelId_;
            this.bitField |= 1;
            onChanged();
        }
        if (p2pDownloadRequest.hasTaskId()) {
            this.taskId = p2pDownloadRequest.taskId_;
            this.bitField |= 2;
            onChanged();
        }
        if (p2pDownloadRequest.hasBlob()) {
            ByteString blob = p2pDownloadRequest.getBlob();
            if (blob == null) {
                throw new NullPointerException();
            }
            this.blob = blob;
            this.bitField |= 4;
            onChanged();
        }
        if (p2pDownloadRequest.hasItemPath()) {
            this.itemPath = p2pDownloadRequest.itemPath_;
            this.bitField |= 8;
            onChanged();
        }
        if (p2pDownloadRequest.hasOffset()) {
            long offset = p2pDownloadRequest.getOffset();
            this.bitField |= 16;
            this.offset = offset;
            onChanged();
        }
        // Unknown fields from the source are merged into the builder's own, not swapped in for
        // them.
        super.mergeUnknownFields(p2pDownloadRequest.getUnknownFields());
        onChanged();
    }

    @Override
    public final Message build() {
        ProtoDataDefine.P2pDownloadRequest buildPartial = buildPartial();
        // build differs from buildPartial only by this check, which throws
        // UninitializedMessageException on failure.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.P2pDownloadRequest.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        mergeFromStream(stream, lite);
        return this;
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        // A null registry is rejected before any byte is read.
        if (lite == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by 3 with the wire type in the low bits:
                // 10 is field 1 length-delimited (1<<3|2), 18, 26 and 34 are fields 2 to 4, and 40
                // is field 5 as a varint (5<<3|0). Tag 0 marks the end of input.
                int tag = stream.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    this.channelId = stream.readBytes();
                    this.bitField |= 1;
                } else if (tag == 18) {
                    this.taskId = stream.readBytes();
                    this.bitField |= 2;
                } else if (tag == 26) {
                    this.blob = stream.readBytes();
                    this.bitField |= 4;
                } else if (tag == 34) {
                    this.itemPath = stream.readBytes();
                    this.bitField |= 8;
                } else if (tag == 40) {
                    this.offset = stream.readInt64();
                    this.bitField |= 16;
                } else if (!super.parseUnknownField(stream, lite, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // An error that wraps an IOException is rethrown as that IOException.
            throw e.unwrapIOException();
        } finally {
            // onChanged runs even when parsing fails, so a parent builder is told about the fields
            // read so far.
            onChanged();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type is merged field by field; any other message falls back to the
        // base builder's generic merge.
        if (message instanceof ProtoDataDefine.P2pDownloadRequest) {
            mergeFromRequest((ProtoDataDefine.P2pDownloadRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final ProtoDataDefine.P2pDownloadRequest buildPartial() {
        ProtoDataDefine.P2pDownloadRequest p2pDownloadRequest = new ProtoDataDefine.P2pDownloadRequest(this, null);
        int i = this.bitField;
        // With no flags set the message keeps its defaults and its presence bits stay as they are.
        if (i != 0) {
            int i2 = i & 1;
            int setBits = 0;
            if (i2 != 0) {
                p2pDownloadRequest.channelId_ = this.channelId;
                setBits = 1;
            }
            if ((i & 2) != 0) {
                p2pDownloadRequest.taskId_ = this.taskId;
                setBits |= 2;
            }
            if ((i & 4) != 0) {
                p2pDownloadRequest.blob_ = this.blob;
                setBits |= 4;
            }
            if ((i & 8) != 0) {
                p2pDownloadRequest.itemPath_ = this.itemPath;
                setBits |= 8;
            }
            if ((i & 16) != 0) {
                p2pDownloadRequest.offset_ = this.offset;
                setBits |= 16;
            }
            // Passes the collected presence bits to the message; for example, taskId plus offset
            // gives 18.
            ProtoDataDefine.P2pDownloadRequest.access$22876(p2pDownloadRequest, setBits);
        }
        onBuilt();
        return p2pDownloadRequest;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear resets the state held by the base builder, and the lines below restore each
        // field and flag to the constructor defaults.
        super.clear();
        this.bitField = 0;
        this.channelId = "";
        this.taskId = "";
        this.blob = ByteString.EMPTY;
        this.itemPath = "";
        this.offset = 0L;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (P2pDownloadRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (P2pDownloadRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Field accessors are set up on first use, for reflection-based access to the message.
        return ProtoDataDefineDescriptors.p2pDownloadRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.P2pDownloadRequest.class, (Class) P2pDownloadRequestBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.p2pDownloadRequestDescriptor;
    }
}
