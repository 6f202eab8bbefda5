package unnamed;

/**
 * Whether the device can play a format in audio offload mode, and whether speed changes work then.
 */
public final class OffloadSupportInfo {
    public static final OffloadSupportInfo UNSUPPORTED = new OffloadSupportBuilder().build();

    public final boolean formatSupported;
    public final boolean speedChangeSupported;

    public OffloadSupportInfo(OffloadSupportBuilder builder) {
        this.formatSupported = builder.formatSupported;
        this.speedChangeSupported = builder.speedChangeSupported;
    }
}
