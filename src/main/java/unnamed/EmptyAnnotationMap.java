package unnamed;

/**
 * Empty map: lookups always return null, and adding a serializer wraps this map in a
 * MergedAnnotationMap.
 */
public final class EmptyAnnotationMap extends ContentSerializerBase {
    public static final EmptyAnnotationMap EMPTY = new EmptyAnnotationMap(false);

    @Override
    public final ContentSerializerBase withSerializer(Class cls, AnnotationCollection annotationCollection) {
        return new MergedAnnotationMap(this, cls, annotationCollection);
    }

    @Override
    public final AnnotationCollection findSerializer(Class cls) {
        return null;
    }

    public EmptyAnnotationMap(boolean flag) {
        super(flag);
    }
}
