/*
 * Mutable holder for a file's name, size and integer flags.
 */
package unnamed;

public final class FileMetadata {
    public int flags;
    public long size;
    public String name;
}
