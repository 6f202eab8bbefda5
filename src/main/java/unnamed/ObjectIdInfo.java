/*
 * Immutable record of an object id, the class it belongs to and the parse location where it
 * appeared, formatted for messages by toString.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonLocation;

public final class ObjectIdInfo {
    public final Object objectId;
    public final JsonLocation location;
    public final Class type;

    public ObjectIdInfo(Object obj, Class cls, JsonLocation jsonLocation) {
        this.objectId = obj;
        this.type = cls;
        this.location = jsonLocation;
    }

    @Override
    public final String toString() {
        // A null id or location prints as "null" through String.format.
        return String.format("Object id [%s] (for %s) at %s", this.objectId, com.fasterxml.jackson.databind.util.ClassUtil.classNameOf(this.type), this.location);
    }
}
