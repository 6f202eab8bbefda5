package unnamed;

import java.nio.ByteBuffer;

/**
 * Wraps each encoded video frame of one stream for the peer. Header of 20 bytes, big-endian:
 * sequence (2), width (2), height (2), timestamp in ms (8), rotation code (1), flip mode (1),
 * payload length (4); the frame follows. TouchSender.parsePacket reads this layout.
 */
public final class ImageProcessor {
    public final String taskId;
    public short sequence;
    /** How the receiver turns the picture, from SharedCamInterface.computeRotationCode. */
    public byte rotationCode;
    /** 1 when the receiver mirrors the picture. */
    public byte flipMode;

    public ImageProcessor(String taskId) {
        this.taskId = taskId;
    }

    public final byte[] process(int width, byte[] data, int height) {
        ByteBuffer packet = ByteBuffer.allocate(20 + data.length);
        packet.putShort(sequence);
        packet.putShort((short) width);
        packet.putShort((short) height);
        packet.putLong(System.currentTimeMillis());
        packet.put(rotationCode);
        packet.put(flipMode);
        packet.putInt(data.length);
        packet.put(data);
        sequence++;
        return packet.array();
    }
}
