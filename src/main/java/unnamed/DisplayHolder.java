package unnamed;

import android.content.Context;
import android.hardware.display.VirtualDisplay;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.teltario.glidex.common.PacketInfo;

/**
 * App-wide holder of the streamed displays: the task registry, a handler thread that takes the
 * streaming packets, and the display context of each task's virtual screen. It is the router's
 * callback for function 4 (screen mirroring: ScreenRecorder sends the default task's frames as 4/3);
 * the peer's start (4/1) runs the default task and its stop (4/2) ends the tasks.
 */
public final class DisplayHolder {
    /** Local broadcast for a streamed task's status; the status rides in the extra of the same name. */
    public static final String statusAction = "com.teltario.glidex.action.DISPLAY_STATUS";
    /** Local broadcast sent from the streaming notification's view action. */
    public static final String VIEW_ACTION = "com.teltario.glidex.action.DISPLAY_VIEW";
    public static volatile DisplayHolder instance;

    public final Context context;
    public final OverlayTaskManager registry;
    public final HandlerThread handlerThread;
    public final Handler handler;

    private DisplayHolder(Context context) {
        this.context = context.getApplicationContext();
        this.registry = new OverlayTaskManager(this.context);
        this.handlerThread = new HandlerThread("DisplayHolder");
        this.handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper(), this::handleMessage);
        PacketRouter.registerCallback((byte) 4, new LogDispatcher(this, 1));
    }

    public static DisplayHolder getInstance(Context context) {
        if (instance == null) {
            synchronized (DisplayHolder.class) {
                if (instance == null) {
                    instance = new DisplayHolder(context);
                }
            }
        }
        return instance;
    }

    private boolean handleMessage(Message message) {
        if (message.what == 999) {
            PacketInfo packetInfo = (PacketInfo) message.obj;
            Logger2.logDebug("DisplayHolder", "packet " + PacketRouter.describeFunction(packetInfo.funType, packetInfo.funSubType));
            if (packetInfo.funType == 4 && packetInfo.funSubType == 1) {
                registry.startDefaultTask();
            } else if (packetInfo.funType == 4 && packetInfo.funSubType == 2) {
                registry.clearTasks();
            }
            return true;
        }
        return false;
    }

    /**
     * The context of the display that shows the given task, so windows added through it appear
     * there; the app context when the task has no display.
     */
    public final Context forDevice(String deviceId) {
        DisplayEntry entry = registry.tasks.get(deviceId);
        VirtualDisplay display = entry != null && entry.session != null ? entry.session.virtualDisplay : null;
        return display != null ? context.createDisplayContext(display.getDisplay()) : context;
    }
}
