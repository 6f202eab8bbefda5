package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.hardware.display.DisplayManagerGlobal;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.IInterface;
import android.os.Looper;
import android.view.DisplayInfo;

import com.teltario.glidex.App;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

/** Screen mirroring: a stored projection grant lets a mirroring task create its screen-sized projection display. */
@RunWith(RobolectricTestRunner.class)
public class ScreenMirroringStartTest {

    @Test
    public void projectionGrantCreatesScreenSizedVirtualDisplay() {
        Application app = RuntimeEnvironment.getApplication();
        // The system's projection service, under the name the session asks for.
        Shadow.<ShadowContextImpl>extract(app.getBaseContext()).setSystemService(
                StringDecoder.decode(-1102948393508849160L), new MediaProjectionManager(app));

        // The grant as TransparentBGActivity stores it after the capture prompt (request 100).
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

        // Displays are recorded as they are added; the session is torn down again once the
        // package launch, which Robolectric's package manager cannot serve, fails.
        List<DisplayInfo> added = new ArrayList<>();
        DisplayManagerGlobal.getInstance().registerDisplayListener(new DisplayManager.DisplayListener() {
            @Override public void onDisplayAdded(int id) { added.add(DisplayManagerGlobal.getInstance().getDisplayInfo(id)); }
            @Override public void onDisplayRemoved(int id) { }
            @Override public void onDisplayChanged(int id) { }
        }, Runnable::run, DisplayManager.EVENT_FLAG_DISPLAY_ADDED, app.getPackageName());

        // The task id that takes the projection path of VirtualScreenSession.startSession.
        String taskId = StringDecoder.decode(-1102946185895659016L);
        DisplayHolder.getInstance(app).registry.startTask(taskId, app.getPackageName());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, added.size());
        Point screen = AppUtils.getRealScreenSize();
        assertEquals(screen.x, added.get(0).logicalWidth);
        assertEquals(screen.y, added.get(0).logicalHeight);
        assertEquals(app.getResources().getDisplayMetrics().densityDpi, added.get(0).logicalDensityDpi);
    }
}
