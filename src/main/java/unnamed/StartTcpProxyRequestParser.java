/*
 * Parses a StartTcpProxyRequest by merging the stream into a new builder and returning
 * buildPartial, so required fields are not enforced here. Every failure becomes an
 * InvalidProtocolBufferException carrying the partly parsed message.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StartTcpProxyRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StartTcpProxyRequestParser
        extends AbstractParser<ProtoDataDefine.StartTcpProxyRequest> {

    @Override
    public final ProtoDataDefine.StartTcpProxyRequest parsePartialFrom(CodedInputStream input,
                                                                       ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        StartTcpProxyRequestBuilder builder = ProtoDataDefine.StartTcpProxyRequest.newBuilder();
        try {
            // the builder throws its parse errors undeclared; this lets them be caught below
            if (false) {
                throw (com.google.protobuf.InvalidProtocolBufferException) null;
            }
            // A failure here leaves the builder holding only the fields read so far; that partial
            // state is what each catch attaches.
            builder.mergeFromStream(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage((ProtoDataDefine.StartTcpProxyRequest)builder.buildPartial());
        }
        catch (UninitializedMessageException e) {
            // Missing required fields are reported as an InvalidProtocolBufferException rather
            // than an unchecked exception.
            throw e.asInvalidProtocolBufferException()
                    .setUnfinishedMessage((ProtoDataDefine.StartTcpProxyRequest)builder.buildPartial());
        }
        catch (IOException e) {
            // Any other I/O failure is wrapped so callers see one checked exception type.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage((ProtoDataDefine.StartTcpProxyRequest)builder.buildPartial());
        }
        return (ProtoDataDefine.StartTcpProxyRequest)builder.buildPartial();
    }
}
