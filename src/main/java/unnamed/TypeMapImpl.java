package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Map of serializers by type that holds three or more entries in an array, looked up in order.
 * Once it holds eight, a map that resets when full stays as it is, and other maps grow.
 */
public final class TypeMapImpl extends ContentSerializerBase {
    public static final int MAX_ENTRIES = 8;
    public final ClassFactoryPair[] entries;

    public TypeMapImpl(ContentSerializerBase base, ClassFactoryPair[] entries) {
        super(base);
        this.entries = entries;
    }

    @Override
    public final ContentSerializerBase newWith(Class type, JsonSerializer serializer) {
        int length = this.entries.length;
        if (length == MAX_ENTRIES && this._resetWhenFull) {
            return this;
        }
        ClassFactoryPair[] grown = java.util.Arrays.copyOf(this.entries, length + 1);
        grown[length] = new ClassFactoryPair(type, serializer);
        return new TypeMapImpl(this, grown);
    }

    @Override
    public final JsonSerializer serializerFor(Class key) {
        for (ClassFactoryPair entry : this.entries) {
            if (entry.clazz == key) {
                return entry.factory;
            }
        }
        return null;
    }
}
