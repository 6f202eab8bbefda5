/*
 * Per-object state for Jackson object-id serialization, holding the id value and whether it has
 * been marked written. serializeWithId writes the id on first output, either natively or as a
 * named property. writeIdIfPresent later emits only the id as a reference, once it has been
 * written before or when the settings always want ids.
 */
package unnamed;

import com.fasterxml.jackson.annotation.ObjectIdGenerator;
import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.SerializableString;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public final class ObjectIdWriter {
    public Object id;
    public boolean idWritten = false;
    public final ObjectIdGenerator generator;

    public ObjectIdWriter(ObjectIdGenerator objectIdGenerator) {
        this.generator = objectIdGenerator;
    }

    public final void serializeWithId(JsonGenerator output, SerializerProvider context, com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter settings) throws IOException {
        // Set before writing, so later calls treat the id as written even if no property name let
        // it be output.
        this.idWritten = true;
        if (output.canWriteObjectId()) {
            Object currentId = this.id;
            output.writeObjectId(currentId == null ? null : String.valueOf(currentId));
            return;
        }
        SerializableString propertyName = settings.propertyName;
        // Without native id support, the id is written as an ordinary field named by
        // settings.propertyName; with no name, nothing is written.
        if (propertyName != null) {
            output.writeFieldName(propertyName);
            settings.serializer.serialize(this.id, output, context);
        }
    }

    public final boolean writeIdIfPresent(JsonGenerator output, SerializerProvider context, com.fasterxml.jackson.databind.ser.impl.ObjectIdWriter settings) {
        try {
            if (id != null && (idWritten || settings.alwaysAsId)) {
                if (output.canWriteObjectId()) {
                    String.valueOf(id);
                    throw new JsonGenerationException("No native support for writing Object Ids", output);
                }
                settings.serializer.serialize(id, output, context);
                return true;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
