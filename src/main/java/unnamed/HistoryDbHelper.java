package unnamed;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

/**
 * Open helper of the encrypted file transfer history database (keyed with the device id); the one
 * open connection is kept in sharedDatabase for every HistoryDatabase.
 */
public final class HistoryDbHelper extends SQLiteOpenHelper {
    public static SQLiteDatabase sharedDatabase;

    public HistoryDbHelper(Context context, String name, String password) {
        super(context, name, password, null, 1, 1, null, null, false);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // One row per transferred file, with the fields of HistoryFileInfo.
        db.execSQL("CREATE TABLE IF NOT EXISTS transfer_history (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " session_id INTEGER, file_name TEXT, file_path TEXT, file_size INTEGER, file_time INTEGER,"
                + " target_device_name TEXT, target_device_type INTEGER, send_receive_type INTEGER,"
                + " transfer_status TEXT, fail_reason INTEGER, file_from_fun_type INTEGER)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
