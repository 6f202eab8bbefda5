/*
 * Protocol-buffer builder for StartTcpStreamingResponse, holding three optional fields (result,
 * fileNameId and port), each with a presence bit in presenceBits. Values arrive by merging another
 * message or by parsing wire data in parseFromStream. buildPartial then copies only the fields
 * whose bits are set into a new message. clear resets values and bits together, and onChanged
 * follows updates so a parent builder learns of the change.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartTcpStreamingResponse;
import com.teltario.glidex.ProtoDataDefine.StartTcpStreamingResponseOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StartTcpStreamingResponseBuilder extends GeneratedMessageV3.Builder<StartTcpStreamingResponseBuilder>
        implements ProtoDataDefine.StartTcpStreamingResponseOrBuilder {

    /** Bit mask of the fields that have been set. */
    public int presenceBits;

    /**
     * Field 1; bit 1 of presenceBits marks it present.
     */
    public int result;

    /**
     * Field 2, marked by bit 2. It holds either a String or the ByteString read off the wire,
     * since parsing stores raw bytes and merging copies the other message's field as it is.
     */
    public Object fileNameId;

    /**
     * Field 3; bit 4 marks it present.
     */
    public int port;



    // region Builder
    @Override
    public final ProtoDataDefine.StartTcpStreamingResponse buildPartial() {
        // Only present fields are copied. For presenceBits 5, the message gets result and port,
        // fileNameId keeps its default, and 5 is passed on as the message's presence bits.
        ProtoDataDefine.StartTcpStreamingResponse result = new ProtoDataDefine.StartTcpStreamingResponse(this, null);
        int from_bitField0_ = this.presenceBits;
        // With no bits set, the message keeps all its defaults and its own bits are left
        // untouched.
        if (from_bitField0_ != 0) {
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) != 0) {
                result.result_ = this.result;
                to_bitField0_ |= 1;
            }
            if ((from_bitField0_ & 2) != 0) {
                result.fileNameId_ = this.fileNameId;
                to_bitField0_ |= 2;
            }
            if ((from_bitField0_ & 4) != 0) {
                result.port_ = this.port;
                to_bitField0_ |= 4;
            }
            // Hands the collected presence bits to the message, so its has-methods report the same
            // fields as set.
            ProtoDataDefine.StartTcpStreamingResponse.access$46776(result, to_bitField0_);
        }
        onBuilt();
        return result;
    }

    /**
     * Resets the base builder's state as well as each value and bit, so a cleared builder builds
     * the default message.
     */
    public final void clearFields() {
        super.clear();
        this.presenceBits = 0;
        this.result = 0;
        this.fileNameId = "";
        this.port = 0;
    }

    public final void mergeFromResponse(ProtoDataDefine.StartTcpStreamingResponse response) {
        // Merging the default instance is a no-op, which skips the per-field checks.
        if (response == ProtoDataDefine.StartTcpStreamingResponse.getDefaultInstance()) return;

        if (response.hasResult()) {
            this.result = response.getResult();
            this.presenceBits |= 1;

            onChanged();
        }

        if (response.hasFileNameId()) {
            // Copies the stored object directly, String or ByteString, without converting it.
            this.fileNameId = response.fileNameId_;
            this.presenceBits |= 2;

            onChanged();
        }

        if (response.hasPort()) {
            this.port = response.getPort();
            this.presenceBits |= 4;

            onChanged();
        }

        // Unknown fields from the other message are appended, not replaced.
        super.mergeUnknownFields(response.getUnknownFields());

        onChanged();
    }

    public final void parseFromStream(CodedInputStream stream, ExtensionRegistryLite lite) {
        try {
            // Dereferences the registry so that a null one fails at once with
            // NullPointerException.
            lite.getClass();

            boolean done = false;

            try {
                while (!done) {
                    try {
                        // Tags combine field number and wire type as number * 8 + type: field 1
                        // varint gives 8, field 2 length-delimited gives 18, and field 3 varint
                        // gives 24. A tag of 0 means the input is exhausted.
                        int tag = stream.readTag();

                        if (tag != 0) {
                            if (tag == 8) {
                                this.result = stream.readInt32();
                                this.presenceBits |= 1;
                            } else if (tag == 18) {
                                this.fileNameId = stream.readBytes();
                                this.presenceBits |= 2;
                            } else if (tag == 24) {
                                this.port = stream.readInt32();
                                this.presenceBits |= 4;
                            } else if (!super.parseUnknownField(stream, lite, tag)) {
                                done = true;
                            }

                        } else done = true;

                    } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                        // If the parse error wraps an IOException, that underlying exception is
                        // thrown instead.
                        throw invalidProtocolBufferException.unwrapIOException();
                    }
                }
            } finally {
                // Runs even when parsing fails, so fields read before the error stay set and
                // flagged.
                onChanged();
            }

        } catch (Throwable throwable) {
            // Rethrows checked exceptions such as IOException unchanged, even though the method
            // declares none.
            throw sneakyThrow(throwable);
        }
    }
    // endregion



    // region Utils
    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startTcpStreamingResponseDescriptor;
    }
    // endregion

    // region Overridden in GeneratedMessageV3.Builder

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for the message and builder classes on first use;
        // later calls reuse them.
        return ProtoDataDefineDescriptors.startTcpStreamingResponseAccessorTable
                .ensureFieldAccessorsInitialized(
                        ProtoDataDefine.StartTcpStreamingResponse.class,
                        StartTcpStreamingResponseBuilder.class
                );
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StartTcpStreamingResponse.getDefaultInstance();
    }

    /**
     * No field is required, so the builder always counts as complete.
     */
    @Override
    public final boolean isInitialized() { return true; }

    @Override
    public final Message build() {
        ProtoDataDefine.StartTcpStreamingResponse result = buildPartial();

        if (!result.isInitialized()) throw newUninitializedMessageException(result);

        return result;
    }

    @Override
    public final StartTcpStreamingResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) {
        parseFromStream(input, extensions);

        return this;
    }

    @Override
    public final StartTcpStreamingResponseBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final StartTcpStreamingResponseBuilder clear() {
        clearFields();

        return this;
    }

    @Override
    public final StartTcpStreamingResponseBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final StartTcpStreamingResponseBuilder mergeFrom(final Message other) {
        // A message of the same type takes the direct field-by-field merge; any other Message goes
        // through the base class's generic reflective merge.
        if (other instanceof ProtoDataDefine.StartTcpStreamingResponse) {
            mergeFromResponse((ProtoDataDefine.StartTcpStreamingResponse) other);

            return this;
        }

        super.mergeFrom(other);

        return this;
    }
    // endregion

    public StartTcpStreamingResponseBuilder() {
        // Starts fileNameId as the empty string, so the field is never null before a value is set.
        fileNameId = "";
    }

    public StartTcpStreamingResponseBuilder(ProtoMessage.BuilderParent parent) {
        // The parent passed here is notified through onChanged when this nested builder changes.
        super(parent);
        fileNameId = "";
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so any Throwable passes through; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }

}
