/*
 * Value pair of a string key and an optional Long, with equality, hashing and text form based on
 * both fields.
 */
package unnamed;

public final class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        // Both fields take part in equality, matching the two fields that hashCode combines.
        return Preconditions.areEqual(this.key, preference.key) && Preconditions.areEqual(this.value, preference.value);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i;
        // A null key throws NullPointerException here, while a null value hashes as 0. Example:
        // key "a" (hash 97) and value 5L gives 97*31+5 = 3012.
        int hashCode = this.key.hashCode();
        int i2 = hashCode * 31;
        Long value = this.value;
        if (value == null) {
            i = 0;
        } else {
            i = value.hashCode();
        }
        return i2 + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
