package unnamed;

/** Extra keys of the account service's reply broadcasts. */
public final class ExtraKeys {
    /** Which flow asked for the reply (an ActionValues value). */
    public static final String KEY_ACTION = "key_action";

    private ExtraKeys() {
    }
}
