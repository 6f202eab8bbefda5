package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.P2PThumbnailRequest;
import com.google.protobuf.AbstractParser;

// ==================== P2P Thumbnail Request ====================

public final class P2PThumbnailRequestParser extends AbstractParser {

    /**
     * Every failure path attaches the partially built message to the thrown exception, so callers
     * can inspect fields read before the error.
     */
    @Override
    public Object parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        P2PThumbnailRequestBuilder builder = ProtoDataDefine.P2PThumbnailRequest.newBuilder();
        try {
            // the builder throws its parse errors undeclared; this lets them be caught below
            if (false) {
                throw (com.google.protobuf.InvalidProtocolBufferException) null;
            }
            builder.mergeFromStream(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(builder.buildPartial());
        } catch (com.google.protobuf.UninitializedMessageException e) {
            // Missing required fields are rethrown as the one checked type this method declares.
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(builder.buildPartial());
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(builder.buildPartial());
        }
        return builder.buildPartial();
    }
}
