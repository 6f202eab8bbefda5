/*
 * Translates integer input codes into other integer codes and into modifier bit flags using fixed
 * tables. hidToKeyCode does the full lookup. hidModifierToMetaState and isModifierUsage both act
 * only on the eight inputs 224 to 231, so a caller can test a code with isModifierUsage and then
 * fold its flag into a running mask. All three methods are static and keep no state; the only
 * class-level work is one decode call made during class initialization.
 */
package unnamed;

public abstract class KeyCodeMapper {
    /**
     * Equal to the value hidToKeyCode returns for any input it does not list.
     */
    public static final int UNKNOWN_CODE = 0;

    static {
        long seed = -1102445195140449800L;
        // Runs once during class initialization, so it finishes before any static method below
        // executes; whatever the call returns is discarded.
        StringDecoder.decode(seed);
    }

    /**
     * Plain table lookup with no arithmetic; several input runs map by a fixed offset, and
     * unlisted inputs, including negatives and every value above 231, fall through to 0.
     */
    public static int hidToKeyCode(int hidUsage) {
        switch (hidUsage) {
            case 224:
                return 113;
            case 225:
                return 59;
            case 226:
                return 57;
            case 227:
                return 117;
            case 228:
                return 114;
            case 229:
                return 60;
            case 230:
                return 58;
            case 231:
                return 118;
            // Inputs 4 through 29 map to 29 through 54, each plus 25; for example 10 returns 35.
            case 4:
                return 29;
            case 5:
                return 30;
            case 6:
                return 31;
            case 7:
                return 32;
            case 8:
                return 33;
            case 9:
                return 34;
            case 10:
                return 35;
            case 11:
                return 36;
            case 12:
                return 37;
            case 13:
                return 38;
            case 14:
                return 39;
            case 15:
                return 40;
            case 16:
                return 41;
            case 17:
                return 42;
            case 18:
                return 43;
            case 19:
                return 44;
            case 20:
                return 45;
            case 21:
                return 46;
            case 22:
                return 47;
            case 23:
                return 48;
            case 24:
                return 49;
            case 25:
                return 50;
            case 26:
                return 51;
            case 27:
                return 52;
            case 28:
                return 53;
            case 29:
                return 54;
            // Inputs 30 through 38 map to 8 through 16 (each minus 22), but 39 breaks the run and
            // returns 7.
            case 30:
                return 8;
            case 31:
                return 9;
            case 32:
                return 10;
            case 33:
                return 11;
            case 34:
                return 12;
            case 35:
                return 13;
            case 36:
                return 14;
            case 37:
                return 15;
            case 38:
                return 16;
            case 39:
                return 7;
            case 40:
                return 66;
            case 41:
                return 111;
            case 42:
                return 67;
            case 43:
                return 61;
            case 44:
                return 62;
            case 45:
                return 69;
            case 46:
                return 70;
            case 47:
                return 71;
            case 48:
                return 72;
            // 49 and 50 share output 73, and 100 further down also returns 73, so three inputs
            // give one output and the table cannot be inverted uniquely.
            case 49:
            case 50:
                return 73;
            case 51:
                return 74;
            case 52:
                return 75;
            case 53:
                return 68;
            case 54:
                return 55;
            case 55:
                return 56;
            case 56:
                return 76;
            case 57:
                return 115;
            // Inputs 58 through 69 map to 131 through 142, each plus 73.
            case 58:
                return 131;
            case 59:
                return 132;
            case 60:
                return 133;
            case 61:
                return 134;
            case 62:
                return 135;
            case 63:
                return 136;
            case 64:
                return 137;
            case 65:
                return 138;
            case 66:
                return 139;
            case 67:
                return 140;
            case 68:
                return 141;
            case 69:
                return 142;
            case 70:
                return 120;
            case 71:
                return 116;
            case 72:
                return 121;
            case 73:
                return 124;
            case 74:
                return 122;
            case 75:
                return 92;
            case 76:
                return 112;
            case 77:
                return 123;
            case 78:
                return 93;
            case 79:
                return 22;
            case 80:
                return 21;
            case 81:
                return 20;
            case 82:
                return 19;
            case 83:
                return 143;
            case 84:
                return 154;
            case 85:
                return 155;
            case 86:
                return 156;
            case 87:
                return 157;
            case 88:
                return 160;
            // Inputs 89 through 97 map to 145 through 153 (each plus 56), while 98 returns 144,
            // just below that run.
            case 89:
                return 145;
            case 90:
                return 146;
            case 91:
                return 147;
            case 92:
                return 148;
            case 93:
                return 149;
            case 94:
                return 150;
            case 95:
                return 151;
            case 96:
                return 152;
            case 97:
                return 153;
            case 98:
                return 144;
            case 99:
                return 158;
            case 100:
                return 73;
            case 101:
                return 82;
            case 102:
                return 26;
            case 103:
                return 161;
            case 127:
                return 164;
            case 128:
                return 24;
            case 129:
                return 25;
            case 133:
                return 159;
            case 182:
                return 162;
            case 183:
                return 163;
            case 120:
                return 86;
        }
        // Reached for any input without a case; 0 matches UNKNOWN_CODE.
        return 0;
    }

    /**
     * Returns 0 or exactly one bit, never a combination: each check compares the single input
     * against a different value, so at most one can pass. Input 224 + n yields 1 << n for n from 0
     * to 7; for example 229 gives 0x20. To describe several held modifiers, a caller must OR the
     * results of separate calls.
     */
    public static int hidModifierToMetaState(int hidCode) {
        int flags = 0;
        if (hidCode == 226) {
            flags |= 4;
        }
        if (hidCode == 230) {
            flags |= 0x40;
        }
        if (hidCode == 225) {
            flags |= 2;
        }
        if (hidCode == 229) {
            flags |= 0x20;
        }
        if (hidCode == 224) {
            flags |= 1;
        }
        if (hidCode == 228) {
            flags |= 0x10;
        }
        if (hidCode == 227) {
            flags |= 8;
        }
        if (hidCode == 231) {
            flags |= 0x80;
        }
        return flags;
    }

    /**
     * True exactly for 224 through 231, the same inputs for which hidModifierToMetaState returns a
     * nonzero flag; the order of the checks does not affect the result.
     */
    public static boolean isModifierUsage(int hidCode) {
        if (hidCode == 226) {
            return true;
        }
        if (hidCode == 230) {
            return true;
        }
        if (hidCode == 224) {
            return true;
        }
        if (hidCode == 228) {
            return true;
        }
        if (hidCode == 225) {
            return true;
        }
        if (hidCode == 229) {
            return true;
        }
        if (hidCode == 227) {
            return true;
        }
        return hidCode == 231;
    }
}
