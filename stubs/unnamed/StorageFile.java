// Stand-in for a Firebase Storage reference to one object (StorageReference child) that the app
// carries under a renamed name; firebase-storage is not served here. Only the members the sources call.
package unnamed;

public final class StorageFile {
    public final StorageBucket bucket;
    public final String path;

    public StorageFile(StorageBucket bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }
}
