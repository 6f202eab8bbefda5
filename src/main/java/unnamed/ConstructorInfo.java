package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;

/**
 * Holds a constructor together with its cached annotations.
 */
public final class ConstructorInfo {

    /**
     * Starts at -1 until a position is assigned.
     */
    public int position = -1;

    /** Underlying constructor. */
    public final Constructor<?> constructor;

    /** Annotations on the constructor. */
    public transient Annotation[] annotations;

    /** Annotations on the constructor's parameters. */
    public transient Annotation[][] parameterAnnotations;

    /**
     * Both annotation arrays start null, and being transient they are not serialized.
     */
    public ConstructorInfo(Constructor<?> constructor) {
        this.constructor = constructor;
    }
}
