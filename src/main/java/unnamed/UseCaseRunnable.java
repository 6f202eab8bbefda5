package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One runnable type serves three jobs, chosen by kind. The six Object slots are read differently
 * for each kind, so callers must fill them in the order that kind's branch casts them, or run()
 * throws ClassCastException.
 */
public final class UseCaseRunnable implements Runnable {
    // 0: use case updated, 1: use case activated, otherwise forwards to the camera pair handler
    public final int kind;
    public final Object controller;
    public final Object useCaseId;
    public final Object attachedState;
    public final Object useCaseConfig;
    public final Object sessionConfig;
    public final Object surfaces;

    public UseCaseRunnable(Object controller, Object useCaseId, Object attachedState, Object useCaseConfig, Object sessionConfig, Object surfaces, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.useCaseId = useCaseId;
        this.attachedState = attachedState;
        this.useCaseConfig = useCaseConfig;
        this.sessionConfig = sessionConfig;
        this.surfaces = surfaces;
    }

    @Override public final void run() {
        switch (this.kind) {
            case 0:
                androidx.camera.camera2.internal.m controller = (androidx.camera.camera2.internal.m) this.controller;
                String useCaseId = (String) this.useCaseId;
                CaptureSessionConfig attachedState = (CaptureSessionConfig) this.attachedState;
                UseCaseConfig useCaseConfig = (UseCaseConfig) this.useCaseConfig;
                StreamSpec sessionConfig = (StreamSpec) this.sessionConfig;
                List surfaces = (List) this.surfaces;
                // The log line is written first, and L is called only after a_2.e returns.
                controller.u("Use case " + useCaseId + " UPDATED");
                controller.a_2.e(useCaseId, attachedState, useCaseConfig, sessionConfig, surfaces);
                controller.L();
                return;
            case 1:
                androidx.camera.camera2.internal.m controller2 = (androidx.camera.camera2.internal.m) this.controller;
                String useCaseId2 = (String) this.useCaseId;
                CaptureSessionConfig attachedState2 = (CaptureSessionConfig) this.attachedState;
                UseCaseConfig useCaseConfig2 = (UseCaseConfig) this.useCaseConfig;
                StreamSpec sessionConfig2 = (StreamSpec) this.sessionConfig;
                List surfaces2 = (List) this.surfaces;
                controller2.u("Use case " + useCaseId2 + " ACTIVE");
                // An entry is created only when the id is absent, so an existing entry keeps its
                // earlier values; either way f is set before a_2.e runs.
                LinkedHashMap map = controller2.a_2.a;
                androidx.camera.core.impl.o info = (androidx.camera.core.impl.o) map.get(useCaseId2);
                if (info == null) {
                    info = new androidx.camera.core.impl.o(attachedState2, useCaseConfig2, sessionConfig2, surfaces2);
                    map.put(useCaseId2, info);
                }
                info.f = true;
                controller2.a_2.e(useCaseId2, attachedState2, useCaseConfig2, sessionConfig2, surfaces2);
                controller2.L();
                return;
            default:
                ((LocalBroadcast) this.controller).updateCameraPair((CameraInternal) this.useCaseId, (CameraInternal) this.attachedState, (ItemNode) this.useCaseConfig, (ItemNode) this.sessionConfig, (Map.Entry) this.surfaces);
                return;
        }
    }
}
