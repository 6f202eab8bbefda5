package unnamed;

/** The two actions a MessageDispatcher of kind 4 runs: code 333 the primary one, 444 the secondary one. */
public interface DelayedActionHandler {
    void runPrimaryAction();

    void runSecondaryAction();
}
