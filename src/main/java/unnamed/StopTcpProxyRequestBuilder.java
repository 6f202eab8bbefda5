package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for StopTcpProxyRequest with one field, channelId, tracked by bit 1; build needs it set.
 */
public final class StopTcpProxyRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StopTcpProxyRequestOrBuilder {
    public int bitField0_;
    /**
     * Holds a String by default, or a ByteString after parsing.
     */
    public Object channelId_;

    public StopTcpProxyRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.channelId_ = "";
    }

    @Override
    public final Message build() {
        // Throws an uninitialized-message exception when the built message reports it is not
        // initialized.
        ProtoDataDefine.StopTcpProxyRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final ProtoDataDefine.StopTcpProxyRequest buildPartial() {
        ProtoDataDefine.StopTcpProxyRequest result = new ProtoDataDefine.StopTcpProxyRequest(this, null);
        // channelId is copied only when its bit is set, and that bit is passed on to the message.
        int i = this.bitField0_;
        if (i != 0) {
            int i2 = 0;
            if ((i & 1) != 0) {
                result.channelId_ = this.channelId_;
                i2 = 1;
            }
            ProtoDataDefine.StopTcpProxyRequest.access$37076(result, i2);
        }
        onBuilt();
        return result;
    }

    public StopTcpProxyRequestBuilder() {
        this.channelId_ = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.stopTcpProxyRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.stopTcpProxyRequestAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StopTcpProxyRequest.class, (Class) StopTcpProxyRequestBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Resetting the bit makes channelId count as unset again.
        super.clear();
        this.bitField0_ = 0;
        this.channelId_ = "";
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.StopTcpProxyRequest.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StopTcpProxyRequest) {
            mergeRequest((ProtoDataDefine.StopTcpProxyRequest) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeRequest(ProtoDataDefine.StopTcpProxyRequest other) {
        // Merging the default instance changes nothing; otherwise channelId is overwritten only
        // when other has it.
        if (other != ProtoDataDefine.StopTcpProxyRequest.getDefaultInstance()) {
            if (other.hasChannelId()) {
                this.channelId_ = other.channelId_;
                this.bitField0_ |= 1;
                onChanged();
            }
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        // True only after channelId has been merged or parsed.
        return (this.bitField0_ & 1) != 0;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Forces a NullPointerException for a null registry.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Tag 10 is field 1, length-delimited; tag 0 is end of input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag != 10) {
                                // A false return ends parsing, for example at an end-group tag.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.channelId_ = input.readBytes();
                                this.bitField0_ |= 1;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged runs even on failure, so a channelId read before the error is kept
                    // and reported.
                    onChanged();
                    throw th;
                }
            }
            onChanged();
        } catch (Throwable th) {
            // Rethrows the original exception unchanged, checked or not.
            throw sneakyThrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
