package unnamed;

/** Two references that a deferred task (TaskRunner2's default kind) drops. */
public final class ReferenceHolder {
    public Object first;
    public Object second;

    public ReferenceHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
