package unnamed;

import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.impl.PropertyValue;

import java.io.IOException;

/**
 * Value for "any property" property
 */
public final class AnyPropertyBinding extends PropertyValue {

    /**
     * Reference to "any setter" method that we'll use for assigning value
     */
    public final SettableAnyProperty property;

    /**
     * Symbolic name to be passed to property as the second argument
     */
    public final String propertyName;

    public AnyPropertyBinding(PropertyValue parent, Object pojo,
                              SettableAnyProperty prop, String propName) {
        super(parent, pojo);
        property = prop;
        propertyName = propName;
    }

    /**
     * Passes the stored name and value through the any-setter, so the bean receives them as a pair
     * instead of through a named setter.
     */
    @Override
    public void assign(Object bean) throws IOException {
        property.set(bean, propertyName, value);
    }
}
