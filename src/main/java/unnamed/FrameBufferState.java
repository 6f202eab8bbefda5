/*
 * Holds two unrelated pieces of state. One is a growable byte buffer that appends slices only
 * while enabled. The other is a pair of values used to swap a target resolution's width and height
 * when the relative image rotation is a quarter turn. The int field length does both jobs: it
 * counts the appended bytes and is also passed as the source rotation in getRotatedSize.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.utils.CameraOrientationUtil;

import java.io.Serializable;
import java.util.Arrays;

public final class FrameBufferState {
    public boolean enabled;
    public Serializable buffer;
    public int length;
    public int lensFacing;
    public static final byte[] START_CODE = new byte[]{0x00, 0x00, 0x01};

    public Size getRotatedSize(ImageOutputConfig imageOutputConfig) {
        int targetRotation = imageOutputConfig.getTargetRotation();
        Size size = imageOutputConfig.getTargetResolution();
        int lensFacing = this.lensFacing;
        int length = this.length;
        if (size != null) {
            int rotation = CameraOrientationUtil.surfaceRotationToDegrees(targetRotation);
            // The stored length goes in as the source rotation in degrees, and a lensFacing equal
            // to 1 is passed as the opposite-facing flag.
            int relativeRotation = CameraOrientationUtil.getRelativeImageRotation(rotation, length, 1 == lensFacing);
            // For example, a result of 90 or 270 turns a 640x480 target into 480x640, while 0 or
            // 180 keeps it as it is; a null resolution is returned as null.
            boolean isFlipped = relativeRotation == 90 || relativeRotation == 270;
            return isFlipped ? new Size(size.getHeight(), size.getWidth()) : size;
        }
        return size;
    }

    /**
     * Copies bytes[start, end) after the current contents. buffer must already hold a byte[] or
     * the cast fails, and an end below start gives a negative length that arraycopy rejects.
     */
    public void appendBytes(int start, byte[] bytes, int end) {
        if (!this.enabled) {
            return;
        }
        int length = end - start;
        int requiredLength = this.length + length;

        byte[] buffer = (byte[]) this.buffer;
        // Grows to twice the needed size so that repeated appends do not reallocate each time; for
        // example, length 10 plus 6 new bytes in a 12-byte buffer reallocates to 32.
        if (buffer.length < requiredLength) {
            this.buffer = Arrays.copyOf(buffer, requiredLength * 2);
        }
        System.arraycopy(bytes, start, (byte[]) this.buffer, this.length, length);
        this.length += length;
    }
}
