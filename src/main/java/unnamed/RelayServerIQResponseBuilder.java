/*
 * Builds RelayServerIQResponse protobuf messages. Parsing from a stream and merging another
 * message both write builder fields and mark each written field in presenceBits; buildPartial then
 * copies only the marked fields into a new message and passes the same mask along. The nested from
 * identity lives either in the from field or, once getFromBuilder has run, inside fromBuilder with
 * from nulled, so every reader checks fromBuilder first. build is buildPartial plus an
 * initialization check, and clear restores the constructor defaults.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.Identity;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQResponse;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQResponseOrBuilder;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.teltario.glidex.ProtoDataDefine.ReqType;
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

public final class RelayServerIQResponseBuilder
        extends GeneratedMessageV3.Builder implements ProtoDataDefine.RelayServerIQResponseOrBuilder {

    /**
     * type and command hold enum numbers rather than enum objects; a fresh or cleared builder has
     * type 0 and command 1.
     */
    public int type;
    public int command;
    public ProtoDataDefine.Identity from;
    /**
     * While non-null, fromBuilder holds the from value and from stays null.
     */
    public SingleFieldBuilderV3 fromBuilder;
    public int myFormatVer;

    /**
     * Starts as the empty String; stream parsing stores a ByteString here and merging copies the
     * other message's stored object, so either type can reach the message.
     */
    public Object responseContent;
    public ByteString dataContent;
    // One bit per field that has been set: type, command, from, myFormatVer, responseContent, dataContent.
    public int presenceBits;

    @Override
    public final ProtoDataDefine.RelayServerIQResponse buildPartial() {
        ProtoDataDefine.RelayServerIQResponse proto = new ProtoDataDefine.RelayServerIQResponse(this, null);
        int p = this.presenceBits;
        // With no bits set every field keeps the message's defaults, but onBuilt still runs.
        if (p != 0) {
            int res = 0;
            if ((p & 1) != 0) {
                proto.type_ = this.type;
                res |= 1;
            }
            if ((p & 2) != 0) {
                proto.command_ = this.command;
                res |= 2;
            }
            if ((p & 4) != 0) {
                SingleFieldBuilderV3 b = this.fromBuilder;
                // A nested builder, when present, is built here so its current state is captured.
                proto.from_ = (b == null) ? this.from : (ProtoDataDefine.Identity)b.build();
                res |= 4;
            }
            if ((p & 8) != 0) {
                proto.myFormatVer_ = this.myFormatVer;
                res |= 8;
            }
            if ((p & 16) != 0) {
                proto.responseContent_ = this.responseContent;
                res |= 16;
            }
            if ((p & 32) != 0) {
                proto.dataContent_ = this.dataContent;
                res |= 32;
            }
            // res ends up as the low six bits of p, for example p of 5 (type and from) gives 5,
            // and is handed to the message through access$6476.
            ProtoDataDefine.RelayServerIQResponse.access$6476(proto, res);
        }
        onBuilt();
        return proto;
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet u) {
        return (RelayServerIQResponseBuilder)super.setUnknownFields(u);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void resetFields() {
        // super.clear resets the base builder's state, including unknown fields, before the fields
        // here go back to their defaults.
        super.clear();
        this.presenceBits = 0;
        this.type = 0;
        this.command = 1;
        this.from = null;
        // Disposing and dropping the nested builder makes later reads fall back to the plain from
        // field.
        SingleFieldBuilderV3 b = this.fromBuilder;
        if (b != null) {
            b.dispose();
            this.fromBuilder = null;
        }
        this.myFormatVer = 0;
        this.responseContent = "";
        this.dataContent = ByteString.EMPTY;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet u) {
        return (RelayServerIQResponseBuilder)super.mergeUnknownFields(u);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.relayServerIQResponseDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable b = ProtoDataDefineDescriptors.relayServerIQResponseAccessorTable;
        // The accessor table is initialized lazily on first use, with the message and builder
        // classes.
        return b.ensureFieldAccessorsInitialized(ProtoDataDefine.RelayServerIQResponse.class, (Class) RelayServerIQResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Only the nested identity can be uninitialized; a marked but null from is checked as the
        // Identity default instance.
        if ((this.presenceBits & 4) != 0) {
            SingleFieldBuilderV3 b = this.fromBuilder;
            ProtoDataDefine.Identity from = b == null ? this.from : (ProtoDataDefine.Identity)b.getMessage();
            if (from == null) {
                from = ProtoDataDefine.Identity.getDefaultInstance();
            }
            return from.isInitialized();
        }
        return true;
    }

    @Override
    public final Message build() {
        ProtoDataDefine.RelayServerIQResponse proto = this.buildPartial();
        // An uninitialized message is rejected with an UninitializedMessageException, where
        // buildPartial alone would return it.
        if (!proto.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(proto);
        }
        return proto;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.RelayServerIQResponse.getDefaultInstance();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream cis,
                                                   ExtensionRegistryLite ex) throws IOException {
        this.mergeFromStream(cis, ex);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // Messages of this same type take the direct field-by-field merge; any other message goes
        // through the generic reflective merge in the superclass.
        if (message instanceof ProtoDataDefine.RelayServerIQResponse) {
            this.mergeResponse((ProtoDataDefine.RelayServerIQResponse) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeResponse(ProtoDataDefine.RelayServerIQResponse other) {
        // Merging the default instance changes nothing, so it returns early without touching
        // unknown fields or calling onChanged.
        if (other == ProtoDataDefine.RelayServerIQResponse.getDefaultInstance()) {
            return;
        }
        if (other.hasType()) {
            ProtoDataDefine.ReqType val = other.getType();
            // Calling getClass throws NullPointerException on a null value before any state
            // changes.
            val.getClass();
            this.presenceBits |= 1;
            this.type = val.getNumber();
            this.onChanged();
        }
        if (other.hasCommand()) {
            ProtoDataDefine.ReqCommand val = other.getCommand();
            val.getClass();
            this.presenceBits |= 2;
            this.command = val.getNumber();
            this.onChanged();
        }
        if (other.hasFrom()) {
            ProtoDataDefine.Identity iqSeq = other.getFrom();
            SingleFieldBuilderV3 b = this.fromBuilder;
            // Without a nested builder: if from already holds a non-default identity, the nested
            // builder is created and the incoming identity merged into it field by field;
            // otherwise the incoming identity simply replaces from.
            if (b == null) {
                if ((this.presenceBits & 4) != 0) {
                    ProtoDataDefine.Identity existing = this.from;
                    if (existing != null && existing != ProtoDataDefine.Identity.getDefaultInstance()) {
                        this.presenceBits |= 4;
                        this.onChanged();
                        ((IdentityBuilder) this.getFromBuilder().getBuilder()).mergeIdentity(iqSeq);
                    }
                    else {
                        this.from = iqSeq;
                    }
                }
                else {
                    this.from = iqSeq;
                }
            }
            else {
                // With a nested builder, the incoming identity is merged into it.
                b.mergeFrom(iqSeq);
            }
            
            this.presenceBits |= 4;
            this.onChanged();
        }
        
        if (other.hasMyFormatVer()) {
            this.myFormatVer = other.getMyFormatVer();
            this.presenceBits |= 8;
            this.onChanged();
        }
        
        if (other.hasResponseContent()) {
            // Reads the field directly, keeping whatever String or ByteString object the other
            // message holds.
            this.responseContent = other.responseContent_;
            this.presenceBits |= 16;
            this.onChanged();
        }
        
        if (other.hasDataContent()) {
            ByteString val = other.getDataContent();
            val.getClass();
            this.dataContent = val;
            this.presenceBits |= 32;
            this.onChanged();
        }
        // Unknown fields from the other message are merged after the known ones.
        super.mergeUnknownFields(other.getUnknownFields());
        this.onChanged();
    }

    // Switches the "from" field over to a nested builder, created on first use.
    public final SingleFieldBuilderV3 getFromBuilder() {
        // The inner check always passes here, so the starting value is from, or the Identity
        // default instance when from is null.
        if (this.fromBuilder == null) {
            ProtoDataDefine.Identity value = null;
            if (this.fromBuilder == null) {
                value = this.from;
                if (value == null) {
                    value = ProtoDataDefine.Identity.getDefaultInstance();
                }
            }
            else {
                value = (ProtoDataDefine.Identity)this.fromBuilder.getMessage();
            }
            
            // The nested builder is parented to this one and starts clean only if this builder is;
            // nulling from leaves fromBuilder as the sole holder.
            boolean clean = this.isClean();
            this.fromBuilder = new SingleFieldBuilderV3(value, this.getParentForChildren(), clean);
            this.from = null;
        }
        return this.fromBuilder;
        
    }

    /**
     * Reads fields until tag 0, the end of input, or a tag the unknown-field parser declines. Each
     * tag is the field number shifted left three bits plus the wire type: 8 and 16 are fields 1
     * and 2 as varints, 26 is field 3 length-delimited, 32 is field 4 as a varint, and 42 and 50
     * are fields 5 and 6 length-delimited.
     */
    public final void mergeFromStream(CodedInputStream in, ExtensionRegistryLite ext) throws IOException {
        
        // Fails with NullPointerException on a null registry before reading anything.
        ext.getClass();
        boolean complete = false;
        try {
            while (!complete) {
                try {
                    int tag = in.readTag();
                    if (tag == 0) {
                        complete = true;
                        continue;
                    }
                    if (tag != 8) {
                        if (tag != 16) {
                            if (tag != 26) {
                                if (tag != 32) {
                                    if (tag != 42) {
                                        if (tag != 50) {
                                            // An unrecognized tag is kept as an unknown field;
                                            // when parseUnknownField returns false, as for an
                                            // end-group tag, parsing stops.
                                            if (super.parseUnknownField(in, ext, tag)) {
                                                continue;
                                            }
                                        }
                                        else {
                                            // A later occurrence of a scalar field overwrites an
                                            // earlier one.
                                            this.dataContent = in.readBytes();
                                            this.presenceBits |= 32;
                                            continue;
                                        }
                                    }
                                    else {
                                        this.responseContent = in.readBytes();
                                        this.presenceBits |= 16;
                                        continue;
                                    }
                                }
                                else {
                                    this.myFormatVer = in.readInt32();
                                    this.presenceBits |= 8;
                                    continue;
                                }
                            }
                            else {
                                // The identity is read into the nested builder, so repeated
                                // occurrences merge rather than replace.
                                in.readMessage(this.getFromBuilder().getBuilder(), ext);
                                this.presenceBits |= 4;
                                continue;
                            }
                        }
                        else {
                            // Numbers not defined in ReqCommand are kept as unknown varints under
                            // field 2 and leave the command bit unset.
                            int cVal = in.readEnum();
                            if (ProtoDataDefine.ReqCommand.forNumber(cVal) == null) {
                                super.mergeUnknownVarintField(2, cVal);
                            }
                            else {
                                this.command = cVal;
                                this.presenceBits |= 2;
                            }
                            continue;
                        }
                    }
                    else {
                        // Same handling as command, checked against ReqType and kept under field
                        // 1.
                        int tVal = in.readEnum();
                        if (ProtoDataDefine.ReqType.forNumber(tVal) == null) {
                            super.mergeUnknownVarintField(1, tVal);
                        }
                        else {
                            this.type = tVal;
                            this.presenceBits |= 1;
                        }
                        continue;
                    }
                    
                    complete = true;
                    continue;
                }
                catch (InvalidProtocolBufferException exception) {
                    // A parse error wrapping an I/O failure is rethrown as that IOException; any
                    // other is rethrown as it is.
                    throw exception.unwrapIOException();
                }
            }
        }
        finally {
            // onChanged runs in finally, so fields read before a failure are still reported.
            this.onChanged();
        }
    }

    public RelayServerIQResponseBuilder() {
        this.type = 0;
        this.command = 1;
        this.responseContent = "";
        this.dataContent = ByteString.EMPTY;
        // When access$5600 returns true, the nested from builder is created at construction.
        if (ProtoDataDefine.RelayServerIQResponse.access$5600()) this.getFromBuilder();
    }

    /**
     * Passes parent to the superclass and, unlike the no-arg constructor, never creates the nested
     * from builder up front.
     */
    public RelayServerIQResponseBuilder(ProtoMessage.BuilderParent parent) {
        super(parent);
        this.type = 0;
        this.command = 1;
        this.responseContent = "";
        this.dataContent = ByteString.EMPTY;
    }
}
