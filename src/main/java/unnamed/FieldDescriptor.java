/*
 * Holds a name and a map keyed by Class, and returns the entry stored for a class cast to
 * Annotation. Equality and hashing cover both the name and the whole map.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(Map properties, String name) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor of(String str) {
    // Uses the shared empty map, so any two descriptors built here are equal exactly when their
    // names are equal.
    return new FieldDescriptor(Collections.EMPTY_MAP, str);
  }

  public final Annotation getAnnotation(Class cls) {
    // A missing key gives null, and a stored value that is not an Annotation throws
    // ClassCastException.
    return (Annotation) this.properties.get(cls);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor fieldDescriptor = (FieldDescriptor) obj;
    return this.name.equals(fieldDescriptor.name) && this.properties.equals(fieldDescriptor.properties);
  }

  @Override
  public final int hashCode() {
    // Agrees with equals, because it mixes the same two parts: name hash times 31 plus the map's
    // hash.
    return this.properties.hashCode() + (this.name.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
  }
}
