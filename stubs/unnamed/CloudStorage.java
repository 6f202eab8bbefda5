// Stand-in for the Firebase Storage entry point (FirebaseStorage) that the app carries under a
// renamed name; firebase-storage is not served here. Only the members the sources call.
package unnamed;

public final class CloudStorage {
    private static CloudStorage instance;

    public static synchronized CloudStorage getInstance() {
        if (instance == null) {
            instance = new CloudStorage();
        }
        return instance;
    }
}
