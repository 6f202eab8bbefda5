/*
 * Parses a PathItemsContainer protobuf message from a coded input stream into a fresh builder.
 * Each failure is rethrown as InvalidProtocolBufferException carrying what was read so far as the
 * unfinished message. That covers a parse error, a missing required field and an I/O error alike.
 * On success, buildPartial returns the message without checking required fields.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.PathItemsContainer;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class PathItemsContainerParser extends AbstractParser {
  @java.lang.Override
  public Object parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    PathItemsContainerBuilder builder = ProtoDataDefine.PathItemsContainer.newBuilder();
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
