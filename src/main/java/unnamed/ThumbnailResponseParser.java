/*
 * Parses a ThumbnailResponse from a coded stream into a fresh builder and returns the result
 * without checking required fields. On any parse failure, the fields read so far are attached to
 * the thrown InvalidProtocolBufferException as the unfinished message.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ThumbnailResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class ThumbnailResponseParser extends AbstractParser {
   @Override
   public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) {
      try {
         ThumbnailResponseBuilder builder = ProtoDataDefine.ThumbnailResponse.newBuilder();

         try {
            // Lets the checked catch clauses below compile.
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            builder.mergeFromStream(stream, registry);
         } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
         } catch (UninitializedMessageException e) {
            // A missing required field is reported as a parse error rather than as an
            // UninitializedMessageException.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
         } catch (IOException e) {
            // Plain I/O failures are wrapped so that callers see a single exception type.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
         }

         return builder.buildPartial();
      } catch (Throwable thrown) {
         // Rethrows the checked exception without wrapping it, because parsePartialFrom declares
         // none here.
         throw rethrowUnchecked(thrown);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
