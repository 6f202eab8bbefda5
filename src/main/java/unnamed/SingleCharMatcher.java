package unnamed;

public final class SingleCharMatcher extends com.google.common.base.CharMatcher {
    public final char matchedChar;

    public SingleCharMatcher(char c) {
        this.matchedChar = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.matchedChar;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CharMatcher.is('");
        char[] charBuffer = new char[6];
        charBuffer[0] = '\\';
        charBuffer[1] = 'u';
        charBuffer[2] = '\u0000';
        charBuffer[3] = '\u0000';
        charBuffer[4] = '\u0000';
        charBuffer[5] = '\u0000';
        char c = this.matchedChar;
        for (int i = 0; i < 4; i++) {
            charBuffer[5 - i] = "0123456789ABCDEF".charAt(c & 15);
            c = (char)(c >> 4);
        }
        return stringBuilder.append(String.copyValueOf(charBuffer)).append("')").toString();
    }
}
