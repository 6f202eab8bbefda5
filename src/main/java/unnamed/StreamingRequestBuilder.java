/*
 * Protobuf builder for StreamingRequest, whose two fields are cmd, an enum stored as its number
 * (field 1), and contentData, a byte string (field 2). Setters, merging and stream parsing all
 * record presence in bitField, buildPartial copies only the fields whose bits are set, and build
 * refuses a result without cmd. The stream mergeFrom override and the separate parser both go
 * through mergeFromStream.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StreamingCommand;
import com.teltario.glidex.ProtoDataDefine.StreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StreamingRequestOrBuilder;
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

/**
 * Builder for {@code StreamingRequest} messages.
 */
public final class StreamingRequestBuilder extends
    GeneratedMessageV3.Builder implements
    ProtoDataDefine.StreamingRequestOrBuilder {

  /**
   * Bit 0x1 marks cmd as set and bit 0x2 marks contentData as set.
   */
  public int bitField;
  /**
   * Enum number of the command; 1 until set.
   */
  public int cmd;
  public ByteString contentData;

  public StreamingRequestBuilder() {
    cmd = 1;
    contentData = ByteString.EMPTY;
  }

  public StreamingRequestBuilder(
      ProtoMessage.BuilderParent parent) {
    super(parent);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ProtoDataDefine.StreamingRequest.getDefaultInstance();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromStream(input, extensionRegistry);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (StreamingRequestBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (StreamingRequestBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message other) {
    // A StreamingRequest is merged field by field through mergeRequest; any other message type
    // goes to the generic merge in the superclass.
    if (other instanceof ProtoDataDefine.StreamingRequest) {
      mergeRequest((ProtoDataDefine.StreamingRequest) other);
      return this;
    }
    super.mergeFrom(other);
    return this;
  }

  public final void setCmd(ProtoDataDefine.StreamingCommand cmd) {
    if (cmd == null) {
      throw new NullPointerException();
    }
    // Setting the bit lets buildPartial copy the value and makes isInitialized true.
    bitField |= 0x00000001;
    this.cmd = cmd.getNumber();
    onChanged();
  }

  public final void setContentData(ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    contentData = value;
    bitField |= 0x00000002;
    onChanged();
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable
  internalGetFieldAccessorTable() {
    return ProtoDataDefineDescriptors.streamingRequestAccessorTable
        .ensureFieldAccessorsInitialized(
            ProtoDataDefine.StreamingRequest.class, (Class) StreamingRequestBuilder.class);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    bitField = 0;
    cmd = 1;
    contentData = ByteString.EMPTY;
    return this;
  }

  @Override
  public final Descriptors.Descriptor
  getDescriptorForType() {
    return ProtoDataDefineDescriptors.streamingRequestDescriptor;
  }

  @Override
  public final ProtoDataDefine.StreamingRequest
  build() {
    ProtoDataDefine.StreamingRequest partial = buildPartial();
    if (!partial.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(partial);
    }
    return partial;
  }

  @Override
  public final ProtoDataDefine.StreamingRequest buildPartial() {
    ProtoDataDefine.StreamingRequest result = new ProtoDataDefine.StreamingRequest(this, null);
    int bitField = this.bitField;
    int bitField2;
    // With no bits set nothing is copied and the message keeps its own defaults; otherwise the
    // mask of copied fields is handed to the message.
    if (bitField != 0) {
      bitField2 = 0;
      if ((bitField & 0x00000001) != 0) {
        result.cmd_ = cmd;
        bitField2 = 1;
      }
      if ((bitField & 0x00000002) != 0) {
        result.contentData_ = contentData;
        bitField2 |= 0x00000002;
      }
      ProtoDataDefine.StreamingRequest.access$40276(result, bitField2);
    }
    onBuilt();
    return result;
  }

  /**
   * Same reset as clear, without returning the builder.
   */
  public final void resetFields() {
    super.clear();
    bitField =0;
    cmd = 1;
    contentData = ByteString.EMPTY;
  }

  public final void mergeRequest(ProtoDataDefine.StreamingRequest other) {
    // The default instance has no fields set, so merging it changes nothing; otherwise only fields
    // present on other overwrite this builder, and its unknown fields are merged in.
    if (other == ProtoDataDefine.StreamingRequest.getDefaultInstance())
      return;
    if (other.hasCmd()) {
      setCmd(other.getCmd());
    }
    if (other.hasContentData()) {
      setContentData(other.getContentData());
    }
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  @Override
  public final boolean isInitialized() {
    // Only cmd is required; contentData may be absent.
    return ((bitField & 0x00000001) != 0);
  }

  public final void mergeFromStream(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws IOException {
    // Throws NullPointerException at once if the registry is null.
    extensionRegistryLite.getClass();
    boolean done = false;
    try {
      while (!done) {
        // A tag is the field number shifted left three bits plus the wire type: 8 is field 1 as a
        // varint, 18 is (2 << 3) | 2, field 2 length-delimited, and 0 means end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 8:
            int rawValue = input.readEnum();
            ProtoDataDefine.StreamingCommand value =
                ProtoDataDefine.StreamingCommand.forNumber(rawValue);
            // An enum number with no known constant is kept as an unknown varint on field 1 and
            // leaves cmd and its bit untouched.
            if (value == null) {
              mergeUnknownVarintField(1, rawValue);
            } else {
              cmd = rawValue;
              bitField |= 0x00000001;
            }
            break;
          case 18:
            contentData = input.readBytes();
            bitField |= 0x00000002;
            break;
          default:
            // parseUnknownField returns false on an end-group tag, which ends the loop.
            if (!super.parseUnknownField(input, extensionRegistryLite, tag)) {
              done = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.unwrapIOException();
    } finally {
      // onChanged runs even when parsing throws, so fields read before the error are still
      // reported as changed.
      onChanged();
    }
  }

}
