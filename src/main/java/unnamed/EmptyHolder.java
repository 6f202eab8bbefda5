/*
 * Exposes one static field that class initialization sets to null.
 */
package unnamed;

import java.util.HashSet;

public abstract class EmptyHolder
{
    public static final Object empty;
    
    static {
        empty = null;
        new HashSet();
    }
}
