/*
 * Static helpers that move locale lists between Configuration objects, LocaleListCompat and the
 * process default, converting through language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

public abstract class LocaleUtils {

    @DoNotInline
    public static void copyLocaleIfChanged(@NonNull Configuration destConfig, @NonNull Configuration deviceConfig, @NonNull Configuration currentConfig) {
        LocaleList localeList = destConfig.getLocales();
        LocaleList localeList2 = deviceConfig.getLocales();
        // Only when destConfig's locales differ from deviceConfig's are the device list and its
        // legacy single locale copied, and they go into currentConfig, not destConfig.
        if (!localeList.equals(localeList2)) {
            currentConfig.setLocales(localeList2);
            currentConfig.locale = deviceConfig.locale;
        }
    }

    @DoNotInline
    public static LocaleListCompat getLocaleList(Configuration configuration) {
        // Round-trips through a comma-joined tag string such as en-US,fr-FR, so only what language
        // tags express is kept.
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    @DoNotInline
    public static void setDefaultLocale(LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    @DoNotInline
    public static void applyLocaleList(Configuration destConfig, LocaleListCompat locales) {
        destConfig.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

}
