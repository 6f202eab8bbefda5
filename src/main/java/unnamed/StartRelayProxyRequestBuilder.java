/*
 * Protocol buffer builder for StartRelayProxyRequest, whose only field here is ticket. Data comes
 * in from a stream through mergeFrom(CodedInputStream, ...) into mergeFromStream, or from another
 * message through mergeFrom(Message) into mergeFromRequest. Both paths set bit 1 of presenceBits
 * when they assign ticket, and clear resets it. buildPartial copies ticket into the new message
 * only while that bit is set, and build additionally rejects a result that is not initialized.
 */
package unnamed;

import com.teltario.glidex.ProtoMessage;
import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyRequest;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyRequestOrBuilder;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

public final class StartRelayProxyRequestBuilder extends GeneratedMessageV3.Builder implements ProtoDataDefine.StartRelayProxyRequestOrBuilder {
  /**
   * Bit 1 means ticket has been assigned; it is the only bit this builder uses.
   */
  public int presenceBits;
  /**
   * Holds either a String, such as the "" default, or the ByteString read from the wire, which is
   * why its type is Object.
   */
  public Object ticket;

  @Override
  public final Message build() {
    ProtoDataDefine.StartRelayProxyRequest request = this.buildPartial();
    if (request.isInitialized()) return request;
    throw AbstractMessage.Builder.newUninitializedMessageException(request);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return ProtoDataDefine.StartRelayProxyRequest.getDefaultInstance();
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite lite) {
    this.mergeFromStream(stream, lite);
    return this;
  }

  @Override
  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (StartRelayProxyRequestBuilder)super.setUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
    return (StartRelayProxyRequestBuilder)super.mergeUnknownFields(unknownFieldSet);
  }

  @Override
  public final GeneratedMessageV3.Builder clear() {
    super.clear();
    this.presenceBits = 0;
    // Resetting ticket to "" matches the state the constructors leave.
    this.ticket = "";
    return this;
  }

  @Override
  public final AbstractMessage.Builder mergeFrom(Message message) {
    // A StartRelayProxyRequest is merged field by field; any other message goes through the
    // superclass's generic merge.
    if (message instanceof ProtoDataDefine.StartRelayProxyRequest) {
      this.mergeFromRequest((ProtoDataDefine.StartRelayProxyRequest)message);
      return this;
    }
    super.mergeFrom(message);
    return this;
  }

  public StartRelayProxyRequestBuilder() {
    this.ticket = "";
  }

  public StartRelayProxyRequestBuilder(ProtoMessage.BuilderParent builderParent) {
    super(builderParent);
    this.ticket = "";
  }

  @Override
  public final ProtoDataDefine.StartRelayProxyRequest buildPartial() {
    ProtoDataDefine.StartRelayProxyRequest request = new ProtoDataDefine.StartRelayProxyRequest(this, null);
    int from_bitField = this.presenceBits;
    // Nothing is copied unless some presence bit is set, so with no bits set the message keeps its
    // own defaults.
    if (from_bitField != 0) {
      int to_bitField = 0;
      if ((from_bitField & 1) != 0) {
        request.ticket_ = this.ticket;
        // to_bitField collects the presence bits for the message, here only bit 1 for ticket.
        to_bitField = 1;
      }
      // The collected bits are passed to access$32176 together with the message.
      ProtoDataDefine.StartRelayProxyRequest.access$32176(request, to_bitField);
    }
    this.onBuilt();
    return request;
  }

  public final void mergeFromRequest(ProtoDataDefine.StartRelayProxyRequest request) {
    // This is an identity check against the default instance: merging it would change nothing, so
    // the method returns before touching any state or calling onChanged.
    if (request == ProtoDataDefine.StartRelayProxyRequest.getDefaultInstance()) {
      return;
    }
    // Only a ticket that the source actually has overwrites this builder's ticket; an unset one
    // leaves it as it is.
    if (request.hasTicket()) {
      this.ticket = request.ticket_;
      this.presenceBits |= 1;
      this.onChanged();
    }
    this.mergeUnknownFields(request.getUnknownFields());
    this.onChanged();
  }

  public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
    try {
      Objects.requireNonNull(extensionRegistry);
      boolean done = false;
      try {
        while (!done) {
          int tag = stream.readTag();
          switch (tag) {
            // A tag of 0 marks the end of the input.
            case 0: {
              done = true;
              break;
            }
            default: {
              // parseUnknownField keeps unrecognized fields in the unknown field set; when it
              // returns false, as it does for an end-group tag, parsing stops.
              if (super.parseUnknownField(stream, extensionRegistry, tag)) break;
              done = true;
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10. As
            // the last case it needs no break, and the loop goes on to read the next tag.
            case 10: {
              this.ticket = stream.readBytes();
              this.presenceBits |= 1;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // unwrapIOException hands back the underlying IOException when the parse error wrapped
        // one.
        throw e.unwrapIOException();
      } finally {
        // This runs even when parsing fails, so fields read before the error are still reported as
        // changed.
        this.onChanged();
      }
    } catch (Throwable thrown) {
      // The outer catch lets every failure, checked or not, leave a method that declares no
      // exceptions; this throw is never reached because sneakyThrow throws itself.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Descriptors.Descriptor getDescriptorForType() {
    return ProtoDataDefineDescriptors.startRelayProxyRequestDescriptor;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProtoDataDefineDescriptors.startRelayProxyRequestAccessorTable.ensureFieldAccessorsInitialized(ProtoDataDefine.StartRelayProxyRequest.class, (Class) StartRelayProxyRequestBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
