/*
 * Decodes a ProtoDataDefine.StopTcpProxyResponse: it fills a new builder with parseFromStream and
 * returns buildPartial, so absent required fields do not fail here. Each error is rethrown as
 * InvalidProtocolBufferException holding the message built from the fields read before it.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StopTcpProxyResponse;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class StopTcpProxyResponseParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Created per call, so no state carries over between parses.
            StopTcpProxyResponseBuilder newBuilder = ProtoDataDefine.StopTcpProxyResponse.newBuilder();
            try {
                // lets the checked catch clauses below compile
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                // This builder reads through parseFromStream; its errors are sorted by the three
                // catches below.
                newBuilder.parseFromStream(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is rebuilt from the builder's state at the point of
                // failure.
                throw e.setUnfinishedMessage(newBuilder.buildPartial());
            } catch (UninitializedMessageException e2) {
                // Missing-field errors are turned into the same protocol exception type.
                throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
            } catch (IOException e3) {
                // Raw stream I/O failures are wrapped with the original as cause.
                throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
            }
            return newBuilder.buildPartial();
        } catch (Throwable undeclared) {
            // Rethrown through sneakyThrow because the method declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
