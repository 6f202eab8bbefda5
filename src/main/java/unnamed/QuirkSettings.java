package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Settings that decide whether a quirk is enabled.
 */
@SuppressWarnings("rawtypes")
public final class QuirkSettings {

    /**
     * A quirk in both the force-enabled and force-disabled sets is enabled, because force-enabled
     * is checked first. Without either override, both this flag and the device must have the
     * quirk.
     */
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceEnabledQuirks;
    public final Set forceDisabledQuirks;

    public QuirkSettings(
            boolean enabledWhenDeviceHasQuirk,
            HashSet forceEnabledQuirks,
            HashSet forceDisabledQuirks) {
        this.enabledWhenDeviceHasQuirk = enabledWhenDeviceHasQuirk;
        // The sets are copied, so later changes to the caller's sets do not affect these settings.
        // A null set is treated as empty.
        this.forceEnabledQuirks =
                forceEnabledQuirks == null ? Collections.emptySet() : new HashSet<>(forceEnabledQuirks);
        this.forceDisabledQuirks =
                forceDisabledQuirks == null
                        ? Collections.emptySet()
                        : new HashSet<>(forceDisabledQuirks);
    }

    /**
     * Returns whether a quirk should be enabled based on these settings and the quirk type and
     * whether the device has the quirk.
     */
    public final boolean isQuirkEnabled(Class quirkType, boolean deviceHasQuirk) {
        // Always enable if force enabled.
        return forceEnabledQuirks.contains(quirkType)
                // Never enable if force disabled.
                || (!forceDisabledQuirks.contains(quirkType)
                // Enable based on the setting of enabledWhenDeviceHasQuirk and whether the device
                // has the quirk.
                && enabledWhenDeviceHasQuirk
                && deviceHasQuirk);
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null, so null is never equal.
        if (!(o instanceof QuirkSettings)) {
            return false;
        }

        if (this == o) {
            return true;
        }

        QuirkSettings other = (QuirkSettings) o;
        // Set equality compares elements only, so settings built from null and from an empty set
        // are equal.
        return this.enabledWhenDeviceHasQuirk == other.enabledWhenDeviceHasQuirk
                && Objects.equals(this.forceEnabledQuirks, other.forceEnabledQuirks)
                && Objects.equals(this.forceDisabledQuirks, other.forceDisabledQuirks);
    }

    @Override
    public int hashCode() {
        // Set hash codes depend only on elements, which keeps this consistent with equals.
        return Objects.hash(
                enabledWhenDeviceHasQuirk, forceEnabledQuirks, forceDisabledQuirks);
    }

    @Override
    public String toString() {
        return "QuirkSettings{"
                + "enabledWhenDeviceHasQuirk="
                + enabledWhenDeviceHasQuirk
                + ", forceEnabledQuirks="
                + forceEnabledQuirks
                + ", forceDisabledQuirks="
                + forceDisabledQuirks
                + '}';
    }
}
