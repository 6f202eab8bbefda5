package unnamed;

import android.util.ArrayMap;

import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Merged holder with two roles. Font-load role (static): the listeners waiting for a load, by
 * cache id, guarded by lock. Session role: the registered callbacks and each one's executor.
 */
public class CallbackRegistry {
    public static final Object lock = new Object();
    public static final SimpleArrayMap<String, ArrayList> pending = new SimpleArrayMap<>();

    public Object callbacks = new HashSet();
    public Object callbackExecutors = new ArrayMap();
}
