package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.type.TypeFactory;

import java.util.Collections;
import java.util.Iterator;

/**
 * A property backed by one fixed member; each kind query answers by checking that member's runtime
 * type. A null member yields an unknown type and Object.class.
 */
public final class SimpleProperty extends com.fasterxml.jackson.databind.introspect.a {
    public static final int DEFAULT_FLAGS;
    public final AnnotationIntrospector introspector;
    public final AnnotatedMember member;
    public final PropertyName fullName;
    public final PropertyMetadata metadata;
    public final JsonInclude.Value inclusion;

    public SimpleProperty(final AnnotationIntrospector introspector, final AnnotatedMember member, final PropertyName fullName, final PropertyMetadata propertyMetadata, final JsonInclude.Value value) {
        this.introspector = introspector;
        this.member = member;
        this.fullName = fullName;
        // Null metadata falls back to STD_OPTIONAL, so getMetadata() never returns null.
        this.metadata = ((propertyMetadata == null) ? PropertyMetadata.STD_OPTIONAL : propertyMetadata);
        this.inclusion = value;
    }

    @Override
    public JsonInclude.Value c() {
        return this.inclusion;
    }

    @Override
    public PropertyName getFullName() {
        return this.fullName;
    }

    @Override
    public PropertyMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public String getName() {
        return this.fullName.getSimpleName();
    }

    @Override
    public PropertyName getWrapperName() {
        AnnotationIntrospector introspector = this.introspector;
        PropertyName propertyName;
        // Without both an introspector and a member, no wrapper name is looked up and null is
        // returned.
        if (introspector != null && this.member != null) {
            propertyName = introspector.findWrapperName(this.member);
        }
        else {
            propertyName = null;
        }
        return propertyName;
    }

    @Override
    public AnnotatedParameter h() {
        final AnnotatedMember member = this.member;
        AnnotatedParameter annotatedParameter;
        if (member instanceof AnnotatedParameter) {
            annotatedParameter = (AnnotatedParameter)member;
        }
        else {
            annotatedParameter = null;
        }
        return annotatedParameter;
    }

    @Override
    public Iterator i() {
        // Yields zero or one element: the member, only when it is an AnnotatedParameter.
        final AnnotatedParameter parameter = this.h();
        Iterator iterator;
        if (parameter == null) {
            iterator = ReflectionUtils.EMPTY_ITERATOR;
        }
        else {
            iterator = Collections.singleton(parameter).iterator();
        }
        return iterator;
    }

    @Override
    public AnnotatedField j() {
        final AnnotatedMember member = this.member;
        AnnotatedField annotatedField;
        if (member instanceof AnnotatedField) {
            annotatedField = (AnnotatedField)member;
        }
        else {
            annotatedField = null;
        }
        return annotatedField;
    }

    @Override
    public AnnotatedMethod k() {
        final AnnotatedMember member = this.member;
        AnnotatedMethod annotatedMethod;
        // Returns a method only when it has no parameters. o() takes the one-parameter case, so a
        // single member never answers both.
        if (member instanceof AnnotatedMethod && ((AnnotatedMethod)member).getParameterCount() == 0) {
            annotatedMethod = (AnnotatedMethod)member;
        }
        else {
            annotatedMethod = null;
        }
        return annotatedMethod;
    }

    @Override
    public AnnotatedMember l() {
        return this.member;
    }

    @Override
    public JavaType m() {
        final AnnotatedMember member = this.member;
        JavaType type;
        if (member == null) {
            type = TypeFactory.unknownType();
        }
        else {
            type = member.getType();
        }
        return type;
    }

    @Override
    public Class n() {
        final AnnotatedMember member = this.member;
        Class rawType;
        if (member == null) {
            rawType = Object.class;
        }
        else {
            rawType = member.getRawType();
        }
        return rawType;
    }

    @Override
    public AnnotatedMethod o() {
        final AnnotatedMember member = this.member;
        AnnotatedMethod annotatedMethod;
        if (member instanceof AnnotatedMethod && ((AnnotatedMethod)member).getParameterCount() == 1) {
            annotatedMethod = (AnnotatedMethod)member;
        }
        else {
            annotatedMethod = null;
        }
        return annotatedMethod;
    }

    @Override
    public boolean p() {
        return this.member instanceof AnnotatedParameter;
    }

    @Override
    public boolean q() {
        return this.member instanceof AnnotatedField;
    }

    @Override
    public boolean r(final PropertyName propertyName) {
        return this.fullName.equals(propertyName);
    }

    @Override
    public boolean s() {
        // True only for a one-parameter method member.
        return this.o() != null;
    }

    @Override
    public boolean t() {
        // Always false, whatever the member is.
        return false;
    }

    @Override
    public boolean u() {
        // Always false, whatever the member is.
        return false;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
