package scratch;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;
import com.teltario.glidex.R;
import com.teltario.glidex.common.PacketInfo;
import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.PacketRouter;
import unnamed.TouchSender;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    @Test
    public void monitor() throws Exception {
        ShadowLog.stream = System.out;
        Phone phone = AppStartTest.toHome();
        PacketInfo start = new PacketInfo(false, (byte) 5, (byte) 1, null);
        new Thread(() -> PacketRouter.instance.listener.onPacketReceived(start)).start();
        ExtendedMonitorActivity monitor = phone.await(ExtendedMonitorActivity.class);
        TextureView view = monitor.findViewById(R.id.renderer_texture_view);
        System.out.println("view " + view.getWidth() + "x" + view.getHeight());
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), view.getWidth(), view.getHeight());
        phone.settle();
        System.out.println("running " + TouchSender.running + " handler " + TouchSender.handler + " decoder " + TouchSender.surfaceRenderer);
        byte[] frame = new byte[20 + 10];
        frame[19] = 10;
        new Thread(() -> PacketRouter.instance.listener.onPacketReceived(new PacketInfo(false, (byte) 5, (byte) 3, frame))).start();
        phone.settle();
        Thread.sleep(500);
        phone.settle();
        System.out.println("counter " + TouchSender.counter);
    }
}
