/*
 * Builds StartTcpProxyRequest protobuf messages that carry a channel id and a link name, and both
 * must be set for build to succeed. Values come in through the public fields, by merging another
 * request, or by parsing wire bytes. Each of these paths sets a presence bit in bits. buildPartial
 * copies only the flagged values into a new message, and build throws unless isInitialized sees
 * both bits. clear and resetFields put every field back to its empty default.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StartTcpProxyRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartTcpProxyRequestOrBuilder {
    /**
     * Presence flags: 1 for channelId and 2 for linkName, so 3 means both are set. buildPartial,
     * isInitialized and both merges read or update it, so code that assigns the public fields
     * directly must also set the matching bit, or buildPartial will not copy the value.
     */
    public int bits;
    /**
     * Both this and linkName start as an empty String. mergeFromStream replaces them with the
     * ByteString returned by readBytes, so either field can hold either type.
     */
    public Object channelId;
    public Object linkName;

    @Override
    public final Message build() {
        // Validation happens after building. With bits of 1 (no link name) the partial message is
        // not initialized, so the helper's UninitializedMessageException is thrown here.
        ProtoDataDefine.StartTcpProxyRequest build = buildPartial();
        if (build.isInitialized()) {
            return build;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException((Message) build);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StartTcpProxyRequest.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (StartTcpProxyRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (StartTcpProxyRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A StartTcpProxyRequest is merged field by field; any other message goes through the base
        // builder's generic merge.
        if (message instanceof ProtoDataDefine.StartTcpProxyRequest) {
            mergeFromRequest((ProtoDataDefine.StartTcpProxyRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public StartTcpProxyRequestBuilder() {
        this.channelId = "";
        this.linkName = "";
    }

    @Override
    public final ProtoDataDefine.StartTcpProxyRequest buildPartial() {
        // Example: with bits of 2, only linkName is copied and 2 is passed on, while channelId is
        // not copied. With bits of 0, nothing is copied.
        ProtoDataDefine.StartTcpProxyRequest request = new ProtoDataDefine.StartTcpProxyRequest(this, null);
        int i = this.bits;
        if (i != 0) {
            // Copy the set fields and pass their presence bits on to the message
            int i2;
            if ((i & 1) != 0) {
                request.channelId_ = this.channelId;
                i2 = 1;
            } else {
                i2 = 0;
            }
            if ((i & 2) != 0) {
                request.linkName_ = this.linkName;
                i2 |= 2;
            }
            ProtoDataDefine.StartTcpProxyRequest.access$35576(request, i2);
        }
        onBuilt();
        return request;
    }

    public final void resetFields() {
        // The base clear resets the unknown fields, and then the local fields and flags go back to
        // the constructor's defaults.
        super.clear();
        this.bits = 0;
        this.channelId = "";
        this.linkName = "";
    }

    public final void mergeFromRequest(ProtoDataDefine.StartTcpProxyRequest request) {
        // The default instance carries no fields, so merging it is skipped without touching
        // unknown fields or calling onChanged.
        if (request == ProtoDataDefine.StartTcpProxyRequest.getDefaultInstance()) {
            return;
        }
        // Only fields present in the source overwrite this builder; a field the source lacks keeps
        // its current value and bit.
        if (request.hasChannelId()) {
            this.channelId = request.channelId_;
            this.bits |= 1;
            onChanged();
        }
        if (request.hasLinkName()) {
            this.linkName = request.linkName_;
            this.bits |= 2;
            onChanged();
        }
        mergeUnknownFields(request.getUnknownFields());
        onChanged();
    }

    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // getClass throws NullPointerException for a null registry before any input is read.
            extensionRegistryLite.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of input, and parseUnknownField returns false on an
                        // end-group tag. Either case stops the loop.
                        if (readTag != 0) {
                            // Tag 10 is field 1 (channel id), tag 18 is field 2 (link name)
                            if (readTag == 10) {
                                this.channelId = codedInputStream.readBytes();
                                this.bits |= 1;
                                continue;
                            }
                            if (readTag == 18) {
                                this.linkName = codedInputStream.readBytes();
                                this.bits |= 2;
                                continue;
                            }
                            if (super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors are unwrapped to the IOException they carry, so callers see
                        // I/O failures as an IOException.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged also runs on failure, so values read before the error stay in the
                    // builder and the parent is still notified.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        } catch (Throwable th) {
            // rethrow lets the checked exception escape even though this method declares none.
            throw rethrow(th);
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        Descriptors.Descriptor descriptor;
        descriptor = ProtoDataDefineDescriptors.startTcpProxyRequestDescriptor;
        return descriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startTcpProxyRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartTcpProxyRequest.class, (Class) StartTcpProxyRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Both low bits are required: 1 alone or 2 alone gives false, and only a value with both,
        // such as 3, gives true.
        int i = this.bits;
        return (i & 1) != 0 && (i & 2) != 0;
    }

    public StartTcpProxyRequestBuilder(ProtoMessage.BuilderParent builderParent) {
        // A builder tied to a parent reports its changes to it through onChanged. The field
        // defaults match those of the no-argument constructor.
        super(builderParent);
        this.channelId = "";
        this.linkName = "";
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
