/*
 * Describes one Jackson bean property that rests on a single annotated member, with a fixed name,
 * metadata and inclusion setting. Its role is read from the member's runtime type: a constructor
 * parameter, a field, a no-argument method as getter or a one-argument method as setter; a method
 * with any other parameter count is neither. The wrapper name is looked up through the
 * introspector. The with-name methods return this object when the name is unchanged, and otherwise
 * a copy holding the same member.
 */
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

public final class SimpleProperty extends com.fasterxml.jackson.databind.introspect.BeanPropertyDefinition {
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
        // A null metadata becomes PropertyMetadata.STD_OPTIONAL, so getMetadata never returns
        // null.
        this.metadata = ((propertyMetadata == null) ? PropertyMetadata.STD_OPTIONAL : propertyMetadata);
        this.inclusion = value;
    }

    @Override
    public JsonInclude.Value findInclusion() {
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
        // Only the local part of fullName is returned; any namespace is dropped.
        return this.fullName.getSimpleName();
    }

    @Override
    public PropertyName getWrapperName() {
        AnnotationIntrospector introspector = this.introspector;
        PropertyName propertyName;
        // Both an introspector and a member are needed; lacking either, no wrapper name is
        // reported.
        if (introspector != null && this.member != null) {
            propertyName = introspector.findWrapperName(this.member);
        }
        else {
            propertyName = null;
        }
        return propertyName;
    }

    @Override
    public AnnotatedParameter getConstructorParameter() {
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
    public Iterator getConstructorParameters() {
        final AnnotatedParameter parameter = this.getConstructorParameter();
        Iterator iterator;
        // Yields zero or one element: the member itself when it is a constructor parameter, else
        // an empty iterator from ClassUtil.
        if (parameter == null) {
            iterator = com.fasterxml.jackson.databind.util.ClassUtil.emptyIterator();
        }
        else {
            iterator = Collections.singleton(parameter).iterator();
        }
        return iterator;
    }

    @Override
    public AnnotatedField getField() {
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
    public AnnotatedMethod getGetter() {
        final AnnotatedMember member = this.member;
        AnnotatedMethod annotatedMethod;
        // A method counts as a getter only with zero parameters; setX(v) with one parameter goes
        // to getSetter instead, so the same member never fills both roles.
        if (member instanceof AnnotatedMethod && ((AnnotatedMethod)member).getParameterCount() == 0) {
            annotatedMethod = (AnnotatedMethod)member;
        }
        else {
            annotatedMethod = null;
        }
        return annotatedMethod;
    }

    @Override
    public AnnotatedMember getPrimaryMember() {
        return this.member;
    }

    @Override
    public JavaType getPrimaryType() {
        final AnnotatedMember member = this.member;
        JavaType type;
        // Without a member the type is TypeFactory's unknown type, and getRawPrimaryType below
        // falls back to Object.class in the same case.
        if (member == null) {
            type = TypeFactory.unknownType();
        }
        else {
            type = member.getType();
        }
        return type;
    }

    @Override
    public Class getRawPrimaryType() {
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
    public AnnotatedMethod getSetter() {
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
    public boolean hasConstructorParameter() {
        return this.member instanceof AnnotatedParameter;
    }

    @Override
    public boolean hasField() {
        return this.member instanceof AnnotatedField;
    }

    @Override
    public boolean hasName(final PropertyName propertyName) {
        // Compares the full name, namespace included, not just the simple name.
        return this.fullName.equals(propertyName);
    }

    @Override
    public boolean hasSetter() {
        return this.getSetter() != null;
    }

    @Override
    public boolean isExplicitlyIncluded() {
        // This property never reports explicit inclusion or naming, whatever annotations the
        // member carries.
        return false;
    }

    @Override
    public boolean isExplicitlyNamed() {
        return false;
    }

    // The remaining members of BeanPropertyDefinition, as Jackson's SimpleBeanPropertyDefinition
    // has them.
    @Override
    public SimpleProperty withName(PropertyName newName) {
        // An equal name returns this very instance; a different one builds a copy sharing member,
        // introspector, metadata and inclusion.
        if (this.fullName.equals(newName)) {
            return this;
        }
        return new SimpleProperty(this.introspector, this.member, newName, this.metadata, this.inclusion);
    }

    @Override
    public SimpleProperty withSimpleName(String newSimpleName) {
        // Reused only when the simple name matches and there is no namespace: a name id inside
        // some namespace, asked to become id, yields a new PropertyName without the namespace.
        if (this.fullName.hasSimpleName(newSimpleName) && !this.fullName.hasNamespace()) {
            return this;
        }
        return new SimpleProperty(this.introspector, this.member, new PropertyName(newSimpleName), this.metadata, this.inclusion);
    }

    @Override
    public String getInternalName() {
        return getName();
    }

    @Override
    public boolean hasGetter() {
        // Like hasSetter, this rests on the parameter count of a method member.
        return getGetter() != null;
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
