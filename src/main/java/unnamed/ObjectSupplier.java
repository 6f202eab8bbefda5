package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.LinkedHashMultiset;

import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.function.Supplier;

import javax.crypto.Cipher;

/**
 * One supplier covers several factories, and kind picks which one. Every get() builds a new
 * object, so callers never share state.
 */
public final class ObjectSupplier implements Supplier {
    public final int kind;

    public ObjectSupplier(int kind) {
        this.kind = kind;
    }

    @Override public final Object get() {
        switch (this.kind) {
            case 0 -> {
                return ImmutableList.builder();
            }
            case 1 -> {
                return ImmutableRangeSet.builder();
            }
            case 2 -> {
                return LinkedHashMultiset.create();
            }
            case 3 -> {
                // An immutable map builder of the default initial capacity (4).
                return ImmutableMap.builder();
            }
            case 4 -> {
                return ImmutableListMultimap.builder();
            }
            case 5 -> {
                return ImmutableSetMultimap.builder();
            }
            case 6 -> {
                // Insertion order is kept.
                return new LinkedHashMap<>();
            }
            case 7 -> {
                return ImmutableSet.builder();
            }
            case 8 -> {
                try {
                    return Cipher.getInstance(StringDecoder.decode(-1101702827223205384L));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            case 9 -> {
                try {
                    return MessageDigest.getInstance(StringDecoder.decode(-1101702792863467016L));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Any kind above 9 or below 0 lands here.
            default -> {
                try {
                    return MessageDigest.getInstance(StringDecoder.decode(-1101702775683597832L));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
