/*
 * Maps a wire number to its StreamingCommand constant through forNumber, which returns null for
 * numbers the enum does not define.
 */
package unnamed;

import com.teltario.glidex.ProtoDataDefine;
import com.teltario.glidex.ProtoDataDefine.StreamingCommand;
import com.google.protobuf.Internal;

public final class StreamingCommandLiteMap implements Internal.EnumLiteMap {
  @java.lang.Override
  public Internal.EnumLite findValueByNumber(int number) {
    return ProtoDataDefine.StreamingCommand.forNumber(number);
  }
};
