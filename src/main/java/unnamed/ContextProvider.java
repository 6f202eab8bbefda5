package unnamed;

/**
 * Supplies the application context to the upload backend's creation-context factory.
 */
public final class ContextProvider {
    public Object context;
}
