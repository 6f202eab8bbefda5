/*
 * Folds the default-enabled features of a JacksonFeature array into one int bit mask, held in a.
 */
package unnamed;

import com.fasterxml.jackson.core.util.JacksonFeature;

public final class JacksonFeatureSet {
    public final int a;

    public JacksonFeatureSet(int i) {
        this.a = i;
    }

    public static JacksonFeatureSet a(JacksonFeature[] jacksonFeatureArr) {
        int length = jacksonFeatureArr.length;
        // An array with more than 31 entries is rejected. The message names the first element's
        // class, which an empty array never reaches.
        if (length > 31) {
            throw new IllegalArgumentException(String.format("Can not use type `%s` with JacksonFeatureSet: too many entries (%d > 31)", jacksonFeatureArr[0].getClass().getName(), Integer.valueOf(jacksonFeatureArr.length)));
        }
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            JacksonFeature jacksonFeature = jacksonFeatureArr[i2];
            if (jacksonFeature.enabledByDefault()) {
                // Example: for features with masks 1, 2 and 4 where only the first and third are
                // enabled by default, the result is 5.
                i |= jacksonFeature.getMask();
            }
        }
        return new JacksonFeatureSet(i);
    }
}
