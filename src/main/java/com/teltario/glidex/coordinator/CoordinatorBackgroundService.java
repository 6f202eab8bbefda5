package com.teltario.glidex.coordinator;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;

import com.teltario.glidex.R;
import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

import java.io.Serializable;

import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConnectionManager;
import unnamed.CoordinatorReceiver;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.StringDecoder;

/**
 * Foreground service that keeps the app alive while it may be reached by the peer: it owns the
 * connection manager's lifetime and takes commands sent as a local broadcast of ACTION_COMMAND, the
 * command number in the extra of the same name (1 wait for a permission, 6 stop when nothing needs
 * the service, 10 apply extras, 11 refresh the foreground type, 12 set the target state), which
 * CoordinatorReceiver hands to a BackgroundTask. A STATE_ACTION broadcast with 99 makes it re-read
 * the connection state.
 */
public class CoordinatorBackgroundService extends Service {
    public static final String TAG = "CoordinatorService";
    public static final String ACTION_COMMAND = "com.teltario.glidex.coordinator.ACTION_COMMAND";
    public static final String STATE_ACTION = "com.teltario.glidex.coordinator.STATE_ACTION";
    /** The extras' keys, as BackgroundTask reads them. */
    public static final String EXTRA_TARGET_STATE = StringDecoder.decode(-1102371798444328456L);
    public static final String EXTRA_BUNDLE = StringDecoder.decode(-1102374353949869576L);
    public static final String CHANNEL_ID = "coordinator";
    public static final int NOTIFICATION_ID = 0x436f;
    public static final int STATE_REFRESH = 99;

    public static volatile boolean isRunning = false;
    public static volatile boolean isStarted = false;
    public static volatile boolean isConnected = false;
    public static volatile boolean connectionActive = false;
    /** Set when an activity of another app is on top. */
    public static volatile boolean Z = false;
    public static volatile boolean launchPending = false;
    public static int foregroundType = 0;

    public Context context;
    public Handler handler;
    public HandlerThread handlerThread;
    public int targetState = -1;
    public Bundle extras = null;
    /** State broadcasts are handled on receipt; commands are posted to the service's thread as a BackgroundTask. */
    public final CoordinatorReceiver stateReceiver = new CoordinatorReceiver(this, 0);
    public final CoordinatorReceiver commandReceiver = new CoordinatorReceiver(this, 1);
    /** The peer's function starts that the packet router hands over (AppUtils.broadcastCoordinatorIntent). */
    public final BroadcastReceiver functionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            openFunction(intent.getExtras());
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        isRunning = true;
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        LocalBroadcast.getInstance(this).registerReceiver(commandReceiver, new IntentFilter(ACTION_COMMAND));
        LocalBroadcast.getInstance(this).registerReceiver(stateReceiver, new IntentFilter(STATE_ACTION));
        LocalBroadcast.getInstance(this).registerReceiver(functionReceiver, new IntentFilter(AppUtils.ACTION_COORDINATOR));
        Logger2.logInfo(TAG, "created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isStarted = true;
        updateForeground();
        if (intent != null && ACTION_COMMAND.equals(intent.getAction())) {
            commandReceiver.onReceive(this, intent);
        } else if (intent != null && STATE_ACTION.equals(intent.getAction())) {
            stateReceiver.onReceive(this, intent);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Logger2.logInfo(TAG, "destroyed");
        LocalBroadcast.getInstance(this).unregisterReceiver(commandReceiver);
        LocalBroadcast.getInstance(this).unregisterReceiver(stateReceiver);
        LocalBroadcast.getInstance(this).unregisterReceiver(functionReceiver);
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
        handler = null;
        isRunning = false;
        isStarted = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Stops the service when no permission, connection or setting needs it any more. */
    public void checkStatus() {
        boolean permissionGranted = AppUtils.isPermissionGranted(this);
        boolean connected = ConnectionManager.getInstance(this).isConnected();
        isConnected = connected;
        connectionActive = connected;
        Logger2.logInfo(TAG, "checkStatus permission=" + permissionGranted + " connected=" + connected);
        if (!permissionGranted && !connected && !AppConstants.keepCoordinatorAlive) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        }
    }

    /** Hands extras sent with command 10 to the connection manager. */
    public void applyExtras(Bundle bundle) {
        extras = bundle;
        if (bundle != null) {
            ConnectionManager.getInstance(this).sendBundle(bundle);
        }
    }

    /**
     * The extended monitor (5/1) and the remote desktop (20/1) open on the peer's start packet,
     * which the router puts in the extras under its own keys (BackgroundTask, kind 14).
     */
    public void openFunction(Bundle extras) {
        if (extras == null) {
            return;
        }
        Serializable packet = extras.getSerializable(StringDecoder.decode(-1102350340787717640L));
        if (packet == null) {
            packet = extras.getSerializable(StringDecoder.decode(-1102351478954051080L));
        }
        if (packet != null) {
            Intent intent = new Intent(this, ExtendedMonitorActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(StringDecoder.decode(-1103340317864543752L), packet);
            startActivity(intent);
        }
    }

    /** The connection state changed: re-read it and refresh the notification. */
    public void handleStateSignal() {
        boolean connected = ConnectionManager.getInstance(this).isConnected();
        isConnected = connected;
        connectionActive = connected;
        if (isStarted) {
            updateForeground();
        }
    }

    public static int currentForegroundType() {
        if (Build.VERSION.SDK_INT >= 29) {
            return ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE;
        }
        return 0;
    }

    /** Shows the service's notification and enters the foreground with the current type. */
    public void updateForeground() {
        try {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= 26) {
                if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                    manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN));
                }
                builder = new Notification.Builder(this, CHANNEL_ID);
            } else {
                builder = new Notification.Builder(this);
            }
            Notification notification = builder.setSmallIcon(R.drawable.ic_stat_notification)
                    .setContentTitle(getString(R.string.app_name))
                    .setOngoing(true)
                    .build();
            foregroundType = currentForegroundType();
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(NOTIFICATION_ID, notification, foregroundType);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            Logger2.logException(TAG, "updateForeground failed", e);
        }
    }

    public static String describeCommand(CoordinatorBackgroundService service, int command) {
        switch (command) {
            case 1:
                return "1 WaitPermission";
            case 6:
                return "6 CheckStatus";
            case 10:
                return "10 ApplyExtras";
            case 11:
                return "11 RefreshForeground";
            case 12:
                return "12 TargetState";
            default:
                return String.valueOf(command);
        }
    }

    public static String describeState(CoordinatorBackgroundService service, int state) {
        return state == STATE_REFRESH ? "99 Refresh" : String.valueOf(state);
    }

    public static String permissionName(int dialogType) {
        switch (dialogType) {
            case 1:
                return "Accessibility";
            case 2:
                return "NotificationAccess";
            case 3:
                return "Overlay";
            case 4:
                return "WriteSettings";
            case 5:
                return "Storage";
            default:
                return "Permission(" + dialogType + ")";
        }
    }
}
