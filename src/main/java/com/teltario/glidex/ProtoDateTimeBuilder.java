package com.teltario.glidex;

import java.io.IOException;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import unnamed.ProtoDataDefineDescriptors;

/**
 * Builder for {@code DateTime} messages.
 */
public final class ProtoDateTimeBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.DateTimeOrBuilder {
    /**
     * Bit 0x1 of bitField0_ marks value_ as set, and bit 0x2 marks scale_.
     */
    public long value_;
    public int scale_;
    public int bitField0_;

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.DateTime.getDefaultInstance();
    }

    @Override
    public final ProtoDataDefine.DateTime build() {
        final ProtoDataDefine.DateTime buildPartial = this.buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ProtoDataDefine.DateTime buildPartial() {
        final ProtoDataDefine.DateTime result = new ProtoDataDefine.DateTime(this, null);
        final int fromBits = this.bitField0_;
        // If no field is set, the result keeps the default values and no presence bits.
        if (fromBits != 0) {
            int toBits;
            // Only fields marked present are copied, and their presence bits carry over unchanged.
            if ((fromBits & 0x1) != 0x0) {
                result.value_ = this.value_;
                toBits = 1;
            }
            else {
                toBits = 0;
            }
            if ((fromBits & 0x2) != 0x0) {
                result.scale_ = this.scale_;
                toBits |= 0x2;
            }
            ProtoDataDefine.DateTime.access$1676(result, toBits);
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message message) {
        if (message instanceof ProtoDataDefine.DateTime) {
            this.mergeFromDateTime((ProtoDataDefine.DateTime)message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
        return (ProtoDateTimeBuilder)super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet set) {
        return (ProtoDateTimeBuilder)super.mergeUnknownFields(set);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.dateTimeDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return ProtoDataDefineDescriptors.dateTimeFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.DateTime.class, (Class) ProtoDateTimeBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public ProtoDateTimeBuilder(final ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
    }

    public ProtoDateTimeBuilder() {
        this.scale_ = 0;
    }

    public final void clearFields() {
        super.clear();
        this.bitField0_ = 0;
        this.value_ = 0L;
        this.scale_ = 0;
    }

    public final void mergeFromDateTime(final ProtoDataDefine.DateTime protoDataDefine$DateTime) {
        // Merging the default instance (compared by identity) changes nothing.
        if (protoDataDefine$DateTime == ProtoDataDefine.DateTime.getDefaultInstance()) {
            return;
        }
        // Only fields present in the other message overwrite this builder. Absent fields keep
        // their current values.
        if (protoDataDefine$DateTime.hasValue()) {
            this.setValue(protoDataDefine$DateTime.getValue());
        }
        if (protoDataDefine$DateTime.hasScale()) {
            this.setScale(protoDataDefine$DateTime.getScale());
        }
        this.mergeUnknownFields(protoDataDefine$DateTime.getUnknownFields());
        this.onChanged();
    }

    public final void mergeFromStream(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) {
        // The extension registry must be non-null, even when it is not used.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        try {
            try {
                while (true) {
                    // A tag is the field number shifted left by 3, ORed with the wire type. For
                    // example, 8 is field 1 varint and 16 is field 2 varint. Tag 0 means end of
                    // input.
                    final int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0: {
                            return;
                        }
                        default: {
                            // This returns false on an end-group tag, which ends the parse.
                            if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, tag)) {
                                return;
                            }
                            continue;
                        }
                        case 8: {
                            // The value is zigzag-encoded sint64. For example, -1 arrives as 1 and
                            // 1 arrives as 2.
                            this.value_ = codedInputStream.readSInt64();
                            this.bitField0_ |= 0x1;
                            continue;
                        }
                        case 16: {
                            final int enumValue = codedInputStream.readEnum();
                            // An unrecognised enum number leaves scale_ unchanged and is kept as
                            // unknown field 2 rather than dropped.
                            if (ProtoDataDefine.DateTime.TimeSpanScale.forNumber(enumValue) != null) {
                                this.scale_ = enumValue;
                                this.bitField0_ |= 0x2;
                                continue;
                            }
                            this.mergeUnknownVarintField(2, enumValue);
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException ex) {
                throw ex.unwrapIOException();
            }
            finally {
                // This runs even when parsing fails, so fields already read still notify the
                // parent.
                this.onChanged();
            }
        }
        catch (IOException ex) {
            // sneakyThrow never returns. The throw statement only satisfies Java's
            // definite-completion rule.
            throw sneakyThrow(ex);
        }
    }

    public final void setValue(final long value_) {
        this.value_ = value_;
        this.bitField0_ |= 0x1;
        this.onChanged();
    }

    /**
     * A null scale is rejected. Only its wire number is stored.
     */
    public final void setScale(final ProtoDataDefine.DateTime.TimeSpanScale scale) {
        if (scale == null) {
            throw new NullPointerException();
        }
        this.bitField0_ |= 0x2;
        this.scale_ = scale.getNumber();
        this.onChanged();
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is erased at runtime, so the checked exception propagates undeclared.
        throw (T) thrown;
    }
}
