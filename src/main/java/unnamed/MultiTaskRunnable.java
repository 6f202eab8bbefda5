/*
 * Runnable that carries four untyped slots plus a taskType that selects one of three jobs, run on
 * whatever thread executes it. Type 0 closes a popup menu and then performs the chosen item's
 * submenu action. Type 1 sets up the GL and surface pipeline for a virtual display and then
 * releases a latch. Any other value renames a transfer device matched by its web-socket code. Each
 * job casts owner, holder, item and extra to its own types, so the constructor arguments must
 * match the taskType or the job fails on a ClassCastException.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Surface;

import androidx.appcompat.view.menu.MenuBuilder;

import com.teltario.glidex.common.TargetDeviceInfo;
import com.teltario.glidex.transfer.NSDTransferTask;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class MultiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object owner;
    public final Object holder;
    public final Object item;
    public final Object extra;

    public MultiTaskRunnable(Object owner, Object holder, Object item, Object extra, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.holder = holder;
        this.item = item;
        this.extra = extra;
    }

    /**
     * owner holds the popup host, holder the controller whose menu is closed (it may be null),
     * item the clicked MenuItem, and extra the MenuBuilder.
     */
    private void closeMenuAndOpenSubMenu() {
        CascadingMenuHost popup = (CascadingMenuHost) ((CallbackHub) this.owner).target;
        android.view.MenuItem menuItem = (android.view.MenuItem) this.item;
        MenuPopupController menuPopupController = (MenuPopupController) this.holder;
        if (menuPopupController != null) {
            // t0 is raised only around close(false) and is lowered again right after it.
            popup.t0 = true;
            menuPopupController.menu.close(false);
            popup.t0 = false;
        }
        // A submenu action runs only for an enabled item that has a submenu.
        if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
            ((MenuBuilder) this.extra).performItemAction(menuItem, null, 4);
        }
    }

    /**
     * item is the new name, holder the web-socket code, extra an optional Bundle, and owner the
     * ConnectionManager whose transferTasks map is searched.
     */
    private void renameTransferDevice() {
        String deviceName = (String) this.item;
        String webSocketCode = (String) this.holder;
        try {
            Logger2.log(StringDecoder.decode(-1102798202797475336L), StringDecoder.decode(-1102798250042115592L) + webSocketCode + StringDecoder.decode(-1102798417545840136L) + deviceName);
            for (Map.Entry entry : (Set<Map.Entry>) ((ConnectionManager) this.owner).transferTasks.entrySet()) {
                NSDTransferTask value = (NSDTransferTask) entry.getValue();
                if (value != null) {
                    TargetDeviceInfo targetDeviceInfo = value.deviceInfo;
                    // Stops at the first task whose device code matches. Its name is replaced, and
                    // if a Bundle was given the task is updated with it; when nothing matches,
                    // nothing changes.
                    if (webSocketCode.equals(targetDeviceInfo.webSocketCode)) {
                        targetDeviceInfo.deviceName = deviceName;
                        Bundle bundle = (Bundle) this.extra;
                        if (bundle != null) {
                            value.updateInfo(bundle);
                            return;
                        }
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure, such as a wrong cast or a null deviceInfo, is logged rather than
            // thrown.
            Logger2.logException(StringDecoder.decode(-1102798477675382280L), StringDecoder.decode(-1102798524920022536L), e);
        }
    }

    /**
     * holder gives the new width and height, item the density, and extra a latch. The latch is
     * counted down in every outcome, so a waiting caller is released even when setup fails.
     */
    private void attachVirtualDisplaySurface() {
        VirtualScreenSession virtualScreenSession = (VirtualScreenSession) this.owner;
        Point point = (Point) this.holder;
        DisplayMetrics displayMetrics = (DisplayMetrics) this.item;
        CountDownLatch countDownLatch = (CountDownLatch) this.extra;
        try {
            virtualScreenSession.virtualDisplay.resize(point.x, point.y, displayMetrics.densityDpi);
            virtualScreenSession.videoEncoder = new GlTextureRenderer();
            virtualScreenSession.audioEncoder.start(point, virtualScreenSession.config);
            // The input surface is read only after start, and EGL is then bound to it.
            Surface surface = virtualScreenSession.audioEncoder.inputSurface;
            Logger2.logMessage(virtualScreenSession.screenTag, StringDecoder.decode(-1102944287520114184L));
            GlTextureRenderer glTextureRenderer = virtualScreenSession.videoEncoder;
            glTextureRenderer.getClass();
            // EGL and GL setup failures are logged here and do not stop the rest of the setup.
            try {
                glTextureRenderer.initEgl(surface);
                glTextureRenderer.initGl();
            } catch (Exception e) {
                Logger2.logException(StringDecoder.decode(-1102952392123401736L), StringDecoder.decode(-1102952482317714952L), e);
            }
            Logger2.logMessage(virtualScreenSession.screenTag, StringDecoder.decode(-1102944377714427400L));
            // The SurfaceTexture wraps the renderer's GL texture. Frame callbacks go to the
            // session on the frame thread's looper, and the buffer size matches the resized
            // display.
            virtualScreenSession.surfaceTexture = new SurfaceTexture(virtualScreenSession.videoEncoder.textureId);
            virtualScreenSession.surfaceTexture.setOnFrameAvailableListener(virtualScreenSession, new Handler(virtualScreenSession.frameThread.getLooper()));
            virtualScreenSession.surfaceTexture.setDefaultBufferSize(point.x, point.y);
            Logger2.logMessage(virtualScreenSession.screenTag, StringDecoder.decode(-1102944489383577096L));
            int glGetError = GLES20.glGetError();
            // A pending GL error aborts before the display is given the new surface, so running is
            // not set.
            if (glGetError != 0) {
                throw new RuntimeException(StringDecoder.decode(-1102944631117497864L) + glGetError);
            }
            virtualScreenSession.surface = new Surface(virtualScreenSession.surfaceTexture);
            virtualScreenSession.virtualDisplay.setSurface(virtualScreenSession.surface);
            Logger2.logMessage(virtualScreenSession.screenTag, StringDecoder.decode(-1102944772851418632L));
            // running is set only after the virtual display has its surface.
            virtualScreenSession.running = true;
        } catch (Exception e) {
            Logger2.logException(virtualScreenSession.screenTag, StringDecoder.decode(-1102944944650110472L), e);
        } finally {
            countDownLatch.countDown();
        }
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0:
                closeMenuAndOpenSubMenu();
                return;
            case 1:
                attachVirtualDisplaySurface();
                return;
            default:
                renameTransferDevice();
                return;
        }
    }
}
