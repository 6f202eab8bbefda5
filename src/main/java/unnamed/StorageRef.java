package unnamed;

/**
 * The storage location whose metadata CallbackHub (kind 19) reads from JSON.
 */
public final class StorageRef {
}
