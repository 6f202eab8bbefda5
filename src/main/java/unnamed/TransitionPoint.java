/*
 * Mutable holder pairing an index and a count with a float weight.
 */
package unnamed;

public final class TransitionPoint {

    public int  index;
    public int count;
    public float weight;

}
