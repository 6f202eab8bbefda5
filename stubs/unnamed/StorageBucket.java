// Stand-in for a Firebase Storage reference to a bucket (StorageReference) that the app carries
// under a renamed name; firebase-storage is not served here. Only the members the sources call.
package unnamed;

import android.net.Uri;

public final class StorageBucket {
    public final CloudStorage storage;
    public final Uri uri;

    public StorageBucket(CloudStorage storage, Uri uri) {
        this.storage = storage;
        this.uri = uri;
    }

    public static StorageBucket create(CloudStorage storage, Uri uri) {
        return new StorageBucket(storage, uri);
    }

    public final StorageFile getChild(String path) {
        return new StorageFile(this, path);
    }
}
