/*
 * Holds a luminance byte array with its data dimensions and a separate width and height, and
 * rejects data shorter than dataWidth times dataHeight.
 */
package unnamed;

import android.graphics.Rect;

public final class LuminanceFrame {

    public Rect bounds;
    public boolean inverted;

    public final ByteBufferWrapper source;
    public final int width;
    public final int height;

    public LuminanceFrame(int dataWidth, byte[] data, int dataHeight, int width, int height) {
      source = new ByteBufferWrapper(data, dataWidth, dataHeight);
      this.height = height;
      this.width = width;
      // For example, 640 by 480 needs 307200 bytes, so a shorter array throws here, after the
      // wrapper has already been built.
      if (dataWidth * dataHeight > data.length) {
        throw new IllegalArgumentException(StringBuilderUtils.buildMessage("Image data does not match the resolution. ", dataWidth, "x", dataHeight, " > ").append(data.length).toString());
      }
    }

}
