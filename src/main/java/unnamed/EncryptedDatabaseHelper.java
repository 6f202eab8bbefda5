/*
 * Extends the SQLCipher open helper. The constructor loads a native library. onCreate runs a
 * single statement. onUpgrade logs the old version and then calls ensureColumn eight times. Each
 * call runs its statement only when no row of a lookup query already holds that name, so running
 * onUpgrade again does not repeat work already done.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

public final class EncryptedDatabaseHelper extends SQLiteOpenHelper {
  public static SQLiteDatabase database;

  static {
    StringDecoder.decode(-1102300527757018632L);
    StringDecoder.decode(-1102300600771462664L);
  }

  public EncryptedDatabaseHelper(Context context, String str, String str2) {
    // In this library's constructor, str names the database and str2 is passed as its password.
    // The schema version is 4 and the minimum supported version is 1.
    super(context, str, str2, null, 4, 1, null, null, false);
    // Runs on every construction; System.loadLibrary ignores later loads of a library that is
    // already loaded.
    System.loadLibrary(StringDecoder.decode(-1102297031653639688L));
  }

  // Runs the statement built from str and str2 unless the query already lists str.
  public static void ensureColumn(SQLiteDatabase sQLiteDatabase, String str, String str2) {
    Cursor cursor = null;
    try {
      // Reads the rows of the query and compares one named column against str. An early return
      // skips the statement, and the finally block still closes the cursor.
      cursor = sQLiteDatabase.rawQuery(StringDecoder.decode(-1102299831972316680L), null);
      if (cursor != null) {
        int columnIndex = cursor.getColumnIndex(StringDecoder.decode(-1102299947936433672L));
        while (cursor.moveToNext()) {
          if (str.equals(cursor.getString(columnIndex))) {
            return;
          }
        }
      }
      // Reached when the cursor is null or no row matched. The statement is a prefix, then str,
      // then a separator, then str2 added word for word.
      sQLiteDatabase.execSQL(StringDecoder.decode(-1102299969411270152L) + str + StringDecoder.decode(-1102300106850223624L) + str2);
      Logger2.logMessage(StringDecoder.decode(-1102300115440158216L), StringDecoder.decode(-1102300188454602248L) + str);
    } catch (Exception e) {
      Logger2.logException(StringDecoder.decode(-1102300334483490312L), StringDecoder.decode(-1102300407497934344L) + str, e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }

  @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
  public final void onCreate(SQLiteDatabase sQLiteDatabase) {
    // A single statement, built by joining the encoded parts with a decoded string.
    sQLiteDatabase.execSQL(EncodedStrings.join(-1102297705963505160L, -1102297757503112712L, StringDecoder.decode(-1102297632949061128L)));
  }

  @Override // net.zetetic.database.sqlcipher.SQLiteOpenHelper
  public final void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
    String tag = StringDecoder.decode(-1102299011633563144L);
    // Only the old version i is logged; i2 is not read, so every check below runs whatever the
    // starting version.
    StringBuilderUtils.appendIntAndLog(-1102299084648007176L, new StringBuilder(), i, tag);
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299200612124168L), StringDecoder.decode(-1102299247856764424L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299282216502792L), StringDecoder.decode(-1102299333756110344L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299355230946824L), StringDecoder.decode(-1102299432540358152L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299454015194632L), StringDecoder.decode(-1102299496964867592L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299518439704072L), StringDecoder.decode(-1102299557094409736L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299578569246216L), StringDecoder.decode(-1102299651583690248L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299673058526728L), StringDecoder.decode(-1102299707418265096L));
    ensureColumn(sQLiteDatabase, StringDecoder.decode(-1102299728893101576L), StringDecoder.decode(-1102299750367938056L));
  }
}
