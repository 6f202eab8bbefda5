/*
 * Accumulates the two fields of a P2pDownloadResponse protobuf message, an int result and a long
 * size, and turns them into a message. Values arrive either by merging another message or by
 * parsing a CodedInputStream. Both paths store the value and set a bit in presenceBits, 1 for
 * result and 2 for size. buildPartial then copies only the flagged fields into the new message and
 * hands it the same bits, so unset fields stay at their defaults. clear resets values and bits
 * together.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2pDownloadResponse;
import com.teltario.glidex.ProtoDataDefine.P2pDownloadResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class P2pDownloadResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.P2pDownloadResponseOrBuilder {
    /**
     * Bit 1 marks result as set and bit 2 marks size; buildPartial relies on these bits rather
     * than on nonzero values, so an explicit 0 still counts as set.
     */
    public int presenceBits;
    public int result;
    public long size;

    /**
     * Builds through buildPartial, then throws an uninitialized-message exception if the resulting
     * message reports itself incomplete.
     */
    @Override
    public final Message build() {
        ProtoDataDefine.P2pDownloadResponse response = this.buildPartial();
        if (!response.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException((Message)response);
        }
        return response;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.P2pDownloadResponse.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) {
        this.mergeFromStream(stream, lite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (P2pDownloadResponseBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    public P2pDownloadResponseBuilder() {
    }

    public P2pDownloadResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (P2pDownloadResponseBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    /**
     * Messages of the same type take the field-by-field path in mergeFromResponse; any other
     * message goes to the generic merge in the base class.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof ProtoDataDefine.P2pDownloadResponse) {
            this.mergeFromResponse((ProtoDataDefine.P2pDownloadResponse)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Resets the base builder first, then zeroes both values and presenceBits so a later
     * buildPartial copies nothing.
     */
    public final void clearFields() {
        super.clear();
        this.presenceBits = 0;
        this.result = 0;
        this.size = 0;
    }

    public final void mergeFromResponse(ProtoDataDefine.P2pDownloadResponse response) {
        // Identity check against the shared default instance: merging it would change nothing, so
        // the method returns without touching unknown fields or calling onChanged.
        if (response == ProtoDataDefine.P2pDownloadResponse.getDefaultInstance()) {
            return;
        }
        // Only fields the source reports as present overwrite this builder; absent ones keep their
        // current value and bit.
        if (response.hasResult()) {
            this.result = response.getResult();
            this.presenceBits |= 1;
            this.onChanged();
        }
        if (response.hasSize()) {
            this.size = response.getSize();
            this.presenceBits |= 2;
            this.onChanged();
        }
        super.mergeUnknownFields(response.getUnknownFields());
        this.onChanged();
    }

    /**
     * Reads tag after tag until the stream ends (tag 0) or the base class declines an unknown tag,
     * which also stops the loop. Known tags overwrite the stored value, so a field that appears
     * twice keeps the last value read. On any failure onChanged still runs, keeping the fields
     * already read, and the error is rethrown unchecked.
     */
    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registryLite) {
        try {
            // Forces a NullPointerException for a null registry before any bytes are read.
            registryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = stream.readTag();
                        if (tag == 0) {
                            done = true;
                            continue;
                        }
                        // Tag 8: field 1 (result, varint); tag 16: field 2 (size, varint).
                        if (tag == 8) {
                            this.result = stream.readInt32();
                            this.presenceBits |= 1;
                            continue;
                        }
                        if (tag == 16) {
                            this.size = stream.readInt64();
                            this.presenceBits |= 2;
                            continue;
                        }
                        if (super.parseUnknownField(stream, registryLite, tag)) continue;
                        done = true;
                        continue;
                    }
                    catch (InvalidProtocolBufferException e) {
                        // Rethrows the underlying IOException when the parse error wraps one,
                        // otherwise the parse error itself.
                        throw e.unwrapIOException();
                    }
                }
                catch (Throwable failure) {
                    this.onChanged();
                    throw failure;
                }
            }
            this.onChanged();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Creates the message, then copies each flagged field and collects the same bits. For example,
     * presenceBits 2 copies only size and passes mask 2, leaving result at its default. When no
     * bit is set the mask step is skipped entirely; onBuilt runs on both paths.
     */
    @Override
    public final ProtoDataDefine.P2pDownloadResponse buildPartial() {
        ProtoDataDefine.P2pDownloadResponse result = new ProtoDataDefine.P2pDownloadResponse(this, null);
        int from_bitField0_ = this.presenceBits;
        if (from_bitField0_ != 0) {
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.result_ = this.result;
                to_bitField0_ |= 1;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.size_ = this.size;
                to_bitField0_ |= 2;
            }
            ProtoDataDefine.P2pDownloadResponse.access$23676(result, to_bitField0_);
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.p2pDownloadResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.p2pDownloadResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.P2pDownloadResponse.class, (Class) P2pDownloadResponseBuilder.class);
    }

    /**
     * The builder never reports missing fields, so build fails only if the message itself says it
     * is incomplete.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
