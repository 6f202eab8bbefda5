/*
 * Writes Jackson type ids as an extra property inside the serialized object, under the property
 * name given at construction. Binding to another bean property gives a serializer that keeps the
 * same id resolver and property name.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.jsontype.TypeIdResolver;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;
import com.fasterxml.jackson.databind.jsontype.impl.TypeSerializerBase;

public class AsPropertyTypeSerializer extends TypeSerializerBase
{
    public final String typeId;

    public AsPropertyTypeSerializer(TypeIdResolver typeIdResolver,
            BeanProperty property, String propName)
    {
        super(typeIdResolver, property);
        this.typeId = propName;
    }

    @Override
    public TypeSerializer forProperty(BeanProperty prop) {
        return withProperty(prop);
    }

    @Override
    public final String getPropertyName() { return this.typeId; }

    @Override
    public JsonTypeInfo.As getTypeInclusion() { return JsonTypeInfo.As.PROPERTY; }

    public TypeSerializerBase rebindProperty(BeanProperty prop) {
        return withProperty(prop);
    }

    public AsPropertyTypeSerializer withProperty(BeanProperty prop) {
        // Returns this instance when it is the same property reference, so binding again to one
        // property allocates nothing. Otherwise a new serializer shares the resolver and name.
        return (this._property == prop) ? this : new AsPropertyTypeSerializer(_idResolver, prop, this.typeId);
    }
}
