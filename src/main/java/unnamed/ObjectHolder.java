/*
 * Mutable single-slot box holding any object, starting as null.
 */
package unnamed;

public final class ObjectHolder {

    public Object value;

}
