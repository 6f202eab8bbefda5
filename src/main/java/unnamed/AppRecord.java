package unnamed;

/** An app that reports are sent for, by name; once deleted it may not be used any more. */
public class AppRecord {
    public final String name;
    public boolean deleted;

    public AppRecord(String name) {
        this.name = name;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("App " + name + " was deleted");
        }
    }
}
