package unnamed;

import android.content.Intent;

/**
 * Shared holder. As a message of the connection code it carries one text (a close reason or an
 * error), readable as text, reason, message, obj or payload; as an activity result it holds the
 * result code and data. As a symbol's block layout it keeps the error-correction codeword count per
 * block and the block groups (a PoolNode[]).
 */
public final class ConnectionMessage {
    public int ecCodewords;
    public Object blocks;

    public String text;
    public Object reason;
    public String message;
    public Object obj;
    public Object payload;
    public int what;
    public int code;
    public long delay;
    public int resultCode;
    public Intent data;
    public Object resultData;

    public ConnectionMessage() {
    }

    /** A message with the text. */
    public ConnectionMessage(String text) {
        this.text = text;
        this.reason = text;
        this.message = text;
        this.obj = text;
        this.payload = text;
    }

    /** A message of a kind (what), for an activity result that the caller fills in. */
    public ConnectionMessage(int what, boolean unused) {
        this.what = what;
    }

    public ConnectionMessage(int ecCodewords, PoolNode block) {
        this.ecCodewords = ecCodewords;
        this.blocks = new PoolNode[] { block };
    }
}
