/*
 * Reads one P2PThumbnailResponse from a protobuf input stream by merging into a fresh builder,
 * then returns the partly built message without checking required fields.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class P2PThumbnailResponseParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      P2PThumbnailResponseBuilder builder = ProtoDataDefine.P2PThumbnailResponse.newBuilder();
      try {
         // Any failure while merging becomes an InvalidProtocolBufferException that carries
         // whatever fields were read so far, so callers can still inspect the partial message.
         builder.mergeFromStream(input, extensionRegistry);
      }
      catch(InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(builder.buildPartial());
      }
      catch(UninitializedMessageException e) {
         // A missing required field is reported as the same invalid-protocol exception type rather
         // than as a separate one.
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      }
      catch(IOException e) {
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }
}
