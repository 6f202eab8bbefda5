/*
 * Holds a renderers factory and a bandwidth meter as mutable fields for subclasses.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

public abstract class PlayerComponents {

    public androidx.media3.exoplayer.RenderersFactory playerFactory;

    public BandwidthMeter bandwidthMeter;
}
