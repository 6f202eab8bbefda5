/*
 * Protobuf builder for a relay-streaming start request with three string fields and one int32
 * field, each tracked by a presence bit. Values come in through wire parsing or through merging
 * from another message, and each source that sets a field also sets its bit in presenceBits.
 * buildPartial copies only the flagged fields into a new message and passes the collected bits to
 * it. build adds the message's initialization check on top.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartRelayStreamingRequest;
import com.teltario.glidex.ProtoDataDefine.StartRelayStreamingRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StartRelayStreamingRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartRelayStreamingRequestOrBuilder {
   /**
    * Bit 1 is taskId, 2 is ticket, 4 is fileName and 8 is request; a set bit means the field was
    * given a value, even one equal to the default.
    */
   public int presenceBits;
   /**
    * The string fields are typed Object because they hold either a String or, after parsing, the
    * ByteString from readBytes, left unconverted.
    */
   public Object taskId;
   public Object ticket;
   public Object fileName;
   public int request;

   public StartRelayStreamingRequestBuilder() {
      this.taskId = "";
      this.ticket = "";
      this.fileName = "";
   }

   @Override
   public final Message build() {
      ProtoDataDefine.StartRelayStreamingRequest message = this.buildPartial();
      if (message.isInitialized()) {
         return message;
      } else {
         throw newUninitializedMessageException(message);
      }
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      this.parseFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A message of the same type merges field by field; any other message goes through the
      // superclass's generic descriptor-based merge.
      if (other instanceof ProtoDataDefine.StartRelayStreamingRequest) {
         this.mergeFromMessage((ProtoDataDefine.StartRelayStreamingRequest) other);
      } else {
         super.mergeFrom(other);
      }
      return this;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return ProtoDataDefine.StartRelayStreamingRequest.getDefaultInstance();
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (StartRelayStreamingRequestBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (StartRelayStreamingRequestBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return ProtoDataDefineDescriptors.startRelayStreamingRequestDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtoDataDefineDescriptors.startRelayStreamingRequestFieldAccessorTable
         .ensureFieldAccessorsInitialized(ProtoDataDefine.StartRelayStreamingRequest.class, (Class) StartRelayStreamingRequestBuilder.class);
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final ProtoDataDefine.StartRelayStreamingRequest buildPartial() {
      ProtoDataDefine.StartRelayStreamingRequest result = new ProtoDataDefine.StartRelayStreamingRequest(this, null);
      // e.g. bits 0b0101 copies taskId and fileName only and passes 5 on; with no bit set, nothing
      // is copied or passed.
      int bits = this.presenceBits;
      if (bits != 0) {
         int copiedBits = 0;
         if ((bits & 1) != 0) {
            result.taskId_ = this.taskId;
            copiedBits = 0 | 1;
         }

         int mergedBits = copiedBits;
         if ((bits & 2) != 0) {
            result.ticket_ = this.ticket;
            mergedBits = copiedBits | 2;
         }

         copiedBits = mergedBits;
         if ((bits & 4) != 0) {
            result.fileName_ = this.fileName;
            copiedBits = mergedBits | 4;
         }

         mergedBits = copiedBits;
         if ((bits & 8) != 0) {
            result.request_ = this.request;
            mergedBits = copiedBits | 8;
         }

         ProtoDataDefine.StartRelayStreamingRequest.access$42076(result, mergedBits);
      }

      this.onBuilt();
      return result;
   }

   /**
    * Used when this builder is nested under a parent; the string fields start as "", as in the
    * no-argument constructor.
    */
   public StartRelayStreamingRequestBuilder(ProtoMessage.BuilderParent parent) {
      super(parent);
      this.taskId = "";
      this.ticket = "";
      this.fileName = "";
   }

   public final void clearFields() {
      // Resets the superclass state, including unknown fields, before the local fields and the
      // presence bits.
      super.clear();
      this.presenceBits = 0;
      this.taskId = "";
      this.ticket = "";
      this.fileName = "";
      this.request = 0;
   }

   public final void mergeFromMessage(ProtoDataDefine.StartRelayStreamingRequest other) {
      // Merging the default instance does nothing. Otherwise each field present in other
      // overwrites this one, absent fields keep their current values, and unknown fields are
      // merged in.
      if (other == ProtoDataDefine.StartRelayStreamingRequest.getDefaultInstance()) {
         return;
      } else {
         if (other.hasTaskId()) {
            this.taskId = other.taskId_;
            this.presenceBits |= 1;
            this.onChanged();
         }

         if (other.hasTicket()) {
            this.ticket = other.ticket_;
            this.presenceBits |= 2;
            this.onChanged();
         }

         if (other.hasFileName()) {
            this.fileName = other.fileName_;
            this.presenceBits |= 4;
            this.onChanged();
         }

         if (other.hasRequest()) {
            this.request = other.getRequest();
            this.presenceBits |= 8;
            this.onChanged();
         }

         super.mergeUnknownFields(other.getUnknownFields());
         this.onChanged();
      }
   }

   public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         extensionRegistry.getClass();
         boolean done = false;

         try {
            while (!done) {
               try {
                  int tag = input.readTag();
                  // A tag is the field number shifted left by three plus the wire type: 10, 18 and
                  // 26 are fields 1 to 3 as length-delimited bytes, 32 is field 4 as a varint, and
                  // 0 means the input ended.
                  if (tag == 0) {
                     done = true;
                  } else if (tag == 10) {
                     this.taskId = input.readBytes();
                     this.presenceBits |= 1;
                  } else if (tag == 18) {
                     this.ticket = input.readBytes();
                     this.presenceBits |= 2;
                  } else if (tag == 26) {
                     this.fileName = input.readBytes();
                     this.presenceBits |= 4;
                  } else if (tag == 32) {
                     this.request = input.readInt32();
                     this.presenceBits |= 8;
                  } else {
                     // Unrecognized tags are kept as unknown fields; a false return, as for an
                     // end-group tag, ends parsing.
                     done = !super.parseUnknownField(input, extensionRegistry, tag);
                  }
               } catch (InvalidProtocolBufferException e) {
                  // Unwraps an I/O cause so callers see the underlying IOException.
                  throw e.unwrapIOException();
               }
            }
         } finally {
            // Runs even when parsing fails, so fields read before the error still count as
            // changes.
            this.onChanged();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
