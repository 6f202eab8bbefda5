/*
 * Wraps one kotlinx.coroutines Incomplete state object in a final field.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;

public final class IncompleteHolder
{
    public final Incomplete incomplete;
    
    public IncompleteHolder(final Incomplete incomplete) {
        this.incomplete = incomplete;
    }
}
