package unnamed;

import com.fasterxml.jackson.databind.ser.std.ByteArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.BooleanArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.CharArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.DoubleArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.FloatArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.IntArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.LongArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers.ShortArraySerializer;

import java.util.HashMap;

/**
 * Keys are JVM binary names from Class.getName, for example "[I" for int[] and "[Z" for boolean[].
 * Lookups must use the same form. Only primitive array types are registered, so any other name
 * yields null.
 */
public abstract class ArraySerializerRegistry {
    public static final HashMap serializersByType = new HashMap<>();

    static {
        serializersByType.put(boolean[].class.getName(), new BooleanArraySerializer());
        serializersByType.put(byte[].class.getName(), new ByteArraySerializer());
        serializersByType.put(char[].class.getName(), new CharArraySerializer());
        serializersByType.put(short[].class.getName(), new ShortArraySerializer());
        serializersByType.put(int[].class.getName(), new IntArraySerializer());
        serializersByType.put(long[].class.getName(), new LongArraySerializer());
        serializersByType.put(float[].class.getName(), new FloatArraySerializer());
        serializersByType.put(double[].class.getName(), new DoubleArraySerializer());
    }
}
