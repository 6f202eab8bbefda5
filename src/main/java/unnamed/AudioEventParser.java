package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.media3.common.AudioAttributes;
import androidx.media3.exoplayer.audio.AudioCapabilities;

/** Turns an HDMI audio plug broadcast into the audio capabilities that follow from it. */
public final class AudioEventParser {
    private AudioEventParser() {
    }

    /**
     * The broadcast is sticky, and media3 reads that same sticky intent again when it works out
     * the capabilities, so the intent and the previous capabilities are not read here.
     */
    public static AudioCapabilities create(Context context, Intent intent, AudioAttributes attributes, AudioCapabilities previous) {
        return AudioCapabilities.getCapabilities(context, attributes, null);
    }
}
