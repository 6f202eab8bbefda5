/*
 * Parses a StartRelayProxyResponse by merging the stream into a fresh builder and returning
 * buildPartial, without checking required fields. Each failure leaves as
 * InvalidProtocolBufferException with the partly parsed message attached, so callers can see what
 * was read before the error.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartRelayProxyResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StartRelayProxyResponseParser extends AbstractParser<ProtoDataDefine.StartRelayProxyResponse> {
    @Override
    public final ProtoDataDefine.StartRelayProxyResponse parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        StartRelayProxyResponseBuilder builder = ProtoDataDefine.StartRelayProxyResponse.newBuilder();
        try {
            // the builder throws its parse errors undeclared; this lets them be caught below
            if (false) {
                throw (com.google.protobuf.InvalidProtocolBufferException) null;
            }
            builder.mergeFromStream(codedInputStream, extensionRegistryLite);
            return builder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // A missing-required-field error is converted to the same exception type.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e3) {
            // Any other IOException is wrapped rather than passed through.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(builder.buildPartial());
        }
    }
}
