/*
 * Builds ProtoDataDefine.P2PThumbnailRequest messages. Field values and their presence bits are
 * filled by mergeFromRequest from another message or by mergeFromStream from protobuf wire data.
 * buildPartial copies each present field into a new message and converts the builder's presence
 * bits to the message's layout. build also rejects a message that lacks any required field. The
 * paths list is shared with built messages and is copied before it is changed, through
 * ensurePathsIsMutable.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailRequest;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for ProtoDataDefine.P2PThumbnailRequest. Builder presence bits: 1 channelId, 2 taskId, 4
 * blob, 8 paths, 16 offset, 32 dimension, 64 pathItemsCount.
 */
public final class P2PThumbnailRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.P2PThumbnailRequestOrBuilder {
    /**
     * Changed only by resetFields, mergeFromRequest, mergeFromStream and ensurePathsIsMutable;
     * buildPartial and isInitialized read it.
     */
    public int bitField;
    /**
     * Holds either a String (the default "") or a ByteString read from the wire; buildPartial
     * passes it on unchanged, and taskId works the same way.
     */
    public Object channelId;
    public ByteString blob;
    public LazyStringArrayList paths;
    public long offset;
    public int dimension;
    public Object taskId;
    public int pathItemsCount;

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.P2PThumbnailRequest.getDefaultInstance();
    }

    @Override
    public final Message build() {
        ProtoDataDefine.P2PThumbnailRequest m = buildPartial();
        if (m.isInitialized()) {
            return m;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(m);
    }

    @Override
    public final ProtoDataDefine.P2PThumbnailRequest buildPartial() {
        ProtoDataDefine.P2PThumbnailRequest result = new ProtoDataDefine.P2PThumbnailRequest(this, null);
        int bitField0_ = this.bitField;
        if (bitField0_ != 0) {
            // Message bits are packed differently from builder bits, and paths has none. Builder
            // bits 1|2|16 = 19 become message bits 1|2|8 = 11.
            int to_bitField0_ = 0;
            if ((bitField0_ & 1) != 0) {
                result.channelId_ = this.channelId;
                to_bitField0_ = 1;
            }
            if ((bitField0_ & 2) != 0) {
                result.taskId_ = this.taskId;
                to_bitField0_ |= 2;
            }
            if ((bitField0_ & 4) != 0) {
                result.blob_ = this.blob;
                to_bitField0_ |= 4;
            }
            if ((bitField0_ & 8) != 0) {
                // Freezes the list that the message now shares; the next change to the builder
                // copies it through ensurePathsIsMutable, so the built message is not altered.
                this.paths.makeImmutable();
                result.paths_ = this.paths;
            }
            if ((bitField0_ & 16) != 0) {
                result.offset_ = this.offset;
                to_bitField0_ |= 8;
            }
            if ((bitField0_ & 32) != 0) {
                result.dimension_ = this.dimension;
                to_bitField0_ |= 16;
            }
            if ((bitField0_ & 64) != 0) {
                result.pathItemsCount_ = this.pathItemsCount;
                to_bitField0_ |= 32;
            }
            result.bitField0_ |= to_bitField0_;
        }
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // Clears the presence bits and restores the same defaults the constructors set, with
        // numeric fields at 0.
        super.clear();
        this.bitField = 0;
        this.channelId = "";
        this.taskId = "";
        this.blob = ByteString.EMPTY;
        this.paths = LazyStringArrayList.emptyList();
        this.offset = 0;
        this.dimension = 0;
        this.pathItemsCount = 0;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (P2PThumbnailRequestBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (P2PThumbnailRequestBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public P2PThumbnailRequestBuilder() {
        this.channelId = "";
        this.taskId = "";
        this.blob = ByteString.EMPTY;
        this.paths = LazyStringArrayList.emptyList();
    }

    public P2PThumbnailRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.channelId = "";
        this.taskId = "";
        this.blob = ByteString.EMPTY;
        this.paths = LazyStringArrayList.emptyList();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.P2PThumbnailRequest) {
            mergeFromRequest((ProtoDataDefine.P2PThumbnailRequest) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public final void mergeFromRequest(ProtoDataDefine.P2PThumbnailRequest other) {
        // Merging the default instance changes nothing, so the method returns before any onChanged
        // call.
        if (other == ProtoDataDefine.P2PThumbnailRequest.getDefaultInstance()) {
            return;
        }
        if (other.hasChannelId()) {
            this.channelId = other.channelId_;
            this.bitField |= 1;
            onChanged();
        }
        if (other.hasTaskId()) {
            this.taskId = other.taskId_;
            this.bitField |= 2;
            onChanged();
        }
        if (other.hasBlob()) {
            ByteString blob = other.getBlob();
            // Throws NullPointerException if the other message gives a null blob.
            blob.getClass();
            this.blob = blob;
            this.bitField |= 4;
            onChanged();
        }
        // The repeated field has no presence check; an empty list means nothing to merge. If this
        // builder's list is empty, the other list is shared directly; otherwise it is appended, so
        // ["a"] merged with ["b","c"] gives ["a","b","c"].
        if (!other.paths_.isEmpty()) {
            if (this.paths.isEmpty()) {
                this.paths = other.paths_;
                this.bitField |= 8;
            } else {
                ensurePathsIsMutable();
                this.paths.addAll(other.paths_);
            }
            onChanged();
        }
        if (other.hasOffset()) {
            this.offset = other.getOffset();
            this.bitField |= 16;
            onChanged();
        }
        if (other.hasDimension()) {
            this.dimension = other.getDimension();
            this.bitField |= 32;
            onChanged();
        }
        if (other.hasPathItemsCount()) {
            this.pathItemsCount = other.getPathItemsCount();
            this.bitField |= 64;
            onChanged();
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        int i = this.bitField;
        // Every field except paths (bit 8) is required. For example, bits 119 (all but 8) pass,
        // while a builder missing offset (16) fails and build throws.
        return ((i & 1) != 0) && ((i & 2) != 0) && ((i & 4) != 0) && ((i & 16) != 0) && ((i & 32) != 0) && ((i & 64) != 0);
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Each tag is field number × 8 plus wire type: 10, 18, 26 and 34 are
                        // fields 1–4 as length-delimited values, and 40, 48 and 56 are fields 5–7
                        // as varints.
                        int tag = input.readTag();
                        // Tag 0 means the input has ended.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.channelId = input.readBytes();
                            this.bitField |= 1;
                        } else if (tag == 18) {
                            this.taskId = input.readBytes();
                            this.bitField |= 2;
                        } else if (tag == 26) {
                            this.blob = input.readBytes();
                            this.bitField |= 4;
                        } else if (tag == 34) {
                            // Each tag-34 entry appends one path, so repeated entries build up the
                            // list in wire order.
                            ByteString bs = input.readBytes();
                            ensurePathsIsMutable();
                            this.paths.add(bs);
                        } else if (tag == 40) {
                            this.offset = input.readInt64();
                            this.bitField |= 16;
                        } else if (tag == 48) {
                            this.dimension = input.readInt32();
                            this.bitField |= 32;
                        } else if (tag != 56) {
                            // parseUnknownField returns false on an end-group tag, which stops
                            // parsing.
                            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            this.pathItemsCount = input.readInt32();
                            this.bitField |= 64;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when there is one, so stream errors
                        // surface as I/O errors.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Fields read before the failure stay in the builder, and onChanged still
                    // reports the change.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        } catch (Throwable th) {
            // Rethrows the throwable unchanged, so an IOException leaves this method even though
            // it declares none.
            throw sneakyThrow(th);
        }
    }

    public final void ensurePathsIsMutable() {
        if (!this.paths.isModifiable()) {
            this.paths = new LazyStringArrayList(this.paths);
        }
        // Adding to paths always marks the field present, even when the list is still empty.
        this.bitField |= 8;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.p2pThumbnailRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.p2pThumbnailRequestAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.P2PThumbnailRequest.class, (Class) P2PThumbnailRequestBuilder.class);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
