package unnamed;

/**
 * What the receiving side of a video stream remembers of the frame headers (BackgroundTask type
 * 6): the sequence number it expects next and the ids of the three parameter sets (VPS, SPS, PPS)
 * in use.
 */
public final class FrameHeaderState {
    public short sequence;
    public byte vpsId;
    public byte spsId;
    public byte ppsId;
}
