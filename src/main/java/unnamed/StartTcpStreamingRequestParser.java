/*
 * Decodes a StartTcpStreamingRequest from a protobuf stream: fields are merged into a new builder
 * and the result is built partially, so required fields are not enforced here.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartTcpStreamingRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StartTcpStreamingRequestParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
         throws InvalidProtocolBufferException {
      StartTcpStreamingRequestBuilder builder = ProtoDataDefine.StartTcpStreamingRequest.newBuilder();
      try {
         // Each of the three failure kinds is rethrown as InvalidProtocolBufferException, with the
         // partly read message attached through setUnfinishedMessage.
         builder.mergeFromStream(input, extensionRegistry);
      }
      catch(InvalidProtocolBufferException e) {
         throw e.setUnfinishedMessage(builder.buildPartial());
      }
      catch(UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
      }
      catch(IOException e) {
         // Plain I/O errors are wrapped as well, so callers handle a single exception type.
         throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
      }

      return builder.buildPartial();
   }
}
