/*
 * Parses a ThumbnailRequest from a protobuf stream by filling a fresh builder and returning its
 * partial build. If parsing fails, it throws InvalidProtocolBufferException carrying whatever
 * fields were read before the error.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ThumbnailRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ThumbnailRequestParser extends AbstractParser {
  @Override
  public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    ThumbnailRequestBuilder request = ProtoDataDefine.ThumbnailRequest.newBuilder();
    try {
      // the builder throws its parse errors undeclared; this lets them be caught below
      if (false) {
          throw (com.google.protobuf.InvalidProtocolBufferException) null;
      }
      request.parseFromStream(stream, extensionRegistryLite);
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(request.buildPartial());
    } catch (UninitializedMessageException e) {
      // A missing required field becomes an InvalidProtocolBufferException, so callers deal with a
      // single exception type.
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(request.buildPartial());
    } catch (IOException e) {
      // Plain I/O errors are wrapped the same way and also keep the partial message.
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(request.buildPartial());
    }
    // buildPartial skips the initialization check; AbstractParser's parseFrom methods perform that
    // check afterwards.
    return request.buildPartial();
  }
}
