package com.teltario.glidex;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.teltario.glidex.common.OnApplicationStateListener;
import com.teltario.glidex.common.Preference.PrefKey;
import com.teltario.glidex.coordinator.CoordinatorBackgroundService;

import java.util.LinkedList;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AppAccountManager;
import unnamed.AppConstants;
import unnamed.AppFlags;
import unnamed.AppStateListener;
import unnamed.AppUtils;
import unnamed.BaseTask;
import unnamed.Constants;
import unnamed.ConnectionManager;
import unnamed.ConnectionMessage;
import unnamed.ContextSingleton;
import unnamed.CrashHandler;
import unnamed.DeviceRegistry;
import unnamed.ExceptionHandlers;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.LogUploader;
import unnamed.DisplayHolder;
import unnamed.PacketRouter;
import unnamed.ResultCodes;
import unnamed.StatusEvent;
import unnamed.StringBuilderUtils;
import unnamed.StringDecoder;
import unnamed.VirtualDeviceHolder;

/**
 * Application class that keeps a static foreground flag and a list of listeners, all of which are
 * told of every foreground or background change.
 */
public class App extends Application implements LifecycleObserver
{
    public static ConnectionMessage logger;
    public static Context appContext;
    // The same application context under the names other code reads it by; set with appContext.
    public static Context context;
    public static Context instance;
    public static Context d;
    public static Context self;
    public static Context globalAppContext;
    /** True once initialize has run through. */
    public static boolean isReady = false;
    public static boolean inForeground = false;
    /**
     * Listeners are kept and notified in insertion order. Adding or removing one while
     * notifyStateListeners is iterating makes the LinkedList iterator throw
     * ConcurrentModificationException.
     */
    public static final LinkedList<OnApplicationStateListener> stateListeners;

    static {
        StringDecoder.decode(-1102258767789999624L);
        stateListeners = new LinkedList<>();
    }

    /**
     * A null listener is ignored. A listener already in the list (by equals) is not added twice.
     */
    public static void addStateListener(final OnApplicationStateListener onApplicationStateListener) {
        if (onApplicationStateListener != null) {
            Logger2.logMessage(StringDecoder.decode(-1102256066255570440L), StringDecoder.decode(-1102256083435439624L) + App.stateListeners.size());
            if (!App.stateListeners.contains(onApplicationStateListener)) {
                App.stateListeners.add(onApplicationStateListener);
            }
        }
    }

    /**
     * Sends command 6 to the running coordinator service when nothing needs it any more.
     */
    public static void startCoordinatorIfNeeded(final Context context) {
        try {
            final boolean permissionGranted = AppUtils.isPermissionGranted(context);
            final boolean connected = ConnectionManager.getInstance(context).isConnected();
            Logger2.logInfo(StringDecoder.decode(-1102258260983858696L), StringDecoder.decode(-1102258278163727880L) + permissionGranted + StringDecoder.decode(-1102258462847321608L) + connected + StringDecoder.decode(-1102258548746667528L) + AppConstants.keepCoordinatorAlive);
            // The service is left running if any one of these holds: the permission is granted, a
            // connection is live, or keepCoordinatorAlive is set. This mirrors the start condition
            // in maybeStartForegroundService.
            if (CoordinatorBackgroundService.isStarted && !permissionGranted && !connected && !AppConstants.keepCoordinatorAlive) {
                final Intent intent = new Intent();
                intent.setAction(CoordinatorBackgroundService.ACTION_COMMAND);
                intent.putExtra(CoordinatorBackgroundService.ACTION_COMMAND, 6);
                LocalBroadcast.getInstance(context).sendBroadcast(intent);
            }
        }
        catch (Exception ex) {
            // Failures are only logged, and the caller never sees the exception.
            Logger2.logException(StringDecoder.decode(-1102258617466144264L), StringDecoder.decode(-1102258634646013448L), ex);
        }
    }

    /**
     * Every listener receives the current inForeground value. n only numbers the log lines.
     */
    public static void notifyStateListeners() {
        if (App.stateListeners.size() != 0) {
            int n = 0;
            for (final OnApplicationStateListener onApplicationStateListener : App.stateListeners) {
                final String tag = StringDecoder.decode(-1102256568766744072L);
                StringBuilderUtils.appendAndLog(-1102256585946613256L, new StringBuilder(), n, tag);
                onApplicationStateListener.onStateChanged(App.inForeground);
                ++n;
            }
        }
    }

    /**
     * Any exception is caught once at the end, so a step that throws skips every later step,
     * including the server choice and the OOBE flag.
     */
    public static void initialize(final Context context) {
        Logger2.logMessage(StringDecoder.decode(-1102256658961057288L), StringDecoder.decode(-1102256676140926472L));
        try {
            if (AppConstants.isSpecialVendor) {
                VirtualDeviceHolder.getInstance();
            }
            LogUploader.getInstance(context);
            final Thread.UncaughtExceptionHandler previousHandler = ExceptionHandlers.defaultHandler;
            Logger2.logMessage(StringDecoder.decode(-1102319898059523592L), StringDecoder.decode(-1102319958189065736L));
            // The crash handler is installed only once. The previous default handler is saved in
            // ExceptionHandlers.defaultHandler before it is replaced.
            if (ExceptionHandlers.defaultHandler == null) {
                ExceptionHandlers.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler(new CrashHandler());
            }
            else {
                Logger2.logWarning(StringDecoder.decode(-1102320014023640584L), StringDecoder.decode(-1102320074153182728L));
            }
            // On a CN SKU, the account and context singletons are created only once network access
            // has been granted.
            if (!AppUtils.isCnSku() || Constants.isAccessNetworkGranted()) {
                AppAccountManager.getInstance(context);
                ContextSingleton.getInstance(context);
            }
            DeviceRegistry.getInstance(context);
            // The restore is retried on every initialize call until it succeeds once.
            if (!AppFlags.credentialsRestored && AppUtils.restoreCredentials(context)) {
                AppFlags.credentialsRestored = true;
            }
            // The country code from the default locale is used below to choose the server.
            AppConstants.countryCode = Locale.getDefault().getCountry();
            // A server is chosen only when the stored target equals this fixed value. Any other
            // stored target is left unchanged.
            if (StringDecoder.decode(-1101692265898624520L).equals(Constants.getTargetServer(App.appContext))) {
                // The labelled blocks let a matching time zone skip the country check.
                serverSelected: {
                    if (!AppUtils.isCnSku()) {
                        final int defaultCode = ResultCodes.DEFAULT_CODE;
                        final ContentResolver contentResolver = App.appContext.getContentResolver();
                        timeZoneCheck: {
                            try {
                                // The time zone check applies only when this global setting equals
                                // 1. If the setting is missing, control falls through to the
                                // country check.
                                if (Settings.Global.getInt(contentResolver, StringDecoder.decode(-1102348755944785416L)) != 1) {
                                    break timeZoneCheck;
                                }
                            }
                            catch (Settings.SettingNotFoundException ex2) {
                                Logger2.logException(StringDecoder.decode(-1102348820369294856L), StringDecoder.decode(-1102348880498837000L), ex2);
                                break timeZoneCheck;
                            }
                            final String id = TimeZone.getDefault().getID();
                            if (StringDecoder.decode(-1102349035117659656L).equalsIgnoreCase(id)) {
                                Constants.setTargetServer(App.appContext, StringDecoder.decode(-1102256710500664840L));
                                break serverSelected;
                            }
                        }
                        // A country code that does not match gets the other target. A match, a
                        // matching time zone and a CN SKU all get the same target.
                        if (!StringDecoder.decode(-1102256697615762952L).equals(AppConstants.countryCode)) {
                            Constants.setTargetServer(App.appContext, StringDecoder.decode(-1102256736270468616L));
                        }
                        else {
                            Constants.setTargetServer(App.appContext, StringDecoder.decode(-1102256710500664840L));
                        }
                    }
                    else {
                        Constants.setTargetServer(App.appContext, StringDecoder.decode(-1102256710500664840L));
                    }
                }
                Logger2.logInfo(StringDecoder.decode(-1102256766335239688L), StringDecoder.decode(-1102256783515108872L) + Constants.getTargetServer(App.appContext));
            }
            // A default status notice is sent while no status token is stored.
            if (TextUtils.isEmpty(AppConstants.statusToken)) {
                LogUploader.getInstance(App.appContext).sendNotice(StatusEvent.DEFAULT);
            }
            // The OOBE flag is written only while it is still false. It takes the result of
            // Constants.isAgreeToPpGlideX3.
            if (!BaseTask.getBoolean(context, com.teltario.glidex.common.Preference.PrefKey.IsOOBEChecked, false)) {
                Constants.setOobeChecked(App.appContext, Constants.isAgreeToPpGlideX3(App.appContext));
            }
            App.isReady = true;
        }
        catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102256899479225864L), StringDecoder.decode(-1102256916659095048L), ex);
        }
    }

    /**
     * The coordinator is started in the foreground only after OOBE is checked and only if it is
     * not already running. Thanks to short-circuit evaluation, ConnectionManager is queried only
     * when neither the permission nor keepCoordinatorAlive applies.
     */
    public static void maybeStartForegroundService(final Context context) {
        try {
            int flags = Constants.FLAG_NONE;
            final boolean oobeChecked = BaseTask.getBoolean(context, com.teltario.glidex.common.Preference.PrefKey.IsOOBEChecked, false);
            Logger2.logInfo(StringDecoder.decode(-1102256976788637192L), StringDecoder.decode(-1102256993968506376L) + oobeChecked);
            if (oobeChecked) {
                final boolean permissionGranted = AppUtils.isPermissionGranted(context);
                Logger2.logInfo(StringDecoder.decode(-1102257157177263624L), StringDecoder.decode(-1102257174357132808L) + permissionGranted + StringDecoder.decode(-1102257354745759240L) + AppConstants.keepCoordinatorAlive);
                if (!CoordinatorBackgroundService.isStarted && (permissionGranted || AppConstants.keepCoordinatorAlive || ConnectionManager.getInstance(App.appContext).isConnected())) {
                    Logger2.logMessage(StringDecoder.decode(-1102257423465235976L), StringDecoder.decode(-1102257440645105160L));
                    context.startForegroundService(new Intent(context, CoordinatorBackgroundService.class));
                }
            }
        }
        catch (Exception ex) {
            Logger2.logException(StringDecoder.decode(-1102257590968960520L), StringDecoder.decode(-1102257608148829704L), ex);
        }
    }

    /**
     * n is a sleep in milliseconds that blocks the calling thread. If the service is already
     * started, nothing happens and there is no wait.
     */
    public static void startServiceAndWait(final int n) {
        Logger2.logMessage(StringDecoder.decode(-1102257736997848584L), StringDecoder.decode(-1102257754177717768L) + CoordinatorBackgroundService.isStarted + StringDecoder.decode(-1102257981810984456L) + n);
        if (!CoordinatorBackgroundService.isStarted) {
            try {
                App.appContext.startService(new Intent(App.appContext, CoordinatorBackgroundService.class));
                Thread.sleep(n);
            }
            catch (Exception ex) {
                Logger2.logException(StringDecoder.decode(-1102258076300264968L), StringDecoder.decode(-1102258093480134152L), ex);
            }
        }
    }

    /**
     * A null list or a null listener is ignored. Removing a listener that was never added does
     * nothing.
     */
    public static void removeStateListener(final AppStateListener appStateListener) {
        if (App.stateListeners != null && appStateListener != null) {
            Logger2.logMessage(StringDecoder.decode(-1102256216579425800L), StringDecoder.decode(-1102256233759294984L) + App.stateListeners.size());
            App.stateListeners.remove(appStateListener);
        }
    }

    @OnLifecycleEvent(Event.ON_STOP)
    public void onAppBackgrounded() {
        Logger2.logMessage(StringDecoder.decode(-1102256379788183048L), StringDecoder.decode(-1102256396968052232L));
        // The flag is set before notifying, so listeners see the new state.
        App.inForeground = false;
        notifyStateListeners();
    }

    @OnLifecycleEvent(Event.ON_START)
    public void onAppForegrounded() {
        Logger2.logMessage(StringDecoder.decode(-1102256474277463560L), StringDecoder.decode(-1102256491457332744L));
        // The flag is set before notifying, so listeners see the new state.
        App.inForeground = true;
        notifyStateListeners();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // This must be set before initialize, which reads App.appContext directly.
        App.appContext = this.getApplicationContext();
        App.context = App.instance = App.d = App.self = App.globalAppContext = App.appContext;
        AppUtils.appContext = App.appContext;
        Logger2.logMessage(StringDecoder.decode(-1102256010420995592L), StringDecoder.decode(-1102256027600864776L));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        initialize(App.appContext);
        PacketRouter.instance = new PacketRouter(App.appContext);
        PacketRouter.instance.initialize();
        DisplayHolder.getInstance(App.appContext);
    }
}
