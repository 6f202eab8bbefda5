/*
 * Builds StartRelayProxyResponse protobuf messages, which hold an int result and two string-like
 * fields, ticket and logonUser. Values come from another message through mergeFrom or from wire
 * bytes through mergeFromStream. bitField0 records which fields have been set: bit 1 for result, 2
 * for ticket and 4 for logonUser. buildPartial copies only the set fields into a new message, and
 * build also requires that message to report itself initialized. clear resets the values and the
 * bits together.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyResponse;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyResponseOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

public final class StartRelayProxyResponseBuilder extends GeneratedMessageV3.Builder
   implements ProtoDataDefine.StartRelayProxyResponseOrBuilder {
   public int bitField0;
   public int result;
   /**
    * Typed Object because it holds either a String or, after parsing, the ByteString returned by
    * readBytes; it starts as the empty string.
    */
   public Object ticket;
   public Object logonUser;

   @Override
   public final Message build() {
      ProtoDataDefine.StartRelayProxyResponse response = this.buildPartial();
      if(response.isInitialized()) {
         return response;
      } else {
         // newUninitializedMessageException creates an unchecked exception that describes the
         // missing required fields.
         throw newUninitializedMessageException(response);
      }
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return ProtoDataDefine.StartRelayProxyResponse.getDefaultInstance();
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) {
      this.mergeFromStream(stream, registry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (StartRelayProxyResponseBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.clearFields();
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (StartRelayProxyResponseBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message message) {
      // A message of the same type is merged field by field using its presence flags; any other
      // Message goes to the superclass's generic, descriptor-driven merge.
      if(message instanceof ProtoDataDefine.StartRelayProxyResponse) {
         this.mergeFromResponse((ProtoDataDefine.StartRelayProxyResponse)message);
         return this;
      } else {
         super.mergeFrom(message);
         return this;
      }
   }

   public StartRelayProxyResponseBuilder() {
      this.ticket = "";
      this.logonUser = "";
   }

   public StartRelayProxyResponseBuilder(ProtoMessage.BuilderParent parent) {
      super(parent);
      this.ticket = "";
      this.logonUser = "";
   }

   @Override
   public final ProtoDataDefine.StartRelayProxyResponse buildPartial() {
      ProtoDataDefine.StartRelayProxyResponse response = new ProtoDataDefine.StartRelayProxyResponse(this, null);
      int fromBits = this.bitField0;
      // When no bits are set, copying is skipped and the message keeps its defaults.
      if(fromBits != 0) {
         // Only bits 1, 2 and 4 carry over into toBits. For example, bitField0 = 5 copies result
         // and logonUser, leaves ticket empty, and toBits ends as 5.
         int toBits = 0;
         if((fromBits & 1) != 0) {
            response.result_ = this.result;
            toBits = 1;
         }

         if((fromBits & 2) != 0) {
            response.ticket_ = this.ticket;
            toBits |= 2;
         }

         if((fromBits & 4) != 0) {
            response.logonUser_ = this.logonUser;
            toBits |= 4;
         }

         ProtoDataDefine.StartRelayProxyResponse.access$33076(response, toBits);
      }

      // onBuilt marks the builder clean, so later edits notify a parent builder again.
      this.onBuilt();
      return response;
   }

   public final void clearFields() {
      // super.clear resets the unknown fields and base state before the three fields and their
      // bits are reset.
      super.clear();
      this.bitField0 = 0;
      this.result = 0;
      this.ticket = "";
      this.logonUser = "";
   }

   public final void mergeFromResponse(ProtoDataDefine.StartRelayProxyResponse response) {
      // Merging the default instance does nothing, because it has no fields set and no unknown
      // fields.
      if(response == ProtoDataDefine.StartRelayProxyResponse.getDefaultInstance()) {
         return;
      }

      if(response.hasResult()) {
         this.result = response.getResult();
         this.bitField0 |= 1;
         this.onChanged();
      }

      if(response.hasTicket()) {
         // The raw ticket_ value is copied as is, whether it is a String or a ByteString.
         this.ticket = response.ticket_;
         this.bitField0 |= 2;
         this.onChanged();
      }

      if(response.hasLogonUser()) {
         this.logonUser = response.logonUser_;
         this.bitField0 |= 4;
         this.onChanged();
      }

      super.mergeUnknownFields(response.getUnknownFields());
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      // Always returns true, so this builder never reports a field as missing here.
      return true;
   }

   public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) {
      try {
         // Throws NullPointerException on a null registry before anything is read.
         registry.getClass();
         boolean done = false;

         while(!done) {
            try {
               try {
                  // readTag returns 0 at end of input. Each tag is field number times 8 plus wire
                  // type: 8 is field 1 as a varint, and 18 and 26 are fields 2 and 3 as
                  // length-delimited bytes.
                  int tag = stream.readTag();
                  if(tag != 0) {
                     if(tag == 8) {
                        // A repeated tag overwrites the earlier value, so the last value on the
                        // wire wins.
                        this.result = stream.readInt32();
                        this.bitField0 |= 1;
                        continue;
                     }

                     if(tag == 18) {
                        this.ticket = stream.readBytes();
                        this.bitField0 |= 2;
                        continue;
                     }

                     if(tag == 26) {
                        this.logonUser = stream.readBytes();
                        this.bitField0 |= 4;
                        continue;
                     }

                     // Other tags are kept as unknown fields; parseUnknownField returns false on
                     // an end-group tag, which stops the loop the same way end of input does.
                     if(super.parseUnknownField(stream, registry, tag)) {
                        continue;
                     }
                  }

                  done = true;
               } catch (InvalidProtocolBufferException e) {
                  // unwrapIOException returns the underlying IOException when the parse error came
                  // from I/O, and otherwise returns the exception itself.
                  throw e.unwrapIOException();
               }
            } catch (Throwable e) {
               // Fields read before the failure stay set, so listeners are told of the change
               // before the exception propagates.
               this.onChanged();
               throw e;
            }
         }

         this.onChanged();
      } catch (Throwable thrown) {
         // Checked IOExceptions pass through unchanged even though the method declares none.
         throw rethrowUnchecked(thrown);
      }
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return ProtoDataDefineDescriptors.startRelayProxyResponseDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective accessors to the message and builder
      // classes on first use, then returns the table.
      return ProtoDataDefineDescriptors.startRelayProxyResponseFieldAccessorTable.ensureFieldAccessorsInitialized(
              ProtoDataDefine.StartRelayProxyResponse.class, (Class) StartRelayProxyResponseBuilder.class);
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
