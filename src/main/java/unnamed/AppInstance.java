package unnamed;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The app's own copy of a Firebase app instance: a named context with its background-state
 * listeners, registered by name in INSTANCES under LOCK.
 */
public class AppInstance {
    public static final Object LOCK = new Object();
    public static final Map<String, AppInstance> INSTANCES = new HashMap<>();

    public final Context context;
    public final String name;
    public final AtomicBoolean enabled = new AtomicBoolean(false);
    public final AtomicBoolean deleted = new AtomicBoolean();
    public final List backgroundListeners = new CopyOnWriteArrayList();

    public AppInstance(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public final void ensureActive() {
        if (this.deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    /** Key under which this instance persists its data: the URL-safe Base64 of its name. */
    public final String getKey() {
        ensureActive();
        return Base64.encodeToString(this.name.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
