package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.NotificationType;
import com.google.protobuf.Internal;

/**
 * Resolves enum values from wire numbers; forNumber returns null for an unknown number.
 */
public final class NotificationTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return ProtoDataDefine.NotificationType.forNumber(number);
    }
}
