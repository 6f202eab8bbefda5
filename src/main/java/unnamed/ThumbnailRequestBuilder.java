/*
 * Builds ThumbnailRequest protobuf messages that hold a repeated list of paths and two int32
 * fields, dimension and pathItemsCount. Fields are filled either by wire parsing in
 * parseFromStream or by copying from another message in mergeThumbnailRequest. Each write also
 * sets a flag in bits: 1 for paths, 2 for dimension and 4 for pathItemsCount. buildPartial copies
 * only the flagged fields into a new message. build also rejects a result lacking dimension or
 * pathItemsCount.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ThumbnailRequest;
import com.teltario.glidex.ProtoDataDefine.ThumbnailRequestOrBuilder;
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

public final class ThumbnailRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.ThumbnailRequestOrBuilder {
    /**
     * isInitialized and buildPartial read these flags, so every write must OR in its bit; a field
     * written without its bit is left out of the built message.
     */
    public int bits;
    public int dimension;
    public int pathItemsCount;
    /**
     * May be the shared empty list or a list adopted from a merged message, so any add must go
     * through ensurePathsMutable first.
     */
    public LazyStringArrayList paths;

    @Override
    public final Message build() {
        ProtoDataDefine.ThumbnailRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        // Reached when dimension or pathItemsCount was never set, since the result's isInitialized
        // then returns false.
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.ThumbnailRequest.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        parseFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ThumbnailRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        reset();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ThumbnailRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ProtoDataDefine.ThumbnailRequest) {
            mergeThumbnailRequest((ProtoDataDefine.ThumbnailRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public ThumbnailRequestBuilder() {
        this.paths = LazyStringArrayList.emptyList();
    }

    @Override
    public final ProtoDataDefine.ThumbnailRequest buildPartial() {
        ProtoDataDefine.ThumbnailRequest result = new ProtoDataDefine.ThumbnailRequest(this, null);
        int bits2 = this.bits;
        if (bits2 != 0) {
            if ((bits2 & 1) != 0) {
                // Freezing the list lets the message share it without a copy; a later add on this
                // builder goes through ensurePathsMutable, which sees the list is unmodifiable and
                // copies it.
                this.paths.makeImmutable();
                result.paths_ = this.paths;
            }
            // i collects the message's own presence bits, which are numbered differently:
            // dimension maps to 1 and pathItemsCount to 2, so builder bits 7 give i = 3.
            int i = 0;
            if ((bits2 & 2) != 0) {
                result.dimension_ = this.dimension;
                i = 0 | 1;
            }
            if ((bits2 & 4) != 0) {
                result.pathItemsCount_ = this.pathItemsCount;
                i |= 2;
            }
            ProtoDataDefine.ThumbnailRequest.access$13576(result, i);
        }
        onBuilt();
        return result;
    }

    /**
     * Restores every field to its default and clears all presence bits; clear delegates here.
     */
    public final void reset() {
        super.clear();
        this.bits = 0;
        this.paths = LazyStringArrayList.emptyList();
        this.dimension = 0;
        this.pathItemsCount = 0;
    }

    /**
     * Copies the list only when it is unmodifiable, then marks paths as set, so the caller can add
     * right after.
     */
    public final void ensurePathsMutable() {
        if (!this.paths.isModifiable()) {
            this.paths = new LazyStringArrayList(this.paths);
        }
        this.bits |= 1;
    }

    public final void mergeThumbnailRequest(ProtoDataDefine.ThumbnailRequest packet) {
        // Merging the default instance does nothing, not even the onChanged notification.
        if (packet == ProtoDataDefine.ThumbnailRequest.getDefaultInstance()) {
            return;
        }
        if (!packet.paths_.isEmpty()) {
            // An empty builder list adopts the incoming list directly; otherwise the incoming
            // paths are appended to a mutable copy, so merging two messages concatenates their
            // paths.
            if (this.paths.isEmpty()) {
                this.paths = packet.paths_;
                this.bits |= 1;
            } else {
                ensurePathsMutable();
                this.paths.addAll(packet.paths_);
            }
            onChanged();
        }
        // Scalars overwrite only when the source has them set, so a packet without dimension keeps
        // the builder's value.
        if (packet.hasDimension()) {
            this.dimension = packet.getDimension();
            this.bits |= 2;
            onChanged();
        }
        if (packet.hasPathItemsCount()) {
            this.pathItemsCount = packet.getPathItemsCount();
            this.bits |= 4;
            onChanged();
        }
        mergeUnknownFields(packet.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A tag is the
     * field number times eight plus the wire type: 10 is field 1 length-delimited, 16 is field 2
     * varint and 24 is field 3 varint.
     */
    public final void parseFromStream(CodedInputStream inputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // A null registry fails with NullPointerException before any input is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (true) {
                if (!done) {
                    try {
                        try {
                            int tag = inputStream.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                ByteString readBytes = inputStream.readBytes();
                                ensurePathsMutable();
                                this.paths.add(readBytes);
                            } else if (tag == 16) {
                                this.dimension = inputStream.readInt32();
                                this.bits |= 2;
                            } else if (tag == 24) {
                                this.pathItemsCount = inputStream.readInt32();
                                this.bits |= 4;
                            } else if (!super.parseUnknownField(inputStream, extensionRegistryLite, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Protocol errors are rethrown as the IOException they wrap, if they
                            // wrap one.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Listeners are notified even on failure, because fields parsed before the
                        // error stay in the builder.
                        onChanged();
                        throw th;
                    }
                } else {
                    onChanged();
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.thumbnailRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The accessor table is bound to the message and builder classes when first needed.
        return ProtoDataDefineDescriptors.thumbnailRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.ThumbnailRequest.class, (Class) ThumbnailRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Both scalar fields are required and paths may be empty; for example, bits = 3 (paths and
        // dimension) returns false.
        int i = this.bits;
        return (i & 2) != 0 && (i & 4) != 0;
    }

    public ThumbnailRequestBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.paths = LazyStringArrayList.emptyList();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
