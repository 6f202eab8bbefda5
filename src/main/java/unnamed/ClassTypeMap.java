/*
 * Fixed lookup of a JsonSerializer by Class for two entries. serializerFor compares classes by
 * identity. Adding a third entry returns a new TypeMapImpl holding all three pairs and leaves this
 * map unchanged.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class ClassTypeMap extends ContentSerializerBase {
    public final Class firstType;
    public final JsonSerializer firstValue;
    public final Class secondType;
    public final JsonSerializer secondValue;

    public ClassTypeMap(MergedAnnotationMap annotationMap, Class type, JsonSerializer value, Class secondType, JsonSerializer secondValue) {
        super(annotationMap);
        this.firstType = type;
        this.firstValue = value;
        this.secondType = secondType;
        this.secondValue = secondValue;
    }

    @Override
    public final ContentSerializerBase newWith(Class type, JsonSerializer value) {
        ClassFactoryPair[] pairs = new ClassFactoryPair[3];
        pairs[0] = new ClassFactoryPair(this.firstType, this.firstValue);
        pairs[1] = new ClassFactoryPair(this.secondType, this.secondValue);
        // The new entry goes last. A type equal to firstType or secondType is not filtered out
        // here.
        pairs[2] = new ClassFactoryPair(type, value);

        return new TypeMapImpl(this, pairs);
    }

    @Override
    public final JsonSerializer serializerFor(Class key) {
        // Identity test: a subclass of firstType gets no match here and falls through to the
        // secondType check, then null.
        if (key == this.firstType) {
            return this.firstValue;
        }

        if (key == this.secondType) {
            return this.secondValue;
        }

        return null;
    }
}
