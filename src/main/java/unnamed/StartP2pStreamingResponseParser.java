/*
 * Reads a StartP2pStreamingResponse from a protobuf input stream into a new builder and returns
 * whatever it managed to read.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartP2pStreamingResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for {@code StartP2pStreamingResponse} messages.
 */
public final class StartP2pStreamingResponseParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    StartP2pStreamingResponseBuilder builder = ProtoDataDefine.StartP2pStreamingResponse.newBuilder();
    try {
      builder.mergeFromStream(input, extensionRegistry);
    } catch (InvalidProtocolBufferException e) {
      // Each failure path attaches the partly read message to the thrown exception, and plain IO
      // errors are wrapped as InvalidProtocolBufferException, so callers see one exception type.
      throw e.setUnfinishedMessage(builder.buildPartial());
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(builder.buildPartial());
    }
    // Required fields are not checked here; a partial message is returned as is.
    return builder.buildPartial();
  }
}
