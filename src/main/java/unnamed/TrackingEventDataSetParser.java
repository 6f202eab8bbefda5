/*
 * Parses a BITrackingEventDataSet by merging the stream into a fresh builder and returning its
 * partial build. On failure, the thrown InvalidProtocolBufferException carries whatever was read
 * so far.
 */
package unnamed;

import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoDataBI.BITrackingEventDataSet;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

/**
 * Parses ProtoDataBI.BITrackingEventDataSet and returns buildPartial, so missing required fields
 * are not rejected here.
 */
public final class TrackingEventDataSetParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            BITrackingEventDataSetBuilder builder = ProtoDataBI.BITrackingEventDataSet.newBuilder();
            try {
                // lets the checked catch clauses below compile
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                builder.mergeFromStream(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // This clause must stay before the IOException one, because
                // InvalidProtocolBufferException extends IOException.
                throw e.setUnfinishedMessage(builder.buildPartial());
            } catch (UninitializedMessageException e) {
                // A missing required field reported during merging becomes the same exception
                // type, with the partial message attached.
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
            } catch (IOException e) {
                // Any other IOException is wrapped, so callers see a single exception type with
                // the partial message attached.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
            }
            return builder.buildPartial();
        } catch (Throwable th) {
            // Everything caught here, including the exceptions built above, leaves through rethrow
            // unchanged.
            throw rethrow(th);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates as is; the return type only
        // lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
