package unnamed;

import android.net.Uri;

/** One file the user picked: where it came from (0 picker, 1 path, 2 gallery/openable) and where it is. */
public class FileSelection {
    public int sourceType = 0;
    public Uri uri = null;
    public String path = null;

    public FileSelection() {
    }

    public FileSelection(int sourceType, Uri uri) {
        this.sourceType = sourceType;
        this.uri = uri;
    }
}
