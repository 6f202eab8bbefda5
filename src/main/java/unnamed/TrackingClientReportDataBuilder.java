/*
 * Collects the fields of a BITrackingClientReportData message and turns them into an immutable
 * message. Presence of each singular field is tracked in bitField0, and buildPartial copies only
 * the marked fields into the result. Values come from three places: direct field writes,
 * mergeTrackingData (which copies from another message), and mergeFromStream (which parses the
 * protobuf wire format). The two DateTime fields and the event-group list each live either as a
 * plain value or inside a lazily created nested field builder, never both at once. A null field
 * builder is how every method decides which of the two to use.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataBI.BITrackingClientReportData;
import com.teltario.glidex.ProtoDataBI.BITrackingClientReportDataOrBuilder;
import com.teltario.glidex.ProtoDataBI.BITrackingEventConfigSet;
import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
   * Builder for protobuf type {@code BITrackingClientReportData}
   */
  public  final class TrackingClientReportDataBuilder extends
      GeneratedMessageV3.Builder implements
          ProtoDataBI.BITrackingClientReportDataOrBuilder {


    /**
     * Presence bits for this builder. Bits 0x1 to 0x200 mark trackID through
     * clientManufacturingDate in field order. 0x400 marks that bITrackingEventGroups is a private
     * mutable copy. 0x800 to 0x10000 mark myFormatVer, code, code2, code3, biosVersion and isAsus.
     */
    public int bitField0;

    /**
     * Holds either a String or a ByteString. The constructor and clear store "", while parsing and
     * merging store whatever object the source held, without converting it. The other Object-typed
     * text fields follow the same rule.
     */
    public Object trackID;

    public Object trackProtocolVer;

    public long trackSerialCount;

    /**
     * Only meaningful while clientUtcDateTimeBuilder is null; once that builder exists this field
     * is set to null and the builder owns the value.
     */
    public ProtoDataDefine.DateTime clientUtcDateTime;
    public SingleFieldBuilderV3 clientUtcDateTimeBuilder;

    public Object serialNumber;

    public Object clientRandomUUID;

    public Object clientDeviceModel;

    public int clientDeviceProductType;

    public Object clientCallerAppName;

    public ProtoDataDefine.DateTime clientManufacturingDate;
    public SingleFieldBuilderV3 clientManufacturingDateBuilder;

    /**
     * May be Collections.emptyList() or a list shared with another message, so it is only written
     * after ensureEventGroupsIsMutable. It becomes null once bITrackingEventGroupsBuilder takes
     * over.
     */
    public List bITrackingEventGroups;
    public RepeatedFieldBuilderV3 bITrackingEventGroupsBuilder;

    public int myFormatVer;

    public ByteString code ;

    public Object code2;

    public Object code3;

    public Object biosVersion;

    public int isAsus;

    /**
     * Gives every text field an empty value and the list an empty list, so the unset state holds
     * no nulls.
     */
    public TrackingClientReportDataBuilder() {
      trackID = "";
      trackProtocolVer = "";
      serialNumber = "";
      clientRandomUUID = "";
      clientDeviceModel = "";
      clientCallerAppName = "";
      bITrackingEventGroups = Collections.emptyList();
      code = ByteString.EMPTY;
      code2 = "";
      code3 = "";
      biosVersion = "";
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      // When access$3600 returns true, the three nested field builders are created up front
      // instead of on first use.
      if (ProtoDataBI.BITrackingClientReportData.access$3600()) {
        getClientUtcDateTimeFieldBuilder();
        getClientManufacturingDateFieldBuilder();
        getEventGroupsFieldBuilder();
      }
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
      return BITrackingProto.clientReportDescriptor;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Links reflection accessors to the message class and to this builder class; the raw Class
      // cast makes the builder type fit the call's parameter.
      return BITrackingProto.clientReportAccessorTable
          .ensureFieldAccessorsInitialized(
              ProtoDataBI.BITrackingClientReportData.class, (Class) TrackingClientReportDataBuilder.class);
    }

    public TrackingClientReportDataBuilder(ProtoMessage.BuilderParent parent) {
      super(parent);
    }

    /**
     * <code>repeated .BITrackingEventConfigSet bITrackingEventGroups = 11;</code>
     */
    public final void ensureEventGroupsIsMutable() {
      // Copy-on-write: the first mutation copies the list into a new ArrayList and sets 0x400, so
      // later adds reuse that copy. Without this, add would hit an unmodifiable list or alter a
      // list owned by a built message.
      if ((bitField0 & 0x00000400) == 0) {
        bITrackingEventGroups = new ArrayList<ProtoDataBI.BITrackingEventConfigSet>(bITrackingEventGroups);
        bitField0 |= 0x00000400;
      }
    }

    /**
     * <code>repeated .BITrackingEventConfigSet bITrackingEventGroups = 11;</code>
     */
    public final RepeatedFieldBuilderV3
    getEventGroupsFieldBuilder() {
      if (bITrackingEventGroupsBuilder == null) {
        // The second argument tells the repeated builder whether it may modify the list in place
        // (bit 0x400 set) or must copy it first.
        bITrackingEventGroupsBuilder = new RepeatedFieldBuilderV3<>(
            bITrackingEventGroups,
            ((bitField0 & 0x00000400) != 0),
            getParentForChildren(),
            isClean());
        // From here on the builder is the only holder of the elements. Every other method checks
        // for a null builder to choose between the list and the builder.
        bITrackingEventGroups = null;
      }
      return bITrackingEventGroupsBuilder;
    }

    /**
     * <code>.DateTime clientManufacturingDate = 10;</code>
     */
    public final SingleFieldBuilderV3
    getClientManufacturingDateFieldBuilder() {
      if (clientManufacturingDateBuilder == null) {
        // Seeds the nested builder with the current value, or with the DateTime default when the
        // field was never set.
        clientManufacturingDateBuilder = new SingleFieldBuilderV3<>(
                clientManufacturingDate == null
                    ? ProtoDataDefine.DateTime.getDefaultInstance()
                    : clientManufacturingDate,
                getParentForChildren(),
                isClean());
        // Dropped so the nested builder is the single source of the value; buildPartial0 reads the
        // builder whenever it is non-null.
        clientManufacturingDate = null;
      }
      return clientManufacturingDateBuilder;
    }

    /**
     * <pre>
     * [UTC]
     * </pre>
     *
     * <code>.DateTime clientUtcDateTime = 4;</code>
     */
    public final SingleFieldBuilderV3
    getClientUtcDateTimeFieldBuilder() {
      if (clientUtcDateTimeBuilder == null) {
        clientUtcDateTimeBuilder = new SingleFieldBuilderV3<>(
                clientUtcDateTime == null
                    ? ProtoDataDefine.DateTime.getDefaultInstance()
                    : clientUtcDateTime,
                getParentForChildren(),
                isClean());
        clientUtcDateTime = null;
      }
      return clientUtcDateTimeBuilder;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
      clearFields();
      return this;
    }

    public final void clearFields() {
      // super.clear also resets the unknown fields kept by the base builder.
      super.clear();
      bitField0 = 0;
      trackID = "";
      trackProtocolVer = "";
      trackSerialCount = 0L;
      clientUtcDateTime = null;
      // Disposing and dropping the nested builder means the next access recreates it from the
      // now-null value, which becomes the DateTime default.
      if (clientUtcDateTimeBuilder != null) {
        clientUtcDateTimeBuilder.dispose();
        clientUtcDateTimeBuilder = null;
      }
      serialNumber = "";
      clientRandomUUID = "";
      clientDeviceModel = "";
      clientDeviceProductType = 0;
      clientCallerAppName = "";
      clientManufacturingDate = null;
      if (clientManufacturingDateBuilder != null) {
        clientManufacturingDateBuilder.dispose();
        clientManufacturingDateBuilder = null;
      }
      // An existing repeated builder is kept and emptied rather than discarded; without one, the
      // field goes back to the shared empty list.
      if (bITrackingEventGroupsBuilder == null) {
        bITrackingEventGroups = Collections.emptyList();
      } else {
        bITrackingEventGroups = null;
        bITrackingEventGroupsBuilder.clear();
      }
      bitField0 = (bitField0 & ~0x00000400);
      myFormatVer = 0;
      code = ByteString.EMPTY;
      code2 = "";
      code3 = "";
      biosVersion = "";
      isAsus = 0;
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return ProtoDataBI.BITrackingClientReportData.getDefaultInstance();
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (TrackingClientReportDataBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (TrackingClientReportDataBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final ProtoDataBI.BITrackingClientReportData build() {
      // The check is made on the built message, not on this builder.
      ProtoDataBI.BITrackingClientReportData result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public final ProtoDataBI.BITrackingClientReportData buildPartial() {
      ProtoDataBI.BITrackingClientReportData result = new ProtoDataBI.BITrackingClientReportData(this, null);
      // The event groups are copied before anything else and regardless of bitField0, because the
      // list has no presence bit in the message.
      buildPartialRepeatedFields(result);
      // When no bit is set, the result keeps its default singular values and the copy is skipped.
      if (bitField0 != 0) { buildPartial0(result); }
      onBuilt();
      return result;
    }

    private void buildPartialRepeatedFields(ProtoDataBI.BITrackingClientReportData result) {
      if (bITrackingEventGroupsBuilder == null) {
        if (((bitField0 & 0x00000400) != 0)) {
          // Freezing the list and clearing 0x400 lets the result share it safely; the next
          // mutation in this builder makes a fresh copy instead of changing the built message.
          bITrackingEventGroups = Collections.unmodifiableList(bITrackingEventGroups);
          bitField0 = (bitField0 & ~0x00000400);
        }
        result.bITrackingEventGroups_ = bITrackingEventGroups;
      } else {
        result.bITrackingEventGroups_ = bITrackingEventGroupsBuilder.build();
      }
    }

    private void buildPartial0(ProtoDataBI.BITrackingClientReportData result) {
      // Builder bits map to message bits with a shift for the fields after the list, because the
      // message has no slot for the 0x400 mutability bit. For example, myFormatVer moves from
      // builder 0x800 to message 0x400, and isAsus from 0x10000 to 0x8000, while fields 1 to 10
      // keep the same bit.
      int from_bitField0_ = bitField0;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) != 0)) {
        result.trackID_ = trackID;
        to_bitField0_ |= 0x00000001;
      }
      if (((from_bitField0_ & 0x00000002) != 0)) {
        result.trackProtocolVer_ = trackProtocolVer;
        to_bitField0_ |= 0x00000002;
      }
      if (((from_bitField0_ & 0x00000004) != 0)) {
        result.trackSerialCount_ = trackSerialCount;
        to_bitField0_ |= 0x00000004;
      }
      if (((from_bitField0_ & 0x00000008) != 0)) {
        // Takes the nested builder's build when that builder exists, otherwise the plain value the
        // bit guarantees was set.
        result.clientUtcDateTime_ = clientUtcDateTimeBuilder == null
            ? clientUtcDateTime
            : (ProtoDataDefine.DateTime) clientUtcDateTimeBuilder.build();
        to_bitField0_ |= 0x00000008;
      }
      if (((from_bitField0_ & 0x00000010) != 0)) {
        result.serialNumber_ = serialNumber;
        to_bitField0_ |= 0x00000010;
      }
      if (((from_bitField0_ & 0x00000020) != 0)) {
        result.clientRandomUUID_ = clientRandomUUID;
        to_bitField0_ |= 0x00000020;
      }
      if (((from_bitField0_ & 0x00000040) != 0)) {
        result.clientDeviceModel_ = clientDeviceModel;
        to_bitField0_ |= 0x00000040;
      }
      if (((from_bitField0_ & 0x00000080) != 0)) {
        result.clientDeviceProductType_ = clientDeviceProductType;
        to_bitField0_ |= 0x00000080;
      }
      if (((from_bitField0_ & 0x00000100) != 0)) {
        result.clientCallerAppName_ = clientCallerAppName;
        to_bitField0_ |= 0x00000100;
      }
      if (((from_bitField0_ & 0x00000200) != 0)) {
        result.clientManufacturingDate_ = clientManufacturingDateBuilder == null
            ? clientManufacturingDate
            : (ProtoDataDefine.DateTime) clientManufacturingDateBuilder.build();
        to_bitField0_ |= 0x00000200;
      }
      if (((from_bitField0_ & 0x00000800) != 0)) {
        result.myFormatVer_ = myFormatVer;
        to_bitField0_ |= 0x00000400;
      }
      if (((from_bitField0_ & 0x00001000) != 0)) {
        result.code_ = code;
        to_bitField0_ |= 0x00000800;
      }
      if (((from_bitField0_ & 0x00002000) != 0)) {
        result.code2_ = code2;
        to_bitField0_ |= 0x00001000;
      }
      if (((from_bitField0_ & 0x00004000) != 0)) {
        result.code3_ = code3;
        to_bitField0_ |= 0x00002000;
      }
      if (((from_bitField0_ & 0x00008000) != 0)) {
        result.biosVersion_ = biosVersion;
        to_bitField0_ |= 0x00004000;
      }
      if (((from_bitField0_ & 0x00010000) != 0)) {
        result.isAsus_ = isAsus;
        to_bitField0_ |= 0x00008000;
      }
      // Hands the presence mask assembled above to the message through access$5576.
      ProtoDataBI.BITrackingClientReportData.access$5576(result, to_bitField0_);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
      // A message of the same type takes the typed field-by-field merge; any other Message goes
      // through the reflective merge in the superclass.
      if (other instanceof ProtoDataBI.BITrackingClientReportData) {
        this.mergeTrackingData((ProtoDataBI.BITrackingClientReportData)other);
        return this;
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public final void mergeTrackingData(ProtoDataBI.BITrackingClientReportData other) {
      // Compared by identity: the default instance has nothing set, so merging it would change
      // nothing.
      if (other == ProtoDataBI.BITrackingClientReportData.getDefaultInstance()) return;
      if (other.hasTrackID()) {
        // Scalar and text fields from other overwrite this builder's values and set their presence
        // bit; the stored object is copied as is.
        trackID = other.trackID_;
        bitField0 |= 0x00000001;
        onChanged();
      }
      if (other.hasTrackProtocolVer()) {
        trackProtocolVer = other.trackProtocolVer_;
        bitField0 |= 0x00000002;
        onChanged();
      }
      if (other.hasTrackSerialCount()) {
        trackSerialCount = other.getTrackSerialCount();
        bitField0 |= 0x00000004;
        onChanged();
      }
      if (other.hasClientUtcDateTime()) {
        // If this builder already holds a set, non-default date, the two are merged field by field
        // through a nested builder created on the spot. Otherwise other's value simply replaces
        // it. An existing nested builder always merges.
        ProtoDataDefine.DateTime value = other.getClientUtcDateTime();
        if (clientUtcDateTimeBuilder == null) {
          if (((bitField0 & 0x00000008) != 0) &&
            clientUtcDateTime != null &&
            clientUtcDateTime != ProtoDataDefine.DateTime.getDefaultInstance()) {
            bitField0 |= 0x00000008;
            onChanged();
            ((ProtoDateTimeBuilder) getClientUtcDateTimeFieldBuilder().getBuilder()).mergeFromDateTime(value);
          } else {
            clientUtcDateTime = value;
          }
        } else {
          clientUtcDateTimeBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000008;
        onChanged();
      }
      if (other.hasSerialNumber()) {
        serialNumber = other.serialNumber_;
        bitField0 |= 0x00000010;
        onChanged();
      }
      if (other.hasClientRandomUUID()) {
        clientRandomUUID = other.clientRandomUUID_;
        bitField0 |= 0x00000020;
        onChanged();
      }
      if (other.hasClientDeviceModel()) {
        clientDeviceModel = other.clientDeviceModel_;
        bitField0 |= 0x00000040;
        onChanged();
      }
      if (other.hasClientDeviceProductType()) {
        clientDeviceProductType = other.getClientDeviceProductType();
        bitField0 |= 0x00000080;
        onChanged();
      }
      if (other.hasClientCallerAppName()) {
        clientCallerAppName = other.clientCallerAppName_;
        bitField0 |= 0x00000100;
        onChanged();
      }
      if (other.hasClientManufacturingDate()) {
        ProtoDataDefine.DateTime value = other.getClientManufacturingDate();
        if (clientManufacturingDateBuilder == null) {
          if (((bitField0 & 0x00000200) != 0) &&
            clientManufacturingDate != null &&
            clientManufacturingDate != ProtoDataDefine.DateTime.getDefaultInstance()) {
            bitField0 |= 0x00000200;
            onChanged();
            ((ProtoDateTimeBuilder) getClientManufacturingDateFieldBuilder().getBuilder()).mergeFromDateTime(value);
          } else {
            clientManufacturingDate = value;
          }
        } else {
          clientManufacturingDateBuilder.mergeFrom(value);
        }
        bitField0 |= 0x00000200;
        onChanged();
      }
      // Repeated fields append rather than replace. If this side is empty, it adopts other's list
      // by reference and clears 0x400, so the first later add copies it.
      if (bITrackingEventGroupsBuilder == null) {
        if (!other.bITrackingEventGroups_.isEmpty()) {
          if (bITrackingEventGroups.isEmpty()) {
            bITrackingEventGroups = other.bITrackingEventGroups_;
            bitField0 = (bitField0 & ~0x00000400);
          } else {
            ensureEventGroupsIsMutable();
            bITrackingEventGroups.addAll(other.bITrackingEventGroups_);
          }
          onChanged();
        }
      } else {
        if (!other.bITrackingEventGroups_.isEmpty()) {
          // An empty repeated builder is thrown away and other's list adopted directly. The
          // builder is recreated only when access$5600 returns true.
          if (bITrackingEventGroupsBuilder.isEmpty()) {
            bITrackingEventGroupsBuilder.dispose();
            bITrackingEventGroupsBuilder = null;
            bITrackingEventGroups = other.bITrackingEventGroups_;
            bitField0 = (bitField0 & ~0x00000400);
            bITrackingEventGroupsBuilder =
              ProtoDataBI.BITrackingClientReportData.access$5600() ?
                 getEventGroupsFieldBuilder() : null;
          } else {
            bITrackingEventGroupsBuilder.addAllMessages(other.bITrackingEventGroups_);
          }
        }
      }
      if (other.hasMyFormatVer()) {
        myFormatVer = other.getMyFormatVer();
        bitField0 |= 0x00000800;
        onChanged();
      }
      if (other.hasCode()) {
        // Goes through setCode, which also sets bit 0x1000 and calls onChanged.
        setCode(other.getCode());
      }
      if (other.hasCode2()) {
        code2 = other.code2_;
        bitField0 |= 0x00002000;
        onChanged();
      }
      if (other.hasCode3()) {
        code3 = other.code3_;
        bitField0 |= 0x00004000;
        onChanged();
      }
      if (other.hasBiosVersion()) {
        biosVersion = other.biosVersion_;
        bitField0 |= 0x00008000;
        onChanged();
      }
      if (other.hasIsAsus()) {
        isAsus = other.getIsAsus();
        bitField0 |= 0x00010000;
        onChanged();
      }
      // Unknown fields from other are merged last, after all known fields.
      this.mergeUnknownFields(other.getUnknownFields());
      onChanged();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      mergeFromStream(input, extensionRegistry);
      return this;
    }

    public final void mergeFromStream(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) {
      try {
        // Calling getClass on a null registry throws NullPointerException before any input is
        // read.
        extensionRegistry.getClass();
      boolean done = false;
      try {
      while (!done) {
        // A tag is (field number << 3) | wire type. For example, 10 is field 1 with wire type 2
        // (length-delimited), 24 is field 3 as a varint, and 136 is field 17 as a varint. A tag of
        // 0 marks the end of input.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          case 10: {
            // Text arrives as a raw ByteString; no UTF-8 decoding happens here.
            trackID = input.readBytes();
            bitField0 |= 0x00000001;
            break;
          } // case 10
          case 18: {
            trackProtocolVer = input.readBytes();
            bitField0 |= 0x00000002;
            break;
          } // case 18
          case 24: {
            trackSerialCount = input.readInt64();
            bitField0 |= 0x00000004;
            break;
          } // case 24
          case 34: {
            // The nested message is merged into the field builder, so several occurrences of field
            // 4 combine instead of replacing one another.
            input.readMessage(
                getClientUtcDateTimeFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0 |= 0x00000008;
            break;
          } // case 34
          case 42: {
            serialNumber = input.readBytes();
            bitField0 |= 0x00000010;
            break;
          } // case 42
          case 50: {
            clientRandomUUID = input.readBytes();
            bitField0 |= 0x00000020;
            break;
          } // case 50
          case 58: {
            clientDeviceModel = input.readBytes();
            bitField0 |= 0x00000040;
            break;
          } // case 58
          case 64: {
            clientDeviceProductType = input.readInt32();
            bitField0 |= 0x00000080;
            break;
          } // case 64
          case 74: {
            clientCallerAppName = input.readBytes();
            bitField0 |= 0x00000100;
            break;
          } // case 74
          case 82: {
            input.readMessage(
                getClientManufacturingDateFieldBuilder().getBuilder(),
                extensionRegistry);
            bitField0 |= 0x00000200;
            break;
          } // case 82
          case 90: {
            // Each occurrence of field 11 is parsed as a complete message and appended, whether
            // the list or the repeated builder is active.
            ProtoDataBI.BITrackingEventConfigSet m =
                input.readMessage(
                    ProtoDataBI.BITrackingEventConfigSet.PARSER,
                    extensionRegistry);
            if (bITrackingEventGroupsBuilder == null) {
              ensureEventGroupsIsMutable();
              bITrackingEventGroups.add(m);
            } else {
              bITrackingEventGroupsBuilder.addMessage(m);
            }
            break;
          } // case 90
          case 96: {
            myFormatVer = input.readInt32();
            bitField0 |= 0x00000800;
            break;
          } // case 96
          case 106: {
            code = input.readBytes();
            bitField0 |= 0x00001000;
            break;
          } // case 106
          case 114: {
            code2 = input.readBytes();
            bitField0 |= 0x00002000;
            break;
          } // case 114
          case 122: {
            code3 = input.readBytes();
            bitField0 |= 0x00004000;
            break;
          } // case 122
          case 130: {
            biosVersion = input.readBytes();
            bitField0 |= 0x00008000;
            break;
          } // case 130
          case 136: {
            isAsus = input.readInt32();
            bitField0 |= 0x00010000;
            break;
          } // case 136
          default: {
            // Unrecognised fields are kept as unknown fields. A false return means an end-group
            // tag was met, which ends this message.
            if (!super.parseUnknownField(input, extensionRegistry, tag)) {
              done = true; // was an endgroup tag
            }
            break;
          } // default:
        } // switch (tag)
      } // while (!done)
    } catch (InvalidProtocolBufferException e) {
      // If the parse error wraps an IOException, that IOException is thrown instead.
      throw e.unwrapIOException();
    } finally {
      // Runs on success and on failure alike; fields read before an error stay in the builder.
      onChanged();
    } // finally
      } catch (Throwable thrown) {
        // Any Throwable is rethrown unchanged, so checked IOExceptions leave this method even
        // though it declares none.
        throw sneakyThrow(thrown);
      }
  }

    @Override
    public final boolean isInitialized() {
      // Returns true without inspecting any field.
      return true;
    }

    /**
     * <code>optional bytes code = 13;</code>
     */
    public final void setCode(ByteString value) {
      // A null value is rejected before any state changes, so the field and its bit stay as they
      // were.
      if (value == null) { throw new NullPointerException(); }
      code = value;
      bitField0 |= 0x00001000;
      onChanged();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
