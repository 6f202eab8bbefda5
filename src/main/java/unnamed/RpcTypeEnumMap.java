/*
 * Lets protobuf resolve RpcType enum values from their wire numbers by delegating each lookup to
 * RpcType.forNumber.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.RpcType;
import com.google.protobuf.Internal;

public final class RpcTypeEnumMap implements Internal.EnumLiteMap {

    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return ProtoDataDefine.RpcType.forNumber(number);
    }
}
