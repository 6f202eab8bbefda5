package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.Versioned;

/**
 * Basic API for reading and writing values and trees.
 */
public abstract class JacksonObjectCodec extends ObjectCodec implements Versioned {

    /**
     * Reads the parser's current content into a tree of nodes.
     */
    public abstract TreeNode readTree(JsonParser jp);

    /**
     * Accessor to get the factory instance this codec uses.
     */
    public abstract JsonFactory getFactory();
    
    /**
     * @deprecated alias of {@link #getFactory()}
     */
    @Deprecated
    public JsonFactory getJsonFactory() {
        // Behaves exactly like getFactory().
        return getFactory();
    }

    public JacksonObjectCodec() { }

    public abstract void writeValue(JsonGenerator g, Object value);

    public abstract Object readValue(JsonParser p, Class type);

    /**
     * Ignores its argument, just like the no-argument constructor.
     */
    public JacksonObjectCodec(int i) { }
}
