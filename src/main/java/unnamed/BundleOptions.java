/*
 * Wraps a Bundle as optional Google Play services API options with value semantics: two instances
 * are equal when their bundles hold the same keys with equal values, and EMPTY is a shared
 * instance over an empty bundle.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class BundleOptions implements Api.ApiOptions.Optional {
    public static final BundleOptions EMPTY;
    public final Bundle bundle;

    public BundleOptions(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BundleOptions)) {
            return false;
        }
        Bundle bundle = ((BundleOptions) obj).bundle;
        Bundle bundle2 = this.bundle;
        // Null bundles are equal only to each other; a null and a non-null bundle never match.
        if (bundle2 == null || bundle == null) {
            return bundle2 == bundle;
        }
        if (bundle2.size() != bundle.size()) {
            return false;
        }
        Set<String> keySet = bundle2.keySet();
        // With the sizes equal, holding every key of the other bundle means the key sets match, so
        // only the values remain to compare.
        if (!keySet.containsAll(bundle.keySet())) {
            return false;
        }
        Iterator<String> it = keySet.iterator();
        while (it.hasNext()) {
            String next = it.next();
            if (!com.google.android.gms.common.internal.Objects.equal(bundle2.get(next), bundle.get(next))) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Bundle bundle2 = this.bundle;
        if (bundle2 == null) {
            return Arrays.hashCode(new Object[]{null});
        }
        int h = 0;
        for (String key : bundle2.keySet()) {
            Object value = bundle2.get(key);
            // Summing the key and value hashes makes the result independent of iteration order, so
            // equal bundles hash alike; a bundle holding only key "a" mapped to null gives 97.
            h += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        return h;
    }

    static {
        Bundle bundle = new Bundle();
        EMPTY = new BundleOptions(bundle);
    }
}
