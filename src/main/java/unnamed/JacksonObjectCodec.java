package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.TreeNode;
import com.fasterxml.jackson.core.Versioned;

/**
 * Basic API for reading and writing values and trees.
 */
public abstract class JacksonObjectCodec extends Preconditions implements Versioned {

    /**
     * Reads the parser's current content into a tree of nodes.
     */
    public abstract TreeNode readTree(JsonTokenParser jp);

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

    public abstract void writeValue(JsonTokenGenerator g, Object value);

    public abstract Object readValue(JsonTokenParser p, Class type);

    /**
     * Ignores its argument, just like the no-argument constructor.
     */
    public JacksonObjectCodec(int i) { }
}
