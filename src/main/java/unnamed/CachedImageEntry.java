/*
 * Holds one image's title, source and cache key, and whether it may be cached. Mutable loaded and
 * recycled flags start false, and the bitmap starts null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CachedImageEntry {
        public final String title, source, cacheKey;
        public final boolean cacheable;
        public boolean loaded = false, recycled;
        public Bitmap bitmap = null;

        public CachedImageEntry(String cacheKey, String title, String source,
                         boolean cacheable) {
            this.cacheKey = cacheKey;
            this.title = title;
            this.cacheable = cacheable;
            this.source = source;
        }
    }
