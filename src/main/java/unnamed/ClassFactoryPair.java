package unnamed;

/**
 * Immutable holder tying a class to its factory.
 */
public final class ClassFactoryPair {
    public final Class clazz;
    public final AnnotationCollection factory;

    public ClassFactoryPair(Class cls, AnnotationCollection annotationCollection) {
        this.clazz = cls;
        this.factory = annotationCollection;
    }
}
