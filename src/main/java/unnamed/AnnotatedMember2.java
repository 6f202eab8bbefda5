package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Modifier;

public abstract class AnnotatedMember2 {
    public AnnotatedMember2() {}

    public AnnotatedMember2(int i) {}

    public abstract int getModifiers();

    public abstract String getName();

    public abstract JavaType getType();


    public abstract Class<?> getRawType();

    public abstract AnnotatedElement getAnnotated();

    public abstract Annotation getAnnotation(Class acls);

    /*
    /**********************************************************
    /* Helper methods
    /**********************************************************
    */
    public abstract boolean hasAnnotation(Class cls);

    public abstract boolean hasOneOf(Class[] annoClasses);

    public boolean isPublic() { return Modifier.isPublic(getModifiers()); }

    /*
    /**********************************************************
    /* Actual standard methods (overridden by sub-classes)
    /**********************************************************
    */
    @Override
    public abstract int hashCode();
    @Override
    public abstract boolean equals(Object o);
    @Override
    public abstract String toString();
}
