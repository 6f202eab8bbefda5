/*
 * Image input for ML Kit tasks, built either from a Bitmap or from a media Image. A bitmap gives
 * its own size and always has rotation 0, while a media image takes a caller-given size and
 * rotation. format records the source kind: -1 for a bitmap and 35 for a media image.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.common.sdkinternal.MLTaskInput;

public final class InputImage implements MLTaskInput {
    public volatile Bitmap bitmap;

    public final int width;
    public final int height;
    public final int rotation;
    public final int format;

    public volatile ProxyHolder mediaImage;

    public InputImage(Bitmap bitmap) {
        EmojiTextProcessor.checkNotNull(bitmap);

        this.bitmap = bitmap;
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        validateRotation(0);
        rotation = 0;
        format = -1;
    }

    public InputImage(Image image, int width, int height, int rotation) {
        mediaImage = new ProxyHolder(image, 22);
        this.width = width;
        this.height = height;
        validateRotation(rotation);

        this.rotation = rotation;
        format = 35;
    }

    /**
     * Accepts only the four right angles; for example 90 passes, while 45 fails checkArgument with
     * the message shown.
     */
    public static void validateRotation(int i) {
        EmojiTextProcessor.checkArgument("Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
                i == 0 || i == 90 || i == 180 || i == 270);
    }

    /**
     * Returns null for bitmap-built images, which leave mediaImage unset.
     */
    public final Image.Plane[] getPlanes2() {
        if (mediaImage == null) return null;

        return ((Image) mediaImage.target).getPlanes();
    }

}
