package unnamed;

/**
 * The ML Kit common component that ServiceFactory kind 23 creates once MlKitContext is available.
 * It takes no state of its own.
 */
public final class CommonComponent {
    public CommonComponent() {
    }
}
