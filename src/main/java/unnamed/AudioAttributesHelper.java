/*
 * Passes a spatialization behavior value straight to
 * AudioAttributes.Builder.setSpatializationBehavior, in a method kept out of inlining.
 */
package unnamed;

import android.media.AudioAttributes;

import androidx.annotation.DoNotInline;

public abstract class AudioAttributesHelper {
    @DoNotInline
    public static void applySpatializationBehavior(AudioAttributes.Builder builder, int i) {
        builder.setSpatializationBehavior(i);
    }
}
