package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

/**
 * Base class for deserializers that convert JSON Object property names
 * into Map keys.
 */
public abstract class AbstractKeyDeserializer
{
    public AbstractKeyDeserializer() {}

    /**
     * Method called to deserialize a key.
     *
     * @param key The key as a string
     * @param ctxt Context for deserialization
     *
     * @return Key value to use for Map that is being deserialized
     */
    public abstract Object deserializeKey(String key, DeserializationContext ctxt);

    public AbstractKeyDeserializer(int i) {}
}
