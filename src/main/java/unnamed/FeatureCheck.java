/*
 * Base feature probe whose defaults report unavailable and no supported formats.
 */
package unnamed;

public abstract class FeatureCheck {
    public boolean isAvailable() {
        return false;
    }

    public boolean supportsFormats(int[] iArr) {
        return false;
    }
}
