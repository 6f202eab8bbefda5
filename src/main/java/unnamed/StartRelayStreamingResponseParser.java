/*
 * Parses a StartRelayStreamingResponse from a protobuf stream by merging the input into a fresh
 * builder.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartRelayStreamingResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StartRelayStreamingResponseParser extends AbstractParser {
  @Override
  public Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    StartRelayStreamingResponseBuilder builder = ProtoDataDefine.StartRelayStreamingResponse.newBuilder();
    try {
      // Each failure path attaches what was parsed so far as the unfinished message, so callers
      // can see the partial result.
      builder.mergeFromInput(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      // Missing-field errors and plain IOExceptions are both turned into
      // InvalidProtocolBufferException, so callers handle a single exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // buildPartial returns the message without checking that required fields are set.
    return builder.buildPartial();
  }
}
