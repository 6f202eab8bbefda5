/*
 * Stores file-transfer history records (HistoryFileInfo) in an SQLCipher database held in the
 * static HistoryDbHelper.sharedDatabase, so every instance uses one connection. The constructor
 * opens that database if needed and, if opening fails, deletes the database file and opens it
 * again. insertRecord writes one record's eleven values, and getAllRecords reads them back into
 * HistoryFileInfo objects. hasExcessRecords counts the rows beyond 99 into excessCount, and
 * deleteOldestRecords uses that count as the size of its id query, so hasExcessRecords should run
 * first.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.teltario.glidex.ui.receivehistory.HistoryFileInfo;

import java.io.File;
import java.util.ArrayList;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

public final class HistoryDatabase {
    public final SQLiteDatabase database;
    /**
     * Set by hasExcessRecords and may be negative; deleteOldestRecords uses its absolute value,
     * and the value stays 0 until a count has run.
     */
    public int excessCount = 0;

    static {
        StringDecoder.decode(-1101481425954063880L);
        StringDecoder.decode(-1101481524738311688L);
        StringDecoder.decode(-1101481580572886536L);
        StringDecoder.decode(-1101481597752755720L);
        StringDecoder.decode(-1101481644997395976L);
        StringDecoder.decode(-1101481687947068936L);
        StringDecoder.decode(-1101481730896741896L);
        StringDecoder.decode(-1101481773846414856L);
        StringDecoder.decode(-1101481838270924296L);
        StringDecoder.decode(-1101481919875302920L);
        StringDecoder.decode(-1101482001479681544L);
        StringDecoder.decode(-1101482078789092872L);
        StringDecoder.decode(-1101482168983406088L);
        StringDecoder.decode(-1101482220523013640L);
        StringDecoder.decode(-1101482302127392264L);
    }

    public HistoryDatabase(Context context) {
        SQLiteDatabase previous = HistoryDbHelper.sharedDatabase;
        String deviceId = AppUtils.getDeviceId(context);
        try {
            SQLiteDatabase current = HistoryDbHelper.sharedDatabase;
            // A new helper opens the database only when no shared database exists or the existing
            // one is closed; otherwise the open one is reused.
            if (current == null || !current.isOpen()) {
                HistoryDbHelper.sharedDatabase = new HistoryDbHelper(context, StringDecoder.decode(-1101472243313985032L), deviceId).getReadableDatabase();
            }
        } catch (Exception e) {
            // Opening failed: drop the existing database file and create it again.
            Logger2.logException(StringDecoder.decode(-1101472359278102024L), StringDecoder.decode(-1101472453767382536L), e);
            File databasePath = context.getDatabasePath(StringDecoder.decode(-1101472535371761160L));
            Logger2.logDebug(StringDecoder.decode(-1101472883264112136L), StringDecoder.decode(-1101472977753392648L) + databasePath.exists());
            // The file is deleted only if it exists. The second open has no handler, so a failure
            // there leaves the constructor with the exception.
            if (databasePath.exists()) {
                context.deleteDatabase(StringDecoder.decode(-1101472651335878152L));
            }
            HistoryDbHelper.sharedDatabase = new HistoryDbHelper(context, StringDecoder.decode(-1101472767299995144L), deviceId).getReadableDatabase();
        }
        // Holds the reference current at construction; a later reopen by another instance does not
        // update this field.
        this.database = HistoryDbHelper.sharedDatabase;
    }

    public final boolean hasExcessRecords() {
        int count = 0;
        // With no database it reports no excess and leaves excessCount unchanged.
        if (this.database == null) {
            return false;
        }
        Cursor cursor = this.database.rawQuery(StringDecoder.decode(-1101477186821342728L), null);
        // Reads the integer in the first column of the first row; with no row, count stays 0 and
        // excess becomes -99.
        if (cursor.moveToNext()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        // Records beyond the first 99 count as excess.
        int excess = count - 99;
        this.excessCount = excess;
        return excess > 0;
    }

    public final void deleteOldestRecords() {
        Logger2.logDebug(StringDecoder.decode(-1101477612023105032L), StringDecoder.decode(-1101477710807352840L));
        if (this.database != null) {
            String ids = StringDecoder.decode(-1101477779526829576L);
            // The row limit is appended as text: an excessCount of 21 appends 21. If no count has
            // run, 0 is appended.
            Cursor cursor = this.database.rawQuery(StringDecoder.decode(-1101477783821796872L) + Math.abs(this.excessCount), null);
            if (cursor != null) {
                if (cursor.moveToNext()) {
                    do {
                        // Each row's id is added to the running text through appendAndBuild, which
                        // takes a further decoded string.
                        ids = DecodedStrings.appendAndBuild(-1101478204728591880L,
                                StringBuilderUtils.builderOf(ids).append(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101478157483951624L)))));
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
            // Removes the final character of the accumulated id text before the text goes into the
            // where clause.
            String idList = ids.substring(0, ids.length() - 1);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.appendDecodedThen(-1101478213318526472L, builder, idList);
            String whereClause = DecodedStrings.appendAndBuild(-1101478282038003208L, builder);
            // The where clause is built directly from the id text, so no selection arguments are
            // passed.
            this.database.delete(StringDecoder.decode(-1101478290627937800L), whereClause, null);
        }
    }

    public final ArrayList getAllRecords() {
        if (this.database == null) {
            return new ArrayList();
        }
        ArrayList arrayList = new ArrayList();
        Cursor cursor = this.database.rawQuery(StringDecoder.decode(-1101478797434078728L), null);
        if (cursor != null) {
            // An empty result skips the loop and returns an empty list.
            if (cursor.moveToFirst()) {
                do {
                    long sessionId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101479037952247304L)));
                    String fileName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101479085196887560L)));
                    String filePath = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101479128146560520L)));
                    long fileSize = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101479171096233480L)));
                    long fileTimestamp = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1101479214045906440L)));
                    String targetDeviceName = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101479278470415880L)));
                    int targetDeviceType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101479360074794504L)));
                    int sendReceiveType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101479441679173128L)));
                    String transferStatus = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1101479518988584456L)));
                    int failReason = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101479609182897672L)));
                    int fileFromFunType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(-1101479660722505224L)));
                    // Argument order must match HistoryFileInfo's constructor: session id, name,
                    // path, size, timestamp, device name, device type, send/receive type, status,
                    // fail reason, origin type.
                    arrayList.add(new HistoryFileInfo(sessionId, fileName, filePath, fileSize, fileTimestamp, targetDeviceName, targetDeviceType, sendReceiveType, transferStatus, failReason, fileFromFunType));
                } while (cursor.moveToNext());
            }
        }
        cursor.close();
        return arrayList;
    }

    public final void insertRecord(HistoryFileInfo historyFileInfo) {
        if (this.database != null) {
            ContentValues contentValues = new ContentValues();
            // The eleven column keys here must match those getAllRecords reads, or stored values
            // are not found on reading.
            contentValues.put(StringDecoder.decode(-1101476426612131336L), Long.valueOf(historyFileInfo.getSessionId()));
            contentValues.put(StringDecoder.decode(-1101476473856771592L), historyFileInfo.getFileName());
            contentValues.put(StringDecoder.decode(-1101476516806444552L), historyFileInfo.getFilePath());
            contentValues.put(StringDecoder.decode(-1101476559756117512L), Long.valueOf(historyFileInfo.getFileSize()));
            contentValues.put(StringDecoder.decode(-1101476602705790472L), Long.valueOf(historyFileInfo.getFileTimestampInMillis()));
            contentValues.put(StringDecoder.decode(-1101476667130299912L), historyFileInfo.getTargetDeviceName());
            contentValues.put(StringDecoder.decode(-1101476748734678536L), Integer.valueOf(historyFileInfo.getTargetDeviceType()));
            contentValues.put(StringDecoder.decode(-1101476830339057160L), Integer.valueOf(historyFileInfo.getSendReceiveType()));
            contentValues.put(StringDecoder.decode(-1101476907648468488L), historyFileInfo.getFileTransferStatus());
            contentValues.put(StringDecoder.decode(-1101476997842781704L), Integer.valueOf(historyFileInfo.getFailReason()));
            contentValues.put(StringDecoder.decode(-1101477049382389256L), Integer.valueOf(historyFileInfo.getFileFromFunType()));
            this.database.insert(StringDecoder.decode(-1101477130986767880L), null, contentValues);
        }
    }
}
