package unnamed;

/**
 * An ML Kit component bound to the MlKitContext it was created with (ServiceFactory kind 24).
 */
public final class ContextBoundComponent {
    public final MlKitContext context;

    public ContextBoundComponent(MlKitContext context) {
        this.context = context;
    }
}
