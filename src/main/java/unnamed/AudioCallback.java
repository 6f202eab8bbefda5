package unnamed;

import android.companion.virtual.audio.VirtualAudioDevice;
import android.media.AudioPlaybackConfiguration;
import android.media.AudioRecordingConfiguration;

import java.util.List;

/**
 * Logs the audio played and recorded on a virtual device's display.
 */
public final class AudioCallback implements VirtualAudioDevice.AudioConfigurationChangeCallback {
    public final String tag;

    public AudioCallback(String tag) {
        this.tag = tag;
    }

    @Override
    public void onPlaybackConfigChanged(List<AudioPlaybackConfiguration> configs) {
        Logger2.logDebug(tag, "playback configs " + configs.size());
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        Logger2.logDebug(tag, "recording configs " + configs.size());
    }
}
