package unnamed;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Holds the application context and the app's encrypted event database (EncryptedDatabaseHelper),
 * opened on construction with the device id as password. The database stays null when it cannot
 * be opened; readers check for that.
 */
public final class ContextHelper {
    private static final String DATABASE_NAME = "glidex_events.db";

    public final Context context;
    public SQLiteDatabase database;

    public ContextHelper(Context context) {
        this.context = context;
        try {
            SQLiteDatabase current = EncryptedDatabaseHelper.database;
            if (current == null || !current.isOpen()) {
                EncryptedDatabaseHelper.database = new EncryptedDatabaseHelper(context, DATABASE_NAME,
                        AppUtils.getDeviceId(context)).getWritableDatabase();
            }
            this.database = EncryptedDatabaseHelper.database;
        } catch (Exception e) {
            Logger2.logException("ContextHelper", "cannot open " + DATABASE_NAME, e);
        }
    }
}
