package scratch;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IInterface;

import com.teltario.glidex.App;
import com.teltario.glidex.AppStartTest;
import com.teltario.glidex.Phone;
import com.teltario.glidex.common.PacketInfo;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.ConnectionMessage;
import unnamed.DisplayHolder;
import unnamed.PacketRouter;

@RunWith(RobolectricTestRunner.class)
public class Scratch2Test {
    @Test
    public void mirror() throws Exception {
        ShadowLog.stream = System.out;
        Phone phone = AppStartTest.toHome();
        IMediaProjection token = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (p, m, a) ->
                        m.getReturnType() == boolean.class ? Boolean.TRUE : m.getReturnType() == int.class ? 0 : null);
        Intent data = new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Binder() {
            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return token;
            }
        });
        ConnectionMessage grant = new ConnectionMessage(7, false);
        grant.resultCode = Activity.RESULT_OK;
        grant.data = data;
        App.logger = grant;
        new Thread(() -> PacketRouter.instance.listener.onPacketReceived(new PacketInfo(false, (byte) 4, (byte) 1, null))).start();
        Thread.sleep(3000);
        phone.settle();
        System.out.println("tasks " + DisplayHolder.instance.registry.tasks);
        for (Object e : DisplayHolder.instance.registry.tasks.values()) {
            unnamed.DisplayEntry d = (unnamed.DisplayEntry) e;
            System.out.println("display " + d.session.virtualDisplay + " running " + d.session.running + " rec " + d.recorder.recording + " enc " + d.recorder.encoder);
        }
    }
}
