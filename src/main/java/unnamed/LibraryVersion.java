/*
 * Immutable value naming a library and its version string, compared and hashed by both fields.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * version must be non-null and is rejected with NullPointerException at construction.
     */
    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (!(object instanceof LibraryVersion)) {
                return false;
            }
            LibraryVersion libraryVersion = (LibraryVersion)object;
            if (!this.libraryName.equals(libraryVersion.libraryName) || !this.version.equals(libraryVersion.version)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 equals the multiplier 1000003, so the name hash is xored with 1000003,
        // multiplied by 1000003, then xored with the version hash.
        return (this.libraryName.hashCode() ^ 0xF4243) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        return CommonUtils.appendTwo(stringBuilder, this.version, "}");
    }
}
