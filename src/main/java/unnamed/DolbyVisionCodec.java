/*
 * Builds a codec string from a Dolby Vision configuration record read from a ParsableByteArray,
 * and keeps it with a kind tag that toString checks.
 */
package unnamed;

public final class DolbyVisionCodec {
    public final int kind;
    public final String value;

    public DolbyVisionCodec(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    public static DolbyVisionCodec parseCodecString(ParsableByteArray fl) {
        fl.skipBytes(2);
        int t = fl.readUnsignedByte();
        int i = t >> 1;
        // The profile is the top seven bits of the third byte. The level is the low bit of that
        // byte, used as bit 5, plus the top five bits of the next byte. For example, bytes
        // 0x0A,0x30 give profile 5, level 6 and "dvhe.05.06".
        int level = ((fl.readUnsignedByte() >> 3) & 31) | ((t & 1) << 5);
        // Any profile other than 4, 5, 7, 8 or 9 gives null.
        String str = i == 4 ? "dvhe" : i == 5 ? "dvhe" : i == 7 ? "dvhe" : i == 8 ? "hev1" : i == 9 ? "avc3" : null;
        if (str == null) {
            return null;
        }
        return new DolbyVisionCodec(str + ".0" + i + (level < 10 ? ".0" : ".") + level, 0);
    }

    public String toString() {
        switch (this.kind) {
            case 1:
                return "<" + this.value + ">";
            default:
                return super.toString();
        }
    }
}
