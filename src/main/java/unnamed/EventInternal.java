package unnamed;

import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

/**
 * Value object whose equals and hashCode cover all six fields. Only code may be null; the other
 * references are dereferenced there.
 */
public final class EventInternal {
    public final String transportName;
    public final Integer code;
    public final EncodedPayload encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map autoMetadata;

    public EventInternal(String transportName, Integer code, EncodedPayload encodedPayload, long eventMillis, long uptimeMillis, HashMap autoMetadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.autoMetadata = autoMetadata;
    }

    /**
     * A missing key yields an empty string, not null.
     */
    public final String getString(String key) {
        String value = (String) this.autoMetadata.get(key);
        return value == null ? "" : value;
    }

    /**
     * A missing key yields 0, and "12" gives 12. A non-numeric value throws NumberFormatException.
     */
    public final int getInt(String key) {
        String value = (String) this.autoMetadata.get(key);
        if (value == null) {
            return 0;
        }
        return Integer.valueOf(value);
    }

    /**
     * The metadata is copied into a new HashMap, so edits to the builder do not change this event.
     * transportName is checked before encodedPayload.
     */
    public final com.google.android.datatransport.runtime.EventInternal.Builder toBuilder() {
        com.google.android.datatransport.runtime.EventInternal.Builder builder = com.google.android.datatransport.runtime.EventInternal.builder();
        String name = this.transportName;
        if (name != null) {
            builder.setTransportName(name);
            builder.setCode(this.code);
            EncodedPayload payload = this.encodedPayload;
            if (payload != null) {
                builder.setEncodedPayload(payload);
                builder.setEventMillis(this.eventMillis);
                builder.setUptimeMillis(this.uptimeMillis);
                // The library keeps this setter protected.
                HiddenMembers.call(builder, com.google.android.datatransport.runtime.EventInternal.Builder.class, "setAutoMetadata",
                        new Class[]{Map.class}, new HashMap(this.autoMetadata));
                return builder;
            }
            throw new NullPointerException("Null encodedPayload");
        }
        throw new NullPointerException("Null transportName");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventInternal) {
            EventInternal other = (EventInternal) obj;
            String otherName = other.transportName;
            Integer otherCode = other.code;
            if (this.transportName.equals(otherName)) {
                Integer ownCode = this.code;
                // A null code equals only another null code.
                if ((ownCode == null ? otherCode == null : ownCode.equals(otherCode)) && this.encodedPayload.equals(other.encodedPayload) && this.eventMillis == other.eventMillis && this.uptimeMillis == other.uptimeMillis && this.autoMetadata.equals(other.autoMetadata)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is mixed in by xor and a multiply by 1000003. Longs fold their halves first:
        // 0x100000002 becomes 3.
        int hash = (this.transportName.hashCode() ^ 1000003) * 1000003;
        Integer ownCode = this.code;
        int hash2 = ((hash ^ (ownCode == null ? 0 : ownCode.hashCode())) * 1000003 ^ this.encodedPayload.hashCode()) * 1000003;
        long eventMillis = this.eventMillis;
        long uptimeMillis = this.uptimeMillis;
        return ((hash2 ^ (int) (eventMillis ^ eventMillis >>> 32)) * 1000003 ^ (int) (uptimeMillis ^ uptimeMillis >>> 32)) * 1000003 ^ this.autoMetadata.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInternal{transportName=" + this.transportName + ", code=" + this.code + ", encodedPayload=" + this.encodedPayload + ", eventMillis=" + this.eventMillis + ", uptimeMillis=" + this.uptimeMillis + ", autoMetadata=" + this.autoMetadata + "}";
    }
}
