package unnamed;

import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

/**
 * Audio format plus either a set of channel masks or just a maximum channel count.
 */
public final class AudioProfile {
    public static final AudioProfile DEFAULT;
    public final int format;
    public final int maxChannelCount;
    /**
     * Null when built from a plain count; equals and hashCode treat null as a value.
     */
    public final ImmutableSet channelMasks;

    /**
     * Creates an instance for audio profile; the max channel count is the largest
     * channel count among the given masks.
     *
     * @param format       The audio format.
     * @param channelMasks The supported channel masks.
     * @see #AudioProfile(int, int)
     */
    public AudioProfile(int format, Set channelMasks) {
        this.format = format;
        // Elements must be Integer masks, or the cast in the loop throws.
        this.channelMasks = ImmutableSet.copyOf(channelMasks);
        int maxChannelCount = 0;
        // The max count is the largest number of set bits, e.g. masks 0b11 and 0b1111 give 4; an
        // empty set gives 0.
        for (Object mask : this.channelMasks) {
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount((Integer) mask));
        }
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Creates an instance for audio profile with a max channel count and no channel masks specified.
     *
     * @param format          The audio format.
     * @param maxChannelCount The maximum number of channels supported.
     */
    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.channelMasks = null;
        this.maxChannelCount = maxChannelCount;
    }

    static {
        AudioProfile DEFAULT_PROFILE;
        // From API 33 the default lists one mask per channel count 1 to 10, so maxChannelCount
        // comes out as the largest mask's bit count.
        if (Util.SDK_INT >= 33) {
            // From API 33, list a channel mask for each channel count up to 10.
            ImmutableSet.Builder channelMaskSetBuilder = ImmutableSet.builderWithExpectedSize(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                channelMaskSetBuilder.add(Util.getAudioTrackChannelConfig(channelCount));
            }
            DEFAULT_PROFILE = new AudioProfile(2, channelMaskSetBuilder.build());
        } else {
            // Before API 33 only the count 10 is kept, with no masks.
            DEFAULT_PROFILE = new AudioProfile(2, 10);
        }
        DEFAULT = DEFAULT_PROFILE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof AudioProfile)) {
            return false;
        } else {
            AudioProfile other = (AudioProfile) obj;
            // All three fields take part, matching hashCode.
            return this.format == other.format && this.maxChannelCount == other.maxChannelCount && Util.areEqual(this.channelMasks, other.channelMasks);
        }
    }

    @Override
    public int hashCode() {
        int result = 31 * this.format + this.maxChannelCount;
        result = 31 * result + (this.channelMasks == null ? 0 : this.channelMasks.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
