package unnamed;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class CorruptionErrorHandler implements DatabaseErrorHandler {
    public final PaintSpec callback;
    public final ControllerRef holder;

    public CorruptionErrorHandler(PaintSpec callback, ControllerRef holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override // android.database.DatabaseErrorHandler
    public final void onCorruption(SQLiteDatabase dbObj) {
        int i = androidx.sqlite.db.framework.a.H;
        DatabaseWrapper wrapper = ColorUtils.wrapDatabase(this.holder, dbObj);
        this.callback.getClass();
        // result unused
        wrapper.toString();
        SQLiteDatabase database = wrapper.db;
        if (!database.isOpen()) {
            String path = database.getPath();
            if (path != null) {
                PaintSpec.deleteFile(path);
            }
            return;
        }
        List<Pair<String, String>> list = null;
        try {
            try {
                list = database.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // keeps the IOException catch legal whatever close() declares
                if (false) {
                    throw (IOException) null;
                }
                wrapper.close();
            } catch (IOException ignored) {
            }
        } finally {
            if (list != null) {
                for (Pair<String, String> pair : list) {
                    PaintSpec.deleteFile(pair.second);
                }
            } else {
                String path = database.getPath();
                if (path != null) {
                    PaintSpec.deleteFile(path);
                }
            }
        }
    }
}
