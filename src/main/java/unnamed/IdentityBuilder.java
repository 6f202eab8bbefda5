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

/**
 * Builder of ProtoDataDefine.Identity. Bit n of bitField marks field n + 1 as set; AccountId, DeviceId must be set before build().
 */
public final class IdentityBuilder extends GeneratedMessageV3.Builder<IdentityBuilder> implements ProtoDataDefine.IdentityOrBuilder {
    public int bitField;
    public Object accountId = "";
    public Object deviceId = "";
    public Object serviceName = "";
    public Object deviceName = "";

    public IdentityBuilder() {
    }

    public IdentityBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
    }

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.identityDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.identityFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.Identity.class, IdentityBuilder.class);
    }

    @Override
    public ProtoDataDefine.Identity getDefaultInstanceForType() {
        return ProtoDataDefine.Identity.getDefaultInstance();
    }

    @Override
    public boolean isInitialized() {
        return (bitField & 1) != 0 && (bitField & 2) != 0;
    }

    @Override
    public ProtoDataDefine.Identity build() {
        ProtoDataDefine.Identity result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public ProtoDataDefine.Identity buildPartial() {
        ProtoDataDefine.Identity message = new ProtoDataDefine.Identity(this, null);
        int bits = 0;
        if ((bitField & 1) != 0) {
            message.accountId_ = accountId;
            bits |= 1;
        }
        if ((bitField & 2) != 0) {
            message.deviceId_ = deviceId;
            bits |= 2;
        }
        if ((bitField & 4) != 0) {
            message.serviceName_ = serviceName;
            bits |= 4;
        }
        if ((bitField & 8) != 0) {
            message.deviceName_ = deviceName;
            bits |= 8;
        }
        message.bitField0_ |= bits;
        onBuilt();
        return message;
    }

    @Override
    public IdentityBuilder clear() {
        super.clear();
        bitField = 0;
        accountId = "";
        deviceId = "";
        serviceName = "";
        deviceName = "";
        return this;
    }

    @Override
    public IdentityBuilder mergeFrom(Message other) {
        if (other instanceof ProtoDataDefine.Identity) {
            return mergeIdentity((ProtoDataDefine.Identity) other);
        }
        super.mergeFrom(other);
        return this;
    }

    /** Fields set in other replace those here; repeated fields are appended. */
    public IdentityBuilder mergeIdentity(ProtoDataDefine.Identity other) {
        if (other == ProtoDataDefine.Identity.getDefaultInstance()) {
            return this;
        }
        if (other.hasAccountId()) {
            accountId = other.accountId_;
            bitField |= 1;
        }
        if (other.hasDeviceId()) {
            deviceId = other.deviceId_;
            bitField |= 2;
        }
        if (other.hasServiceName()) {
            serviceName = other.serviceName_;
            bitField |= 4;
        }
        if (other.hasDeviceName()) {
            deviceName = other.deviceName_;
            bitField |= 8;
        }
        mergeUnknownFields(other.getUnknownFields());
        onChanged();
        return this;
    }

    @Override
    public IdentityBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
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
                        accountId = input.readBytes();
                        bitField |= 1;
                        break;
                    case 18:
                        deviceId = input.readBytes();
                        bitField |= 2;
                        break;
                    case 26:
                        serviceName = input.readBytes();
                        bitField |= 4;
                        break;
                    case 34:
                        deviceName = input.readBytes();
                        bitField |= 8;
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

    public IdentityBuilder setAccountId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        accountId = value;
        bitField |= 1;
        onChanged();
        return this;
    }

    public IdentityBuilder setDeviceId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceId = value;
        bitField |= 2;
        onChanged();
        return this;
    }

    public IdentityBuilder setServiceName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        serviceName = value;
        bitField |= 4;
        onChanged();
        return this;
    }

    public IdentityBuilder setDeviceName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        deviceName = value;
        bitField |= 8;
        onChanged();
        return this;
    }
}
