package com.teltario.glidex.screenmirroring;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.accessibility.AccessibilityEvent;

import unnamed.ClipboardWatcher;
import unnamed.FocusRunnable;
import unnamed.LocalBroadcast;
import unnamed.Logger2;
import unnamed.ReceiverDispatcher;
import unnamed.StringDecoder;

/**
 * Accessibility service used by screen mirroring.
 */
public class AccessControlService extends AccessibilityService {
    static {
        StringDecoder.decode(-1102922421841610248L);
    }

    /** Broadcast action listened for by this service */
    public static final String serviceName = AccessControlService.class.getName() + StringDecoder.decode(-1102922512035923464L);
    
    /** Flag indicating if the service is connected */
    public static boolean connected = false;
    
    /** Singleton instance of the service */
    public static volatile AccessControlService instance = null;
    
    /** Background thread for processing */
    public HandlerThread workerThread = null;
    
    /** Handler for the background thread */
    public Handler workerHandler = null;
    
    /**
     * Broadcast receiver for local broadcasts.
     */
    public final ReceiverDispatcher mirrorReceiver = new ReceiverDispatcher(this, 0);

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        // Events are not handled
    }

    @Override
    public final void onInterrupt() {}

    @Override
    public final void onServiceConnected() {
        super.onServiceConnected();
        Logger2.logInfo(StringDecoder.decode(-1102921734646842888L),
                StringDecoder.decode(-1102921824841156104L));
        connected = true;
        // These fields are static, so they always describe the most recently connected service
        // object. onUnbind clears both.
        instance = this;
        
        // Start background thread for processing
        workerThread = new HandlerThread(StringDecoder.decode(-1102921906445534728L));
        // The thread must be started first. HandlerThread.getLooper() returns null while the
        // thread is not alive, and the Handler constructor needs a looper.
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());
        
        // Register for local broadcasts
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(serviceName);
        // This registers with the local broadcast instance rather than the system. onUnbind
        // unregisters this same mirrorReceiver object.
        LocalBroadcast.getInstance(getApplicationContext()).registerReceiver(mirrorReceiver, intentFilter);
    }

    /**
     * Called when the service is unbound.
     * Cleans up resources.
     * @param intent The intent that was used to bind to the service
     * @return The result of the superclass, or false if cleaning up failed
     */
    @Override
    public final boolean onUnbind(Intent intent) {
        try {
            Logger2.logInfo(StringDecoder.decode(-1102922116898932232L),
                    StringDecoder.decode(-1102922207093245448L));
            // The static state is cleared before teardown. If a later step throws, these fields
            // stay cleared.
            connected = false;
            instance = null;
            
            ClipboardWatcher holder;
            // The holder reference is read under the ClipboardWatcher class lock. Its handler is then
            // used outside the lock.
            synchronized (ClipboardWatcher.class) {
                holder = ClipboardWatcher.instance;
            }
            if (holder != null) {
                // The runnable runs later on the holder's handler thread, not inside this call.
                holder.handler.post(new FocusRunnable(holder, 0));
            }
            
            // Unregister broadcast receiver
            LocalBroadcast.getInstance(getApplicationContext()).unregisterReceiver(mirrorReceiver);
            
            // Stop the background thread
            if(workerThread != null)
                workerThread.quit();
            return super.onUnbind(intent);
        }
        catch (Exception e) {
            Logger2.logException(StringDecoder.decode(-1102922245747951112L), StringDecoder.decode(-1102922335942264328L), e);
            // Returning false means onRebind will not be called for later binds.
            return false;
        }
    }

}
