/*
 * Thin wrapper around the platform LocaleList; its accessors, equality, hash and string form all
 * delegate to that list. forLanguageTags builds a wrapper from a comma-separated tag string and
 * returns the shared EMPTY instance for null or empty input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public static final LocaleListCompat EMPTY;
    public final LocaleList localeList;

    static {
        LocaleList list;
        list = new LocaleList();
        EMPTY = new LocaleListCompat(list);
    }

    public LocaleListCompat(LocaleList wrapper) {
        this.localeList = wrapper;
    }

    public static LocaleListCompat forLanguageTags(String str) {
        LocaleList list;
        if (str == null || str.isEmpty()) {
            return EMPTY;
        }
        // Splitting with limit -1 keeps trailing empty pieces, so "en," yields two tags, the
        // second one empty. Each piece is parsed separately with Locale.forLanguageTag.
        String[] tags = str.split(",", -1);
        Locale[] locales = new Locale[tags.length];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = Locale.forLanguageTag(tags[i]);
        }
        list = new LocaleList(locales);
        return new LocaleListCompat(list);
    }

    public final Locale get(int i) {
        Locale locale;
        locale = this.localeList.get(i);
        return locale;
    }

    public final boolean isEmpty() {
        boolean isEmpty;
        isEmpty = this.localeList.isEmpty();
        return isEmpty;
    }

    public final int size() {
        int size;
        size = this.localeList.size();
        return size;
    }

    public final String toLanguageTags() {
        String languageTags;
        languageTags = this.localeList.toLanguageTags();
        return languageTags;
    }

    public final boolean equals(Object obj) {
        // Two wrappers are equal when their underlying lists are equal. hashCode uses the same
        // list, so equal wrappers hash alike.
        return (obj instanceof LocaleListCompat) && this.localeList.equals(((LocaleListCompat) obj).localeList);
    }

    public final int hashCode() {
        return this.localeList.hashCode();
    }

    public final String toString() {
        String localeList;
        localeList = this.localeList.toString();
        return localeList;
    }
}
