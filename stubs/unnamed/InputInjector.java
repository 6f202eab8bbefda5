// Stand-in for the device maker's system input injection service (reached only when
// FeatureFlags.canInjectInput is set on such devices; no served library provides it). Commands
// are logged and dropped.
package unnamed;

public final class InputInjector {
    private static final InputInjector INSTANCE = new InputInjector();

    public static InputInjector getInstance() {
        return INSTANCE;
    }

    public void dispatchCommand(String command) {
        Logger2.logWarning("InputInjector", "input injection is not available; command dropped");
    }
}
