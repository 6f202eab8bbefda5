/*
 * Lets protobuf turn a wire number into its ReqType constant by handing the lookup to
 * ReqType.forNumber.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.ReqType;
import com.google.protobuf.Internal;

public final class ReqTypeLiteMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return ProtoDataDefine.ReqType.forNumber(number);
   }
}
