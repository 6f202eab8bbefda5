/*
 * Protobuf builder for the NavigateRequest message, which has five fields: directory path, order
 * enum, limit, offset and dimension. Each way of setting a field records its presence in bitField,
 * and buildPartial copies only the fields whose bit is set and passes the set bits on to the
 * message. Values arrive either by merging another message or by parsing a CodedInputStream. build
 * additionally rejects a message that is not initialized.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.NavigateRequest;
import com.teltario.glidex.ProtoDataDefine.NavigateRequestOrBuilder;
import com.teltario.glidex.ProtoDataDefine.OrderType;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class NavigateRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.NavigateRequestOrBuilder {
    /**
     * Holds either a String or the raw ByteString read from the wire, and starts as an empty
     * string.
     */
    public Object directoryPath;
    /**
     * Stored as the enum's wire number rather than as the enum object.
     */
    public int order;
    public long limit;
    public int offset;
    public int dimension;
    /**
     * Presence bits, in field order: 1 path, 2 order, 4 limit, 8 offset, 16 dimension.
     */
    public int bitField;

    @Override
    public final Message build() {
        ProtoDataDefine.NavigateRequest m = buildPartial();
        // An incomplete message is rejected with UninitializedMessageException, whereas
        // buildPartial alone allows missing fields.
        if (m.isInitialized()) {
            return m;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) m);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.NavigateRequest.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (NavigateRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (NavigateRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of the same type are copied field by field; any other message goes through the
        // base class's reflective merge.
        if (message instanceof ProtoDataDefine.NavigateRequest) {
            mergeFromRequest((ProtoDataDefine.NavigateRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public NavigateRequestBuilder() {
        this.directoryPath = "";
        this.order = 0;
    }

    public NavigateRequestBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.directoryPath = "";
        this.order = 0;
    }

    @Override
    public final ProtoDataDefine.NavigateRequest buildPartial() {
        // For example, a bitField of 0b00101 copies only the path and limit, leaves the other
        // fields at their message defaults, and passes 5 on; with no bits set, nothing is copied.
        ProtoDataDefine.NavigateRequest request = new ProtoDataDefine.NavigateRequest(this, null);
        int bits = this.bitField;
        if (bits != 0) {
            int setBits;
            if ((bits & 1) == 0) {
                setBits = 0;
            } else {
                request.directoryPath_ = this.directoryPath;
                setBits = 1;
            }
            if ((bits & 2) != 0) {
                request.order_ = this.order;
                setBits |= 2;
            }
            if ((bits & 4) != 0) {
                request.limit_ = this.limit;
                setBits |= 4;
            }
            if ((bits & 8) != 0) {
                request.offset_ = this.offset;
                setBits |= 8;
            }
            if ((bits & 16) != 0) {
                request.dimension_ = this.dimension;
                setBits |= 16;
            }
            ProtoDataDefine.NavigateRequest.access$7576(request, setBits);
        }
        onBuilt();
        return request;
    }

    public final void resetFields() {
        // Clears unknown fields in the superclass, then the presence bits and values; the path
        // goes back to the empty string.
        super.clear();
        this.bitField = 0;
        this.directoryPath = "";
        this.order = 0;
        this.limit = 0L;
        this.offset = 0;
        this.dimension = 0;
    }

    public final void mergeFromRequest(ProtoDataDefine.NavigateRequest request) {
        // The default instance carries nothing to merge, so returning early leaves the builder and
        // its listeners untouched.
        if (request == ProtoDataDefine.NavigateRequest.getDefaultInstance()) {
            return;
        }
        if (request.hasDirectoryPath()) {
            // Only fields present in the source overwrite this builder; absent fields keep their
            // current values and bits.
            this.directoryPath = request.directoryPath_;
            this.bitField |= 1;
            onChanged();
        }
        if (request.hasOrder()) {
            ProtoDataDefine.OrderType order = request.getOrder();
            // getClass forces a NullPointerException if getOrder returned null.
            order.getClass();
            this.bitField = 2 | this.bitField;
            this.order = order.getNumber();
            onChanged();
        }
        if (request.hasLimit()) {
            this.limit = request.getLimit();
            this.bitField |= 4;
            onChanged();
        }
        if (request.hasOffset()) {
            this.offset = request.getOffset();
            this.bitField |= 8;
            onChanged();
        }
        if (request.hasDimension()) {
            this.dimension = request.getDimension();
            this.bitField = 16 | this.bitField;
            onChanged();
        }
        super.mergeUnknownFields(request.getUnknownFields());
        onChanged();
    }

    /**
     * Reads tags until the end of input (tag 0) or until the unknown-field handler refuses a tag.
     * A tag is the field number shifted left by 3, ORed with the wire type, so 10 is field 1
     * length-delimited and 16, 24, 32 and 40 are fields 2 to 5 as varints.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.directoryPath = codedInputStream.readBytes();
                                this.bitField |= 1;
                                continue;
                            }
                            if (tag == 16) {
                                int orderNumber = codedInputStream.readEnum();
                                // An order number with no OrderType constant is kept as an unknown
                                // varint for field 2 and leaves the order bit unset.
                                if (ProtoDataDefine.OrderType.forNumber(orderNumber) == null) {
                                    this.mergeUnknownVarintField(2, orderNumber);
                                    continue;
                                }
                                this.order = orderNumber;
                                this.bitField |= 2;
                                continue;
                            }
                            if (tag == 24) {
                                this.limit = codedInputStream.readInt64();
                                this.bitField |= 4;
                                continue;
                            }
                            if (tag == 32) {
                                this.offset = codedInputStream.readInt32();
                                this.bitField |= 8;
                                continue;
                            }
                            if (tag == 40) {
                                this.dimension = codedInputStream.readInt32();
                                this.bitField |= 16;
                                continue;
                            }
                            if (super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException ex) {
                        // unwrapIOException surfaces the underlying IOException when the parse
                        // error wraps one.
                        throw ex.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // On any failure onChanged still runs, so parents see the fields read so far,
                    // and then the error propagates.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable e) {
            // Checked exceptions pass through undeclared by way of rethrowUnchecked.
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.navigateRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.navigateRequestAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.NavigateRequest.class, (Class) NavigateRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // All five bits must be set; for example, a bitField of 15 lacks dimension and fails.
        return (this.bitField & 1) != 0 && (this.bitField & 2) != 0 && (this.bitField & 4) != 0 && (this.bitField & 8) != 0 && (this.bitField & 16) != 0;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
