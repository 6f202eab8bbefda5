package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Each create call builds a new helper from the configuration; no instance is cached.
 */
public final class SqliteHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public SqliteHelperFactory() {
    }

    @Override
    public final SupportSQLiteOpenHelper create(OpenHelperConfig configuration) {
        return new FrameworkSqliteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.version, configuration.flags);
    }
}
