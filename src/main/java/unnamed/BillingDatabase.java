package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The users' subscriptions kept on this device, one row per user id. */
public final class BillingDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "billing";
    private static final String[] COLUMNS = {"userId", "userAccount", "userToken", "expiredDate", "skuId", "orderId",
            "payPrice", "currency", "subscribeType"};

    public BillingDatabase(Context context) {
        super(context, "billing.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (userId TEXT PRIMARY KEY, userAccount TEXT, userToken TEXT,"
                + " expiredDate TEXT, skuId TEXT, orderId TEXT, payPrice TEXT, currency TEXT, subscribeType TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** The stored record of the user; a record with an empty userId when there is none. */
    public BillingRecord queryRecord(String userId) {
        BillingRecord record = new BillingRecord();
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, "userId = ?", new String[]{userId},
                null, null, null)) {
            if (cursor.moveToFirst()) {
                record.userId = cursor.getString(0);
                record.userAccount = cursor.getString(1);
                record.userToken = cursor.getString(2);
                record.expiredDate = cursor.getString(3);
                record.skuId = cursor.getString(4);
                record.orderId = cursor.getString(5);
                record.payPrice = cursor.getString(6);
                record.currency = cursor.getString(7);
                record.subscribeType = cursor.getString(8);
            }
        }
        return record;
    }

    public void insertRecord(BillingRecord record) {
        getWritableDatabase().insert(TABLE, null, values(record));
    }

    public void updateRecord(BillingRecord record) {
        getWritableDatabase().update(TABLE, values(record), "userId = ?", new String[]{record.userId});
    }

    private static ContentValues values(BillingRecord record) {
        ContentValues values = new ContentValues();
        values.put("userId", record.userId);
        values.put("userAccount", record.userAccount);
        values.put("userToken", record.userToken);
        values.put("expiredDate", record.expiredDate);
        values.put("skuId", record.skuId);
        values.put("orderId", record.orderId);
        values.put("payPrice", record.payPrice);
        values.put("currency", record.currency);
        values.put("subscribeType", record.subscribeType);
        return values;
    }
}
