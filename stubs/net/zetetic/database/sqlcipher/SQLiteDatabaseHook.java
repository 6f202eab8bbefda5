// Stand-in for net.zetetic.database.sqlcipher.SQLiteDatabaseHook (SQLCipher for Android 4.5.7):
// only the type, which the open helper's constructor names; the sources pass null for it.
package net.zetetic.database.sqlcipher;

public interface SQLiteDatabaseHook {
}
