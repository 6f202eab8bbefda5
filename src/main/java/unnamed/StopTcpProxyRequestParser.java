/*
 * Protobuf parser for StopTcpProxyRequest messages. It merges fields from the coded stream into a
 * fresh builder and returns a partial build without checking required fields. Any failure is
 * turned into an InvalidProtocolBufferException that carries whatever was merged before the error.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StopTcpProxyRequestParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        StopTcpProxyRequestBuilder builder = ProtoDataDefine.StopTcpProxyRequest.newBuilder();
        try {
            // Any failure while merging is handled by the catches below.
            // the builder throws its parse errors undeclared; this lets them be caught below
            if (false) {
                throw (com.google.protobuf.InvalidProtocolBufferException) null;
            }
            builder.mergeFromStream(codedInputStream, extensionRegistryLite);
        } catch (InvalidProtocolBufferException e) {
            // This catch must stay ahead of the IOException catch, because
            // InvalidProtocolBufferException is an IOException subclass and would otherwise be
            // wrapped a second time.
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (UninitializedMessageException e) {
            // Converted so that callers see a single exception type.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (IOException e) {
            // Plain stream errors are wrapped in the same way.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
