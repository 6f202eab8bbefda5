/*
 * Base for Jackson property-serializer maps that keep a static-typing flag and can be extended
 * with a class-to-serializer entry. createContextual asks the provider for a content serializer
 * for a type, then has the subclass build a map that also holds that serializer, and returns both
 * together.
 */
package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.impl.PropertySerializerMap;

public abstract class ContentSerializerBase extends PropertySerializerMap {
    public final boolean staticTyping;

    public ContentSerializerBase(boolean staticTyping) {
        super(staticTyping);
        this.staticTyping = staticTyping;
    }

    /**
     * If the provider's lookup throws JsonMappingException, it propagates before newWith runs, so
     * no extended map is built.
     */
    public final SerializerAndMapResult createContextual(SerializerProvider provider, BeanProperty beanProperty, JavaType javaType) throws JsonMappingException {
        JsonSerializer serializer = provider.findContentValueSerializer(javaType, beanProperty);
        // The serializer found for javaType goes both to the result and to withSerializer.
        // withSerializer gets only the raw class, so type parameters are dropped.
        return new SerializerAndMapResult(serializer, newWith(javaType.getRawClass(), serializer));
    }

    /**
     * Subclasses return a map extended with the given class and serializer; serializerFor is the
     * matching lookup by class.
     */
    public abstract ContentSerializerBase newWith(Class cls, JsonSerializer annotationCollection);

    public abstract JsonSerializer serializerFor(Class cls);

    /**
     * The copy keeps the source's static-typing flag, so maps built by extension share that
     * setting.
     */
    public ContentSerializerBase(ContentSerializerBase contentSerializerBase) {
        super(contentSerializerBase);
        this.staticTyping = contentSerializerBase.staticTyping;
    }
}
