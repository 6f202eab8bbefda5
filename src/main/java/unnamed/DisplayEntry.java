package unnamed;

/**
 * One streamed task: its virtual screen session, the recorder of its audio, the last reported
 * orientation and state, and the frame and byte counts shown by the debug overlay.
 */
public final class DisplayEntry {
    public VirtualScreenSession session;
    public ScreenRecorder recorder;
    public String state = "";
    public int orientation = -1;
    public final Object lock = new Object();
    public final FrameCounter counter = new FrameCounter();
    public final ByteCounter byteCounter = new ByteCounter();

    /** Frames sent since the overlay last read the count. */
    public static final class FrameCounter {
        public int count;
    }

    /** Bytes sent since the overlay last read the count. */
    public static final class ByteCounter {
        public long bytes;
    }
}
