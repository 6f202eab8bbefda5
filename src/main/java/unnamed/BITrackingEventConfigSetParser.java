/*
 * Parses a BITrackingEventConfigSet by merging stream data into a fresh builder and returning
 * buildPartial, so required fields are not checked. Any failure is rethrown as
 * InvalidProtocolBufferException carrying the partly read message.
 */
package unnamed;

import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoDataBI.BITrackingEventConfigSet;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BITrackingEventConfigSetParser extends AbstractParser {
    @Override // com.google.protobuf.Parser
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        ConfigSetBuilder newBuilder = ProtoDataBI.BITrackingEventConfigSet.newBuilder();
        try {
            // mergeFromStream throws its parse errors undeclared; this lets them be caught below
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            newBuilder.mergeFromStream(codedInputStream, extensionRegistryLite);
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            // Each handler calls buildPartial again so the exception carries whatever fields were
            // read before the failure.
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e2) {
            // A missing-field error is converted to the parser's exception type rather than passed
            // through.
            throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e3) {
            // Plain I/O errors are wrapped, so callers see one exception type.
            throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
