package unnamed;

import java.util.Map;

/**
 * The key of a map entry, or null for no entry.
 */
public final class EntryKeys {
    private EntryKeys() {
    }

    public static Object keyOrNull(Map.Entry entry) {
        return entry == null ? null : entry.getKey();
    }
}
