package unnamed;

import android.graphics.Typeface;

/**
 * The outcome of one font load: the typeface on success (result 0), else no typeface and a
 * FontsContractCompat.FontRequestCallback failure code in result (-3 when loading failed).
 */
public final class LoadError {
    public final Typeface typeface;
    public final int result;

    public LoadError(int result) {
        this.typeface = null;
        this.result = result;
    }

    public LoadError(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }
}
