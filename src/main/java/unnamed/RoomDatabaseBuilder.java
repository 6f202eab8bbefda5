/*
 * Collects the settings for building a Room database: context and name, with defaults of automatic
 * journal mode, write-ahead logging on and an auto-close timeout of -1. Migrations are the only
 * input handled here. addMigrations both records every version they touch and hands them to the
 * migration container.
 */
package unnamed;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class RoomDatabaseBuilder {
  public final Context context;
  public final String databaseName;
  public boolean allowMainThreadQueries;
  public final RoomDatabase.JournalMode journalMode;
  public boolean allowDestructiveMigrations;
  /**
   * Created on the first addMigrations call and null until then; it holds start and end versions
   * alike.
   */
  public HashSet migratedVersions;
  public final LinkedHashSet migrationPaths;
  public SupportSQLiteOpenHelper.Factory openHelperFactory;
  public boolean writeAheadLogging;
  public final long autoCloseTimeout;
  public Executor queryExecutor;
  public Executor transactionExecutor;
  public final ArrayList callbacks;

  public final ArrayList typeConverters;
  public final ArrayList autoMigrationSpecs;
  public final RoomDatabase.MigrationContainer migrationContainer;

  public RoomDatabaseBuilder(Context context, String name) {
    this.context = context;
    this.databaseName = name;
    this.callbacks = new ArrayList();
    this.typeConverters = new ArrayList();
    this.autoMigrationSpecs = new ArrayList();
    this.journalMode = RoomDatabase.JournalMode.AUTOMATIC;
    this.writeAheadLogging = true;
    this.autoCloseTimeout = -1L;
    this.migrationContainer = new RoomDatabase.MigrationContainer();
    this.migrationPaths = new LinkedHashSet();
  }

  // Records the start and end versions of each migration, then registers them.
  public final void addMigrations(Migration... migrations) {
    if (this.migratedVersions == null) {
      this.migratedVersions = new HashSet();
    }
    for (Migration migration : migrations) {
      HashSet<Integer> hashSet = this.migratedVersions;
      Preconditions.checkNotNull(hashSet);
      // Start and end versions share one set, so duplicates collapse: migrations 1→2 and 2→3 leave
      // {1, 2, 3}.
      hashSet.add(migration.startVersion);
      HashSet<Integer> hashSet2 = this.migratedVersions;
      Preconditions.checkNotNull(hashSet2);
      hashSet2.add(migration.endVersion);
    }
    // The container receives a copy, so later writes to the caller's varargs array don't reach it.
    // An empty call still creates migratedVersions but registers nothing.
    Migration[] migrations2 = Arrays.copyOf(migrations, migrations.length);
    this.migrationContainer.addMigrations(migrations2);
  }
}
