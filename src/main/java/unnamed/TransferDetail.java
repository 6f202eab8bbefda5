package unnamed;

/** Progress bookkeeping of a running file transfer session: current file and the last speed sample. */
public class TransferDetail {
    public int currentFileIndex = 0;
    public long lastReceivedSize = 0L;
    public long lastUpdateTime = 0L;
}
