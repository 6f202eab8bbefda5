package unnamed;

import java.util.LinkedHashMap;

/** Extra values handed to a view model factory, by key. */
public class MutableExtras {
    public final LinkedHashMap extrasMap = new LinkedHashMap();
}
