/*
 * Pairs an Android log tag, checked against a 23-character limit, with an optional message that is
 * stored as null when empty.
 */
package unnamed;

import android.util.Log;

public final class TaggedLogger {
    public final String tag;
    public final String message;

    public TaggedLogger(String tag, String message) {
        int length = tag.length();
        Object[] args = {tag, 23};
        // A tag of 24 or more characters throws IllegalArgumentException naming the tag and the
        // limit.
        if (!(length <= 23)) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", args));
        }
        this.tag = tag;
        if (message == null || message.length() <= 0) {
            message = null;
        }
        this.message = message;
    }

    public final void logIfLoggable(String text) {
        // Level 4 is Log.INFO.
        if (Log.isLoggable(this.tag, 4)) {
            appendMessage(text);
        }
    }

    public final void appendMessage(String text) {
        String current = this.message;
        if (current != null) {
            current.concat(text);
        }
    }
}
