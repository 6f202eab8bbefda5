package unnamed;

/**
 * Helper built around the LogDispatcher that owns it (the target of its default role).
 */
public final class DispatchHelper {
    public final LogDispatcher owner;

    public DispatchHelper(LogDispatcher owner) {
        this.owner = owner;
    }
}
