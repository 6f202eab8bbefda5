/*
 * Opens each database through the framework SQLite helper, passing the configuration's context,
 * name, callback, no-backup-directory choice and data-loss-on-recovery choice through unchanged;
 * it holds no state.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

public final class SqliteHelperFactory implements SupportSQLiteOpenHelper.Factory {
    public SqliteHelperFactory() {
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelper(configuration.context, configuration.name, configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }
}
