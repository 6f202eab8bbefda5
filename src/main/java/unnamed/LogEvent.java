/*
 * An immutable value holding the fields of one logged event, exposed through the overridden
 * getters of the base LogEvent. The constructor stores the seven values as given, and compliance
 * data is never stored. equals compares all seven fields in a fixed order, comparing the byte
 * array by content. hashCode folds the same fields in the same order with the multiplier 1000003,
 * so equal events get equal hashes. toString prints every field, with the byte array shown element
 * by element.
 */
package unnamed;

import java.util.Arrays;

import com.google.android.datatransport.cct.internal.ComplianceData;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

public final class LogEvent extends com.google.android.datatransport.cct.internal.LogEvent {
    /**
     * Compared with == in equals and folded into hashCode by xoring its high and low 32-bit
     * halves.
     */
    public final long eventTimeMs;
    /**
     * May be null; equals treats two null codes as equal, and hashCode adds 0 for null.
     */
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The constructor and getter pass the same array reference with no copy, so changes made
     * through either are seen here; equals and hashCode read its contents.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    /**
     * Assigns each argument unchanged with no checks, so every reference field may be null.
     */
    public LogEvent(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public long getEventTimeMs() {
        return this.eventTimeMs;
    }

    @Override
    public Integer getEventCode() {
        return this.eventCode;
    }

    /** This copy carries no compliance data. */
    @Override
    public ComplianceData getComplianceData() {
        return null;
    }

    @Override
    public long getEventUptimeMs() {
        return this.eventUptimeMs;
    }

    @Override
    public byte[] getSourceExtension() {
        return this.sourceExtension;
    }

    @Override
    public String getSourceExtensionJsonProto3() {
        return this.sourceExtensionJsonProto3;
    }

    @Override
    public long getTimezoneOffsetSeconds() {
        return this.timezoneOffsetSeconds;
    }

    @Override
    public NetworkConnectionInfo getNetworkConnectionInfo() {
        return this.networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only instances of this subclass pass; any other object, including another subclass of
        // the base LogEvent with the same values, falls through to false.
        if (o instanceof LogEvent) {
            com.google.android.datatransport.cct.internal.LogEvent other = (com.google.android.datatransport.cct.internal.LogEvent) o;
            long otherTimeMs = ((LogEvent) other).eventTimeMs;
            if (this.eventTimeMs == otherTimeMs) {
                Integer code = this.eventCode;
                // Fields are checked in a fixed order, and the first mismatch drops to the final
                // return false; nullable fields match when both are null.
                if (code == null ? ((LogEvent) other).eventCode == null : code.equals(((LogEvent) other).eventCode)) {
                    LogEvent logEvent = (LogEvent) other;
                    NetworkConnectionInfo networkConnectionInfo = logEvent.networkConnectionInfo;
                    String otherJson = logEvent.sourceExtensionJsonProto3;
                    long otherUptimeMs = logEvent.eventUptimeMs;
                    if (this.eventUptimeMs == otherUptimeMs) {
                        byte[] sourceExtension = other instanceof LogEvent ? ((LogEvent) other).sourceExtension : logEvent.sourceExtension;
                        // Arrays.equals compares contents, so distinct arrays holding equal bytes
                        // match, and two null arrays match too.
                        if (Arrays.equals(this.sourceExtension, sourceExtension)) {
                            String json = this.sourceExtensionJsonProto3;
                            if ((json == null ? otherJson == null : json.equals(otherJson)) && this.timezoneOffsetSeconds == logEvent.timezoneOffsetSeconds) {
                                NetworkConnectionInfo ownInfo = this.networkConnectionInfo;
                                if (ownInfo == null ? networkConnectionInfo == null : ownInfo.equals(networkConnectionInfo)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timeMs = this.eventTimeMs;
        Integer code = this.eventCode;
        // Each field is folded as h = (h ^ fieldHash) * 1000003, starting from h = 1000003; longs
        // use (int)(v ^ (v >>> 32)). For eventTimeMs = 1 the first step is 1 ^ 1000003 = 1000002
        // before multiplying; int overflow wraps.
        int hashCode = ((((int) (timeMs ^ (timeMs >>> 32))) ^ 1000003) * 1000003 ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptimeMs = this.eventUptimeMs;
        // Arrays.hashCode hashes by content, matching the Arrays.equals test, so equal events
        // share a hash.
        hashCode = ((hashCode ^ (int) (uptimeMs ^ (uptimeMs >>> 32))) * 1000003 ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        hashCode = (hashCode ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offsetSeconds = this.timezoneOffsetSeconds;
        NetworkConnectionInfo info = this.networkConnectionInfo;
        // A null networkConnectionInfo adds 0; the last field is xored in without a final
        // multiply.
        return (hashCode ^ (int) (offsetSeconds ^ (offsetSeconds >>> 32))) * 1000003 ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the bytes as, for example, [1, 2], or null for a null array.
        return "LogEvent{eventTimeMs=" + this.eventTimeMs + ", eventCode=" + this.eventCode + ", eventUptimeMs=" + this.eventUptimeMs + ", sourceExtension=" + Arrays.toString(this.sourceExtension) + ", sourceExtensionJsonProto3=" + this.sourceExtensionJsonProto3 + ", timezoneOffsetSeconds=" + this.timezoneOffsetSeconds + ", networkConnectionInfo=" + this.networkConnectionInfo + "}";
    }
}
