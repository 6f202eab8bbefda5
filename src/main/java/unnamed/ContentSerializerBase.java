package unnamed;

import com.fasterxml.jackson.databind.BeanProperty;
import com.fasterxml.jackson.databind.JavaType;

public abstract class ContentSerializerBase {
    public final boolean staticTyping;

    public ContentSerializerBase(boolean staticTyping) {
        this.staticTyping = staticTyping;
    }

    public final LoadControl createContextual(SerializerLookup provider, BeanProperty beanProperty, JavaType javaType) {
        AnnotationCollection serializer = provider.findContentValueSerializer(javaType, beanProperty);
        // The serializer found for javaType goes both to LoadControl and to withSerializer.
        // withSerializer gets only the raw class, so type parameters are dropped.
        return new LoadControl(29, serializer, withSerializer(javaType.getRawClass(), serializer));
    }

    public abstract ContentSerializerBase withSerializer(Class cls, AnnotationCollection annotationCollection);

    public abstract AnnotationCollection findSerializer(Class cls);

    public ContentSerializerBase(ContentSerializerBase contentSerializerBase) {
        // Only staticTyping is copied.
        this.staticTyping = contentSerializerBase.staticTyping;
    }
}
