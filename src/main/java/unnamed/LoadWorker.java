package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/** Loads a downloadable font from its provider, keeping loaded typefaces by cache id. */
public final class LoadWorker {
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static LoadError load(String cacheId, Context context, FontRequest request, int style) {
        Typeface cached = cache.get(cacheId);
        if (cached != null) {
            return new LoadError(cached);
        }
        try {
            FontsContractCompat.FontFamilyResult result = FontsContractCompat.fetchFonts(context, null, request);
            int status = resultStatus(result);
            if (status != 0) {
                return new LoadError(status);
            }
            Typeface typeface = TypefaceCompat.createFromFontInfo(context, null, result.getFonts(), style);
            if (typeface == null) {
                return new LoadError(-3);
            }
            cache.put(cacheId, typeface);
            return new LoadError(typeface);
        } catch (PackageManager.NameNotFoundException e) {
            return new LoadError(-1);
        }
    }

    /** 0 when every font loaded; else the failure code that FontRequestCallback names. */
    private static int resultStatus(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES
                    ? FontsContractCompat.FontRequestCallback.FAIL_REASON_WRONG_CERTIFICATES
                    : FontsContractCompat.FontRequestCallback.FAIL_REASON_PROVIDER_NOT_FOUND;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != 0) {
                return code < 0 ? FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR : code;
            }
        }
        return 0;
    }
}
