/*
 * Collects the six ThumbnailReturnInfo fields and records which ones are present in bitField0_. It
 * can fill them from a stream (mergeFromInput), from another message (mergeFrom) or from setters
 * in the base class, and buildPartial copies only the present fields into a new message. build
 * adds the initialization check, and clear and resetFields restore the defaults.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ThumbnailReturnInfo;
import com.teltario.glidex.ProtoDataDefine.ThumbnailReturnInfoOrBuilder;
import com.teltario.glidex.ProtoDataDefine.ThumbnailType;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/*
 * Builder for the protobuf type {@code ThumbnailReturnInfo}
 */
public final class ThumbnailReturnInfoBuilder extends
    GeneratedMessageV3.Builder<ThumbnailReturnInfoBuilder> implements
    ProtoDataDefine.ThumbnailReturnInfoOrBuilder {
  /**
   * Presence bits: 0x1 img, 0x2 result, 0x4 thumbnailType, 0x8 finalHeight, 0x10 finalWidth, 0x20
   * path.
   */
  public int bitField0_;
  public int result_;
  public int finalHeight_;
  public int finalWidth_;
  public ByteString img_;
  public int thumbnailType_;
  /**
   * Holds either a String or the ByteString read from the stream, so its type depends on how it
   * was set.
   */
  public Object path_;

  /**
   * Throws instead of returning when the built message reports it is not initialized.
   */
  @Override
  public ProtoDataDefine.ThumbnailReturnInfo build() {
    ProtoDataDefine.ThumbnailReturnInfo result = buildPartial();
    if (!result.isInitialized()) {
      throw newUninitializedMessageException(result);
    }
    return result;
  }

  @Override
  public ProtoDataDefine.ThumbnailReturnInfo getDefaultInstanceForType() {
    return ProtoDataDefine.ThumbnailReturnInfo.getDefaultInstance();
  }

  @Override
  public ThumbnailReturnInfoBuilder mergeFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    mergeFromInput(input, extensionRegistry);
    return this;
  }

  @Override
  public final ThumbnailReturnInfoBuilder setUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (ThumbnailReturnInfoBuilder) super.setUnknownFields(unknownFields);
  }

  @Override
  public ThumbnailReturnInfoBuilder clear() {
    resetFields();
    return this;
  }

  @Override
  public final ThumbnailReturnInfoBuilder mergeUnknownFields(
      final UnknownFieldSet unknownFields) {
    return (ThumbnailReturnInfoBuilder) super.mergeUnknownFields(unknownFields);
  }

  @Override
  public ThumbnailReturnInfoBuilder mergeFrom(Message other) {
    // Messages of the same type take the field-by-field merge. Other messages go through the
    // descriptor-based merge in the base class.
    if (other instanceof ProtoDataDefine.ThumbnailReturnInfo) {
      mergeFrom((ProtoDataDefine.ThumbnailReturnInfo) other);
      return this;
    }
    super.mergeFrom(other);
    return this;
  }

  public ThumbnailReturnInfoBuilder() {
    img_ = ByteString.EMPTY;
    // The thumbnail type defaults to enum number 1, not 0, matching resetFields.
    thumbnailType_ = 1;
    path_ = "";
  }

  @Override
  public ProtoDataDefine.ThumbnailReturnInfo buildPartial() {
    ProtoDataDefine.ThumbnailReturnInfo result = new ProtoDataDefine.ThumbnailReturnInfo(this, null);
    int from_bitField0_ = bitField0_;
    // When no bit is set, none of the fields are copied and the message keeps its own defaults.
    if (from_bitField0_ != 0) {
      int to_bitField0_ = 0;
      // Each field is copied only when its bit is set, and the same bit is carried into
      // to_bitField0_. For example, from_bitField0_ = 0x21 copies img_ and path_ only.
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.img_ = img_;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.result_ = result_;
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.thumbnailType_ = thumbnailType_;
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        result.finalHeight_ = finalHeight_;
        to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.finalWidth_ = finalWidth_;
        to_bitField0_ |= 0x00000010;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.path_ = path_;
        to_bitField0_ |= 0x00000020;
      }
      // Marks the copied fields as present on the message.
      ProtoDataDefine.ThumbnailReturnInfo.access$15776(result, to_bitField0_);
    }
    // Lets the base class know that a message was built from this builder.
    onBuilt();
    return result;
  }

  public void resetFields() {
    // Resets the base-class state, such as unknown fields, before the field defaults are restored.
    super.clear();
    bitField0_ = 0;
    img_ = ByteString.EMPTY;
    result_ = 0;
    thumbnailType_ = 1;
    finalHeight_ = 0;
    finalWidth_ = 0;
    path_ = "";
  }

  public void mergeFrom(ProtoDataDefine.ThumbnailReturnInfo other) {
    // This is an identity check, so a distinct message with every field unset still runs the
    // checks below.
    if (other == ProtoDataDefine.ThumbnailReturnInfo.getDefaultInstance()) return;
    if (other.hasImg()) {
      img_ = other.getImg();
      bitField0_ |= 0x00000001;
      onChanged();
    }
    if (other.hasResult()) {
      result_ = other.getResult();
      bitField0_ |= 0x00000002;
      onChanged();
    }
    if (other.hasThumbnailType()) {
      // The enum is stored as its number, the same form that mergeFromInput keeps.
      ProtoDataDefine.ThumbnailType thumbnailType = other.getThumbnailType();
      bitField0_ |= 0x00000004;
      thumbnailType_ = thumbnailType.getNumber();
      onChanged();
    }
    if (other.hasFinalHeight()) {
      finalHeight_ = other.getFinalHeight();
      bitField0_ |= 0x00000008;
      onChanged();
    }
    if (other.hasFinalWidth()) {
      finalWidth_ = other.getFinalWidth();
      bitField0_ |= 0x00000010;
      onChanged();
    }
    if (other.hasPath()) {
      bitField0_ |= 0x00000020;
      // Reads the field directly, so the String or ByteString form of the other message is kept.
      path_ = other.path_;
      onChanged();
    }
    // Unknown fields from the other message are merged too, so fields this builder doesn't know
    // about are not lost.
    this.mergeUnknownFields(other.getUnknownFields());
    onChanged();
  }

  public void mergeFromInput(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    // A null registry is rejected before any input is read.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    try {
      boolean done = false;
      while (!done) {
        // A tag is (field number << 3) | wire type. So 10 is field 1 length-delimited, 16, 24, 32
        // and 40 are fields 2 to 5 as varints, and 50 is field 6 length-delimited. A tag of 0
        // means the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            img_ = input.readBytes();
            bitField0_ |= 0x00000001;
            break;
          } // case 10
          case 16: {
            result_ = input.readInt32();
            bitField0_ |= 0x00000002;
            break;
          } // case 16
          case 24: {
            int tmpRaw = input.readEnum();
            ProtoDataDefine.ThumbnailType tmpValue =
                ProtoDataDefine.ThumbnailType.forNumber(tmpRaw);
            // An enum number that isn't defined is kept as an unknown varint on field 3, and the
            // thumbnailType bit stays clear.
            if (tmpValue == null) {
              mergeUnknownVarintField(3, tmpRaw);
            } else {
              thumbnailType_ = tmpRaw;
              bitField0_ |= 0x00000004;
            }
            break;
          } // case 24
          case 32: {
            finalHeight_ = input.readInt32();
            bitField0_ |= 0x00000008;
            break;
          } // case 32
          case 40: {
            finalWidth_ = input.readInt32();
            bitField0_ |= 0x00000010;
            break;
          } // case 40
          case 50: {
            path_ = input.readBytes();
            bitField0_ |= 0x00000020;
            break;
          } // case 50
          default: {
            // parseUnknownField returns false on an end-group tag, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // Protocol errors that wrap an IOException are rethrown as that IOException, which matches
      // the declared throws.
      throw e.unwrapIOException();
    } finally {
      // Runs even when parsing fails, so fields read before the error are still reported as
      // changed.
      onChanged();
    } // finally
  }

  @Override
  public Descriptors.Descriptor getDescriptorForType() {
    return ProtoDataDefineDescriptors.internal_static_ThumbnailReturnInfo_descriptor;
  }

  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    // Field accessors are set up lazily on the first call.
    return ProtoDataDefineDescriptors.internal_static_ThumbnailReturnInfo_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            ProtoDataDefine.ThumbnailReturnInfo.class, (Class) ThumbnailReturnInfoBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    // No field is required, so the builder always counts as initialized.
    return true;
  }

  public ThumbnailReturnInfoBuilder(
      ProtoMessage.BuilderParent parent) {
    // Forwards the parent to the protobuf base class, so that changes to this builder can be
    // reported to it.
    super(parent);
  }
}
