/*
 * Collects the eighteen fields of a RelayServerIQRequest message, fills them from wire bytes or
 * from another message, and produces the message. Each field has a value slot and one presence bit
 * in bitField. Setters, mergeFromStream and mergeRequest store a value, set its bit and call
 * onChanged; buildPartial copies only the fields whose bit is set. Each of the three nested
 * messages (from, to, cmdutcDateTime) is held either in its plain field or in a lazily created
 * SingleFieldBuilderV3, because creating the sub-builder moves the value in and nulls the plain
 * field. build also requires isInitialized, which demands all eighteen bits plus initialized from
 * and to messages.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQRequest;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQRequestOrBuilder;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.ReqType;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;

public final class RelayServerIQRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.RelayServerIQRequestOrBuilder {
    /**
     * When non-null, this sub-builder owns the cmdutcDateTime value and the plain cmdutcDateTime
     * field is null; getCmdutcDateTimeFieldBuilder is the only place that creates it.
     */
    public SingleFieldBuilderV3 cmdutcDateTimeBuilder;
    /**
     * String-valued fields are typed Object because setters and constructors store a String while
     * mergeFromStream stores the raw ByteString from readBytes, so either type can be held here.
     */
    public Object manageID;
    public Object protocolVer;
    public Object callerName;
    /**
     * Holds the enum number rather than the enum object; it defaults to 0 while command defaults
     * to 1, and both only count as present once their bit is set.
     */
    public int type;
    public int command;
    /**
     * Used only while fromBuilder is null; once the sub-builder exists, reads and writes go
     * through it instead.
     */
    public ProtoDataDefine.Identity from;
    public SingleFieldBuilderV3 fromBuilder;
    public ProtoDataDefine.Identity to;
    public SingleFieldBuilderV3 toBuilder;
    public Object parameter1;
    public Object parameter2;
    public ByteString content;
    public ProtoDataDefine.DateTime cmdutcDateTime;
    public Object checkingCode1;
    public Object checkingCode2;
    /**
     * Read as a plain int32 varint (tag 112); zero is a valid present value once bit 8192 is set.
     */
    public int myFormatVer;
    public Object callerVersion;
    public Object serviceVersion;
    public Object uwpLanguage;
    public Object osVersion;
    // Presence bits, one per field in field-number order.
    public int bitField;

    /**
     * Sets every default; when alwaysUseFieldBuilders is true it also creates all three
     * sub-builders up front, each starting from its type's default instance because the plain
     * nested fields are still null.
     */
    public RelayServerIQRequestBuilder() {
        manageID = "";
        protocolVer = "";
        callerName = "";
        type = 0;
        command = 1;
        parameter1 = "";
        parameter2 = "";
        content = ByteString.EMPTY;
        checkingCode1 = "";
        checkingCode2 = "";
        callerVersion = "";
        serviceVersion = "";
        uwpLanguage = "";
        osVersion = "";
        if (ProtoDataDefine.RelayServerIQRequest.alwaysUseFieldBuilders()) {
            getFromFieldBuilder();
            getToFieldBuilder();
            getCmdutcDateTimeFieldBuilder();
        }
    }

    /**
     * Attaches this builder to a parent so onChanged can propagate; unlike the no-arg constructor
     * it never creates the sub-builders eagerly.
     */
    public RelayServerIQRequestBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        manageID = "";
        protocolVer = "";
        callerName = "";
        type = 0;
        command = 1;
        parameter1 = "";
        parameter2 = "";
        content = ByteString.EMPTY;
        checkingCode1 = "";
        checkingCode2 = "";
        callerVersion = "";
        serviceVersion = "";
        uwpLanguage = "";
        osVersion = "";
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.relayServerIQRequestDescriptor;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * Reads tags until tag 0 (end of input) or an end-group tag. Each tag is fieldNumber << 3 |
     * wireType, for example 26 = 3 << 3 | 2 is callerName as length-delimited bytes, 32 = 4 << 3 |
     * 0 is type as a varint, and 146 = 18 << 3 | 2 is osVersion. A repeated scalar field keeps the
     * last value read.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        // A null registry ends in a NullPointerException before any input is read.
        if (extensionRegistryLite == null) {
            throw null;
        }
        try {
            boolean done = false;
            while (!done) {
                int readTag = codedInputStream.readTag();
                switch (readTag) {
                    case 0:
                        // end of input
                        done = true;
                        break;
                    case 10:
                        // Bytes are stored undecoded as a ByteString, so malformed UTF-8 is not
                        // rejected at this point.
                        this.manageID = codedInputStream.readBytes();
                        this.bitField |= 1;
                        break;
                    case 18:
                        this.protocolVer = codedInputStream.readBytes();
                        this.bitField |= 2;
                        break;
                    case 26:
                        this.callerName = codedInputStream.readBytes();
                        this.bitField |= 4;
                        break;
                    case 32: {
                        int readEnum = codedInputStream.readEnum();
                        // An enum number outside ReqType is not stored. It is kept as an unknown
                        // varint under field 4 so it survives re-serialization, and bit 8 stays
                        // clear, so isInitialized fails unless a valid value arrived earlier.
                        if (ProtoDataDefine.ReqType.forNumber(readEnum) == null) {
                            mergeUnknownVarintField(4, readEnum);
                        } else {
                            this.type = readEnum;
                            this.bitField |= 8;
                        }
                        break;
                    }
                    case 40: {
                        int readEnum = codedInputStream.readEnum();
                        if (ProtoDataDefine.ReqCommand.forNumber(readEnum) == null) {
                            // Same handling as type: an unrecognised command number is kept as an
                            // unknown field 5 and the command bit is left untouched.
                            mergeUnknownVarintField(5, readEnum);
                        } else {
                            this.command = readEnum;
                            this.bitField |= 16;
                        }
                        break;
                    }
                    case 50:
                        // Merges into the existing sub-builder instead of replacing it, so two
                        // occurrences of field 6 combine their fields. Calling getFromFieldBuilder
                        // here also moves any plain from value into the sub-builder first.
                        codedInputStream.readMessage(getFromFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 32;
                        break;
                    case 58:
                        codedInputStream.readMessage(getToFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 64;
                        break;
                    case 66:
                        this.parameter1 = codedInputStream.readBytes();
                        this.bitField |= 128;
                        break;
                    case 74:
                        this.parameter2 = codedInputStream.readBytes();
                        this.bitField |= 256;
                        break;
                    case 82:
                        this.content = codedInputStream.readBytes();
                        this.bitField |= 512;
                        break;
                    case 90:
                        // Same merge-into-builder handling as from and to, applied to field 11.
                        codedInputStream.readMessage(getCmdutcDateTimeFieldBuilder().getBuilder(), extensionRegistryLite);
                        this.bitField |= 1024;
                        break;
                    case 98:
                        this.checkingCode1 = codedInputStream.readBytes();
                        this.bitField |= 2048;
                        break;
                    case 106:
                        this.checkingCode2 = codedInputStream.readBytes();
                        this.bitField |= 4096;
                        break;
                    case 112:
                        this.myFormatVer = codedInputStream.readInt32();
                        this.bitField |= 8192;
                        break;
                    case 122:
                        this.callerVersion = codedInputStream.readBytes();
                        this.bitField |= 16384;
                        break;
                    case 130:
                        this.serviceVersion = codedInputStream.readBytes();
                        this.bitField |= 32768;
                        break;
                    case 138:
                        this.uwpLanguage = codedInputStream.readBytes();
                        this.bitField |= 65536;
                        break;
                    case 146:
                        this.osVersion = codedInputStream.readBytes();
                        this.bitField |= 131072;
                        break;
                    default:
                        // Unknown tags are kept in the unknown-field set; a false return means an
                        // end-group tag was hit, which ends the loop without error.
                        if (!super.parseUnknownField(codedInputStream, extensionRegistryLite, readTag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Converts a parse failure that wraps an IOException back into that IOException so
            // callers see the underlying stream error.
            throw e.unwrapIOException();
        } finally {
            // Runs even when parsing fails partway, so fields read before the failure stay in the
            // builder and the parent is still notified.
            onChanged();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.RelayServerIQRequest.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Every one of the eighteen bits must be set: with all fields present bitField is 262143
        // (bits 1 through 131072). If only setManageID was called, bitField is 1, the test for bit
        // 2 succeeds at once and the result is false.
        int i = this.bitField;
        if ((i & 1) == 0 || (i & 2) == 0 || (i & 4) == 0 || (i & 8) == 0 || (i & 16) == 0 || (i & 32) == 0 || (i & 64) == 0 || (i & 128) == 0 || (i & 256) == 0 || (i & 512) == 0 || (i & 1024) == 0 || (i & 2048) == 0 || (i & 4096) == 0 || (i & 8192) == 0 || (i & 16384) == 0 || (i & 32768) == 0 || (65536 & i) == 0 || (i & 131072) == 0) {
            return false;
        }
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.fromBuilder;
        // Reads from the sub-builder when it exists, otherwise the plain field. An unset value
        // falls back to the default instance, whose own isInitialized then decides. cmdutcDateTime
        // is not checked here.
        ProtoDataDefine.Identity fromValue = singleFieldBuilderV3 == null ? this.from : (ProtoDataDefine.Identity) singleFieldBuilderV3.getMessage();
        if (fromValue == null) {
            fromValue = ProtoDataDefine.Identity.getDefaultInstance();
        }
        if (fromValue.isInitialized()) {
            SingleFieldBuilderV3 singleFieldBuilderV32 = this.toBuilder;
            ProtoDataDefine.Identity toValue = singleFieldBuilderV32 == null ? this.to : (ProtoDataDefine.Identity) singleFieldBuilderV32.getMessage();
            if (toValue == null) {
                toValue = ProtoDataDefine.Identity.getDefaultInstance();
            }
            if (toValue.isInitialized()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflective field accessors for this message/builder pair;
        // ensureFieldAccessorsInitialized performs the binding on first use.
        return ProtoDataDefineDescriptors.relayServerIQRequestFieldAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RelayServerIQRequest.class, (Class) RelayServerIQRequestBuilder.class);
    }

    @Override
    public final ProtoDataDefine.RelayServerIQRequest build() {
        // buildPartial never checks required fields, so build adds the isInitialized check and
        // throws an uninitialized-message exception listing what is missing.
        ProtoDataDefine.RelayServerIQRequest buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final ProtoDataDefine.RelayServerIQRequest buildPartial() {
        int i;
        ProtoDataDefine.RelayServerIQRequest protoDataDefine$RelayServerIQRequest = new ProtoDataDefine.RelayServerIQRequest(this, null);
        int i2 = this.bitField;
        // With no bits set the message keeps its own defaults and orBitField is skipped.
        if (i2 != 0) {
            // i collects the bit of each copied field, so it ends equal to bitField restricted to
            // the eighteen field bits. For example, bitField 5 (manageID and callerName) copies
            // those two strings and yields i = 5, which orBitField then ORs into the message's
            // presence bits.
            if ((i2 & 1) != 0) {
                protoDataDefine$RelayServerIQRequest.manageID_ = this.manageID;
                i = 1;
            } else {
                i = 0;
            }
            if ((i2 & 2) != 0) {
                protoDataDefine$RelayServerIQRequest.protocolVer_ = this.protocolVer;
                i |= 2;
            }
            if ((i2 & 4) != 0) {
                protoDataDefine$RelayServerIQRequest.callerName_ = this.callerName;
                i |= 4;
            }
            if ((i2 & 8) != 0) {
                protoDataDefine$RelayServerIQRequest.type_ = this.type;
                i |= 8;
            }
            if ((i2 & 16) != 0) {
                protoDataDefine$RelayServerIQRequest.command_ = this.command;
                i |= 16;
            }
            if ((i2 & 32) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV3 = this.fromBuilder;
                // A live sub-builder is built into a message here; otherwise the plain field is
                // passed on as is, which may be null if the bit was set with a null value.
                protoDataDefine$RelayServerIQRequest.from_ = singleFieldBuilderV3 == null ? this.from : (ProtoDataDefine.Identity) singleFieldBuilderV3.build();
                i |= 32;
            }
            if ((i2 & 64) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV32 = this.toBuilder;
                protoDataDefine$RelayServerIQRequest.to_ = singleFieldBuilderV32 == null ? this.to : (ProtoDataDefine.Identity) singleFieldBuilderV32.build();
                i |= 64;
            }
            if ((i2 & 128) != 0) {
                protoDataDefine$RelayServerIQRequest.parameter1_ = this.parameter1;
                i |= 128;
            }
            if ((i2 & 256) != 0) {
                protoDataDefine$RelayServerIQRequest.parameter2_ = this.parameter2;
                i |= 256;
            }
            if ((i2 & 512) != 0) {
                protoDataDefine$RelayServerIQRequest.content_ = this.content;
                i |= 512;
            }
            if ((i2 & 1024) != 0) {
                SingleFieldBuilderV3 singleFieldBuilderV33 = this.cmdutcDateTimeBuilder;
                protoDataDefine$RelayServerIQRequest.cmdutcDateTime_ = singleFieldBuilderV33 == null ? this.cmdutcDateTime : (ProtoDataDefine.DateTime) singleFieldBuilderV33.build();
                i |= 1024;
            }
            if ((i2 & 2048) != 0) {
                protoDataDefine$RelayServerIQRequest.checkingCode1_ = this.checkingCode1;
                i |= 2048;
            }
            if ((i2 & 4096) != 0) {
                protoDataDefine$RelayServerIQRequest.checkingCode2_ = this.checkingCode2;
                i |= 4096;
            }
            if ((i2 & 8192) != 0) {
                protoDataDefine$RelayServerIQRequest.myFormatVer_ = this.myFormatVer;
                i |= 8192;
            }
            if ((i2 & 16384) != 0) {
                protoDataDefine$RelayServerIQRequest.callerVersion_ = this.callerVersion;
                i |= 16384;
            }
            if ((i2 & 32768) != 0) {
                protoDataDefine$RelayServerIQRequest.serviceVersion_ = this.serviceVersion;
                i |= 32768;
            }
            if ((i2 & 65536) != 0) {
                protoDataDefine$RelayServerIQRequest.uwpLanguage_ = this.uwpLanguage;
                i |= 65536;
            }
            if ((i2 & 131072) != 0) {
                protoDataDefine$RelayServerIQRequest.osVersion_ = this.osVersion;
                i |= 131072;
            }
            ProtoDataDefine.RelayServerIQRequest.orBitField(protoDataDefine$RelayServerIQRequest, i);
        }
        // Notifies the base builder that a message was built from it; it runs even when nothing
        // was copied.
        onBuilt();
        return protoDataDefine$RelayServerIQRequest;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Returns the builder to its constructor state. The base clear runs first, then every bit is
     * cleared and each field gets its default again, including command back to 1.
     */
    public final void resetFields() {
        super.clear();
        this.bitField = 0;
        this.manageID = "";
        this.protocolVer = "";
        this.callerName = "";
        this.type = 0;
        this.command = 1;
        this.from = null;
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.fromBuilder;
        if (singleFieldBuilderV3 != null) {
            // Dispose detaches the sub-builder from this parent. Nulling the field makes the next
            // getFromFieldBuilder call create a fresh sub-builder from the default instance.
            singleFieldBuilderV3.dispose();
            this.fromBuilder = null;
        }
        this.to = null;
        SingleFieldBuilderV3 singleFieldBuilderV32 = this.toBuilder;
        if (singleFieldBuilderV32 != null) {
            singleFieldBuilderV32.dispose();
            this.toBuilder = null;
        }
        this.parameter1 = "";
        this.parameter2 = "";
        this.content = ByteString.EMPTY;
        this.cmdutcDateTime = null;
        SingleFieldBuilderV3 singleFieldBuilderV33 = this.cmdutcDateTimeBuilder;
        if (singleFieldBuilderV33 != null) {
            singleFieldBuilderV33.dispose();
            this.cmdutcDateTimeBuilder = null;
        }
        this.checkingCode1 = "";
        this.checkingCode2 = "";
        this.myFormatVer = 0;
        this.callerVersion = "";
        this.serviceVersion = "";
        this.uwpLanguage = "";
        this.osVersion = "";
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A RelayServerIQRequest takes the typed field-by-field path; any other message type falls
        // back to the base class's descriptor-based merge.
        if (message instanceof ProtoDataDefine.RelayServerIQRequest) {
            mergeRequest((ProtoDataDefine.RelayServerIQRequest) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    /**
     * Copies each field the other message has; a scalar field replaces the current value, while a
     * nested message is merged field by field when one is already held.
     */
    public final void mergeRequest(ProtoDataDefine.RelayServerIQRequest protoDataDefine$RelayServerIQRequest) {
        // The shared default instance has no fields set, so merging it would change nothing;
        // returning early also skips its unknown fields.
        if (protoDataDefine$RelayServerIQRequest == ProtoDataDefine.RelayServerIQRequest.getDefaultInstance()) {
            return;
        }
        if (protoDataDefine$RelayServerIQRequest.hasManageID()) {
            this.manageID = protoDataDefine$RelayServerIQRequest.manageID_;
            this.bitField |= 1;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasProtocolVer()) {
            this.protocolVer = protoDataDefine$RelayServerIQRequest.protocolVer_;
            this.bitField |= 2;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasCallerName()) {
            this.callerName = protoDataDefine$RelayServerIQRequest.callerName_;
            this.bitField |= 4;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasType()) {
            // Goes through setType, which sets bit 8 and stores getType's enum number.
            setType(protoDataDefine$RelayServerIQRequest.getType());
        }
        if (protoDataDefine$RelayServerIQRequest.hasCommand()) {
            setCommand(protoDataDefine$RelayServerIQRequest.getCommand());
        }
        if (protoDataDefine$RelayServerIQRequest.hasFrom()) {
            ProtoDataDefine.Identity from = protoDataDefine$RelayServerIQRequest.getFrom();
            SingleFieldBuilderV3 singleFieldBuilderV3 = this.fromBuilder;
            // Three cases for from. If there is no sub-builder and this builder already holds a
            // non-default from, a sub-builder is created and the incoming Identity is merged into
            // it. If there is no sub-builder and no such value, the incoming Identity simply
            // replaces the field. If a sub-builder exists, the incoming value is merged into it.
            if (singleFieldBuilderV3 == null) {
                if ((this.bitField & 32) != 0) {
                    ProtoDataDefine.Identity protoDataDefine$Identity = this.from;
                    if (protoDataDefine$Identity != null && protoDataDefine$Identity != ProtoDataDefine.Identity.getDefaultInstance()) {
                        this.bitField |= 32;
                        onChanged();
                        ((IdentityBuilder) getFromFieldBuilder().getBuilder()).mergeIdentity(from);
                    } else {
                        this.from = from;
                    }
                } else {
                    this.from = from;
                }
            } else {
                singleFieldBuilderV3.mergeFrom(from);
            }
            this.bitField |= 32;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasTo()) {
            ProtoDataDefine.Identity to = protoDataDefine$RelayServerIQRequest.getTo();
            SingleFieldBuilderV3 singleFieldBuilderV32 = this.toBuilder;
            // Same three-way choice as from, keyed on bit 64 and the to fields.
            if (singleFieldBuilderV32 == null) {
                if ((this.bitField & 64) != 0) {
                    ProtoDataDefine.Identity protoDataDefine$Identity2 = this.to;
                    if (protoDataDefine$Identity2 != null && protoDataDefine$Identity2 != ProtoDataDefine.Identity.getDefaultInstance()) {
                        this.bitField |= 64;
                        onChanged();
                        ((IdentityBuilder) getToFieldBuilder().getBuilder()).mergeIdentity(to);
                    } else {
                        this.to = to;
                    }
                } else {
                    this.to = to;
                }
            } else {
                singleFieldBuilderV32.mergeFrom(to);
            }
            this.bitField |= 64;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasParameter1()) {
            this.parameter1 = protoDataDefine$RelayServerIQRequest.parameter1_;
            this.bitField |= 128;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasParameter2()) {
            this.parameter2 = protoDataDefine$RelayServerIQRequest.parameter2_;
            this.bitField |= 256;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasContent()) {
            // Goes through setContent, which rejects a null ByteString; a message that reports
            // hasContent supplies a non-null one.
            setContent(protoDataDefine$RelayServerIQRequest.getContent());
        }
        if (protoDataDefine$RelayServerIQRequest.hasCmdutcDateTime()) {
            ProtoDataDefine.DateTime cmdutcDateTime = protoDataDefine$RelayServerIQRequest.getCmdutcDateTime();
            SingleFieldBuilderV3 singleFieldBuilderV33 = this.cmdutcDateTimeBuilder;
            // Same three-way choice as from, merging into a ProtoDateTimeBuilder when a
            // non-default DateTime is already held.
            if (singleFieldBuilderV33 == null) {
                if ((this.bitField & 1024) != 0) {
                    ProtoDataDefine.DateTime protoDataDefine$DateTime = this.cmdutcDateTime;
                    if (protoDataDefine$DateTime != null && protoDataDefine$DateTime != ProtoDataDefine.DateTime.getDefaultInstance()) {
                        this.bitField |= 1024;
                        onChanged();
                        ((ProtoDateTimeBuilder) getCmdutcDateTimeFieldBuilder().getBuilder()).mergeFromDateTime(cmdutcDateTime);
                    } else {
                        this.cmdutcDateTime = cmdutcDateTime;
                    }
                } else {
                    this.cmdutcDateTime = cmdutcDateTime;
                }
            } else {
                singleFieldBuilderV33.mergeFrom(cmdutcDateTime);
            }
            this.bitField |= 1024;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasCheckingCode1()) {
            this.checkingCode1 = protoDataDefine$RelayServerIQRequest.checkingCode1_;
            this.bitField |= 2048;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasCheckingCode2()) {
            this.checkingCode2 = protoDataDefine$RelayServerIQRequest.checkingCode2_;
            this.bitField |= 4096;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasMyFormatVer()) {
            // The value is copied even when it is 0, because presence comes from hasMyFormatVer
            // and not from the number itself.
            setMyFormatVer(protoDataDefine$RelayServerIQRequest.getMyFormatVer());
        }
        if (protoDataDefine$RelayServerIQRequest.hasCallerVersion()) {
            this.callerVersion = protoDataDefine$RelayServerIQRequest.callerVersion_;
            this.bitField |= 16384;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasServiceVersion()) {
            this.serviceVersion = protoDataDefine$RelayServerIQRequest.serviceVersion_;
            this.bitField |= 32768;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasUwpLanguage()) {
            this.uwpLanguage = protoDataDefine$RelayServerIQRequest.uwpLanguage_;
            this.bitField |= 65536;
            onChanged();
        }
        if (protoDataDefine$RelayServerIQRequest.hasOsVersion()) {
            this.osVersion = protoDataDefine$RelayServerIQRequest.osVersion_;
            this.bitField |= 131072;
            onChanged();
        }
        // Unknown fields from the other message are merged after all known fields.
        mergeUnknownFields(protoDataDefine$RelayServerIQRequest.getUnknownFields());
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RelayServerIQRequestBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RelayServerIQRequestBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final void setManageID(String str) {
        this.manageID = str;
        this.bitField |= 1;
        onChanged();
    }

    public final void setProtocolVer(String str) {
        this.protocolVer = str;
        this.bitField |= 2;
        onChanged();
    }

    public final void setCallerName(String str) {
        this.callerName = str;
        this.bitField |= 4;
        onChanged();
    }

    public final void setCallerVersion(String str) {
        this.callerVersion = str;
        this.bitField |= 16384;
        onChanged();
    }

    public final void setCheckingCode1(String str) {
        this.checkingCode1 = str;
        this.bitField |= 2048;
        onChanged();
    }

    public final void setCheckingCode2(String str) {
        this.checkingCode2 = str;
        this.bitField |= 4096;
        onChanged();
    }

    /**
     * Writes into the sub-builder when one exists and into the plain field otherwise, so the value
     * is held in one place; the bit is set in both cases.
     */
    public final void setCmdutcDateTime(ProtoDataDefine.DateTime protoDataDefine$DateTime) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.cmdutcDateTimeBuilder;
        if (singleFieldBuilderV3 == null) {
            this.cmdutcDateTime = protoDataDefine$DateTime;
        } else {
            singleFieldBuilderV3.setMessage(protoDataDefine$DateTime);
        }
        this.bitField |= 1024;
        onChanged();
    }

    /**
     * Stores the enum number and marks command present; a null enum ends in a NullPointerException
     * before any state changes.
     */
    public final void setCommand(ProtoDataDefine.ReqCommand protoDataDefine$ReqCommand) {
        if (protoDataDefine$ReqCommand != null) {
            this.bitField |= 16;
            this.command = protoDataDefine$ReqCommand.getNumber();
            onChanged();
            return;
        }
        throw null;
    }

    /**
     * A null ByteString ends in a NullPointerException and leaves both the content field and its
     * bit unchanged.
     */
    public final void setContent(ByteString byteString) {
        if (byteString != null) {
            this.content = byteString;
            this.bitField |= 512;
            onChanged();
            return;
        }
        throw null;
    }

    /**
     * Same routing as setCmdutcDateTime: into fromBuilder if it exists, else into the plain field.
     */
    public final void setFrom(ProtoDataDefine.Identity protoDataDefine$Identity) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.fromBuilder;
        if (singleFieldBuilderV3 == null) {
            this.from = protoDataDefine$Identity;
        } else {
            singleFieldBuilderV3.setMessage(protoDataDefine$Identity);
        }
        this.bitField |= 32;
        onChanged();
    }

    /**
     * Any int, including 0 or a negative value, marks the field present.
     */
    public final void setMyFormatVer(int i) {
        this.myFormatVer = i;
        this.bitField |= 8192;
        onChanged();
    }

    /**
     * A null string ends in a NullPointerException and leaves osVersion and bit 131072 unchanged.
     */
    public final void setOsVersion(String str) {
        if (str != null) {
            this.osVersion = str;
            this.bitField |= 131072;
            onChanged();
            return;
        }
        throw null;
    }

    public final void setParameter1(String str) {
        this.parameter1 = str;
        this.bitField |= 128;
        onChanged();
    }

    public final void setParameter2(String str) {
        this.parameter2 = str;
        this.bitField |= 256;
        onChanged();
    }

    public final void setServiceVersion(String str) {
        this.serviceVersion = str;
        this.bitField |= 32768;
        onChanged();
    }

    /**
     * Same routing as setFrom, into toBuilder when it exists.
     */
    public final void setTo(ProtoDataDefine.Identity protoDataDefine$Identity) {
        SingleFieldBuilderV3 singleFieldBuilderV3 = this.toBuilder;
        if (singleFieldBuilderV3 == null) {
            this.to = protoDataDefine$Identity;
        } else {
            singleFieldBuilderV3.setMessage(protoDataDefine$Identity);
        }
        this.bitField |= 64;
        onChanged();
    }

    /**
     * Stores the enum number and sets bit 8; a null enum ends in a NullPointerException.
     */
    public final void setType(ProtoDataDefine.ReqType protoDataDefine$ReqType) {
        if (protoDataDefine$ReqType != null) {
            this.bitField |= 8;
            this.type = protoDataDefine$ReqType.getNumber();
            onChanged();
            return;
        }
        throw null;
    }

    public final void setUwpLanguage(String str) {
        this.uwpLanguage = str;
        this.bitField |= 65536;
        onChanged();
    }

    /**
     * On first call, wraps the current value, or the default instance if none is held, in a
     * SingleFieldBuilderV3 tied to this builder's child parent and clean state. It then nulls the
     * plain field so the sub-builder becomes the only owner; later calls return the same instance.
     */
    public final SingleFieldBuilderV3 getCmdutcDateTimeFieldBuilder() {
        if (this.cmdutcDateTimeBuilder == null) {
            ProtoDataDefine.DateTime protoDataDefine$DateTime = this.cmdutcDateTime;
            if (protoDataDefine$DateTime == null) {
                protoDataDefine$DateTime = ProtoDataDefine.DateTime.getDefaultInstance();
            }
            SingleFieldBuilderV3 singleFieldBuilderV3 = new SingleFieldBuilderV3(protoDataDefine$DateTime, getParentForChildren(), isClean());
            this.cmdutcDateTimeBuilder = singleFieldBuilderV3;
            this.cmdutcDateTime = null;
        }
        return this.cmdutcDateTimeBuilder;
    }

    /**
     * Same lazy creation as getCmdutcDateTimeFieldBuilder, applied to from.
     */
    public final SingleFieldBuilderV3 getFromFieldBuilder() {
        if (this.fromBuilder == null) {
            ProtoDataDefine.Identity protoDataDefine$Identity = this.from;
            if (protoDataDefine$Identity == null) {
                protoDataDefine$Identity = ProtoDataDefine.Identity.getDefaultInstance();
            }
            SingleFieldBuilderV3 singleFieldBuilderV3 = new SingleFieldBuilderV3(protoDataDefine$Identity, getParentForChildren(), isClean());
            this.fromBuilder = singleFieldBuilderV3;
            this.from = null;
        }
        return this.fromBuilder;
    }

    /**
     * Same lazy creation as getCmdutcDateTimeFieldBuilder, applied to to.
     */
    public final SingleFieldBuilderV3 getToFieldBuilder() {
        if (this.toBuilder == null) {
            ProtoDataDefine.Identity protoDataDefine$Identity = this.to;
            if (protoDataDefine$Identity == null) {
                protoDataDefine$Identity = ProtoDataDefine.Identity.getDefaultInstance();
            }
            SingleFieldBuilderV3 singleFieldBuilderV3 = new SingleFieldBuilderV3(protoDataDefine$Identity, getParentForChildren(), isClean());
            this.toBuilder = singleFieldBuilderV3;
            this.to = null;
        }
        return this.toBuilder;
    }
}
