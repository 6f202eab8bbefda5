package unnamed;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.UseCaseAttachState;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode;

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
                // The controller is CameraX's Camera2CameraImpl (package-private); its log method,
                // attach state and session update are not public.
                Object controller = this.controller;
                String useCaseId = (String) this.useCaseId;
                SessionConfig attachedState = (SessionConfig) this.attachedState;
                UseCaseConfig useCaseConfig = (UseCaseConfig) this.useCaseConfig;
                StreamSpec sessionConfig = (StreamSpec) this.sessionConfig;
                List surfaces = (List) this.surfaces;
                // The log line is written first, and updateCaptureSessionConfig is called only
                // after updateUseCase returns.
                HiddenMembers.call(controller, controller.getClass(), "debugLog", new Class[]{String.class}, "Use case " + useCaseId + " UPDATED");
                ((UseCaseAttachState) HiddenMembers.get(controller, controller.getClass(), "mUseCaseAttachState")).updateUseCase(useCaseId, attachedState, useCaseConfig, sessionConfig, surfaces);
                HiddenMembers.call(controller, controller.getClass(), "updateCaptureSessionConfig");
                return;
            case 1:
                Object controller2 = this.controller;
                String useCaseId2 = (String) this.useCaseId;
                SessionConfig attachedState2 = (SessionConfig) this.attachedState;
                UseCaseConfig useCaseConfig2 = (UseCaseConfig) this.useCaseConfig;
                StreamSpec sessionConfig2 = (StreamSpec) this.sessionConfig;
                List surfaces2 = (List) this.surfaces;
                HiddenMembers.call(controller2, controller2.getClass(), "debugLog", new Class[]{String.class}, "Use case " + useCaseId2 + " ACTIVE");
                UseCaseAttachState attachState = (UseCaseAttachState) HiddenMembers.get(controller2, controller2.getClass(), "mUseCaseAttachState");
                // An entry is created only when the id is absent, so an existing entry keeps its
                // earlier values; either way it is marked active before updateUseCase runs. The
                // entry map and the entry's constructor and setter are private, so the attach
                // state's own setUseCaseActive does this.
                attachState.setUseCaseActive(useCaseId2, attachedState2, useCaseConfig2, sessionConfig2, surfaces2);
                attachState.updateUseCase(useCaseId2, attachedState2, useCaseConfig2, sessionConfig2, surfaces2);
                HiddenMembers.call(controller2, controller2.getClass(), "updateCaptureSessionConfig");
                return;
            default:
                // The controller is CameraX's DualSurfaceProcessorNode; the method that creates and
                // sends one surface output is private.
                HiddenMembers.call(this.controller, DualSurfaceProcessorNode.class, "createAndSendSurfaceOutput",
                        new Class[]{CameraInternal.class, CameraInternal.class, SurfaceEdge.class, SurfaceEdge.class, Map.Entry.class},
                        (CameraInternal) this.useCaseId, (CameraInternal) this.attachedState, (SurfaceEdge) this.useCaseConfig, (SurfaceEdge) this.sessionConfig, (Map.Entry) this.surfaces);
                return;
        }
    }
}
