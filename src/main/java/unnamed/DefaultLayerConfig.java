/*
 * Final LayerConfig that passes country and check unchanged to the parent constructor.
 */
package unnamed;

public final class DefaultLayerConfig extends LayerConfig {

    public DefaultLayerConfig(int country, boolean check) {
        super(country, check);
    }

}
