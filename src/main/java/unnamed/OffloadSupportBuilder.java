package unnamed;

/**
 * Builds an OffloadSupportInfo. Speed change support only counts when the format is supported.
 */
public final class OffloadSupportBuilder {
    public boolean formatSupported;
    public boolean speedChangeSupported;

    public OffloadSupportInfo build() {
        if (!formatSupported && speedChangeSupported) {
            throw new IllegalStateException("Secondary offload attribute fields are true but primary isFormatSupported is false");
        }
        return new OffloadSupportInfo(this);
    }
}
