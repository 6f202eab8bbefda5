package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartP2pProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StartP2pProxyRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for StartP2pProxyRequest. Bit 1 is channelId, bit 2 taskId, bit 4 blob and bit 8
 * linkName.
 */
public final class StartP2pProxyRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartP2pProxyRequestOrBuilder {
    public int bitField0_;
    /**
     * Holds a String by default, or a ByteString after parsing.
     */
    public Object channelId_;
    public Object taskId_;
    public ByteString blob_;
    public Object linkName_;

    public StartP2pProxyRequestBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.channelId_ = "";
        this.taskId_ = "";
        ByteString byteString = ByteString.EMPTY;
        this.blob_ = byteString;
        this.linkName_ = "";
    }

    @Override
    public final Message build() {
        // Throws an uninitialized-message exception when the built message reports it is not
        // initialized.
        ProtoDataDefine.StartP2pProxyRequest result = buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    @Override
    public final ProtoDataDefine.StartP2pProxyRequest buildPartial() {
        ProtoDataDefine.StartP2pProxyRequest result = new ProtoDataDefine.StartP2pProxyRequest(this, null);
        // Only fields whose bit is set are copied; the same bits are then handed to the message.
        int i = this.bitField0_;
        if (i != 0) {
            int i2 = 0;
            if ((i & 1) != 0) {
                result.channelId_ = this.channelId_;
                i2 = 1;
            }
            if ((i & 2) != 0) {
                result.taskId_ = this.taskId_;
                i2 |= 2;
            }
            if ((i & 4) != 0) {
                result.blob_ = this.blob_;
                i2 |= 4;
            }
            if ((i & 8) != 0) {
                result.linkName_ = this.linkName_;
                i2 |= 8;
            }
            ProtoDataDefine.StartP2pProxyRequest.access$34076(result, i2);
        }
        onBuilt();
        return result;
    }

    public StartP2pProxyRequestBuilder() {
        this.channelId_ = "";
        this.taskId_ = "";
        ByteString byteString = ByteString.EMPTY;
        this.blob_ = byteString;
        this.linkName_ = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.startP2pProxyRequestDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.startP2pProxyRequestAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartP2pProxyRequest.class, (Class) StartP2pProxyRequestBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public final void clearFields() {
        // Clears the base state first; resetting bitField0_ makes every field count as unset.
        super.clear();
        this.bitField0_ = 0;
        this.channelId_ = "";
        this.taskId_ = "";
        this.blob_ = ByteString.EMPTY;
        this.linkName_ = "";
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
        return ProtoDataDefine.StartP2pProxyRequest.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.StartP2pProxyRequest) {
            mergeRequest((ProtoDataDefine.StartP2pProxyRequest) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeRequest(ProtoDataDefine.StartP2pProxyRequest other) {
        // Merging the default instance changes nothing. Otherwise only fields present on other
        // overwrite, and unknown fields are merged in.
        if (other != ProtoDataDefine.StartP2pProxyRequest.getDefaultInstance()) {
            if (other.hasChannelId()) {
                this.channelId_ = other.channelId_;
                this.bitField0_ |= 1;
                onChanged();
            }
            if (other.hasTaskId()) {
                this.taskId_ = other.taskId_;
                this.bitField0_ |= 2;
                onChanged();
            }
            if (other.hasBlob()) {
                ByteString value = other.getBlob();
                // Throws NullPointerException when the value is null.
                value.getClass();
                this.blob_ = value;
                this.bitField0_ |= 4;
                onChanged();
            }
            if (other.hasLinkName()) {
                this.linkName_ = other.linkName_;
                this.bitField0_ |= 8;
                onChanged();
            }
            super.mergeUnknownFields(other.getUnknownFields());
            onChanged();
        }
    }

    @Override
    public final boolean isInitialized() {
        int i = this.bitField0_;
        // All four fields must be set.
        return (i & 1) != 0 && (i & 2) != 0 && (i & 4) != 0 && (i & 8) != 0;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            // Forces a NullPointerException for a null registry.
            extensionRegistry.getClass();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // A tag is the field number shifted left by 3, plus the wire type. So 10,
                        // 18, 26 and 34 are fields 1 to 4, length-delimited, and 0 means end of
                        // input.
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (tag == 10) {
                                this.channelId_ = input.readBytes();
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                this.taskId_ = input.readBytes();
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                this.blob_ = input.readBytes();
                                this.bitField0_ |= 4;
                            } else if (tag != 34) {
                                // A false return ends parsing, for example at an end-group tag.
                                if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                this.linkName_ = input.readBytes();
                                this.bitField0_ |= 8;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // onChanged runs even on failure, so fields read before the error stay set and
                    // are reported.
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
