/*
 * Immutable speed and pitch pair, with a shared DEFAULT of 1.0 for each. The constructor rejects
 * non-positive values and also stores speed as a rounded count of thousandths in speedMillis.
 * equals and hashCode depend only on speed and pitch.
 */
package unnamed;

import androidx.media3.common.util.Assertions;

import java.util.Locale;

public final class PlaybackParameters {

    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);

    public final float speed;

    public final float pitch;

    public final int speedMillis;

    static {
        Util2.fieldKey(0);
        Util2.fieldKey(1);
    }

    public PlaybackParameters(float speed, float pitch) {
        // NaN also fails these checks, since NaN > 0 is false.
        Assertions.checkArgument(speed > 0.0f);
        Assertions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // E.g. 1.25 gives 1250, and 0.0005 gives round(0.5) = 1.
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PlaybackParameters.class != obj.getClass()) {
            return false;
        }
        PlaybackParameters playbackParameters = (PlaybackParameters) obj;
        // Plain == is consistent with the bit-based hashCode here, because values are positive and
        // never NaN, so equal floats have equal raw bits.
        return this.speed == playbackParameters.speed
                && this.pitch == playbackParameters.pitch;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so this is the usual 31 * (31 * 17 + speedBits) + pitchBits.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
        int i = Util2.sdkInt;
        return format;
    }
}
