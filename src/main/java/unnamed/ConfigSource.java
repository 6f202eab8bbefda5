package unnamed;

/** Where a ConfigHolder's settings come from; ConfigHolder only keeps the reference. */
public interface ConfigSource {
}
