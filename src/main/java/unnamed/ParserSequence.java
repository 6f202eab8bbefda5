/*
 * Presents several Jackson parsers as one token stream. The delegate starts at the first parser,
 * and when it runs out of tokens, nextToken moves forward to the next parser that yields one.
 * concat builds a sequence from two parsers, merging the remaining parsers of a nested sequence
 * into one flat array. close shuts the current parser and every later one, and skipChildren reads
 * through this class's nextToken, so a skipped structure may span parser boundaries.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.util.JsonParserDelegate;

import java.io.IOException;

import java.util.ArrayList;

public final class ParserSequence extends JsonParserDelegate {
    public final JsonParser[] parsers;
    /**
     * When true, the next nextToken call returns the current token again instead of advancing, and
     * clears the flag.
     */
    public boolean replayCurrent = false;
    /**
     * Position of the next parser to switch to; the current delegate is parsers[index - 1], which
     * is why it starts at 1 and flattenInto starts at index - 1.
     */
    public int index;

    public ParserSequence(JsonParser[] l) {
        super(l[0]);
        this.parsers = l;
        this.index = 1;
    }

    public static ParserSequence concat(JsonParser first, JsonParser second) {
        if (!(second instanceof ParserSequence)) {
            return new ParserSequence(new JsonParser[]{first, second});
        }
        // A nested sequence contributes only the parsers from its current one onward, e.g. if it
        // holds [a, b, c] and is on b (index 2), the result is [first, b, c].
        ArrayList<JsonParser> p = new ArrayList<>();
        p.add(first);
        if (second instanceof ParserSequence) {
            ((ParserSequence) second).flattenInto(p);
        } else {
            p.add(second);
        }
        return new ParserSequence((JsonParser[]) p.toArray(new JsonParser[p.size()]));
    }

    @Override
    public final void close() throws IOException {
        while (true) {
            // Each pass closes the current delegate before moving on, so after the loop every
            // parser from the current one to the end has been closed and index equals the array
            // length.
            this.delegate.close();
            JsonParser[] tokenParserArr = this.parsers;
            int i = this.index;
            if (i < tokenParserArr.length) {
                this.index = i + 1;
                this.delegate = tokenParserArr[i];
            } else {
                return;
            }
        }
    }

    @Override
    public final JsonToken nextToken() throws IOException {
        JsonToken t;
        if (this.delegate == null) {
            return null;
        }
        if (this.replayCurrent) {
            this.replayCurrent = false;
            return this.delegate.currentToken();
        }
        JsonToken t2 = this.delegate.nextToken();
        if (t2 != null) {
            return t2;
        }
        // Parsers that yield no token at all are skipped; null reaches the caller only once the
        // array is used up, with the delegate left on the last parser.
        do {
            int i = this.index;
            JsonParser[] tokenParserArr = this.parsers;
            if (i >= tokenParserArr.length) {
                return null;
            }
            this.index = i + 1;
            this.delegate = tokenParserArr[i];
            t = this.delegate.nextToken();
        } while (t == null);
        return t;
    }

    @Override
    public final JsonParser skipChildren() throws IOException {
        // Only a start token has children; for any other token this returns without consuming
        // input. The count starts at 1 for the open structure and stops when the matching end
        // token brings it back to 0, or when all input ends.
        if (this.delegate.currentToken() == JsonToken.START_OBJECT || this.delegate.currentToken() == JsonToken.START_ARRAY) {
            int open = 1;
            while (true) {
                JsonToken t = nextToken();
                if (t == null) {
                    break;
                } else if (t.isStructStart()) {
                    open++;
                } else if (t.isStructEnd()) {
                    open--;
                    if (open == 0) {
                        break;
                    }
                }
            }
        }
        return this;
    }

    public final void flattenInto(ArrayList<JsonParser> p) {
        int start = this.index - 1;
        JsonParser[] tokenParserArr = this.parsers;
        int len = tokenParserArr.length;
        for (int i = start; i < len; i++) {
            JsonParser t = tokenParserArr[i];
            if (t instanceof ParserSequence) {
                ((ParserSequence) t).flattenInto(p);
            } else {
                p.add(t);
            }
        }
    }
}
