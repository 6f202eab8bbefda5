package unnamed;

import androidx.sqlite.db.SupportSQLiteQuery;

import kotlin.jvm.functions.Function4;

/**
 * Captures a SupportSQLiteQuery for use as a four-argument function.
 */
public final class QueryLambda implements Function4 {
    public final SupportSQLiteQuery $query;

    public QueryLambda(SupportSQLiteQuery supportSQLiteQuery) {
        $query = supportSQLiteQuery;
    }
}
