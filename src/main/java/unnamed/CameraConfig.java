package unnamed;

import android.hardware.Camera;

/** The open camera's facts that preview frames need: its info (facing) and the display rotation. */
public class CameraConfig {
    public Camera.CameraInfo cameraInfo;
    public int rotation;
}
