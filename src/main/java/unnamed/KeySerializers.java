/*
 * Picks Jackson serializers for map keys by their raw class. createKeySerializer handles enum keys
 * and falls back to a generic default. findStdKeySerializer maps common JDK types to
 * StdKeySerializers.Default instances, each chosen by an integer type code, and returns null when
 * no case matches.
 */
package unnamed;

import com.fasterxml.jackson.databind.SerializationConfig;
import com.fasterxml.jackson.databind.ser.std.StdKeySerializer;
import com.fasterxml.jackson.databind.ser.std.StdKeySerializers;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.fasterxml.jackson.databind.util.EnumValues;

import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public abstract class KeySerializers
{
    /**
     * A single shared instance is returned for every String key lookup, so no new serializer is
     * built per call.
     */
    public static final StdKeySerializers.StringKeySerializer STRING_SERIALIZER;

    static {
        new StdKeySerializer();
        STRING_SERIALIZER = new StdKeySerializers.StringKeySerializer();
    }

    /**
     * Returns a dynamic serializer for {@code Enum}, an enum key serializer for
     * enum types and a to-string serializer otherwise.
     */
    public static StdSerializer createKeySerializer(SerializationConfig config, Class<?> keyType)
    {
        // A null key type skips both checks and falls through to the Default with code 8 at the
        // end.
        if (keyType != null) {
            if (keyType == Enum.class) {
                return new StdKeySerializers.Dynamic();
            }
            Annotation[] annotations = new Annotation[0];
            // The unchecked cast is only used after isAssignableFrom has confirmed that the type
            // is an enum.
            @SuppressWarnings("unchecked")
            final Class<Enum<?>> enumCls = (Class<Enum<?>>) keyType;
            if (Enum.class.isAssignableFrom(keyType)) {
                // Enum keys are written by name, because EnumValues.constructFromName collects
                // each constant's name under the given config.
                return StdKeySerializers.EnumKeySerializer.construct(keyType, EnumValues.constructFromName(config, enumCls));
            }
        }
        // Non-enum types get code 8, the same code findStdKeySerializer uses for general numbers
        // and for UUID.
        return new StdKeySerializers.Default(8, keyType);
    }

    public static StdSerializer findStdKeySerializer(Class<?> rawKeyType)
    {
        // Null or Object key classes get a Dynamic serializer, which picks a serializer from each
        // key's runtime type.
        if (rawKeyType == null || rawKeyType == Object.class) {
            return new StdKeySerializers.Dynamic();
        }
        if (rawKeyType == String.class) {
            return STRING_SERIALIZER;
        }
        // Primitives are boxed first, so they reach the wrapper cases; for example, long.class
        // becomes Long and gets code 6.
        if (rawKeyType.isPrimitive()) {
            rawKeyType = com.fasterxml.jackson.databind.util.ClassUtil.wrapperType(rawKeyType);
        }
        if (rawKeyType == Integer.class) {
            return new StdKeySerializers.Default(5, rawKeyType);
        }
        if (rawKeyType == Long.class) {
            return new StdKeySerializers.Default(6, rawKeyType);
        }
        // Any other Number subclass, such as Double or BigDecimal, gets code 8.
        if (rawKeyType.isPrimitive() || Number.class.isAssignableFrom(rawKeyType)) {
            return new StdKeySerializers.Default(8, rawKeyType);
        }
        if (rawKeyType == Class.class) {
            return new StdKeySerializers.Default(3, rawKeyType);
        }
        // Date and Calendar use isAssignableFrom, so subclasses such as java.sql.Timestamp take
        // the Date case.
        if (Date.class.isAssignableFrom(rawKeyType)) {
            return new StdKeySerializers.Default(1, rawKeyType);
        }
        if (Calendar.class.isAssignableFrom(rawKeyType)) {
            return new StdKeySerializers.Default(2, rawKeyType);
        }
        if (rawKeyType == UUID.class) {
            return new StdKeySerializers.Default(8, rawKeyType);
        }
        if (rawKeyType == byte[].class) {
            return new StdKeySerializers.Default(7, rawKeyType);
        }
        // No standard key serializer fits; for example, Boolean and Character keys end up here.
        return null;
    }
}
