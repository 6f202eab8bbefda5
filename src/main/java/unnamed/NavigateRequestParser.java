/*
 * Protobuf parser for NavigateRequest. It merges the stream into a fresh builder and returns the
 * partial message. On any read failure it throws InvalidProtocolBufferException carrying whatever
 * was parsed so far.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.NavigateRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class NavigateRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        NavigateRequestBuilder builder = ProtoDataDefine.NavigateRequest.newBuilder();
        try {
            // the builder throws its parse errors undeclared; this lets them be caught below
            if (false) {
                throw (com.google.protobuf.InvalidProtocolBufferException) null;
            }
            builder.mergeFromStream(input, extensionRegistry);
        }
        catch(InvalidProtocolBufferException e) {
            // The exception carries the fields read before the failure, so callers can inspect the
            // unfinished message.
            e.setUnfinishedMessage(builder.buildPartial());
            throw e;
        }
        catch(UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        }
        catch(IOException e) {
            // Plain I/O errors are wrapped, so every failure leaves as
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        // No initialization check here; AbstractParser's parseFrom methods run that check after
        // this returns.
        return builder.buildPartial();
    }
}
