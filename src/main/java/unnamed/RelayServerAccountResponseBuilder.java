/*
 * Protobuf builder for a relay-server account response with three optional fields: a ReqCommand
 * number, a response string and a data byte string. The typed merge and the stream parse each
 * store a value and set its presence bit in bitField0_ (1 type, 2 response content, 4 data
 * content). buildPartial copies only flagged fields into a new message and passes the bits along;
 * build adds the initialization check. The constructors and resetFields set the same defaults:
 * type 1, empty string, empty bytes.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RelayServerASUSAccountResponse;
import com.teltario.glidex.ProtoDataDefine.RelayServerASUSAccountResponseOrBuilder;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RelayServerAccountResponseBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.RelayServerASUSAccountResponseOrBuilder {
    /**
     * A field whose bit is clear counts as unset, even though its value field still holds a
     * default.
     */
    public int bitField0_;
    public ByteString dataContent_;
    /**
     * Declared as Object because it holds either the String default or the ByteString that
     * mergeFromStream reads; either form is copied as is.
     */
    public Object responseContent_;
    /**
     * Holds the enum number, not the enum. Numbers with no ReqCommand value never land here.
     */
    public int type_;

    public RelayServerAccountResponseBuilder() {
        this.type_ = 1;
        this.responseContent_ = "";
        this.dataContent_ = ByteString.EMPTY;
    }

    @Override
    public final Message build() {
        ProtoDataDefine.RelayServerASUSAccountResponse response = this.buildPartial();
        if(!response.isInitialized()) {
            // Throws UninitializedMessageException when the built message reports itself
            // uninitialized; onBuilt has already run by then.
            throw AbstractMessage.Builder.newUninitializedMessageException(response);
        }

        return response;
    }

    @Override
    public final ProtoDataDefine.RelayServerASUSAccountResponse buildPartial() {
        ProtoDataDefine.RelayServerASUSAccountResponse result = new ProtoDataDefine.RelayServerASUSAccountResponse(this, null);
        int from_bitField0_ = this.bitField0_;
        // With no bits set, nothing is copied and the message gets no presence bits.
        if(from_bitField0_ != 0) {
            int to_bitField0_;
            // Example: bitField0_ 5 (type and data set) copies type_ and dataContent_, skips
            // responseContent_, and passes 5 to the message.
            if((from_bitField0_ & 1) == 0) {
                to_bitField0_ = 0;
            }
            else {
                result.type_ = this.type_;
                to_bitField0_ = 1;
            }

            if((from_bitField0_ & 2) != 0) {
                result.responseContent_ = this.responseContent_;
                to_bitField0_ |= 2;
            }

            if((from_bitField0_ & 4) != 0) {
                result.dataContent_ = this.dataContent_;
                to_bitField0_ |= 4;
            }

            ProtoDataDefine.RelayServerASUSAccountResponse.access$876(result, to_bitField0_);
        }

        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ProtoDataDefine.RelayServerASUSAccountResponse.getDefaultInstance();
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return ProtoDataDefineDescriptors.relayServerAccountResponseDescriptor;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Field accessors are built on first use against this builder class, for reflection-based
        // field access.
        return ProtoDataDefineDescriptors.relayServerAccountResponseAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.RelayServerASUSAccountResponse.class, (Class) RelayServerAccountResponseBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type uses the field-by-field merge below; any other Message goes
        // to the generic merge in GeneratedMessageV3.Builder.
        if(message instanceof ProtoDataDefine.RelayServerASUSAccountResponse) {
            this.mergeFromResponse(((ProtoDataDefine.RelayServerASUSAccountResponse)message));
            return this;
        }

        super.mergeFrom(message);
        return this;
    }

    public final void mergeFromResponse(ProtoDataDefine.RelayServerASUSAccountResponse response) {
        // Identity check against the default instance: merging it would change nothing, so all
        // work is skipped, including onChanged.
        if(response == ProtoDataDefine.RelayServerASUSAccountResponse.getDefaultInstance()) {
            return;
        }

        if(response.hasType()) {
            ProtoDataDefine.ReqCommand type = response.getType();
            // getClass() throws NullPointerException on a null type before any builder state
            // changes.
            type.getClass();
            this.bitField0_ |= 1;
            this.type_ = type.getNumber();
            this.onChanged();
        }

        if(response.hasResponseContent()) {
            // Copies the raw field, String or ByteString, without decoding it.
            this.responseContent_ = response.responseContent_;
            this.bitField0_ |= 2;
            this.onChanged();
        }

        if(response.hasDataContent()) {
            ByteString dataContent = response.getDataContent();
            dataContent.getClass();
            this.dataContent_ = dataContent;
            this.bitField0_ |= 4;
            this.onChanged();
        }

        // Unknown fields carried by response are merged after the known ones, so they are kept.
        super.mergeUnknownFields(response.getUnknownFields());
        this.onChanged();
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // Throws NullPointerException on a null registry before any input is read.
        extensionRegistry.getClass();
        boolean done = false;
        while(!done) {
            try {
                int tag;
                // Each tag is (field number << 3) | wire type: 8 is field 1 varint, 18 is field 2
                // length-delimited, 26 is field 3 length-delimited, and 0 means end of input.
                switch(tag = input.readTag()) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 8: {
                        int rawValue = input.readEnum();
                        // A number with no ReqCommand value is kept as an unknown varint for field
                        // 1 rather than dropped; type_ and its bit are left untouched.
                        if(ProtoDataDefine.ReqCommand.forNumber(rawValue) == null) {
                            this.mergeUnknownVarintField(1, rawValue);
                        }
                        else {
                            this.type_ = rawValue;
                            this.bitField0_ |= 1;
                        }
                        break;
                    }
                    case 18: {
                        this.responseContent_ = input.readBytes();
                        this.bitField0_ |= 2;
                        break;
                    }
                    case 26: {
                        this.dataContent_ = input.readBytes();
                        this.bitField0_ |= 4;
                        break;
                    }
                    default: {
                        // parseUnknownField keeps the skipped field, and returns false on an
                        // end-group tag, which ends this message.
                        if(!super.parseUnknownField(input, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
            catch(InvalidProtocolBufferException e) {
                // onChanged runs before rethrowing, so fields merged before the error are still
                // reported. unwrapIOException rethrows the underlying IOException when the
                // protobuf exception only wraps one.
                this.onChanged();
                throw e.unwrapIOException();
            }
            catch(Throwable e) {
                this.onChanged();
                throw e;
            }
        }

        this.onChanged();
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RelayServerAccountResponseBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final void resetFields() {
        // super.clear() drops unknown fields; the defaults below must match those set in both
        // constructors.
        super.clear();
        this.bitField0_ = 0;
        this.type_ = 1;
        this.responseContent_ = "";
        this.dataContent_ = ByteString.EMPTY;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RelayServerAccountResponseBuilder) super.setUnknownFields(unknownFields);
    }

    /**
     * Builder nested under a parent builder, which onChanged calls notify.
     */
    public RelayServerAccountResponseBuilder(ProtoMessage.BuilderParent builderParent) {
        super(builderParent);
        this.type_ = 1;
        this.responseContent_ = "";
        this.dataContent_ = ByteString.EMPTY;
    }
}
