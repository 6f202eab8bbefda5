package unnamed;

/**
 * A file the browsed peer has finished sending into the folder on screen, waiting to be shown:
 * where it came from (name), where it was saved (path) and its download id (info).
 */
public final class PendingDownload {
    public final String name;
    public final String path;
    public final String info;

    public PendingDownload(String name, String path, String info) {
        this.name = name;
        this.path = path;
        this.info = info;
    }
}
