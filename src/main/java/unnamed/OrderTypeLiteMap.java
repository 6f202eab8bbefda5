package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.OrderType;
import com.google.protobuf.Internal;

/**
 * Lets protobuf parsing turn a wire number into an OrderType value.
 */
public final class OrderTypeLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int i) {
        return ProtoDataDefine.OrderType.forNumber(i);
    }
}
