/*
 * Adapts a SupportSQLiteQuery to the four-argument function the framework database uses to build
 * cursors.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import kotlin.jvm.functions.Function4;

public final class QueryLambda implements Function4 {
    public final SupportSQLiteQuery $query;

    public QueryLambda(SupportSQLiteQuery supportSQLiteQuery) {
        $query = supportSQLiteQuery;
    }

    /** Cursor factory: binds the captured query's arguments, then opens the cursor. */
    @Override
    public Object invoke(Object db, Object masterQuery, Object editTable, Object query) {
        // Wrapping the framework SQLiteQuery lets the support query bind its arguments onto it
        // before the cursor that runs it exists.
        $query.bindTo(new FrameworkSQLiteProgram((SQLiteQuery) query));
        return new SQLiteCursor((SQLiteCursorDriver) masterQuery, (String) editTable, (SQLiteQuery) query);
    }
}
