package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import com.teltario.glidex.ui.extendedmonitor.ExtendedMonitorActivity;

/**
 * The extended display's texture: the activity keeps the current SurfaceTexture, and the session
 * that onCreate made starts its decoder on it and starts the stream (start4); a resize while
 * streaming rebuilds the decoder for the new size.
 */
public final class RendererSurfaceListener implements TextureView.SurfaceTextureListener {
    public final ExtendedMonitorActivity activity;
    public final int kind;

    public RendererSurfaceListener(ExtendedMonitorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        activity.surfaceTexture = surface;
        TouchSender session = activity.remoteSession;
        if (session != null) {
            session.onSurfaceAvailable(surface, width, height);
            session.start4(activity);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        activity.surfaceTexture = surface;
        TouchSender session = activity.remoteSession;
        if (session != null && session.surface != null) {
            session.onSurfaceAvailable(surface, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        activity.surfaceTexture = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
