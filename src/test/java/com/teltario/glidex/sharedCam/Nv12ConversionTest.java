package com.teltario.glidex.sharedCam;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A camera frame's YUV_420_888 planes become NV12 (Y plane, then interleaved U,V), inside the crop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class Nv12ConversionTest {

    static ByteBuffer direct(int... bytes) {
        ByteBuffer b = ByteBuffer.allocateDirect(bytes.length);
        for (int v : bytes) b.put((byte) v);
        b.flip();
        return b;
    }

    static Image.Plane plane(ByteBuffer buffer, int rowStride, int pixelStride) {
        return new Image.Plane() {
            @Override public int getRowStride() { return rowStride; }
            @Override public int getPixelStride() { return pixelStride; }
            @Override public ByteBuffer getBuffer() { return buffer; }
        };
    }

    @Test
    public void croppedPlanarFrameBecomesNv12() {
        // 6x2 luma with row stride 8, chroma 3x1 planar (pixel stride 1); crop drops the first two columns.
        Image.Plane[] planes = {
            plane(direct(1, 2, 3, 4, 5, 6, 0, 0, 11, 12, 13, 14, 15, 16, 0, 0), 8, 1),
            plane(direct(21, 22, 23), 3, 1),
            plane(direct(31, 32, 33), 3, 1)};
        Image image = new Image() {
            @Override public int getFormat() { return ImageFormat.YUV_420_888; }
            @Override public int getWidth() { return 6; }
            @Override public int getHeight() { return 2; }
            @Override public long getTimestamp() { return 0; }
            @Override public int getTransform() { return 0; }
            @Override public int getScalingMode() { return 0; }
            @Override public Image.Plane[] getPlanes() { return planes; }
            @Override public Rect getCropRect() { return new Rect(2, 0, 6, 2); }
            @Override public void close() { }
        };
        byte[] nv12 = SharedCamInterface.imageToNv12(image);
        assertArrayEquals(new byte[] {3, 4, 5, 6, 13, 14, 15, 16, 22, 32, 23, 33}, nv12);
    }
}
