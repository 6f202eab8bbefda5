/*
 * An immutable value that pairs a user-agent string with a list of dates, with equality, hashing
 * and text form based on both.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        // Only userAgent is null-checked; a null userAgent throws NullPointerException at
        // construction.
        if (null != userAgent) {
            this.userAgent = userAgent;
            this.usedDates = usedDates;
        } else {
            throw new NullPointerException("Null userAgent");
        }
    }

    @Override
    public String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;

        if (o instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) o;
            return this.userAgent.equals(other.userAgent) && this.usedDates.equals(other.usedDates);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as ((1*1000003) ^ userAgent hash) * 1000003 ^ usedDates
        // hash, so objects that are equal under equals get equal hashes.
        int p = 1;
        p *= 1000003;
        p ^= this.userAgent.hashCode();
        p *= 1000003;
        p ^= this.usedDates.hashCode();
        return p;
    }
}
