/*
 * Hash key for a method that identifies it by an index plus its name.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {

    public final int index;
    public final Method method;

    /**
     * Makes the method callable through reflection even when it is not public.
     */
    public MethodKey(int i, Method method) {
        this.index = i;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodKey)) {
            return false;
        }
        MethodKey methodKey = (MethodKey) obj;
        // Parameter types are ignored, so two overloads with the same name and index compare
        // equal.
        return index == methodKey.index && method.getName().equals(methodKey.method.getName());
    }

    @Override
    public final int hashCode() {
        // Uses the same two parts as equals; for a name hashing to h at index 2, the result is h +
        // 62.
        return method.getName().hashCode() + (this.index * 31);
    }
}
