package unnamed;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoMessage;
import java.io.IOException;

/**
 * Builder of ProtoDataBI.BITrackingClientEncryptedData. Bit n of bitField marks field n + 1 as set.
 */
public final class BiEncryptedDataBuilder extends GeneratedMessageV3.Builder<BiEncryptedDataBuilder> implements ProtoDataBI.BITrackingClientEncryptedDataOrBuilder {
    public int bitField;
    public Object trackID = "";
    public Object trackProtocolVer = "";
    public Object code = "";
    public Object package_ = "";
    public int myFormatVer;

    public BiEncryptedDataBuilder() {
    }

    public BiEncryptedDataBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return BITrackingProto.encryptedDataDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return BITrackingProto.encryptedDataAccessorTable.ensureFieldAccessorsInitialized(ProtoDataBI.BITrackingClientEncryptedData.class, BiEncryptedDataBuilder.class);
    }

    @Override
    public ProtoDataBI.BITrackingClientEncryptedData getDefaultInstanceForType() {
        return ProtoDataBI.BITrackingClientEncryptedData.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public ProtoDataBI.BITrackingClientEncryptedData build() {
        ProtoDataBI.BITrackingClientEncryptedData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataBI.BITrackingClientEncryptedData buildPartial() {
        ProtoDataBI.BITrackingClientEncryptedData message = new ProtoDataBI.BITrackingClientEncryptedData(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.trackID_ = trackID;
            bits |= 1;
        }
        if ((bitField & 2) != 0) {
            message.trackProtocolVer_ = trackProtocolVer;
            bits |= 2;
        }
        if ((bitField & 4) != 0) {
            message.code_ = code;
            bits |= 4;
        }
        if ((bitField & 8) != 0) {
            message.package_ = package_;
            bits |= 8;
        }
        if ((bitField & 16) != 0) {
            message.myFormatVer_ = myFormatVer;
            bits |= 16;
        }
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public BiEncryptedDataBuilder clear() {
        super.clear();
        bitField = 0;
        trackID = "";
        trackProtocolVer = "";
        code = "";
        package_ = "";
        myFormatVer = 0;
        return this;
    }

    @Override
    public BiEncryptedDataBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataBI.BITrackingClientEncryptedData) {
            return mergeBITrackingClientEncryptedData((ProtoDataBI.BITrackingClientEncryptedData) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public BiEncryptedDataBuilder mergeBITrackingClientEncryptedData(ProtoDataBI.BITrackingClientEncryptedData other) {
        if (other == ProtoDataBI.BITrackingClientEncryptedData.getDefaultInstance()) {
            return this;
        }
        if (other.hasTrackID()) {
            trackID = other.trackID_;
            bitField |= 1;
        }
        if (other.hasTrackProtocolVer()) {
            trackProtocolVer = other.trackProtocolVer_;
            bitField |= 2;
        }
        if (other.hasCode()) {
            code = other.code_;
            bitField |= 4;
        }
        if (other.hasPackage()) {
            package_ = other.package_;
            bitField |= 8;
        }
        if (other.hasMyFormatVer()) {
            myFormatVer = other.myFormatVer_;
            bitField |= 16;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public BiEncryptedDataBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                    case 10:
                        trackID = input.readBytes();
                        bitField |= 1;
                        break;
                    case 18:
                        trackProtocolVer = input.readBytes();
                        bitField |= 2;
                        break;
                    case 26:
                        code = input.readBytes();
                        bitField |= 4;
                        break;
                    case 34:
                        package_ = input.readBytes();
                        bitField |= 8;
                        break;
                    case 40:
                        myFormatVer = input.readInt32();
                        bitField |= 16;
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
