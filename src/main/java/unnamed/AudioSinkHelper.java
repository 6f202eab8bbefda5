/*
 * Passes a preferred output device, held as a plain Object, on to a media3 AudioSink.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.media3.exoplayer.audio.AudioSink;

public abstract class AudioSinkHelper {
  @DoNotInline
  public static void setPreferredDevice(AudioSink audioSink, @Nullable Object preferredDevice) {
    // A null device stays null through the cast.
    audioSink.setPreferredDevice((AudioDeviceInfo) preferredDevice);
  }
}
