package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.io.IOException;
import java.util.List;

/**
 * The framework open helper's corruption handler with the callback's default corruption handling
 * inlined. holder is the open helper's DBRefHolder; that class, the wrapping of the database, the
 * wrapper's database and the callback's file deletion are private to androidx.sqlite, so they are
 * reached through HiddenMembers.
 */
public final class CorruptionErrorHandler implements DatabaseErrorHandler {
    public final SupportSQLiteOpenHelper.Callback callback;
    public final Object holder;

    public CorruptionErrorHandler(SupportSQLiteOpenHelper.Callback callback, Object holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase dbObj) {
        FrameworkSQLiteDatabase wrapper = wrapDatabase(this.holder, dbObj);
        this.callback.getClass();
        // result unused
        wrapper.toString();
        SQLiteDatabase database = (SQLiteDatabase) HiddenMembers.get(wrapper, FrameworkSQLiteDatabase.class, "delegate");
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                deleteFile(this.callback, path);
            }
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                list = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // keeps the IOException catch legal whatever close() declares
                if (false) {
                    throw (IOException) null;
                }
                wrapper.close();
            } catch (IOException ignored) {
            }
        } finally {
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    deleteFile(this.callback, pair.second);
                }
            } else {
                String path = database.getPath();
                if (path != null) {
                    deleteFile(this.callback, path);
                }
            }
        }
    }

    /** The holder's cached wrapper when it wraps database, else a new wrapper stored in the holder. */
    private static FrameworkSQLiteDatabase wrapDatabase(Object holder, SQLiteDatabase database) {
        Class openHelper;
        try {
            openHelper = Class.forName(FrameworkSQLiteOpenHelper.class.getName() + "$OpenHelper");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Object companion = HiddenMembers.get(null, openHelper, "Companion");
        return (FrameworkSQLiteDatabase) HiddenMembers.call(companion, companion.getClass(), "getWrappedDb",
                new Class[] {holder.getClass(), SQLiteDatabase.class}, holder, database);
    }

    /** Deletes a database file as the callback does, skipping in-memory and blank names. */
    private static void deleteFile(SupportSQLiteOpenHelper.Callback callback, String path) {
        HiddenMembers.call(callback, SupportSQLiteOpenHelper.Callback.class, "deleteDatabaseFile", new Class[] {String.class}, path);
    }
}
