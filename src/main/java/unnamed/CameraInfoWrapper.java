package unnamed;

import androidx.camera.core.impl.CameraInfoInternal;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Forwards every call to the wrapped camera info. Subclasses may override a, b, getImplementation
 * and i; all other methods are final, so they always reach the wrapped instance.
 */
public abstract class CameraInfoWrapper implements CameraInfoInternal {

    public final CameraInfoInternal cameraInfo;

    public CameraInfoWrapper(CameraInfoInternal cameraInfoInternal) {
        this.cameraInfo = cameraInfoInternal;
    }

    @Override
    public int a() {
        return this.cameraInfo.a();
    }

    @Override
    public String b() {
        return this.cameraInfo.b();
    }

    @Override
    public final int c() {
        return this.cameraInfo.c();
    }

    @Override
    public final ActivityBinding d() {
        return this.cameraInfo.d();
    }

    @Override
    public final List e(int i) {
        return this.cameraInfo.e(i);
    }

    @Override
    public final void f(CameraStateCallback cameraStateCallback) {
        this.cameraInfo.f(cameraStateCallback);
    }

    @Override
    public final void g(Executor executor, CameraAvailabilityCallback cameraAvailabilityCallback) {
        this.cameraInfo.g(executor, cameraAvailabilityCallback);
    }

    @Override
    public CameraInfoInternal getImplementation() {
        return this.cameraInfo.getImplementation();
    }

    @Override
    public final String h() {
        return this.cameraInfo.h();
    }

    @Override
    public int i(int i) {
        return this.cameraInfo.i(i);
    }
}
