package unnamed;

import android.graphics.Typeface;

/** Receives a font once it has been loaded. */
public interface FontTarget {
    void onFontLoaded(Typeface typeface);
}
