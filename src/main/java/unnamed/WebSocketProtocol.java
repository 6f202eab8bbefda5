/*
 * Represents one WebSocket subprotocol name for the Java-WebSocket library and decides whether a
 * handshake's protocol header matches it. Equality, hash code and toString all use the stored
 * name, and copyInstance creates an equal new instance.
 */
package unnamed;

import java.util.regex.Pattern;

import org.java_websocket.protocols.IProtocol;

public final class WebSocketProtocol implements IProtocol {
    public static final Pattern COMMA_PATTERN;
    public static final Pattern SPACE_PATTERN;
    public final String value;

    static {
        Pattern compile = Pattern.compile(" ");
        SPACE_PATTERN = compile;
        COMMA_PATTERN = Pattern.compile(",");
    }

    public WebSocketProtocol(String str) {
        // A null name is rejected, so value is never null and equals and hashCode need no null
        // checks.
        if (str == null) {
            throw new IllegalArgumentException();
        }
        this.value = str;
    }

    @Override
    public final WebSocketProtocol copyInstance() {
        return new WebSocketProtocol(this.value);
    }

    // An empty protocol accepts any header; otherwise it must appear in the comma-separated list
    @Override
    public final boolean acceptProvidedProtocol(String str) {
        String str2 = this.value;
        if ("".equals(str2)) {
            return true;
        }
        // All spaces are removed before the split, not only those around commas. Example: value
        // chat with header "superchat, chat" becomes superchat,chat, which splits into superchat
        // and chat and matches on the second item. The header "a b c" would match only abc.
        String replaceAll = SPACE_PATTERN.matcher(str).replaceAll("");
        for (String str3 : COMMA_PATTERN.split(replaceAll)) {
            if (str2.equals(str3)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getProvidedProtocol() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WebSocketProtocol.class != obj.getClass()) {
            return false;
        }
        return this.value.equals(((WebSocketProtocol) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
