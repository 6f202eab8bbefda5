package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;

import com.teltario.glidex.App;
import com.teltario.ims.virtualdevice.IImsCrossDeviceService;

import java.util.Timer;

/**
 * Shared holder of the cross-device connection.
 * Binds the cross-device service, starts a worker thread with its own handler
 * and registers a broadcast receiver. Nothing is connected unless the app is a system app.
 */
public final class VirtualDeviceHolder {

    public IImsCrossDeviceService service = null;
    public Handler handler = null;
    public HandlerThread callbackThread = null;
    public HandlerThread handlerThread = null;
    public ReceiverDispatcher receiver = null;
    public MessageDispatcher callback = null;
    public final ServiceConnectionImpl serviceConnection = new ServiceConnectionImpl(this, 0);
    public final ServiceEventListener eventListener = new ServiceEventListener(this);
    public final ClipboardWatcher prefs = ClipboardWatcher.getInstance();
    public boolean started = false;
    public int retryCount = 0;
    public static boolean connecting;
    public Timer timer;

    public static VirtualDeviceHolder instance;

    static {
        StringDecoder.decode(-1102629182949475848L);
        StringDecoder.decode(-1102629264553854472L);
        connecting = false;
    }

    /**
     * Returns the shared instance, creating it on first use.
     */
    public static synchronized VirtualDeviceHolder getInstance() {
        if (instance == null) {
            Logger2.logDebug(StringDecoder.decode(-1102623114160686600L), StringDecoder.decode(-1102623195765065224L));
            instance = new VirtualDeviceHolder();
        }
        return instance;
    }
    /**
     * Creating the holder starts the connection.
     */
    public VirtualDeviceHolder() {
        connecting = false;
        connect();
    }

    
    /**
     * Binds the cross-device service, starts the worker thread and registers the receiver.
     * Does nothing when the app is not a system app or while a connection is in progress.
     */
    public final void connect() {
        try {
            
            if (!AppUtils.isSystemApp()) {
                Logger2.logDebug(StringDecoder.decode(-1102623307434214920L), StringDecoder.decode(-1102623389038593544L));
                return;
            }
            if (connecting) {
                Logger2.logInfo(StringDecoder.decode(-1102623646736631304L), StringDecoder.decode(-1102623728341009928L));
                return;
            }
            Logger2.logMessage(StringDecoder.decode(-1102624003218916872L), StringDecoder.decode(-1102624084823295496L));
            
            
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(StringDecoder.decode(-1102624183607543304L), StringDecoder.decode(-1102624299571660296L)));
            intent.setPackage(StringDecoder.decode(-1102624510025057800L));
            App.appContext.bindService(intent, serviceConnection, 1);
            
            
            // Start the worker thread and a handler on its looper.
            handlerThread = new HandlerThread(StringDecoder.decode(-1102624625989174792L));
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper());
            IntentFilter filter = new IntentFilter();
            filter.addAction(StringDecoder.decode(-1102624862212376072L));
            filter.addAction(StringDecoder.decode(-1102624991061394952L)); 
            if (receiver == null) {
                receiver = new ReceiverDispatcher(this, 6);
                App.appContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            }
        } catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102625137090283016L), StringDecoder.decode(-1102625218694661640L), e);
        }

    }
    
}
