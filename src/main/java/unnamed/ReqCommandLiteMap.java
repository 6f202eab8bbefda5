package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ReqCommand;
import com.google.protobuf.Internal;

/**
 * Maps wire numbers to ProtoDataDefine.ReqCommand values for protobuf enum parsing.
 */
public final class ReqCommandLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return ProtoDataDefine.ReqCommand.forNumber(number);
    }
}
