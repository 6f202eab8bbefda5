package unnamed;

import com.fasterxml.jackson.databind.BeanDescription;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.ser.AnyGetterWriter;
import com.fasterxml.jackson.databind.ser.BeanPropertyWriter;
import com.fasterxml.jackson.databind.ser.BeanSerializer;
import com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter;

import java.util.Collections;
import java.util.List;

/**
 * Helper class used for passing a variety of information, for a bean,
 * before Serializer instance is constructed.
 */
public final class BeanSerializerBuilder extends com.fasterxml.jackson.databind.ser.BeanSerializerBuilder {
    /**
     * Shared empty array, used when only any-getter or object id output remains.
     */
    public final static BeanPropertyWriter[] NO_PROPERTIES = new BeanPropertyWriter[0];

    public final BeanDescription beanDesc;

    /**
     * Starts empty rather than null, although build() treats null as empty too.
     */
    public List properties = Collections.EMPTY_LIST;

    /**
     * Optional array of properties that are to be serialized; if
     * not null, expected to be of same length as {@link #properties}.
     */
    public BeanPropertyWriter[] filteredProperties;

    /**
     * build() fixes access on both of these; either may be null.
     */
    public AnnotatedMember anyGetterMember;
    public AnyGetterWriter anyGetterWriter;

    public ObjectIdWriter objectIdWriter;

    public Object filterId;

    /**
     * Must be set before build(). It is read whenever an any-getter member or writer is set, or
     * there are properties.
     */
    public SerializationConfig config;

    public BeanSerializerBuilder(BeanDescription beanDesc) {
        super(beanDesc);
        this.beanDesc = beanDesc;
    }

    // The serializer built below reads these from the builder it is given.
    @Override
    public AnyGetterWriter getAnyGetter() {
        return anyGetterWriter;
    }

    @Override
    public ObjectIdWriter getObjectIdWriter() {
        return objectIdWriter;
    }

    @Override
    public Object getFilterId() {
        return filterId;
    }

    /**
     * Method that can be called to construct serializer instance based on builder
     * state.
     *
     * @return Serializer instance based on builder configuration, if any properties
     *   were serializable; null to indicate that no serializer should be constructed
     */
    public final BeanSerializer build() {
        final BeanPropertyWriter[] props;

        // Make sure accessors get their access overrides, if enabled
        if ((anyGetterMember != null)
                && config.isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            anyGetterMember.fixAccess(config.isEnabled(MapperFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
        }
        // This accessor is fixed even when CAN_OVERRIDE_ACCESS_MODIFIERS is off, unlike the member
        // above.
        if (anyGetterWriter != null) {
            anyGetterWriter.fixAccess(config);
        }
        
        // With no regular properties, a serializer is still built if any-getter or object id
        // output remains. Otherwise null tells the caller to build none.
        if ((properties == null) || properties.isEmpty()) {
            if ((anyGetterWriter == null) && (objectIdWriter == null)) {
                return null;
            }
            props = NO_PROPERTIES;
        } else {
            // We'll need array later on, for serializer
            props = (BeanPropertyWriter[]) properties.toArray(new BeanPropertyWriter[properties.size()]);
            // Writers are made accessible only when overriding access modifiers is enabled.
            if (config.isEnabled(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
                for (int i = 0, len = props.length; i < len; ++i) {
                    props[i].fixAccess(config); // info to allow field-access, if need be
                }
            }
        }

        // Filtered properties, if any, must match the properties one to one
        if ((filteredProperties != null) && filteredProperties.length != properties.size()) {
            throw new IllegalStateException(String.format("Mismatch between `properties` size (%d), "
                            + "`filteredProperties` (%s): should have as many (or `null` for latter)",
                    properties.size(), filteredProperties.length));
        }

        // filteredProperties is passed on as is and may be null.
        return new BeanSerializer(beanDesc.getType(), this, props, filteredProperties);
    }
}
