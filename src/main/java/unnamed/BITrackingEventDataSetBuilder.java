package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataBI.BITrackingEventDataSet;
import com.teltario.glidex.ProtoDataBI.BITrackingEventDataSetOrBuilder;
import com.teltario.glidex.ProtoDataDefine.DateTime;
import com.teltario.glidex.ProtoDateTimeBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Protobuf builder for BITrackingEventDataSet. Each field has its own bit in presenceBits, and
 * only fields whose bit is set are copied into the built message.
 */
public final class BITrackingEventDataSetBuilder extends GeneratedMessageV3.Builder implements ProtoDataBI.BITrackingEventDataSetOrBuilder {
   /**
    * Bit layout: 1 eventSubject, 2 eventCategory, 4 eventAppID, 8 eventAction, 16 eventPage, 32
    * eventCount, 64 eventLabel, 128 myFormatVer, 256 gUID, 512 eventClientTime, 1024 reserved,
    * 2048 ecid. For example, 513 means eventSubject and eventClientTime are set.
    */
   public int presenceBits;
   public int eventSubject;
   /**
    * String fields hold either a String or the ByteString stored by readBytes, and they are passed
    * to the message unchanged.
    */
   public Object eventCategory;
   public int eventAppID;
   public int eventAction;
   public int eventPage;
   public int eventCount;
   public Object eventLabel;
   public int myFormatVer;
   public Object gUID;
   public ProtoDataDefine.DateTime eventClientTime;
   /**
    * Once this builder exists it owns the value, and eventClientTime is set to null. Code must
    * read through the builder whenever it is non-null.
    */
   public SingleFieldBuilderV3 eventClientTimeBuilder;
   public Object reserved;
   public int ecid;

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return BITrackingProto.eventDataSetAccessorTable.ensureFieldAccessorsInitialized(ProtoDataBI.BITrackingEventDataSet.class, (Class) BITrackingEventDataSetBuilder.class);
   }

   public BITrackingEventDataSetBuilder() {
      this.eventCategory = "";
      this.eventLabel = "";
      this.gUID = "";
      this.reserved = "";
      // When this flag is true, the nested time builder is created up front instead of on first
      // use.
      if (ProtoDataBI.BITrackingEventDataSet.access$400()) {
         this.getEventClientTimeFieldBuilder();
      }

   }

   public BITrackingEventDataSetBuilder(ProtoMessage.BuilderParent parent) {
      super(parent);
      this.eventCategory = "";
      this.eventLabel = "";
      this.gUID = "";
      this.reserved = "";
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   /**
    * Resets every field and presence bit to its default. The nested builder is disposed of so it
    * no longer reports changes to this builder.
    */
   public final void clearFields() {
      super.clear();
      this.presenceBits = 0;
      this.eventSubject = 0;
      this.eventCategory = "";
      this.eventAppID = 0;
      this.eventAction = 0;
      this.eventPage = 0;
      this.eventCount = 0;
      this.eventLabel = "";
      this.myFormatVer = 0;
      this.gUID = "";
      this.eventClientTime = null;
      if (this.eventClientTimeBuilder != null) {
         this.eventClientTimeBuilder.dispose();
         this.eventClientTimeBuilder = null;
      }

      this.reserved = "";
      this.ecid = 0;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return BITrackingProto.eventDataSetDescriptor;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return ProtoDataBI.BITrackingEventDataSet.getDefaultInstance();
   }

   @Override
   public final ProtoDataBI.BITrackingEventDataSet build() {
      ProtoDataBI.BITrackingEventDataSet result = this.buildPartial();
      if (!result.isInitialized()) {
         // Throws if the built message reports itself uninitialized; buildPartial never performs
         // this check.
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final ProtoDataBI.BITrackingEventDataSet buildPartial() {
      ProtoDataBI.BITrackingEventDataSet result = new ProtoDataBI.BITrackingEventDataSet(this, null);
      // With no bits set, the result keeps every default and the copy step is skipped.
      if (this.presenceBits != 0) {
         this.buildPartial0(result);
      }

      this.onBuilt();
      return result;
   }

   private void buildPartial0(ProtoDataBI.BITrackingEventDataSet result) {
      int from_bitField0_ = this.presenceBits;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) != 0) {
         result.eventSubject_ = this.eventSubject;
         to_bitField0_ |= 1;
      }

      if ((from_bitField0_ & 2) != 0) {
         result.eventCategory_ = this.eventCategory;
         to_bitField0_ |= 2;
      }

      if ((from_bitField0_ & 4) != 0) {
         result.eventAppID_ = this.eventAppID;
         to_bitField0_ |= 4;
      }

      if ((from_bitField0_ & 8) != 0) {
         result.eventAction_ = this.eventAction;
         to_bitField0_ |= 8;
      }

      if ((from_bitField0_ & 16) != 0) {
         result.eventPage_ = this.eventPage;
         to_bitField0_ |= 16;
      }

      if ((from_bitField0_ & 32) != 0) {
         result.eventCount_ = this.eventCount;
         to_bitField0_ |= 32;
      }

      if ((from_bitField0_ & 64) != 0) {
         result.eventLabel_ = this.eventLabel;
         to_bitField0_ |= 64;
      }

      if ((from_bitField0_ & 128) != 0) {
         result.myFormatVer_ = this.myFormatVer;
         to_bitField0_ |= 128;
      }

      if ((from_bitField0_ & 256) != 0) {
         result.gUID_ = this.gUID;
         to_bitField0_ |= 256;
      }

      if ((from_bitField0_ & 512) != 0) {
         // A live nested builder takes precedence over the plain value.
         result.eventClientTime_ = this.eventClientTimeBuilder == null ? this.eventClientTime : (ProtoDataDefine.DateTime)this.eventClientTimeBuilder.build();
         to_bitField0_ |= 512;
      }

      if ((from_bitField0_ & 1024) != 0) {
         result.reserved_ = this.reserved;
         to_bitField0_ |= 1024;
      }

      if ((from_bitField0_ & 2048) != 0) {
         result.ecid_ = this.ecid;
         to_bitField0_ |= 2048;
      }

      // The result receives the bits of the fields actually copied. For example, presenceBits 5
      // passes 5, meaning eventSubject and eventAppID.
      ProtoDataBI.BITrackingEventDataSet.access$1876(result, to_bitField0_);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof ProtoDataBI.BITrackingEventDataSet) {
         this.mergeFrom((ProtoDataBI.BITrackingEventDataSet)other);
         return this;
      } else {
         super.mergeFrom(other);
         return this;
      }
   }

   public final void mergeFrom(ProtoDataBI.BITrackingEventDataSet other) {
      // Merging the default instance changes nothing, including unknown fields.
      if (other == ProtoDataBI.BITrackingEventDataSet.getDefaultInstance()) {
         return;
      }
      // Only fields present in other overwrite this builder. Absent fields keep their current
      // values.
      if (other.hasEventSubject()) {
         this.eventSubject = other.getEventSubject();
         this.presenceBits |= 1;
         this.onChanged();
      }

      if (other.hasEventCategory()) {
         this.eventCategory = other.eventCategory_;
         this.presenceBits |= 2;
         this.onChanged();
      }

      if (other.hasEventAppID()) {
         this.eventAppID = other.getEventAppID();
         this.presenceBits |= 4;
         this.onChanged();
      }

      if (other.hasEventAction()) {
         this.eventAction = other.getEventAction();
         this.presenceBits |= 8;
         this.onChanged();
      }

      if (other.hasEventPage()) {
         this.eventPage = other.getEventPage();
         this.presenceBits |= 16;
         this.onChanged();
      }

      if (other.hasEventCount()) {
         this.eventCount = other.getEventCount();
         this.presenceBits |= 32;
         this.onChanged();
      }

      if (other.hasEventLabel()) {
         this.eventLabel = other.eventLabel_;
         this.presenceBits |= 64;
         this.onChanged();
      }

      if (other.hasMyFormatVer()) {
         this.myFormatVer = other.getMyFormatVer();
         this.presenceBits |= 128;
         this.onChanged();
      }

      if (other.hasGUID()) {
         this.gUID = other.gUID_;
         this.presenceBits |= 256;
         this.onChanged();
      }

      if (other.hasEventClientTime()) {
         ProtoDataDefine.DateTime value = other.getEventClientTime();
         if (this.eventClientTimeBuilder == null) {
            // A non-default time that is already set is merged field by field. Otherwise the
            // incoming time replaces it outright.
            if ((this.presenceBits & 512) != 0 && this.eventClientTime != null && this.eventClientTime != ProtoDataDefine.DateTime.getDefaultInstance()) {
               this.presenceBits |= 512;
               this.onChanged();
               ((ProtoDateTimeBuilder)this.getEventClientTimeFieldBuilder().getBuilder()).mergeFromDateTime(value);
            } else {
               this.eventClientTime = value;
            }
         } else {
            this.eventClientTimeBuilder.mergeFrom(value);
         }

         this.presenceBits |= 512;
         this.onChanged();
      }

      if (other.hasReserved()) {
         this.reserved = other.reserved_;
         this.presenceBits |= 1024;
         this.onChanged();
      }

      if (other.hasEcid()) {
         this.ecid = other.getEcid();
         this.presenceBits |= 2048;
         this.onChanged();
      }

      this.mergeUnknownFields(other.getUnknownFields());
      this.onChanged();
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

   /**
    * Each tag is the field number shifted left by 3, ORed with the wire type. For example, 82 is
    * 10<<3|2, field 10 length-delimited (eventClientTime), and 96 is 12<<3|0, field 12 varint
    * (ecid). Tag 0 means end of input.
    */
   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }

      try {
         boolean done = false;

         while(!done) {
            int tag = input.readTag();
            switch(tag) {
            case 0:
               done = true;
               break;
            case 8:
               this.eventSubject = input.readInt32();
               this.presenceBits |= 1;
               break;
            case 18:
               this.eventCategory = input.readBytes();
               this.presenceBits |= 2;
               break;
            case 24:
               this.eventAppID = input.readInt32();
               this.presenceBits |= 4;
               break;
            case 32:
               this.eventAction = input.readInt32();
               this.presenceBits |= 8;
               break;
            case 40:
               this.eventPage = input.readInt32();
               this.presenceBits |= 16;
               break;
            case 48:
               this.eventCount = input.readInt32();
               this.presenceBits |= 32;
               break;
            case 58:
               this.eventLabel = input.readBytes();
               this.presenceBits |= 64;
               break;
            case 64:
               this.myFormatVer = input.readInt32();
               this.presenceBits |= 128;
               break;
            case 74:
               this.gUID = input.readBytes();
               this.presenceBits |= 256;
               break;
            case 82:
               input.readMessage(this.getEventClientTimeFieldBuilder().getBuilder(), extensionRegistry);
               this.presenceBits |= 512;
               break;
            case 90:
               this.reserved = input.readBytes();
               this.presenceBits |= 1024;
               break;
            case 96:
               this.ecid = input.readInt32();
               this.presenceBits |= 2048;
               break;
            default:
               // Unknown fields are kept. Parsing stops when parseUnknownField returns false.
               if (!super.parseUnknownField(input, extensionRegistry, tag)) {
                  done = true;
               }
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Callers see the underlying IOException rather than the protobuf wrapper.
         throw e.unwrapIOException();
      } finally {
         // Runs even when parsing fails, so fields read before the error stay set and listeners
         // are still notified.
         this.onChanged();
      }
   }

   /**
    * Created lazily. The current plain value, or the default when it is null, moves into the
    * builder.
    */
   public final SingleFieldBuilderV3 getEventClientTimeFieldBuilder() {
      if (this.eventClientTimeBuilder == null) {
         ProtoDataDefine.DateTime time = this.eventClientTime;
         if (time == null) {
            time = ProtoDataDefine.DateTime.getDefaultInstance();
         }
         this.eventClientTimeBuilder = new SingleFieldBuilderV3(time, this.getParentForChildren(), this.isClean());
         this.eventClientTime = null;
      }

      return this.eventClientTimeBuilder;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (BITrackingEventDataSetBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (BITrackingEventDataSetBuilder)super.mergeUnknownFields(unknownFields);
   }
}
