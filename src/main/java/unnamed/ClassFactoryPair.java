/*
 * Immutable pair that holds a Class and the JsonSerializer supplied with it.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class ClassFactoryPair {
    public final Class clazz;
    public final JsonSerializer factory;

    public ClassFactoryPair(Class cls, JsonSerializer annotationCollection) {
        this.clazz = cls;
        this.factory = annotationCollection;
    }
}
