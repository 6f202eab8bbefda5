/*
 * Supplier whose id, fixed at construction, picks one of three products: a default video frame
 * processor factory, a random Base64 string, or a default load control. Each get call creates a
 * fresh object. An id other than 0, 1 or 2 throws IllegalStateException.
 */
package unnamed;

import android.util.Base64;

import androidx.media3.common.VideoFrameProcessor;

import com.google.common.base.Supplier;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public final class SwitchingSupplier implements Supplier {

    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                // Builds the default video frame processor factory via reflection.
                try {
                    Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");

                    Constructor constructor = builderClass.getConstructor();
                    Object builderInstance = constructor.newInstance();

                    Method buildMethod = builderClass.getMethod("build");
                    Object built = buildMethod.invoke(builderInstance);

                    if (built == null) throw null;

                    return (VideoFrameProcessor.Factory) built;
                } catch (Exception exception) {
                    // Any reflective failure, such as the class being absent at runtime, is
                    // wrapped in IllegalStateException.
                    throw new IllegalStateException(exception);
                }
            case 1:
                // Twelve random bytes encode to exactly 16 characters, since 12 is a multiple of 3
                // and no padding is needed.
                byte[] bytes = new byte[12];

                ((java.util.Random) HiddenMembers.get(null, androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager.class, "RANDOM")).nextBytes(bytes);
                // Flags 10 combine URL_SAFE (8) and NO_WRAP (2), so the text uses - and _ in place
                // of + and / and contains no line break.
                return Base64.encodeToString(bytes, 10);
            // o70 was a no-arg class of the player library; its nearest served fit is the default load control.
            case 2: return new androidx.media3.exoplayer.DefaultLoadControl();
            default: throw new IllegalStateException();
        }
    }

    public SwitchingSupplier(int i) { this.id = i; }
}
