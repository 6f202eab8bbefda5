package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

import androidx.annotation.DoNotInline;

public abstract class AudioOffloadSupport
{
    @DoNotInline
    public static OffloadSupportInfo isOffloadSupported(final AudioFormat audioFormat, final AudioAttributes audioAttributes, final boolean speedChangeSupported) {
        if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, audioAttributes)) {
            return OffloadSupportInfo.UNSUPPORTED;
        }
        final OffloadSupportBuilder builder = new OffloadSupportBuilder();
        builder.formatSupported = true;
        builder.speedChangeSupported = speedChangeSupported;
        return builder.build();
    }
}
