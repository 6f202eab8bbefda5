/*
 * Opens a SQLCipher database through SQLiteOpenHelper at version 1. onCreate builds the schema
 * from one assembled statement, and onUpgrade changes nothing and only logs both versions.
 */
package unnamed;

import android.content.Context;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    public static SQLiteDatabase database;

    static {
        StringDecoder.decode(-1102429282286618120L);
        StringDecoder.decode(-1102429381070865928L);
    }

    public DatabaseHelper(Context context, String name, String replicator) {
        super(context, name, replicator, null, 1, 1, null, null, false);
        // Java requires super() to come first, so the native library loads right after the helper
        // is built, before any open call on it.
        System.loadLibrary(StringDecoder.decode(-1102427542824863240L));
    }

    @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
    public final void onCreate(SQLiteDatabase db) {
        // Assembled from two encoded parts and a decoded string; SQLiteOpenHelper runs it once,
        // when the database file has no schema yet.
        db.execSQL(CommonUtils.concat(-1102428449062962696L, -1102428500602570248L, StringDecoder.decode(-1102428350278714888L)));
    }

    @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String tag = StringDecoder.decode(-1102429007408711176L);
        StringBuilder builder = new StringBuilder();
        // The old version goes into the message first, and then the new version is appended before
        // it is logged under the decoded tag.
        LogUtils.appendDecodedInt(oldVersion, -1102429106192958984L, builder);
        LogUtils.logWithInt(-1102429217862108680L, builder, newVersion, tag);
    }


}
