/*
 * Reads a CreateFolderRequest message from a protobuf stream through the message's builder. Any
 * read failure is rethrown as InvalidProtocolBufferException carrying whatever fields were read
 * before it.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.CreateFolderRequest;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UninitializedMessageException;

import java.io.IOException;

public final class CreateFolderRequestParser extends AbstractParser {
    public CreateFolderRequestParser() {
    }

    @Override
    public final Object parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        CreateFolderRequestBuilder newBuilder = ProtoDataDefine.CreateFolderRequest.newBuilder();
        try {
            newBuilder.readFields(codedInputStream, extensionRegistryLite);
            // buildPartial skips the required-field check, as the parsePartialFrom contract
            // expects.
            return newBuilder.buildPartial();
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(newBuilder.buildPartial());
        } catch (UninitializedMessageException e) {
            // A missing required field becomes the standard protobuf parse exception, with the
            // partial message attached.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(newBuilder.buildPartial());
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(newBuilder.buildPartial());
        }
    }
}
