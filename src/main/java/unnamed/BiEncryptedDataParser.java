/*
 * Decodes a BITrackingClientEncryptedData protobuf message by merging wire data from a coded
 * stream into a fresh builder and returning whatever was read through buildPartial. Protocol
 * errors, missing required fields and plain I/O errors are all rethrown as
 * InvalidProtocolBufferException carrying the partially filled message.
 */
package unnamed;

import com.teltario.glidex.ProtoDataBI;
import com.teltario.glidex.ProtoDataBI.BITrackingClientEncryptedData;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class BiEncryptedDataParser extends AbstractParser {
    @Override
    public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        BiEncryptedDataBuilder newBuilder = ProtoDataBI.BITrackingClientEncryptedData.newBuilder();
        try {
            newBuilder.mergeFromStream(stream, lite);
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
        // buildPartial skips the required-field check, so a message read without error is returned
        // as is.
        return newBuilder.buildPartial();
    }
}
