package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StreamingRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parser for ProtoDataDefine.StreamingRequest. Every failure is thrown as an
 * InvalidProtocolBufferException that carries the fields read so far.
 */
public final class StreamingRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite extensionRegistry) {
        try {
            StreamingRequestBuilder builder = ProtoDataDefine.StreamingRequest.newBuilder();

            try {
                // lets the catch clauses below name the checked exceptions mergeFromStream can throw
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFromStream(stream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly parsed message so callers can inspect what was read before
                // the error.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // Reports missing required fields as a parse error, so callers catch a single
                // exception type.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Plain I/O errors are wrapped into the same exception type.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(builder.buildPartial());
            }

            // buildPartial does not check required fields, so a message that lacks them is still
            // returned here.
            return builder.buildPartial();
        } catch (Throwable thrown) {
            // Lets the checked exceptions above escape without being declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
