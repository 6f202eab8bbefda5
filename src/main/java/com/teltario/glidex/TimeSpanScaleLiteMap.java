package com.teltario.glidex;

import com.google.protobuf.Internal;

/**
 * Looks up TimeSpanScale by wire number. A null result means the number is unknown.
 */
public final class TimeSpanScaleLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(final int n) {
        return ProtoDataDefine.DateTime.TimeSpanScale.forNumber(n);
    }
}
