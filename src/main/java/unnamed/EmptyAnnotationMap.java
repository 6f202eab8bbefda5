/*
 * Serves as the empty end of a per-class serializer lookup chain. It finds nothing for any class,
 * and adding an entry wraps it in a MergedAnnotationMap that holds the new class and serializer
 * pair.
 */
package unnamed;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class EmptyAnnotationMap extends ContentSerializerBase {
    public static final EmptyAnnotationMap EMPTY = new EmptyAnnotationMap(false);

    @Override
    public final ContentSerializerBase newWith(Class cls, JsonSerializer annotationCollection) {
        return new MergedAnnotationMap(this, cls, annotationCollection);
    }

    @Override
    public final JsonSerializer serializerFor(Class cls) {
        // Null here means no serializer is registered for the class.
        return null;
    }

    public EmptyAnnotationMap(boolean flag) {
        super(flag);
    }
}
