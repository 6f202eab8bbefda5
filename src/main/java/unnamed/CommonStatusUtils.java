package unnamed;

/**
 * Status popups: a status type with its text is shown in the transparent popup activity, which
 * picks the popup from the type.
 */
public final class CommonStatusUtils {
    private CommonStatusUtils() {
    }

    public static void showStatus(int type, String text) {
        Logger2.logInfo("CommonStatusUtils", "showStatus " + type);
        AppPermissions.startTransparentActivity(type, text, null, null);
    }

    /** A status whose text changed: the popup of that type is shown again with the new text. */
    public static void updateStatus(int type, String text) {
        showStatus(type, text);
    }
}
