package unnamed;

import android.database.Cursor;

/** The cursor a list adapter shows, and whether it is requeried when its content changes. */
public class CursorState {
    public boolean mAutoRequery;
    public Cursor mCursor;
    public boolean mDataValid;
}
