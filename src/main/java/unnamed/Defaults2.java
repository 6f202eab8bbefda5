/*
 * Holds one DefaultSet created when the class is first loaded.
 */
package unnamed;

public abstract class Defaults2 {

    public static final DefaultSet defaultSet = new DefaultSet();
}
