/*
 * Renders a Picture into a new Bitmap via Bitmap.createBitmap, marked DoNotInline.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Picture;

import androidx.annotation.DoNotInline;

public
abstract class PictureBitmapHelper {
    @DoNotInline
    public static Bitmap drawPicture(Picture picture) {
        return Bitmap.createBitmap(picture);
    }
}
