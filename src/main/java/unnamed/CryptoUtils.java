package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Opens the server addresses that the app keeps encrypted: Base64 text of AES data (as
 * AppUtils seals it) under the app's address key.
 */
public final class CryptoUtils {
    private static final String ADDRESS_KEY = "glidex server address";

    private CryptoUtils() {
    }

    /** The decrypted text; empty when the text is not such data. */
    public static String decryptFromBase64(String text) {
        try {
            byte[] plain = AppUtils.decryptAes(AppUtils.getPublicKeyBytes(ADDRESS_KEY), Base64.decode(text, Base64.DEFAULT));
            return plain == null ? "" : new String(plain, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            Logger2.logWarning("CryptoUtils", "not Base64");
            return "";
        }
    }
}
