package unnamed;

/**
 * The two certificates that ConfigTable lists, primary first. Their bytes are the ones Play
 * services' basement library holds (its package-private certificate holder zzn, fields zzc and
 * zzd, the pair its own verifier checks), read from the served library since it has no public way
 * to them.
 */
public final class DefaultConfigs {
    public static final ConfigEntry primary = read("zzc");
    public static final ConfigEntry secondary = read("zzd");

    private DefaultConfigs() {
    }

    private static ConfigEntry read(String field) {
        try {
            Class holder = Class.forName("com.google.android.gms.common.zzn");
            Class certificate = Class.forName("com.google.android.gms.common.zzj");
            Object entry = HiddenMembers.get(null, holder, field);
            return new ConfigEntry((byte[]) HiddenMembers.call(entry, certificate, "zzf"));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
