package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoMessage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder of ProtoDataDefine.ThumbnailResponse. Bit n of bitField marks field n + 1 as set.
 */
public final class ThumbnailResponseBuilder extends GeneratedMessageV3.Builder<ThumbnailResponseBuilder> implements ProtoDataDefine.ThumbnailResponseOrBuilder {
    public int bitField;
    public int result;
    public List<ProtoDataDefine.ThumbnailReturnInfo> thumbnailReturnInfo = Collections.emptyList();

    public ThumbnailResponseBuilder() {
    }

    public ThumbnailResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.thumbnailResponseDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.thumbnailResponseFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.ThumbnailResponse.class, ThumbnailResponseBuilder.class);
    }

    @Override
    public ProtoDataDefine.ThumbnailResponse getDefaultInstanceForType() {
        return ProtoDataDefine.ThumbnailResponse.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public ProtoDataDefine.ThumbnailResponse build() {
        ProtoDataDefine.ThumbnailResponse result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataDefine.ThumbnailResponse buildPartial() {
        ProtoDataDefine.ThumbnailResponse message = new ProtoDataDefine.ThumbnailResponse(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.result_ = result;
            bits |= 1;
        }
        if ((bitField & 2) != 0) {
            thumbnailReturnInfo = Collections.unmodifiableList(thumbnailReturnInfo);
            bitField &= ~2;
        }
        message.thumbnailReturnInfo_ = thumbnailReturnInfo;
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public ThumbnailResponseBuilder clear() {
        super.clear();
        bitField = 0;
        result = 0;
        thumbnailReturnInfo = Collections.emptyList();
        return this;
    }

    @Override
    public ThumbnailResponseBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.ThumbnailResponse) {
            return mergeThumbnailResponse((ProtoDataDefine.ThumbnailResponse) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public ThumbnailResponseBuilder mergeThumbnailResponse(ProtoDataDefine.ThumbnailResponse other) {
        if (other == ProtoDataDefine.ThumbnailResponse.getDefaultInstance()) {
            return this;
        }
        if (other.hasResult()) {
            result = other.result_;
            bitField |= 1;
        }
        if (!other.thumbnailReturnInfo_.isEmpty()) {
            ensureThumbnailReturnInfoIsMutable();
            thumbnailReturnInfo.addAll(other.thumbnailReturnInfo_);
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    private void ensureThumbnailReturnInfoIsMutable() {
        if ((bitField & 2) == 0) {
            thumbnailReturnInfo = new ArrayList<>(thumbnailReturnInfo);
            bitField |= 2;
        }
    }

    @Override
    public ThumbnailResponseBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * Reads fields until the end of input or an end-group tag. An enum number this side does not know
     * is kept as an unknown field.
     */
    public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        result = input.readInt32();
                        bitField |= 1;
                        break;
                    case 18:
                        ensureThumbnailReturnInfoIsMutable();
                        thumbnailReturnInfo.add(input.readMessage(ProtoDataDefine.ThumbnailReturnInfo.PARSER, extensionRegistry));
                        break;
                    default:
                        if (!parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.unwrapIOException();
        } finally {
            onChanged();
        }
    }
}
