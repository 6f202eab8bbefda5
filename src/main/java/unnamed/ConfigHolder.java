/*
 * Immutable holder for one ConfigSource, fixed when constructed.
 */
package unnamed;

public final class ConfigHolder {

	public final ConfigSource source;

	public ConfigHolder(ConfigSource source) {
		this.source = source;
	}

}
