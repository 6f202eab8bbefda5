/*
 * Holds one resource id constant, assigned a fixed integer during class initialization.
 */
package unnamed;

public abstract class PlaybackControlIds
{
    public static final int exo_controls_playback_speeds;

    static {
        exo_controls_playback_speeds = 2130903055;
    }
}
