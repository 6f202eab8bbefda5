/*
 * Parses a ThumbnailReturnInfo message from a coded input stream by merging it into a fresh
 * builder. On failure, the thrown InvalidProtocolBufferException carries the partially built
 * message. On success, buildPartial is returned without checking initialization.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ThumbnailReturnInfo;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ThumbnailReturnInfoParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
      try {
         ThumbnailReturnInfoBuilder builder = ProtoDataDefine.ThumbnailReturnInfo.newBuilder();
         try {
            // Never taken; lets the checked exceptions below be caught.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            // I/O errors are wrapped and uninitialized-message errors converted, so each failure
            // caught below leaves as InvalidProtocolBufferException with whatever was read so far.
            builder.mergeFromInput(input, extensionRegistry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
         }
         // No initialization check happens here; a missing required field surfaces only where a
         // caller checks for it.
         return builder.buildPartial();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
