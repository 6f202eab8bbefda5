package unnamed;

public abstract class ConfigTable {
    /**
     * Order is primary, then secondary, so index 0 is always the primary entry.
     */
    public static final ConfigEntry[] defaultConfigs = {DefaultConfigs.primary, DefaultConfigs.secondary};
}
