/*
 * Parses a StartP2pStreamingRequest protobuf message from a coded input stream into a fresh
 * builder. A parse error, a missing required field or an I/O error is rethrown as
 * InvalidProtocolBufferException. The exception carries the partially read message as its
 * unfinished message. On success, buildPartial returns the message without checking required
 * fields.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StartP2pStreamingRequestParser extends AbstractParser {
  @java.lang.Override
  public Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    StartP2pStreamingRequestBuilder builder = ProtoDataDefine.StartP2pStreamingRequest.newBuilder();
    try {
      // the builder throws its parse errors undeclared; this lets them be caught below
      if (false) {
          throw (com.google.protobuf.InvalidProtocolBufferException) null;
      }
      builder.mergeFrom(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // setUnfinishedMessage attaches the partial message, so a caller that catches the exception
      // can still read the fields parsed before the error.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
    }
    return builder.buildPartial();
  }
};
