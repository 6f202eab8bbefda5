package unnamed;

import android.widget.ImageView;

/** Holds the image view that a loaded bitmap is shown in (BackgroundTask type 8). */
public class ImageHolder {
    public ImageView imageView;
}
