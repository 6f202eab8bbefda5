package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Map of serializers by type that holds one entry. Adding a second one gives a ClassTypeMap.
 */
public final class MergedAnnotationMap extends ContentSerializerBase {
    public final Class type;
    public final JsonSerializer serializer;

    public MergedAnnotationMap(ContentSerializerBase base, Class type, JsonSerializer serializer) {
        super(base);
        this.type = type;
        this.serializer = serializer;
    }

    @Override
    public final ContentSerializerBase newWith(Class type, JsonSerializer serializer) {
        return new ClassTypeMap(this, this.type, this.serializer, type, serializer);
    }

    @Override
    public final JsonSerializer serializerFor(Class key) {
        return key == this.type ? this.serializer : null;
    }
}
