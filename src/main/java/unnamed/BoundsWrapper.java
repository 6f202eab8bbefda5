package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Merged helper with several roles. Pending-result role: map holds the results still tracked
 * (weakly, so a dropped result is forgotten). Callers add the members of their own role.
 */
public class BoundsWrapper {
    public Object map = Collections.synchronizedMap(new WeakHashMap());
}
