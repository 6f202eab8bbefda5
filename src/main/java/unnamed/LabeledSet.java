/*
 * Holds a label, a value, a count and a set of entries in final fields that are assigned once in
 * the constructor.
 */
package unnamed;

import java.util.Set;

public final class LabeledSet {
    public final int count;
    public final Set entries;
    public final String label;
    public final String value;

    public LabeledSet(String label, int count, String value, Set entries) {
        this.count = count;
        this.label = label;
        this.value = value;
        this.entries = entries;
    }
}
