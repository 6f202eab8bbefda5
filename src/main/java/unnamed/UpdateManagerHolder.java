package unnamed;

/** Holds the one app-update component of the process; AppUpdateChecker creates it under this class's lock. */
public final class UpdateManagerHolder {
    public static LocalBroadcast component;
}
