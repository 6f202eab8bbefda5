package unnamed;

import androidx.room.EntityInsertionAdapter;

/** Stores work specs through the work database's insertion adapter (BackgroundTask type 16). */
public class WorkInserter {
    public static int instanceCount;
    public EntityInsertionAdapter store;
}
