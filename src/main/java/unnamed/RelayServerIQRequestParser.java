/*
 * Parses a RelayServerIQRequest from a CodedInputStream by filling a fresh builder and returning
 * its partial build, so missing fields do not cause a failure here. Parse errors,
 * uninitialized-message errors and plain IO errors all become InvalidProtocolBufferException
 * carrying the partially built message, which the generic helper then rethrows unchecked.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RelayServerIQRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class RelayServerIQRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedStream, ExtensionRegistryLite extensionRegistry) {
        try {
            RelayServerIQRequestBuilder builder = ProtoDataDefine.RelayServerIQRequest.newBuilder();
            try {
                // mergeFromStream throws checked parse errors undeclared; this lets them be caught below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFromStream(codedStream, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // The attached unfinished message lets callers inspect what was read before the
                // failure.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            // buildPartial skips the required-field check; the parseFrom variants of
            // AbstractParser perform that check afterwards.
            return builder.buildPartial();
        } catch (Throwable e) {
            throw RelayServerIQRequestParser.rethrowUnchecked(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        // The cast to T is erased at runtime, so any Throwable is rethrown unchanged while the
        // compiler treats it as unchecked.
        throw (T)t;
    }
}
