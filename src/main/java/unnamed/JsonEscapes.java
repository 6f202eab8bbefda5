/*
 * Lookup tables for writing and reading JSON text, all filled once by the static block, plus
 * helpers that read them. In ESCAPE_CHARS an entry of 0 passes the character through, a positive
 * entry is the letter written after a backslash, and -1 asks for a six-character unicode escape
 * (backslash, u, 00, two hex digits).
 */
package unnamed;

import java.util.Arrays;

public abstract class JsonEscapes {
	public static final char[] HEX_CHARS = "0123456789ABCDEF".toCharArray();
	public static final byte[] HEX_BYTES;
	public static final int[] ESCAPE_ASCII;
	public static final int[] ESCAPE_UTF8;
	public static final int[] IDENTIFIER_CHARS;
	public static final int[] FIELD_NAME_CHARS;
	public static final int[] SKIP_CHARS;
	public static final int[] ESCAPE_CHARS;
	public static final int[] HEX_VALUES;

	public static void appendEscaped(StringBuilder builder, String s) {
		int[] escs = ESCAPE_CHARS;
		int escLen = escs.length;
		int length = s.length();

		for(int i = 0; i < length; ++i) {
			char c = s.charAt(i);
			int escType;
			if (c >= escLen || (escType = escs[c]) == 0) {
				builder.append(c);
				continue;
			}

			builder.append('\\');
			// A newline (10) maps to 110, giving backslash and 'n'; char 1 maps to -1 and gives
			// backslash, u, 00, 0, 1; chars from 128 up are never escaped because they fall
			// outside the table.
			if (escType >= 0) {
				builder.append((char)escType);
			} else {
				builder.append('u');
				builder.append('0');
				builder.append('0');
				int b = c >> 4;
				builder.append(HEX_CHARS[b]);
				c &= 15;
				builder.append(HEX_CHARS[c]);
			}
		}

	}

	public static int hexValue(int c) {
		// Masks to the low byte and returns the digit value or -1, so 'a' and 'A' both give 10.
		return HEX_VALUES[c & 255];
	}

	public static int[] escapeTable(int c) {
		int[] esc = ESCAPE_CHARS;
		// The double quote is escaped in the shared table already; any other c gets a copy, made
		// once and kept in the pool slot for c, with c forced to -1 unless it already escapes.
		if (c == '"') {
			return esc;
		} else {
			int[][] sharedEscapeCharsPool = IntArrayPool.instance.buckets;
			int[] localEscapes = sharedEscapeCharsPool[c];
			if (localEscapes == null) {
				localEscapes = Arrays.copyOf(esc, esc.length);
				if (localEscapes[c] == 0) {
					localEscapes[c] = -1;
				}

				sharedEscapeCharsPool[c] = localEscapes;
			}

			return localEscapes;
		}
	}

	static {
		int l = HEX_CHARS.length;
		HEX_BYTES = new byte[l];

		int shift2;
		for(shift2 = 0; shift2 < l; ++shift2) {
			HEX_BYTES[shift2] = (byte)HEX_CHARS[shift2];
		}

		ESCAPE_ASCII = new int[256];

		for(shift2 = 0; shift2 < 32; ++shift2) {
			ESCAPE_ASCII[shift2] = -1;
		}

		ESCAPE_ASCII[34] = 1;
		ESCAPE_ASCII[92] = 1;
		l = ESCAPE_ASCII.length;
		ESCAPE_UTF8 = Arrays.copyOf(ESCAPE_ASCII, l);

		int shift6;
		for(shift2 = 128; shift2 < 256; ++shift2) {
			shift2 &= 255;
			// Lead bytes 110xxxxx give 2, 1110xxxx give 3, 11110xxx give 4, all else -1; 0xC3 (195
			// & 224 = 192) gives 2.
			if ((shift2 & 224) == 192) {
				shift6 = 2;
			} else if ((shift2 & 240) == 224) {
				shift6 = 3;
			} else if ((shift2 & 248) == 240) {
				shift6 = 4;
			} else {
				shift6 = -1;
			}

			ESCAPE_UTF8[shift2] = shift6;
		}

		IDENTIFIER_CHARS = new int[256];
		Arrays.fill(IDENTIFIER_CHARS, -1);

		// Identifier characters from 33 up, plus @ # * - +, become 0; all others, space included,
		// stay -1.
		for(shift2 = 33; shift2 < 256; ++shift2) {
			if (Character.isJavaIdentifierPart((char)shift2)) {
				IDENTIFIER_CHARS[shift2] = 0;
			}
		}

		IDENTIFIER_CHARS[64] = 0;
		IDENTIFIER_CHARS[35] = 0;
		IDENTIFIER_CHARS[42] = 0;
		IDENTIFIER_CHARS[45] = 0;
		IDENTIFIER_CHARS[43] = 0;
		FIELD_NAME_CHARS = new int[256];
		System.arraycopy(IDENTIFIER_CHARS, 0, FIELD_NAME_CHARS, 0, 256);
		Arrays.fill(FIELD_NAME_CHARS, 128, 128, 0);
		SKIP_CHARS = new int[256];
		System.arraycopy(ESCAPE_UTF8, 128, SKIP_CHARS, 128, 128);
		// Controls are -1 except tab (0), and newline and carriage return, which map to their own
		// codes; '*' also maps to itself.
		Arrays.fill(SKIP_CHARS, 0, 32, -1);
		SKIP_CHARS[9] = 0;
		SKIP_CHARS[10] = 10;
		SKIP_CHARS[13] = 13;
		SKIP_CHARS[42] = 42;
		int[] WS_SKIP_CHARS = new int[256];
		System.arraycopy(ESCAPE_UTF8, 128, WS_SKIP_CHARS, 128, 128);
		Arrays.fill(WS_SKIP_CHARS, 0, 32, -1);
		WS_SKIP_CHARS[32] = 1;
		WS_SKIP_CHARS[9] = 1;
		WS_SKIP_CHARS[10] = 10;
		WS_SKIP_CHARS[13] = 13;
		WS_SKIP_CHARS[47] = 47;
		WS_SKIP_CHARS[35] = 35;
		ESCAPE_CHARS = new int[128];

		int ch;
		for(ch = 0; ch < 32; ++ch) {
			ESCAPE_CHARS[ch] = -1;
		}

		ESCAPE_CHARS[34] = 34;
		ESCAPE_CHARS[92] = 92;
		ESCAPE_CHARS[8] = 98;
		ESCAPE_CHARS[9] = 116;
		ESCAPE_CHARS[12] = 102;
		ESCAPE_CHARS[10] = 110;
		ESCAPE_CHARS[13] = 114;
		HEX_VALUES = new int[256];
		Arrays.fill(HEX_VALUES, -1);

		for(ch = 0; ch < 10; ++ch) {
			HEX_VALUES[ch + 48] = ch;
		}

		for(ch = 0; ch < 6; ++ch) {
			HEX_VALUES[ch + 97] = 10 + ch;
			HEX_VALUES[ch + 65] = 10 + ch;
		}

	}
}
