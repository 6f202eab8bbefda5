package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * In-process broadcasts: receivers registered here get only the intents sent here, never
 * system broadcasts, and nothing leaves the app. Delivery is asynchronous, on the main thread,
 * to every receiver whose filter matches the intent when it is sent and that is still
 * registered when its turn comes.
 */
public class LocalBroadcast {
    private static LocalBroadcast instance;

    private final Context appContext;
    private final Handler mainHandler;
    // Registrations in order; one receiver may hold several filters.
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final BroadcastReceiver receiver;
        final IntentFilter filter;

        Registration(BroadcastReceiver receiver, IntentFilter filter) {
            this.receiver = receiver;
            this.filter = filter;
        }
    }

    protected LocalBroadcast(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /** App-update component role: a provider (zzaf) of the AppUpdateManager for the module's context. */
    public Object managerProvider;

    public LocalBroadcast(AppContextModule module) {
        this(module.context);
        this.managerProvider = (com.google.android.play.core.appupdate.internal.zzaf)
                () -> com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(module.context);
    }

    public static LocalBroadcast getInstance(Context context) {
        synchronized (LocalBroadcast.class) {
            if (instance == null) {
                Context app = context.getApplicationContext();
                instance = new LocalBroadcast(app != null ? app : context);
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (registrations) {
            registrations.add(new Registration(receiver, filter));
        }
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(receiver, filter);
    }

    /** Removes every filter of the receiver; a receiver never registered is ignored. */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).receiver == receiver) {
                    registrations.remove(i);
                }
            }
        }
    }

    public void unregister(BroadcastReceiver receiver) {
        unregisterReceiver(receiver);
    }

    /** Returns whether any receiver matched; matching receivers get the intent later on the main thread. */
    public boolean sendBroadcast(Intent intent) {
        final List<Registration> matched = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        synchronized (registrations) {
            for (Registration r : registrations) {
                int match = r.filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(),
                        intent.getCategories(), "LocalBroadcast");
                if (match >= 0) {
                    matched.add(r);
                }
            }
        }
        if (matched.isEmpty()) {
            return false;
        }
        mainHandler.post(() -> {
            for (Registration r : matched) {
                boolean live;
                synchronized (registrations) {
                    live = registrations.contains(r);
                }
                if (live) {
                    r.receiver.onReceive(appContext, intent);
                }
            }
        });
        return true;
    }

    public boolean send(Intent intent) {
        return sendBroadcast(intent);
    }
}
