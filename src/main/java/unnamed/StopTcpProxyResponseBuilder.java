/*
 * Protocol buffer builder for the StopTcpProxyResponse message, whose only parsed field is an
 * int32 result with field number 1. The value lives in result_, and bit 0 of bitField records
 * whether it was set. buildPartial copies the value into a new message only when that bit is on,
 * and build additionally rejects a message that reports itself uninitialized. Values arrive
 * through mergeFrom with another message or through parseFromStream reading the wire format, and
 * both paths set the bit, so presence survives the build.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StopTcpProxyResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StopTcpProxyResponseOrBuilder {
    /**
     * Presence bits: bit 0 means result_ was set explicitly, even to 0, and it is passed on to the
     * built message.
     */
    public int bitField;
    public int result_;

    public StopTcpProxyResponseBuilder() {
    }

    public StopTcpProxyResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public final Message build() {
        // build wraps buildPartial and throws through newUninitializedMessageException when the
        // result reports itself uninitialized.
        ProtoDataDefine.StopTcpProxyResponse result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException((Message) result);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StopTcpProxyResponse.getDefaultInstance();
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        // The cast keeps chained calls typed as this builder.
        return (StopTcpProxyResponseBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StopTcpProxyResponseBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.stopTcpProxyResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the accessor table to the message and builder classes on first use, so field
        // access through the descriptor works.
        return ProtoDataDefineDescriptors.stopTcpProxyResponseAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StopTcpProxyResponse.class, (Class) StopTcpProxyResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always true, so nothing in the builder itself makes build() reject.
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // Clearing the bit matters as much as zeroing the value: with only result_ reset, the
        // built message would still carry result as set.
        this.bitField = 0;
        this.result_ = 0;
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Messages of the same type merge through mergeResponse; any other message goes through
        // the parent's generic descriptor-based merge.
        if (other instanceof ProtoDataDefine.StopTcpProxyResponse) {
            mergeResponse((ProtoDataDefine.StopTcpProxyResponse) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        parseFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final ProtoDataDefine.StopTcpProxyResponse buildPartial() {
        ProtoDataDefine.StopTcpProxyResponse result = new ProtoDataDefine.StopTcpProxyResponse(this, null);
        int to_bitField = 0;
        // A builder with no bits set builds a message whose presence bits are never touched.
        if (this.bitField != 0) {
            if ((this.bitField & 1) != 0) {
                result.result_ = this.result_;
                to_bitField = 0 | 1;
            }
            // Hands the collected presence bits to the message.
            ProtoDataDefine.StopTcpProxyResponse.access$37776(result, to_bitField);
        }
        // Marks the builder as built, so the next change notifies a parent builder again.
        onBuilt();
        return result;
    }

    public final void mergeResponse(ProtoDataDefine.StopTcpProxyResponse other) {
        // Merging the shared default instance is a no-op, detected by identity without reading any
        // fields.
        if (other == ProtoDataDefine.StopTcpProxyResponse.getDefaultInstance()) {
            return;
        }
        if (other.hasResult()) {
            // A set result in other overwrites this one; an unset result leaves it alone.
            this.result_ = other.getResult();
            this.bitField |= 1;
            onChanged();
        }
        // Unknown fields from other are merged in as well, so data this builder does not parse is
        // kept.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Throws NullPointerException for a null registry before any input is read.
            extensionRegistry.getClass();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // A tag of 0 means the end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            // Tag 8: field 1 (result) encoded as a varint
                            if (tag == 8) {
                                // If the field appears more than once, the last value wins.
                                this.result_ = input.readInt32();
                                this.bitField |= 1;
                            } else if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Rethrows the IOException wrapped inside, if any, so callers see the
                        // underlying I/O failure.
                        throw e.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing fails, so fields read before the error stay in the
                // builder and the change is reported.
                onChanged();
            }
        } catch (Throwable e) {
            // Lets a checked IOException escape a method that declares none.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged. The
        // method never returns; its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
