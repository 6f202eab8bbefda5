// Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabase (SQLCipher for Android 4.5.7). The
// served AAR's native engine is built for Android devices only and doesn't load on this host, so
// this stand-in hands every call on to the platform's android.database.sqlite.SQLiteDatabase.
// Only the members that the sources call are here.
package net.zetetic.database.sqlcipher;

import android.content.ContentValues;
import android.database.Cursor;

public final class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public boolean isOpen() {
        return db.isOpen();
    }
}
