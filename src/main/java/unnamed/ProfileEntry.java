package unnamed;

/**
 * One entry of a baseline profile read from the app's assets.
 */
public final class ProfileEntry {
}
