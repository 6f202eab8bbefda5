/*
 * Looks up the system AudioManager from the given context and adds or removes an
 * AudioDeviceCallback on it, with registerCallback also taking a Handler for callback delivery.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioManager;
import android.os.Handler;

import androidx.annotation.DoNotInline;

import java.util.Objects;

/**
 * Registers and unregisters an {@link AudioDeviceCallback} with the system {@link AudioManager}.
 */
public abstract class AudioDeviceCallbackCompat {

    @DoNotInline
    public static void registerCallback(
            Context context, AudioDeviceCallback callback,
            Handler handler) {
        AudioManager audioManager = (AudioManager)
                context.getSystemService(Context.AUDIO_SERVICE);
        // requireNonNull turns a missing audio service into a NullPointerException at this point
        // instead of a later failure; unregisterCallback does the same.
        Objects.requireNonNull(audioManager).registerAudioDeviceCallback(callback, handler);
    }

    @DoNotInline
    public static void unregisterCallback(
            Context context, AudioDeviceCallback callback) {

        AudioManager audioManager = (AudioManager)
                context.getSystemService(Context.AUDIO_SERVICE);
        Objects.requireNonNull(audioManager).unregisterAudioDeviceCallback(callback);

    }
}
