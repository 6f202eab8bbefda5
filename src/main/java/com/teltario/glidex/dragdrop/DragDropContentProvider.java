/*
 * Serves rows of one SQLCipher table, each naming a file URI and a size, through the
 * ContentProvider interface. query turns the URI's last path segment into the single bind argument
 * of a fixed SQL statement, and getType and openAssetFile both go through query and read the first
 * returned row. openAssetFile opens the file URI stored in that row and uses isFileReady to wait
 * until the file reaches the stored size before handing it out. onCreate must run first, since it
 * fills databaseHolder, which every other database method reads; the open database itself is kept
 * in the static DatabaseHelper.database and reused.
 */
package com.teltario.glidex.dragdrop;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import com.teltario.glidex.App;

import java.io.File;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import unnamed.AppUtils;
import unnamed.DatabaseHelper;
import unnamed.DatabaseHolder;
import unnamed.Logger;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.ConnectionManager;

public class DragDropContentProvider extends ContentProvider {
    public static final Uri CONTENT_URI;
    public static final UriMatcher URI_MATCHER;
    /**
     * Set only in onCreate; delete and insert log a warning and skip the database when it is null,
     * and query returns null.
     */
    public DatabaseHolder databaseHolder;

    static {
        StringDecoder.decode(-1102393599698322952L);
        StringDecoder.decode(-1102393702777538056L);
        StringDecoder.decode(-1102393913230935560L);
        CONTENT_URI = Uri.parse(StringDecoder.decode(-1102394205288711688L));
        // -1 is UriMatcher.NO_MATCH, returned for URIs that match no added pattern.
        URI_MATCHER = new UriMatcher(-1);
        try {
            // Registers the single pattern mapped to code 1, the only code insert accepts; a
            // failure is logged so class loading still succeeds.
            URI_MATCHER.addURI(StringDecoder.decode(-1102394497346487816L), StringDecoder.decode(-1102394707799885320L), 1);
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(-1102394746454590984L), StringDecoder.decode(-1102394849533806088L), e);
        }
    }

    /**
     * Returns false while a channel is enabled, the file exists and its size
     * does not yet match the expected length.
     */
    public static boolean isFileReady(AssetFileDescriptor descriptor, String uriString, long expectedLength) {
        // Starts true, so an exception thrown before the check reports the file ready and the
        // caller's wait ends.
        boolean ready = true;
        try {
            boolean firstEnabled = ConnectionManager.getInstance(App.appContext).isEnabled(StringDecoder.decode(-1102393118661985800L));
            // Either of the two connection types being enabled counts as an active channel.
            boolean channelEnabled = ConnectionManager.getInstance(App.appContext).isEnabled(StringDecoder.decode(-1102393148726756872L)) || firstEnabled;
            boolean exists = new File(Uri.parse(uriString).getPath()).exists();
            boolean sizeMatches = descriptor.getLength() == expectedLength;
            // Example: channel enabled, file present, 600 of 1000 bytes written gives false and
            // openAssetFile polls again; at 1000 bytes, with no channel enabled, or once the file
            // is gone, the result is true.
            if (channelEnabled && exists && !sizeMatches) {
                ready = false;
            }
            Logger.logInfo(StringDecoder.decode(-1102393174496560648L), StringDecoder.decode(-1102393277575775752L) + ready);
            return ready;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(-1102393372065056264L), StringDecoder.decode(-1102393475144271368L), e);
            return ready;
        }
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        String tag = StringDecoder.decode(-1102392173769180680L);
        StringBuilderUtils.appendAndLog(-1102392332682970632L, new StringBuilder().append(StringDecoder.decode(-1102392276848395784L)).append(uri), selection, tag);
        SQLiteDatabase database = this.databaseHolder.database;
        if (database == null) {
            Logger.logWarning(StringDecoder.decode(-1102395820196414984L), StringDecoder.decode(-1102395923275630088L));
        } else {
            // Removes every row of one table whatever the URI and selection, and the count
            // reported back is 0 in every case.
            database.delete(StringDecoder.decode(-1102396077894452744L), null, null);
        }
        return 0;
    }

    @Override
    public final String getType(Uri uri) {
        // Returned when query finds no row or when any step of the lookup throws.
        String defaultType = StringDecoder.decode(-1102391357725394440L);
        // try-with-resources closes the cursor on every return path.
        try (Cursor cursor = query(uri, null, null, null, null)) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The MIME type is chosen only from the extension of the name stored in the first
                // row.
                String extension = AppUtils.getFileExtension(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102391362020361736L))));
                // Two extensions share one type, a third maps to its own type, and every other
                // extension gets the fallback returned below.
                if (!extension.equals(StringDecoder.decode(-1102391404970034696L)) && !extension.equals(StringDecoder.decode(-1102391422149903880L))) {
                    if (extension.equals(StringDecoder.decode(-1102391486574413320L))) {
                        return StringDecoder.decode(-1102391503754282504L);
                    }
                    return StringDecoder.decode(-1102391546703955464L);
                }
                return StringDecoder.decode(-1102391439329773064L);
            }
            Logger.logInfo(StringDecoder.decode(-1102391563883824648L), StringDecoder.decode(-1102391666963039752L));
            return defaultType;
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(-1102391765747287560L), StringDecoder.decode(-1102391868826502664L), e);
            return defaultType;
        }
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        Logger.logInfo(StringDecoder.decode(-1102391941840946696L), StringDecoder.decode(-1102392044920161800L) + uri + StringDecoder.decode(-1102392100754736648L) + values);
        // A URI that does not match the registered pattern is handed back unchanged and nothing is
        // inserted.
        if (URI_MATCHER.match(uri) != 1) {
            return uri;
        }
        SQLiteDatabase database = this.databaseHolder.database;
        Long rowId = null;
        if (database == null) {
            Logger.logWarning(StringDecoder.decode(-1102395188836222472L), StringDecoder.decode(-1102395291915437576L));
        } else {
            rowId = database.insert(StringDecoder.decode(-1102395433649358344L), null, values);
        }
        // The new row id is appended to the caller's URI to form the returned URI.
        return ContentUris.withAppendedId(uri, rowId);
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        DatabaseHolder holder = new DatabaseHolder();
        SQLiteDatabase database = DatabaseHelper.database;
        // The same password from AppUtils.getDeviceId is used for the first open and for the
        // retry.
        String password = AppUtils.getDeviceId(context);
        try {
            SQLiteDatabase current = DatabaseHelper.database;
            // The static database is shared with other users of DatabaseHelper, so it is opened
            // only when it is null or closed.
            if (current == null || !current.isOpen()) {
                String name = StringDecoder.decode(-1102427585774536200L);
                DatabaseHelper.database = new DatabaseHelper(context, name, password).getReadableDatabase();
            }
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(-1102427654494012936L), StringDecoder.decode(-1102427753278260744L), e);
            String name = StringDecoder.decode(-1102427843472573960L);
            File databasePath = context.getDatabasePath(name);
            String tag = StringDecoder.decode(-1102428049631004168L);
            StringBuilder builder = new StringBuilder();
            StringBuilderUtils.append(-1102428148415251976L, builder, name);
            Logger.logInfo(tag, builder.append(StringDecoder.decode(-1102428264379368968L)).append(databasePath.exists()).toString());
            // The existing database could not be opened; delete it and create it again.
            if (databasePath.exists()) {
                context.deleteDatabase(StringDecoder.decode(-1102427912192050696L));
            }
            String retryName = StringDecoder.decode(-1102427980911527432L);
            // If this second open also throws, the exception leaves onCreate and databaseHolder
            // stays unset.
            DatabaseHelper.database = new DatabaseHelper(context, retryName, password).getReadableDatabase();
        }
        // The holder gets whichever static database is current after either path.
        holder.database = DatabaseHelper.database;
        this.databaseHolder = holder;
        return true;
    }

    @Override
    public final AssetFileDescriptor openAssetFile(Uri uri, String mode) {
        String tag = StringDecoder.decode(-1102392392812512776L);
        StringBuilderUtils.appendAndLog(-1102392581791073800L, new StringBuilder().append(StringDecoder.decode(-1102392495891727880L)).append(uri), mode, tag);
        // Only the cursor is closed when this block ends; the descriptor stays open for the caller
        // unless it is rejected below.
        try (Cursor cursor = query(uri, null, null, null, null)) {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The expected byte count and the file URI both come from the first matching row.
                long size = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(-1102392620445779464L)));
                String uriString = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(-1102392646215583240L)));
                AssetFileDescriptor descriptor = App.appContext.getContentResolver()
                        .openAssetFileDescriptor(Uri.parse(uriString), mode);
                // Wait until the file has been written completely. Nothing tells of a transfer that
                // stops while connected, and the chunk requester waits at most 5 s for each chunk, so
                // a file that has not grown for 10 s is given up.
                long written = -1L;
                // Counts consecutive polls without growth; 100 polls of 100 ms each make the 10 s
                // limit.
                int idlePolls = 0;
                while (!isFileReady(descriptor, uriString, size)) {
                    // written starts at -1, so the first poll always records the current length
                    // and resets the idle count.
                    if (descriptor.getLength() != written) {
                        written = descriptor.getLength();
                        idlePolls = 0;
                    } else if (++idlePolls == 100) {
                        break;
                    }
                    Thread.sleep(100L);
                }
                // The wait also ends when the link drops, the file is removed or it stopped growing:
                // a short file is no drop.
                if (descriptor.getLength() != size) {
                    // A file whose length differs from the stored size is closed here so the
                    // caller never receives it.
                    descriptor.close();
                    return null;
                }
                return descriptor;
            }
            Logger.logInfo(StringDecoder.decode(-1102392689165256200L), StringDecoder.decode(-1102392792244471304L));
        } catch (Exception e) {
            Logger.logError(StringDecoder.decode(-1102392916798522888L), StringDecoder.decode(-1102393019877737992L), e);
        }
        // Null is also returned when no row matches or when opening or waiting throws.
        return null;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String tag = StringDecoder.decode(-1102391069962585608L);
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(-1102391173041800712L));
        builder.append(uri);
        StringBuilderUtils.append(-1102391224581408264L, builder, selection);
        StringBuilderUtils.appendAndLog(-1102391284710950408L, builder, sortOrder, tag);
        // Only the text after the last separator, lowercased, becomes the lookup key; projection
        // and selectionArgs are ignored, while selection and sortOrder are only logged.
        int lastIndexOf = uri.getPath().lastIndexOf(StringDecoder.decode(-1102391344840492552L));
        // Used as the key when the path contains no separator.
        String lastSegment = StringDecoder.decode(-1102391353430427144L);
        if (lastIndexOf != -1) {
            lastSegment = uri.getPath().substring(lastIndexOf + 1).toLowerCase();
        }
        SQLiteDatabase database = this.databaseHolder.database;
        if (database == null) {
            Logger.logWarning(StringDecoder.decode(-1102396133729027592L), StringDecoder.decode(-1102396236808242696L));
            return null;
        }
        // The key is bound to the ? that ends the statement rather than joined into the SQL text.
        return database.rawQuery(StringBuilderUtils.appendToString(-1102396382837130760L, new StringBuilder(), "?"), new String[]{lastSegment});
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates change nothing and always report 0 rows.
        return 0;
    }
}
