/*
 * Immutable value object holding four text fields, GL and EGL version and extension strings, with
 * value-based toString, equals and hashCode. Two instances are equal exactly when all four strings
 * are equal.
 */
package unnamed;

public final class GraphicDeviceInfo {
    public final String glVersion;
    public final String eglVersion;
    public final String glExtensions;
    public final String eglExtensions;

    public GraphicDeviceInfo(String glVersion, String eglVersion, String glExtensions, String eglExtensions) {
        this.glVersion = glVersion;
        this.eglVersion = eglVersion;
        this.glExtensions = glExtensions;
        this.eglExtensions = eglExtensions;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GraphicDeviceInfo{glVersion=");
        builder.append(this.glVersion);
        builder.append(", eglVersion=");
        builder.append(this.eglVersion);
        builder.append(", glExtensions=");
        builder.append(this.glExtensions);
        builder.append(", eglExtensions=");
        return StringHelper.appendAndBuild(builder, this.eglExtensions, "}");
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof GraphicDeviceInfo) {
                GraphicDeviceInfo info = (GraphicDeviceInfo) o;
                // Each field's equals is called on this object's value, so all four fields are
                // expected to be non-null.
                if (this.glVersion.equals(info.glVersion) && this.eglVersion.equals(info.eglVersion) && this.glExtensions.equals(info.glExtensions) && this.eglExtensions.equals(info.eglExtensions)) {
                    return true;
                }
            }

            return false;
        }
    }

    public int hashCode() {
        // Mixes the four field hashes in declaration order, XOR-ing each into a running value
        // multiplied by 1000003. The result agrees with equals: equal field strings give equal
        // hashes.
        return (((this.glVersion.hashCode() ^ 1000003) * 1000003 ^ this.eglVersion.hashCode()) * 1000003 ^ this.glExtensions.hashCode()) * 1000003 ^ this.eglExtensions.hashCode();
    }
}
